/*
 * Holds the entry for one action in the generated API document: the method, its URL and
 * descriptions, the request method, the JSON text and the parameter lists.
 */
package com.cn.jm.web.core.parse;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 一个接口的文档信息；缺少的注释标签按空串输出，请求方式默认 post
 */
public class MdBean {

  private Method method;

  /**
   * url stays null until it is set, unlike the string fields below, which start empty.
   */
  private String url;

  private String classDescription = "";

  private String methodDescription = "";

  private String requestMethod = "post";

  private String jsonParam = "";

  /**
   * params and descs have no setters: callers add to the returned lists, which are never null and
   * keep the order in which items were added.
   */
  private List<ApiParam> params = new ArrayList<>();

  private List<ApiParamDesc> descs = new ArrayList<>();

  public Method getMethod() {
    return method;
  }

  public void setMethod(Method method) {
    this.method = method;
  }

  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public String getClassDescription() {
    return classDescription;
  }

  public void setClassDescription(String classDescription) {
    this.classDescription = classDescription;
  }

  public String getMethodDescription() {
    return methodDescription;
  }

  public void setMethodDescription(String methodDescription) {
    this.methodDescription = methodDescription;
  }

  public String getRequestMethod() {
    return requestMethod;
  }

  public void setRequestMethod(String requestMethod) {
    this.requestMethod = requestMethod;
  }

  public String getJsonParam() {
    return jsonParam;
  }

  public void setJsonParam(String jsonParam) {
    this.jsonParam = jsonParam;
  }

  public List<ApiParam> getParams() {
    return params;
  }

  public List<ApiParamDesc> getDescs() {
    return descs;
  }

}
