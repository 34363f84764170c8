package com.cn.jm.core.utils.cache;

import cn.hutool.core.lang.Singleton;

import com.cn.jm.core.JM;
import com.cn.jm.core.utils.cache.core.JMBaseCache;
import com.cn.jm.core.utils.cache.core.JMCacheConfig;
import com.cn.jm.core.utils.cache.ehcache.JMEhcache;
import com.jfinal.plugin.ehcache.IDataLoader;

import java.util.List;

/**
 * Static facade that forwards every call to one shared JMBaseCache chosen in init().
 */
public class JMCacheKit {
    /**
     * Stays null until init() runs, so any method called before init() throws
     * NullPointerException.
     */
    private static JMBaseCache cache = null;

    /**
     * Must run once before any other method of this class is used.
     */
    public static void init() {
        // The cases have no break, so control falls through to default. Whatever JM.cacheType
        // holds, the field ends up as the JMEhcache singleton.
        switch (JM.cacheType) {
            case JMCacheConfig.TYPE_EHCACHE :
                cache = Singleton.get(JMEhcache.class);
            case JMCacheConfig.TYPE_REDIS :
                cache = Singleton.get(JMEhcache.class);
            case JMCacheConfig.TYPE_J2CACHE :
                cache = Singleton.get(JMEhcache.class);
            default :
                cache = Singleton.get(JMEhcache.class);
        }

    }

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
    public static void put(String cacheName, Object key, Object value) {
        cache.put(cacheName, key, value);
    }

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
    public static void put(String cacheName, Object key, Object value, int liveSeconds) {
        cache.put(cacheName, key, value, liveSeconds);
    }

    /**
     * 获取缓存 key
     */
    public static List getKeys(String cacheName) {
        return cache.getKeys(cacheName);
    }

    /**
     * 从缓存中获取数据
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     */
    public static <T> T get(String cacheName, Object key) {
        // The caller's target type decides T, and a mismatch surfaces as
        // ClassCastException where the result is assigned.
        return cache.get(cacheName, key);
    }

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
    public static <T> T get(String cacheName, Object key, IDataLoader dataLoader) {
        return cache.get(cacheName, key, dataLoader);
    }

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
    public static <T> T get(String cacheName, Object key, IDataLoader dataLoader, int liveSeconds) {
        return cache.get(cacheName, key, dataLoader, liveSeconds);
    }

    /**
     * 移除指定缓存
     *
     * @param cacheName
     *            缓存对像的名称
     * @param key
     *            缓存的 key
     */
    public static void remove(String cacheName, Object key) {
        cache.remove(cacheName, key);
    }

    /**
     * 移除所有缓存对像的缓存
     *
     * @param cacheName
     *            缓存对像的名称
     */
    public static void removeAll(String cacheName) {
        cache.removeAll(cacheName);
    }

    /**
     * Clears every cache, not just one name. This is the only bulk call without a cacheName.
     */
    public static void removeAll() {
        cache.removeAll();
    }

    /**
     * 指定的缓存 key 的缓存对象中是否含有该 key
     *
     * @param cacheName
     * @param key
     * @return true 包含 false 不包含
     */
    public static boolean containsKey(String cacheName, Object key) {
        return cache.containsKey(cacheName, key);
    }
}
