/*
 * Resolves the working directory's canonical path and the classpath root, wrapping any failure in
 * a RuntimeException.
 */
package com.cn.jm.web.core.parse;

import java.io.File;

public class PathKit {

  public static String getPathKit() {
    try {
      return new File(System.getProperty("user.dir")).getCanonicalPath();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  public static String getClassPath() {
    try {
      // A missing root resource ends in the same wrapped exception.
      return PathKit.class.getResource("/").toURI().getPath();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
