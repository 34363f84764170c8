/*
 * Holds the settings one documentation run needs: the packages to scan, the template and export
 * paths, the pieces joined into each request URL, the two switches that choose how URL parts are
 * derived, and the converters used for them. The default export path is computed from the working
 * directory when each instance is created.
 */
package com.cn.jm.web.core.parse;

public class MdTemplate {

  /**
   * 模板地址
   */
  private String templatePath;
  /**
   * 导出地址
   */
  private String exportPath = PathKit.getPathKit()+"/temp.md";
  /**
   * 要解析的地址,可以是多个包地址的字符串
   */
  private String[] pagePath;
  /**
   * 获取URL的IP
   */
  private String ip = "127.0.0.1";
  /**
   * 获取URL的端口
   */
  private String port = "8080";
  /**
   * 获取URL的协议
   */
  private String protocol = "http";

  /**
   * 获取当前项目的URL 
   */
  private String project ;
  
  /**
   * 获取URL的方法类型 默认是false
   * true 是使用方法注解转换类获取URL
   * false 是以方法名作为URL
   */
  private boolean urlFromMethod = false;
  /**
   * 获取URL的父类注解类型，默认是true
   * true 是使用父类注解转换类获取URL前缀
   */
  private boolean urlFromController = true;
  
  
  
  public String getProtocol() {
    return protocol;
  }

  public void setProtocol(String protocol) {
    this.protocol = protocol;
  }

  /**
   * 获取URL的父类注解类
   */
  private ParentAnnotationConverUrl parentAnnotationConverUrl = new DefaultParentAnnotationConverUrl();
  
  /**
   * 获取URL的方法注解类
   */
  private MenthodAnnotationConverUrl menthodAnnotationConverUrl = new DefaultMenthodAnnotationConverUrl();


  /**
   * Consulted by refresh only while urlFromController is true; a blank result makes the class be
   * skipped.
   */
  public ParentAnnotationConverUrl getParentAnnotationConverUrl() {
    return parentAnnotationConverUrl;
  }

  public void setParentAnnotationConverUrl(
      ParentAnnotationConverUrl parentAnnotationConverUrl) {
    this.parentAnnotationConverUrl = parentAnnotationConverUrl;
  }

  /**
   * Consulted only while urlFromMethod is true; otherwise the bare method name becomes the last
   * URL segment.
   */
  public MenthodAnnotationConverUrl getMenthodAnnotationConverUrl() {
    return menthodAnnotationConverUrl;
  }

  public void setMenthodAnnotationConverUrl(
      MenthodAnnotationConverUrl menthodAnnotationConverUrl) {
    this.menthodAnnotationConverUrl = menthodAnnotationConverUrl;
  }

  /**
   * Leaves pagePath null, so it has to be set before refresh loops over it.
   */
  public MdTemplate(){
    
  }
  
  /**
   * Replaces the default export path with the given one, even when it is null.
   */
  public MdTemplate(String templatePath, String exportPath, String[] pagePath) {
    super();
    this.templatePath = templatePath;
    this.exportPath = exportPath;
    this.pagePath = pagePath;
  }

  public String getTemplatePath() {
    return templatePath;
  }

  public void setTemplatePath(String templatePath) {
    this.templatePath = templatePath;
  }

  public String[] getPagePath() {
    return pagePath;
  }

  /**
   * Each entry is handed to the class scanner separately, and the results are merged.
   */
  public void setPagePath(String[] pagePath) {
    this.pagePath = pagePath;
  }

  public String getIp() {
    return ip;
  }

  public void setIp(String ip) {
    this.ip = ip;
  }

  /**
   * Concatenated as given between the ip and the slash, with no check that it is numeric.
   */
  public String getPort() {
    return port;
  }

  public void setPort(String port) {
    this.port = port;
  }

  /**
   * Null makes refresh use the working directory's name as the project segment.
   */
  public String getProject() {
    return project;
  }

  public void setProject(String project) {
    this.project = project;
  }

  public String getExportPath() {
    return exportPath;
  }

  public void setExportPath(String exportPath) {
    this.exportPath = exportPath;
  }

  public boolean isUrlFromMethod() {
    return urlFromMethod;
  }

  public void setUrlFromMethod(boolean urlFromMethod) {
    this.urlFromMethod = urlFromMethod;
  }

  public boolean isUrlFromController() {
    return urlFromController;
  }

  public void setUrlFromController(boolean urlFromController) {
    this.urlFromController = urlFromController;
  }

  /**
   * Markdown page layout with ${name} placeholders for descriptions, URL, request method,
   * parameters, example result and result notes; it is static and not final, so it can be
   * reassigned.
   */
  protected static String DEFALUT_MD = "# ${classDescription}\r\n"
      + ">##  <font face='微软雅黑' color='red' size='4'>${methodDescription}</font>\r\n\r\n"
      + ">**请求URL：** \r\n"
      + "- <font face='微软雅黑' color='black' size='4'>` ${url} `</font>\r\n  \r\n"
      + ">**请求方式：**\r\n- ${requestMethod} \r\n\r\n"
      + ">**参数：** \r\n\r\n${param}\r\n\r\n\r\n"
      + "> **返回示例**\r\n\r\n"
      + ">     \r\n"
      + ">            ${result}\r\n"
      + ">     \r\n\r\n"
      + "> **返回参数说明** \r\n\r\n${pDesc}\r\n\r\n\r\n"
      + "> **备注** \r\n\r\n"
      + ">- 更多返回错误代码请看首页的错误代码描述";
}
