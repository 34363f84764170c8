/*
 * Marks a class or method for documentation scanning; isScran false opts it out, and on a class,
 * true opts in all its public methods.
 */
package com.cn.jm.web.core.parse.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface API {
  
	public  boolean isScran() default true;
}
