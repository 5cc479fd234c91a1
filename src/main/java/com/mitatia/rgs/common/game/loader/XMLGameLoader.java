/*
 * Builds game models from XML text. The game source gives a reader for a spec, one parser made at
 * construction turns it into a builder node, and newGame wraps that node in an XMLGame. The same
 * parser serves every call on the loader.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.INodeParser;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.security.IEncryption;
import com.mitatia.rgs.common.data.cipher.CipherDecoratorFactory;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.common.game.IGameSource;
import com.mitatia.rgs.common.game.XMLGame;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.IOException;

public class XMLGameLoader extends AbstractGameLoader {
    
	protected final IGameSource      mGameSource;
	protected final INodeParser      mParser;


	public XMLGameLoader(IGameSource gameSource) {
		// Passes null as the cipher, so the parser's CipherDecoratorFactory is made from null.
		this(gameSource, null);
	}

	public XMLGameLoader(IGameSource gameSource, IEncryption cipher) {
		mGameSource = gameSource;
		mParser     = newGameParser(cipher);
	}

	/**
	 * Starts from the standard game parser and adds a cipher decorator for accessors; it is
	 * static, so it can be called without a loader.
	 */
	public static XMLToDataNode newGameParser(IEncryption cipher) {
		XMLToDataNode parser = XMLGame.newGameParser();
		parser.addAccessorDecorator(new CipherDecoratorFactory(cipher));
		return parser;
	}

	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException {
		try {
			return mParser.parse(mGameSource.getReader(gameSpec));
		}
		catch(DataException e) {
			// Parse and read failures both become CorruptDataGameException, so callers see one
			// error type for bad game data.
			throw new CorruptDataGameException(e);
		}
		catch(IOException e) {
			throw new CorruptDataGameException(e);
		}

	}

    public IGame newGame(IGameSpec gameSpec, IBuilderNode gameBuilder) throws GameException {
        // The cast holds because mParser is final and set only from newGameParser, which returns
        // an XMLToDataNode.
        return new XMLGame(gameBuilder, ((XMLToDataNode)mParser).getGameVersion());
    }
    
}
