/*
 * Abstract cache type that JMCacheKit stores; it adds nothing to JMICache.
 */
package com.cn.jm.core.utils.cache.core;

public abstract class JMBaseCache implements JMICache {
}
