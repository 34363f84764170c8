package com.cn.jm.core.utils.cache.ehcache;

/**
 * ehcache 配置
 */
public class JMEhcacheCons {
    /** 缓存对象最大数量 */
    public static int MAXELEMENTSINMEMORY = 50000;
    /** 自动写入磁盘 */
    public static boolean OVERFLOWTODISK = true;
    /** 永久有效 */
    public static boolean ETERNAL = false;
    /** 空闲过期时间 单位秒 */
    public static int TIMETOIDLESECONDS = 600;
    /** 最大存活时间 单位秒 */
    public static int TIMETOlIVESECONDS = 24 * 60 * 60;
    /** 磁盘缓存 */
    public static boolean DISKPERSISTENT = false;
    /** 内存清理机制 */
    public static String MEMORYSTOREEVICTIONPOLICY = "LRU";
}
