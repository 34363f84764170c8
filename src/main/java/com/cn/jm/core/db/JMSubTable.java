/*
 * Describes one sub table linked to a JMMainTable; the constructor sets every value and the class
 * only reads them afterwards.
 */
package com.cn.jm.core.db;

/**
 * 子表: 表名、关联字段名(空则用主表的 subKeyName)、类型
 */
public class JMSubTable {

	private String tableName;

	private String subKeyName;

	private int type;

	public JMSubTable(String tableName, String subKeyName, int type) {
		this.tableName = tableName;
		this.subKeyName = subKeyName;
		this.type = type;
	}

	public String getTableName() {
		return tableName;
	}

	public String getSubKeyName() {
		return subKeyName;
	}

	public int getType() {
		return type;
	}

}
