/*
 * Runtime-visible route annotation for a class or method, carrying a required url; being
 * Inherited, a class-level use also applies to subclasses.
 */
package com.cn.jm.web.core.router;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE,ElementType.METHOD})
public @interface JMRouterMapping {
  String url();
}
