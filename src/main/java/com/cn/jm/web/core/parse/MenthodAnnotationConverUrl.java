package com.cn.jm.web.core.parse;

import java.lang.reflect.Method;

/**
 * Receives the method; a blank result makes refresh skip the method.
 */
public interface MenthodAnnotationConverUrl {
  
  public String conver(Method method);
  
}
