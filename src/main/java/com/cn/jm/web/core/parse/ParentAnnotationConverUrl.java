/*
 * Maps a class to its URL prefix; a blank result makes refresh skip the class.
 */
package com.cn.jm.web.core.parse;

public interface ParentAnnotationConverUrl {
  
  public String conver(Class<?> clazz);
  
}
