package com.mitatia.rgs.admin.security.login;

import com.mitatia.rgs.common.util.AdminCustomizableResourceUtil;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Defines a listener for http session events for the admin app. It is
 * responsible for setting the session timeout using a configuration value.
 */
public class AdminHttpSessionListener implements HttpSessionListener {

	/**
	 * Sets the max session idle time using a configuration value.
	 * 
	 * @param httpSessionEvent
	 * @see javax.servlet.http.HttpSessionListener#sessionCreated(HttpSessionEvent)
	 */
	public void sessionCreated(HttpSessionEvent httpSessionEvent) {

		// Establish the session timeout for the admin application based off
		// a configuration value.

		int sessionTimeoutSecs = AdminCustomizableResourceUtil.getInstance()
				.getSessionTimeoutSeconds();

		HttpSession session = httpSessionEvent.getSession();
		// The value is in seconds. Under the servlet API, zero or a negative value means the
		// session never times out from inactivity.
		session.setMaxInactiveInterval(sessionTimeoutSecs);

	}

	/**
	 * @see javax.servlet.http.HttpSessionListener#sessionDestroyed(HttpSessionEvent)
	 */
	public void sessionDestroyed(HttpSessionEvent httpsessionevent) {
	}

}
