/*
 * One return field: id:编号 gives name id and desc 编号, listed in the document as |id|编号|.
 */
package com.cn.jm.web.core.parse;

/**
 * 返回参数说明：@pDescription 名称:说明
 */
public class ApiParamDesc {

  private String name;

  private String desc;

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDesc() {
    return desc;
  }

  public void setDesc(String desc) {
    this.desc = desc;
  }

}
