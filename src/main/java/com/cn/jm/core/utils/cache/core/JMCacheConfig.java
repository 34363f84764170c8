/*
 * Holds the chosen cache backend as a string, normally one of the three type constants.
 */
package com.cn.jm.core.utils.cache.core;

public class JMCacheConfig {
    public static final String TYPE_EHCACHE = "ehcache";
    public static final String TYPE_REDIS = "redis";
    public static final String TYPE_J2CACHE = "j2cache";
    /**
     * Stays ehcache unless setType is called; setType accepts any string without checking it.
     */
    private String type = TYPE_EHCACHE;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
