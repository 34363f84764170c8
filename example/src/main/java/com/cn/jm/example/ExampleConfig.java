/*
 * Configures the example JFinal app: the /demo route, a JMRenderFactory for all renders, and cache
 * setup once the app has started.
 */
package com.cn.jm.example;

import com.cn.jm.core.JMRenderFactory;
import com.cn.jm.core.utils.cache.JMCacheKit;
import com.jfinal.config.Constants;
import com.jfinal.config.Handlers;
import com.jfinal.config.Interceptors;
import com.jfinal.config.JFinalConfig;
import com.jfinal.config.Plugins;
import com.jfinal.config.Routes;
import com.jfinal.template.Engine;

/**
 * 示例应用配置
 */
public class ExampleConfig extends JFinalConfig {

	@Override
	public void configConstant(Constants me) {
		me.setRenderFactory(new JMRenderFactory());
	}

	@Override
	public void configRoute(Routes me) {
		me.add("/demo", DemoController.class);
	}

	/**
	 * These empty overrides are needed because JFinalConfig declares them abstract; the example
	 * needs no engine, plugin, interceptor or handler settings.
	 */
	@Override
	public void configEngine(Engine me) {
	}

	@Override
	public void configPlugin(Plugins me) {
	}

	@Override
	public void configInterceptor(Interceptors me) {
	}

	@Override
	public void configHandler(Handlers me) {
	}

	@Override
	public void onStart() {
		JMCacheKit.init();
	}
}
