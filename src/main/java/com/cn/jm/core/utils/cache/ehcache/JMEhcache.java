/*
 * Stores values in ehcache caches created on first use. Every method goes through getOrAddCache
 * first, so reads, removals and containsKey on an unknown name also create an empty cache with the
 * JMEhcacheCons settings. Timed puts set a lifetime on each element, and the loader form of get
 * fills an entry that is missing.
 */
package com.cn.jm.core.utils.cache.ehcache;

import com.cn.jm.core.utils.cache.core.JMBaseCache;
import com.jfinal.plugin.ehcache.IDataLoader;

import java.util.List;

import net.sf.ehcache.Cache;
import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;
import net.sf.ehcache.store.MemoryStoreEvictionPolicy;

/**
 * ehcache 实现, 与 JFinal 的 EhCachePlugin 共用 CacheManager.create()
 */
public class JMEhcache extends JMBaseCache {

    /**
     * CacheManager.create returns the JVM-wide singleton, so these caches live beside any others
     * created through it.
     */
    private CacheManager cacheManager = CacheManager.create();

    /**
     * 获取缓存对象, 没有则按 JMEhcacheCons 的配置新建
     */
    private synchronized Cache getOrAddCache(String cacheName) {
        // Lookup and add happen under one lock, so two threads cannot both add the same name,
        // which ehcache would reject.
        Cache cache = cacheManager.getCache(cacheName);
        if (cache == null) {
            // The 120 is the interval of the disk expiry thread in seconds; no disk store path or
            // event listeners are given.
            cache = new Cache(cacheName, JMEhcacheCons.MAXELEMENTSINMEMORY,
                    MemoryStoreEvictionPolicy.fromString(JMEhcacheCons.MEMORYSTOREEVICTIONPOLICY),
                    JMEhcacheCons.OVERFLOWTODISK, null, JMEhcacheCons.ETERNAL,
                    JMEhcacheCons.TIMETOlIVESECONDS, JMEhcacheCons.TIMETOIDLESECONDS,
                    JMEhcacheCons.DISKPERSISTENT, 120, null);
            cacheManager.addCache(cache);
        }
        return cache;
    }

    @Override
    public void put(String cacheName, Object key, Object value) {
        getOrAddCache(cacheName).put(new Element(key, value));
    }

    @Override
    public void put(String cacheName, Object key, Object value, int liveSeconds) {
        Element element = new Element(key, value);
        // The lifetime of this element overrides the cache default, so a put with 1 expires after
        // one second.
        element.setTimeToLive(liveSeconds);
        getOrAddCache(cacheName).put(element);
    }

    @Override
    public List getKeys(String cacheName) {
        return getOrAddCache(cacheName).getKeys();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String cacheName, Object key) {
        Element element = getOrAddCache(cacheName).get(key);
        return element == null ? null : (T) element.getObjectValue();
    }

    @Override
    public <T> T get(String cacheName, Object key, IDataLoader dataLoader) {
        return get(cacheName, key, dataLoader, 0);
    }

    /**
     * liveSeconds 为 0 时按缓存的默认存活时间保存
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T> T get(String cacheName, Object key, IDataLoader dataLoader, int liveSeconds) {
        Object data = get(cacheName, key);
        // A loader result of null is stored too, but get reads it back as missing, so the loader
        // runs again on the next call.
        if (data == null) {
            data = dataLoader.load();
            if (liveSeconds > 0) {
                put(cacheName, key, data, liveSeconds);
            } else {
                put(cacheName, key, data);
            }
        }
        return (T) data;
    }

    @Override
    public void remove(String cacheName, Object key) {
        getOrAddCache(cacheName).remove(key);
    }

    @Override
    public void removeAll(String cacheName) {
        getOrAddCache(cacheName).removeAll();
    }

    @Override
    public void removeAll() {
        // clearAll empties every cache in the shared manager, not only the ones created here.
        cacheManager.clearAll();
    }

    @Override
    public boolean containsKey(String cacheName, Object key) {
        // getQuiet reads without updating the element's access statistics.
        return getOrAddCache(cacheName).getQuiet(key) != null;
    }
}
