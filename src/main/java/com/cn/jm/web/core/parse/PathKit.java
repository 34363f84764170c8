package com.cn.jm.web.core.parse;

import java.io.File;
import java.net.URI;

public class PathKit {

  /**
   * Canonical path of the working directory; IO failures surface as RuntimeException.
   */
  public static String getPathKit() {
    try {
      return new File(System.getProperty("user.dir")).getCanonicalPath();
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

  /**
   * Path of the classpath root; any failure, including a missing root resource, is rethrown
   * unchecked.
   */
  public static String getClassPath() {
    try {
      URI uri = (PathKit.class.getResource("/")).toURI();
      String path = uri.getPath();
      return path;
    } catch (Exception e) {
      throw new RuntimeException(e);
    }
  }

}
