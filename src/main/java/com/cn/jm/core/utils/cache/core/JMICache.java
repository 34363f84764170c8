package com.cn.jm.core.utils.cache.core;

import com.jfinal.plugin.activerecord.cache.ICache;
import com.jfinal.plugin.ehcache.IDataLoader;

import java.util.List;

/**
 * Extends the ActiveRecord ICache, so an implementation can also serve as that cache. The generic
 * get overloads return whatever type the caller assigns to, unchecked. liveSeconds is in seconds.
 * removeAll(cacheName) clears one cache while removeAll() clears all of them. containsKey looks up
 * key only inside the named cache.
 */
public interface JMICache extends ICache {
    /**
     * 向缓存中添加数据
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     * @param value
     *            缓存的 value
     */
    public void put(String cacheName, Object key, Object value);

    /**
     * 向缓存中添加数据
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     * @param value
     *            缓存的 value
     * @param liveSeconds
     *            存活时间，单位秒
     */
    public void put(String cacheName, Object key, Object value, int liveSeconds);

    /**
     * 获取缓存 key
     */
    public List getKeys(String cacheName);

    /**
     * 从缓存中获取数据
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     */
    public <T> T get(String cacheName, Object key);

    /**
     * 从缓存中获取数据
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     * @param dataLoader
     *            获取缓存 value 的 IDataLoader 对象
     */
    public <T> T get(String cacheName, Object key, IDataLoader dataLoader);

    /**
     * 从缓存中获取数据
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     * @param dataLoader
     *            获取缓存 value 的 IDataLoader 对象
     * @param liveSeconds
     *            存活时间，单位秒
     */
    public <T> T get(String cacheName, Object key, IDataLoader dataLoader, int liveSeconds);

    /**
     * 移除指定缓存
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     */
    public void remove(String cacheName, Object key);

    /**
     * 移除所有缓存对像的缓存
     *
     * @param cacheName
     *            缓存对像的名称
     */
    public void removeAll(String cacheName);

    /**
     * 移除缓存
     */
    public void removeAll();

    /**
     * 指定的缓存 key 的缓存对象中是否含有该 key
     *
     * @param cacheName
     * @param key
     * @return true 包含 false 不包含
     */
    public boolean containsKey(String cacheName, Object key);
}
