/*
 * Replaces JFinal's default error render for HTTP 500 and 404 with JSON bodies built by JMResult;
 * any other code falls through to the standard render.
 */
package com.cn.jm.core;

import com.cn.jm.core.utils.util.JMResult;
import com.jfinal.render.JsonRender;
import com.jfinal.render.Render;
import com.jfinal.render.RenderFactory;

public class JMRenderFactory extends RenderFactory {
	
	 @Override
	 public Render getErrorRender(int errorCode) {  
	        // A 500 is reported with code 505 in the JSON body, not 500.
	        if (errorCode == 500) {//服务器内部错误
		           return new JsonRender(JMResult.create().code(505).desc("非法请求,505")); 
	        }
	        if (errorCode == 404) {//访问路径不存在错误
		           return new JsonRender(JMResult.create().code(404).desc("非法请求,访问路径不存在")); 
	        }
	        return super.getErrorRender(errorCode);  
	    }  
	
}
