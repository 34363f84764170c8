/*
 * String constants for four prefix groups, each ending in an underscore so a name can follow
 * directly.
 */
package com.cn.jm.core.utils.cache;

public class ModelPrefix {
	/** 系统 */
	public static final String SYSTEM_PREFIX = "system_";
	/** 社交 */
	public static final String SOCIA_PREFIX = "socia_";
	/** 基础 */
	public static final String BASE_PREFIX = "tb_";
	/** 会话 */
	public static final String SESSION_PREFIX = "session_";
}
