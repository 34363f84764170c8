/*
 * Supplies the space-padded " in " or " not in " operator text for splicing into SQL.
 */
package com.cn.jm.core.common;

/**
 * 用于where key in(1,2,3)的"in"和"not in"参数属性替换
 *
 */
public enum InOrNo {
	
	IN(" in "),
	NOT_IN(" not in ");
	
	private String neux;

	private InOrNo(String neux) {
		this.neux = neux;
	}

	public String getNeux() {
		return neux;
	}

}
