package com.talrolin.rgs.util;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Enumeration;

/**
 * All resource lookups here go through the current thread's context class loader.
 */
public class ReflectionUtil {
	public static ClassLoader getClassLoader() {
		return Thread.currentThread().getContextClassLoader();
	}

	public static Object newInstance(String clsName) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		// Class.forName uses the loader of this class, not the context loader the resource methods
		// use. The class needs an accessible no-argument constructor.
		Class<?> cls = Class.forName(clsName);
		return cls.newInstance();
	}

	public static InputStream getResourceAsStream(String name) {
		ClassLoader loader = ReflectionUtil.getClassLoader();
		return loader.getResourceAsStream(name);
	}
	
	public static URL getResource(String name) {
		ClassLoader loader = ReflectionUtil.getClassLoader();
		return loader.getResource(name);
	}
	
	public static Enumeration<URL> getResources(String name) throws IOException {
		ClassLoader loader = ReflectionUtil.getClassLoader();
		return loader.getResources(name);
	}
}
