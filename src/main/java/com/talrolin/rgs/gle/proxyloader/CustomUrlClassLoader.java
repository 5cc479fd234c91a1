/*
 * A URLClassLoader over the given jar URLs and parent with no behaviour added, so every lookup
 * asks the parent first.
 */
package com.talrolin.rgs.gle.proxyloader;

import java.net.URL;
import java.net.URLClassLoader;

/**
 * Class loader of one stage model version: reads the classes and resources of that version's game
 * jar, after those of its parent.
 */
public class CustomUrlClassLoader extends URLClassLoader {

	public CustomUrlClassLoader(URL[] urls, ClassLoader parent) {
		super(urls, parent);
	}
}
