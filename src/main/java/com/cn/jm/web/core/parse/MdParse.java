/*
 * Contract for a parser that works from an MdTemplate's settings.
 */
package com.cn.jm.web.core.parse;

public interface MdParse {
  
  public void parse(MdTemplate template);
  
}
