/*
 * Decorator that wraps each game from the source loader in an AutoplayGame, configured from the
 * autoplay child of that game's builder tree.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.rgs.common.game.AutoplayGame;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.util.exception.GameException;

public class AutoplayGameLoader extends DecoratorGameLoader {
	
	public static String kAutoplayNode = "autoplay";
	
	public AutoplayGameLoader(IGameLoader wrappedLoader) {
		super(wrappedLoader);
	}
	
	@Override
	public IGame wrapGame(IGame game, IBuilderNode gameBuilder) throws GameException {
		// The cast requires the autoplay child to be an IBuilderNode.
		IBuilderNode autoplayBuilder = (IBuilderNode) gameBuilder.getChild(kAutoplayNode);
		return new AutoplayGame(game, autoplayBuilder);
	}

	

}
