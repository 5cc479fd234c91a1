/*
 * Loads stage component classes by name from the class loader that ClassLoaderFactory picks for
 * the game's stage model version, and exposes that loader.
 */
package com.talrolin.rgs.gle.proxyloader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.AbstractStageComponentLoader;

/**
 * The stage component loader
 *
 */
public class StageComponentLoader extends AbstractStageComponentLoader {
	
	@Override
	protected Class<?> loadClz(String className, IGameParams params) throws ClassNotFoundException {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params).loadClass(className);
	}
	
	public ClassLoader getClassLoader(IGameParams params) {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params);
	}
}
