/*
 * Starts the example app on an embedded Undertow server and can export its API document; main
 * writes the document only after start, because writeDocument needs the running app.
 */
package com.cn.jm.example;

import com.cn.jm.web.core.parse.DefaultMdParse;
import com.cn.jm.web.core.parse.MdTemplate;
import com.jfinal.server.undertow.UndertowServer;

/**
 * 启动示例: 无参数时一直运行; 参数 doc 时写出接口文档后停止
 */
public class ExampleApp {

	public static UndertowServer start() {
		UndertowServer server = UndertowServer.create(ExampleConfig.class).setPort(8080).setContextPath("/example");
		server.start();
		return server;
	}

	/**
	 * 写出本应用 controller 的接口文档, 应用须已启动
	 */
	public static MdTemplate writeDocument() {
		MdTemplate template = new MdTemplate();
		// Limits the document to the package that holds DemoController.
		template.setPagePath(new String[] { DemoController.class.getPackage().getName() });
		new DefaultMdParse().preParse(template);
		return template;
	}

	public static void main(String[] args) {
		UndertowServer server = start();
		if (args.length > 0 && "doc".equals(args[0])) {
			writeDocument();
			server.stop();
		}
	}
}
