package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Reader;
import java.io.Writer;

import javax.xml.transform.Transformer;

/**
 * This class provides helper methods that tie the ITransform interface and
 * its dependencies together
 */
public class TransformUtil {
	/**
	 * This class holds only static helpers and is not meant to be instantiated from outside.
	 */
	protected TransformUtil() {
	}

	/**
	 * Perform a transformation from a client specific documentRoot image to
	 * mw documentRoot for a specified client and transform type.
	 *
	 * @param gameTransform
	 * @param type
	 * @param client
	 * @param in
	 * @return
	 * @throws NumberedException
	 */
	public static IDataNode transform(ITransform gameTransform,
	                                  TransformTypeEnum type,
	                                  String client,
	                                  Reader in) throws NumberedException {
		// The order is key, then transformer, then transform, then release. getTransform and
		// releaseTransform both need the key. If getTransformer throws, it does so before the try,
		// so nothing is released.
		Object transformKey = getTransformKey(gameTransform, type, client);
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			// The client-based overloads let NumberedException through unchanged. The
			// gameSpec-based ones wrap it in GameException.
			return gameTransform.transform(transform, in);
		} finally {
			// The release runs in finally, so the transformer is handed back even when the
			// transform throws.
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	/**
	 * Performs a transformation from mw documentRoot to
	 * client specific documentRoot image for a specified client and
	 * transform type, writing the transformed document to a specified Writer
	 *
	 * @param gameTransform
	 * @param type
	 * @param client
	 * @param in
	 * @param out
	 * @throws NumberedException
	 */
	public static void transform(ITransform gameTransform,
	                             TransformTypeEnum type,
	                             String client,
	                             IDataNode in,
	                             Writer out) throws NumberedException {
		Object transformKey = getTransformKey(gameTransform, type, client);
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			gameTransform.transform(transform, in, out);
		} finally {
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	/**
	 * Performs a transformation from client specific documentRoot
	 * image to a client specific documentRoot image for the same
	 * client, writing the output to a specified Writer object
	 *
	 * @param gameTransform
	 * @param type
	 * @param client
	 * @param in
	 * @param out
	 * @throws NumberedException
	 */
	public static void transform(ITransform gameTransform,
	                             TransformTypeEnum type,
	                             String client,
	                             Reader in,
	                             Writer out) throws NumberedException {
		Object transformKey = getTransformKey(gameTransform, type, client);
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			gameTransform.transform(transform, in, out);
		} finally {
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	public static Transformer getTransformer(ITransform gameTransform,
	                                         Object transformKey) throws GameException {
		try {
			Transformer transformer = gameTransform.getTransform(transformKey);
			// A null transformer is treated as an error. The key is logged at trace level before
			// the exception is thrown.
			if (transformer == null) {
				LogFacade.logTrace(TransformUtil.class,
				                   "Error retrieving transform",
				                   new Object[] {});
				LogFacade.logTrace(TransformUtil.class,
				                   new Object[] { transformKey });
				throw new GameException("Error retrieving transform");
			}
			return transformer;
		} catch (NumberedException e) {
			throw new GameException(e);
		}
	}

	public static Object getTransformKey(ITransform gameTransform,
	                                     TransformTypeEnum type,
	                                     String client) throws NumberedException {
		// The key can be null, as Transform returns for a client with no config text. It is passed
		// on unchecked.
		return gameTransform.getTransformKey(type, client);
	}

	public static Object getTransformKey(ITransform gameTransform,
	                                     TransformTypeEnum type,
	                                     IGameSpec gameSpec) throws GameException {
		try {
			return gameTransform.getTransformKey(type, gameSpec);
		} catch (NumberedException e) {
			throw new GameException(e);
		}
	}

	/**
	 * Transform client specific documentRoot image to an interchange format for a
	 * specified an specified transform type of the
	 * format defined by the game spec.
	 *
	 * @param gameTransform
	 * @param type
	 * @param gameSpec
	 * @param in
	 * @return the document root representing the transform
	 * @throws GameException
	 */
	public static IDataNode transform(ITransform gameTransform,
	                                  TransformTypeEnum type,
	                                  IGameSpec gameSpec,
	                                  Reader in) throws GameException {
		Object transformKey = getTransformKey(gameTransform, type, gameSpec);
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			return gameTransform.transform(transform, in);
		} catch (NumberedException e) {
			throw new GameException(e);
		} finally {
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	/**
	 * Transform an interchange format image to a client specific web-friendly
	 * image (HTML, XML, plaintext) using the transform for the given key,
	 * returned as a Writer
	 *
	 * @param gameTransform
	 * @param transformKey
	 * @param in
	 * @return the writer holding the transformed image
	 * @throws GameException
	 */
	public static Writer transform(ITransform gameTransform,
	                               Object transformKey,
	                               IDataNode in) throws GameException {
		// The caller supplies a key it has already resolved, so no type lookup happens here. The
		// release uses that same key.
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			return gameTransform.transform(transform, in);
		} catch (NumberedException e) {
			throw new GameException(e);
		} finally {
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	/**
	 * Transform an interchange format image to a client specific web-friendly image
	 * (HTML, XML, plaintext) of the type and format specified by the game spec,
	 * using the specified transform type, writing the image to the specified
	 * Writer
	 *
	 * @param gameTransform
	 * @param type
	 * @param gameSpec
	 * @param in
	 * @param out
	 * @throws GameException
	 */
	public static void transform(ITransform gameTransform,
	                             TransformTypeEnum type,
	                             IGameSpec gameSpec,
	                             IDataNode in,
	                             Writer out) throws GameException {
		Object transformKey = getTransformKey(gameTransform, type, gameSpec);
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			gameTransform.transform(transform, in, out);
		} catch (NumberedException e) {
			throw new GameException(e);
		} finally {
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	/**
	 * Transform a client specific documentRoot image to a client specific
	 * documentRoot image of the same type (XML to XML) for a specified
	 * transform type, writing the image to a specified Writer
	 *
	 * @param gameTransform
	 * @param type
	 * @param gameSpec
	 * @param in
	 * @param out
	 * @throws GameException
	 */
	public static void transform(ITransform gameTransform,
	                             TransformTypeEnum type,
	                             IGameSpec gameSpec,
	                             Reader in,
	                             Writer out) throws GameException {
		Object transformKey = getTransformKey(gameTransform, type, gameSpec);
		Transformer transform = getTransformer(gameTransform, transformKey);
		try {
			gameTransform.transform(transform, in, out);
		} catch (NumberedException e) {
			throw new GameException(e);
		} finally {
			gameTransform.releaseTransform(transform, transformKey);
		}
	}

	public static ITransform createTransformSrcChain(IDataNode config,
	                                                 IAbstractData dataManager) throws GameException {
		try {
			// Calls reach VerboseTransform first and Transform last, where the stylesheets are
			// read from the data manager. Any construction failure becomes a GameException.
			return new VerboseTransform(new CachingKeyTransform(new CachingTransform(new Transform(
			                config,
			                dataManager), config), config));
		} catch (Exception e) {
			throw new GameException(e);
		}
	}

	public static ITransform createTransformPersistentChain(int gameId,
	                                                        IDataNode config,
	                                                        IAbstractData dataManager) throws GameException {
		try {
			// This is the same wrapping as createTransformSrcChain, except the innermost layer is
			// PersistentDataTransform for the given game id.
			return new VerboseTransform(new CachingKeyTransform(new CachingTransform(new PersistentDataTransform(
			                gameId,
			                dataManager), config), config));
		} catch (Exception e) {
			throw new GameException(e);
		}
	}
}
