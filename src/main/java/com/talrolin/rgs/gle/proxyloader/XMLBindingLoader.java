/*
 * Supplies XML binding with the class loader that ClassLoaderFactory selects for the game's stage
 * model version.
 */
package com.talrolin.rgs.gle.proxyloader;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.gle.game.data.loader.IXMLBindingLoader;

/**
 * The XML binding loader
 *
 */
public class XMLBindingLoader implements IXMLBindingLoader {
	
	@Override
	public ClassLoader getClassLoader(IGameParams params) {
		return ClassLoaderFactory.INSTANCE.getClassLoader(params);
	}
}
