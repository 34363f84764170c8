/*
 * Walks JMCacheKit through put, get, loaders, lifetimes and removal on the cache that init
 * chooses.
 */
package com.cn.jm.core.utils.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jfinal.plugin.ehcache.IDataLoader;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

public class JMCacheKitTest {

    @Test
    public void kitRules() throws Exception {
        JMCacheKit.init();
        JMCacheKit.put("users", "a", "1");
        assertEquals("1", JMCacheKit.get("users", "a"));
        // JMEhcacheKit sees the same entry, so with the default cacheType both kits share one
        // store.
        assertEquals("1", JMEhcacheKit.get("users", "a"));
        assertTrue(JMCacheKit.containsKey("users", "a"));
        assertFalse(JMCacheKit.containsKey("orders", "a"));

        AtomicInteger loads = new AtomicInteger();
        IDataLoader loader = () -> "v" + loads.incrementAndGet();
        assertEquals("v1", JMCacheKit.get("users", "b", loader));
        // The second get finds the stored value, so the loader has run only once.
        assertEquals("v1", JMCacheKit.get("users", "b", loader));
        assertEquals(1, loads.get());
        assertEquals(2, JMCacheKit.getKeys("users").size());

        JMCacheKit.put("users", "short", "x", 1);
        assertEquals("y", JMCacheKit.get("users", "loaded", () -> "y", 1));
        // Both entries were given a one-second lifetime, and waiting 1.5 seconds lets them expire.
        Thread.sleep(1500);
        assertNull(JMCacheKit.get("users", "short"));
        assertNull(JMCacheKit.get("users", "loaded"));

        JMCacheKit.remove("users", "a");
        assertNull(JMCacheKit.get("users", "a"));
        JMCacheKit.put("orders", "o", 1);
        // Clearing users leaves orders intact; only removeAll with no arguments empties every
        // cache.
        JMCacheKit.removeAll("users");
        assertEquals(0, JMCacheKit.getKeys("users").size());
        assertEquals(1, (int) JMCacheKit.get("orders", "o"));
        JMCacheKit.removeAll();
        assertFalse(JMCacheKit.containsKey("orders", "o"));
    }
}
