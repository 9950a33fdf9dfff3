/*
 * Loads the system settings once through ConstConfig.init when the web application starts.
 */
package cn.com.do1.component.util;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

/**
 * Web 应用启动时加载一次系统配置.
 */
public class ConstConfigListener implements ServletContextListener {

	@Override
	public void contextInitialized(ServletContextEvent sce) {
		ConstConfig.init();
	}
}
