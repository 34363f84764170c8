/*
 * Collects column values to update in insertion order, with per-key flags for whether a value must
 * be checked as non-empty and whether it is required.
 */
package com.cn.jm.core.common;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class Update {
	
	private LinkedHashMap<String,Object> updateParam = new LinkedHashMap<String,Object>();
	private Map<String,Boolean> notEmpty = new HashMap<String,Boolean>();//是否验证非空，true要验证，false不验证
	private Map<String,Boolean> mustParam;//是否必须存在，true必须存在，false非必须
	
	public Update put(String key,Object value) {
		updateParam.put(key, value);
		return this;
	}
	
	/**
	 * Only false is stored, so a key absent from notEmpty means checking is on; calling put(k, v,
	 * true) after put(k, v, false) leaves the false entry in place.
	 */
	public Update put(String key,Object value,boolean notEmpty) {
		updateParam.put(key, value);
		if(!notEmpty) {
			this.notEmpty.put(key, notEmpty);//不验证非空参数有两个値，要么是true，要么是false
			//如果是true则代码默认true，所以值为false才存入
		}
		return this;
	}
	

	public LinkedHashMap<String, Object> getUpdateParam() {
		return updateParam;
	}

	public void setUpdateParam(LinkedHashMap<String, Object> updateParam) {
		this.updateParam = updateParam;
	}

	public Map<String, Boolean> getNotEmpty() {
		return notEmpty;
	}

	public void setNotEmpty(Map<String, Boolean> notEmpty) {
		this.notEmpty = notEmpty;
	}

	public Map<String, Boolean> getMustParam() {
		return mustParam;
	}

	public void setMustParam(Map<String, Boolean> mustParam) {
		this.mustParam = mustParam;
	}
	
	public boolean isNotEmpty(String key) {
		Boolean b = notEmpty.get(key);
		if(b!=null&&!b) {
			return false;
		}
		return true;
	}

	/**
	 * mustParam starts null, so setMustParam must be called first, otherwise mustParam.get throws
	 * NullPointerException; a null or false entry yields false.
	 */
	public boolean isMust(String key) {
		Boolean b = mustParam.get(key);
		if(b!=null && b) {
			return true;
		}
		return false;
	}
	
}
