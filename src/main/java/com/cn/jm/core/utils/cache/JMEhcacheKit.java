package com.cn.jm.core.utils.cache;

import cn.hutool.core.lang.Singleton;

import com.cn.jm.core.utils.cache.ehcache.JMEhcache;
import com.jfinal.plugin.ehcache.IDataLoader;

import java.util.List;

/**
 * Ehcache-only facade that needs no init() call. It has no removeAll() or containsKey().
 */
public class JMEhcacheKit{
    /**
     * Set when the class loads. Singleton.get is keyed by class, so this is the same JMEhcache
     * object that JMCacheKit.init() picks.
     */
    private static JMEhcache ehcache = Singleton.get(JMEhcache.class);

    /**
     * 向缓存中添加数据
     * @param cacheName 缓存对像的名称
     * @param key 缓存的 key
     * @param value 缓存的 value
     */
    public static void put(String cacheName, Object key, Object value){
        ehcache.put(cacheName, key, value);
    }

    /**
     * 向缓存中添加数据
     * @param cacheName 缓存对像的名称
     * @param key 缓存的 key
     * @param value 缓存的 value
     * @param liveSeconds 存活时间，单位秒
     */
    public static void put(String cacheName, Object key, Object value, int liveSeconds){
        ehcache.put(cacheName, key, value, liveSeconds);
    }

    /**
     * 获取缓存 key
     */
    public static List getKeys(String cacheName) {
        return ehcache.getKeys(cacheName);
    }

    /**
     * 从缓存中获取数据
     * @param cacheName   缓存对像的名称
     * @param key   缓存的 key
     */
    public static <T>T get(String cacheName, Object key) {
        // T is the caller's type; a wrong type fails at the caller, not here.
        return ehcache.get(cacheName, key);
    }

    /**
     * 从缓存中获取数据
     * @param cacheName   缓存对像的名称
     * @param key   缓存的 key
     * @param dataLoader   获取缓存 value 的 IDataLoader 对象
     */
    public static <T>T get(String cacheName, Object key, IDataLoader dataLoader) {
        return ehcache.get(cacheName, key, dataLoader);
    }

    /**
     * 从缓存中获取数据
     * @param cacheName   缓存对像的名称
     * @param key   缓存的 key
     * @param dataLoader   获取缓存 value 的 IDataLoader 对象
     * @param liveSeconds 存活时间，单位秒
     */
    public static <T>T get(String cacheName, Object key, IDataLoader dataLoader, int liveSeconds) {
        return ehcache.get(cacheName, key, dataLoader, liveSeconds);
    }

    /**
     * 移除指定缓存
     * @param cacheName   缓存对像的名称
     * @param key   缓存的 key
     */
    public static void remove(String cacheName, Object key) {
        ehcache.remove(cacheName, key);
    }

    /**
     * 移除所有缓存对像的缓存
     * @param cacheName   缓存对像的名称
     */
    public static void removeAll(String cacheName) {
        // Clears only the named cache. Other cache names are left untouched.
        ehcache.removeAll(cacheName);
    }
}
