/*
 * Lists the classes that hutool's ClassUtil.scanPackage finds for a package name.
 */
package com.cn.jm.web.core.parse;

import cn.hutool.core.util.ClassUtil;

import java.util.Set;

/**
 * 包扫描
 */
public class ClassScran {

  /**
   * 获取包下的所有类
   */
  public static Set<Class<?>> getClasses(String pack) {
    return ClassUtil.scanPackage(pack);
  }

}
