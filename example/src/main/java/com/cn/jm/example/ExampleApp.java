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

	public static void main(String[] args) {
		UndertowServer server = start();
		if (args.length > 0 && "doc".equals(args[0])) {
			MdTemplate template = new MdTemplate();
			template.setPagePath(new String[] { DemoController.class.getPackage().getName() });
			new DefaultMdParse().preParse(template);
			server.stop();
		}
	}
}
