/*
 * Resolves handler classes, and hands out the class loader, through ClassLoaderFactory, so
 * handlers come from the games jar of the game's stage model version.
 */
package com.talrolin.rgs.gle.proxyloader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.AbstractHandlerLoader;

/**
 * The handler loader
 *
 */
public class HandlerLoader extends AbstractHandlerLoader {
	
	@Override
	protected Class<?> loadClz(String name, IGameParams params) throws ClassNotFoundException {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params).loadClass(name);
	}
	
	public ClassLoader getClassLoader(IGameParams params) {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params);
	}
}
