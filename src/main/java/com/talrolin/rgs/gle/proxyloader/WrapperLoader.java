/*
 * Loads wrapper classes through the per-version class loader from ClassLoaderFactory; for one
 * version this is the same loader that the handler and stage component loaders use.
 */
package com.talrolin.rgs.gle.proxyloader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.AbstractWrapperLoader;

/**
 * The wrapper loader
 *
 */
public class WrapperLoader extends AbstractWrapperLoader {
	
	@Override
	protected Class<?> loadClz(String className, IGameParams params) throws ClassNotFoundException {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params).loadClass(className);
	}
	
	@Override
	public ClassLoader getClassLoader(IGameParams params) {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params);
	}
	
}
