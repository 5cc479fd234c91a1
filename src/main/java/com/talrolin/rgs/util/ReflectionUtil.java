package com.talrolin.rgs.util;

import com.talrolin.util.CharSet;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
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

	/**
	 * Like newInstance(String), but the class is loaded through the given class loader.
	 */
	public static Object newInstance(String clsName, ClassLoader loader) throws ClassNotFoundException, InstantiationException, IllegalAccessException {
		Class<?> cls = Class.forName(clsName, true, loader);
		return cls.newInstance();
	}

	/**
	 * Opens a resource as UTF-8 text; null when there is no such resource.
	 */
	public static Reader getResourceAsReader(String name) throws UnsupportedEncodingException {
		return getResourceAsReader(name, CharSet.UTF_8);
	}

	/**
	 * Opens a resource as text in the given character set; null when there is no such resource.
	 */
	public static Reader getResourceAsReader(String name, CharSet charSet) throws UnsupportedEncodingException {
		InputStream is = getResourceAsStream(name);
		return (is == null) ? null : new InputStreamReader(is, charSet.toString());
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
