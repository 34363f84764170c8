package com.cn.jm.web.core.parse;

/**
 * Receives the class, not the method; a blank result makes refresh skip the method.
 */
public interface MenthodAnnotationConverUrl {
  
  public String conver(Class<?> clazz);
  
}
