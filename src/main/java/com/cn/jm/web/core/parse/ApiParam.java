/*
 * Holds one request parameter read from a @paramter tag. For id,long,[编号, 非数字时服务出错],r:t,p:123 the
 * name is id, the type long, the description the bracketed text with its comma kept, required true
 * and param 123.
 */
package com.cn.jm.web.core.parse;

/**
 * 请求参数：@paramter 名称,类型,说明,r:是否必选,d:默认值,p:示例调用时的值
 */
public class ApiParam {

  private String name;

  private String type;

  private String description;

  private boolean required;

  /**
   * Stays empty unless d: is given, so the default column of the document is blank.
   */
  private String defaultValue = "";

  private String param;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getType() {
    return type;
  }

  public void setType(String type) {
    this.type = type;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public boolean isRequired() {
    return required;
  }

  public void setRequired(boolean required) {
    this.required = required;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public String getParam() {
    return param;
  }

  public void setParam(String param) {
    this.param = param;
  }

}
