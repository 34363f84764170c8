/*
 * Sends HTTP requests through hutool and returns the response body as a string; get and post send
 * a string map as form fields.
 */
package com.cn.jm.core.utils.util;

import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;

import java.util.HashMap;
import java.util.Map;

/**
 * http请求工具类，请求出错时返回 "请求失败"
 */
public class HttpUtils {

	public static final String FAIL = "请求失败";

	public static String get(String url, Map<String, String> params) {
		// Copying gives hutool the Map<String, Object> that form takes; a null map throws here,
		// outside the catch.
		return execute(HttpRequest.get(url).form(new HashMap<String, Object>(params)));
	}

	public static String post(String url, Map<String, String> params) {
		return execute(HttpRequest.post(url).form(new HashMap<String, Object>(params)));
	}

	/**
	 * File 类型的值作为文件上传
	 */
	public static String postMultipart(String url, Map<String, Object> params) {
		return execute(HttpRequest.post(url).form(params).contentType("multipart/form-data"));
	}

	public static String postJson(String url, String body) {
		return execute(HttpRequest.post(url).body(body, "application/json"));
	}

	private static String execute(HttpRequest request) {
		// The body is returned whatever the status, only an exception yields FAIL, and
		// try-with-resources closes the response.
		try (HttpResponse response = request.execute()) {
			return response.body();
		} catch (Exception e) {
			return FAIL;
		}
	}

}
