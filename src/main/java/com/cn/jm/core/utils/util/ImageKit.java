/*
 * Declares a public class with no fields or methods.
 */
package com.cn.jm.core.utils.util;

public class ImageKit {
	
}
