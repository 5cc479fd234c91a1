package com.mitatia.rgs.admin.common.business.dao;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Beans can implement the ApplicationContextAware interface in order to
 * get the application context when initialized.
 */
public class ServiceLookup implements ApplicationContextAware
{
	/**
	 * Static, and set only when Spring initialises this bean. Any lookup made before that call
	 * throws NullPointerException.
	 */
	private static ApplicationContext APP_CONTEXT = null;

	// Gets the current application context
	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException
	{
		APP_CONTEXT = context;
	}

	// Simply gets the service from the application context.
	public static <T> T getService(Class<T> clazz)
	{
		// The bean id is the simple class name with its first letter lowercased, e.g.
		// SearchService gives "searchService". Beans registered under any other id are not found.
		String beanId = clazz.getSimpleName();
		beanId = StringUtils.uncapitalize(beanId);
		// This cast is unchecked. A bean of the wrong type surfaces as a ClassCastException in the
		// caller.
		return (T) getBean(beanId);
	}

	public static Object getBean(String beanId)
	{
		return APP_CONTEXT.getBean(beanId);
	}

	public static Object getBean(String beanId, Object[] args)
	{
		return APP_CONTEXT.getBean(beanId, args);
	}

}
