package com.mitatia.rgs.util.transform;

import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.Reader;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamSource;

/**
 * This transform allows one xsl translation for each game id accepted by the game logic.
 * This is meant to be used by single model games.  If you create this transform with a model id
 * of -2147483648, then it will accept any model id.
 * If you specify a skin code on the constructor,
 * it will check that the game is enabled in the casino before processing the transformed data.
 */
public class SingleTransform extends AbstractTransform {
	protected final String mXslIn;
	protected final String mXslOut;
	/**
	 * Equal to Integer.MIN_VALUE and reserved as the match-any marker, so that model id can never
	 * be required exactly.
	 */
	public static final int kAnyID = -2147483648;
	private final String mSkinCode;
	private final int mModelID;

	public SingleTransform(String xslIn, String xslOut) {
		// The empty skin code and kAnyID turn off both checks in checkGame.
		this(xslIn, xslOut, "", kAnyID);
	}

	public SingleTransform(String xslIn, String xslOut, String skinCode, int modelID) {
		mXslIn = xslIn;
		mXslOut = xslOut;
		mSkinCode = skinCode;
		mModelID = modelID;
	}

	protected void checkGame(IGameSpec gameSpec) throws GameException {
		// The model check runs first, so a wrong model reports "No such game" even when the skin
		// also differs.
		if (mModelID != kAnyID && gameSpec.getModelId() != mModelID) {
			throw new GameException("No such game [" + gameSpec.getModelId()
			                        + "]");
		}

		// mSkinCode must not be null, since equals is called on it.
		if (!mSkinCode.equals("") && !gameSpec.getSkinCode().equals(mSkinCode)) {
			throw new GameException("Game [" + gameSpec.getModelId()
			                        + "] not enabled in casino ["
			                        + gameSpec.getSkinCode() + "]");
		}
	}

	/**
	 * The key must be the TransformTypeEnum from getTransformKey, and transformReader is ignored.
	 * A new Transformer is compiled from the file on every call, and only IN and OUT are accepted.
	 */
	public Transformer getTransform(Object transformKey, Reader transformReader)
			throws NumberedException {
		try {

			String file = null;
			TransformTypeEnum type = (TransformTypeEnum) transformKey;

			if (type == TransformTypeEnum.IN) {
				file = mXslIn;
			}
			else if (type == TransformTypeEnum.OUT) {
				file = mXslOut;
			}
			else {
				throw new NumberedException("Unknown single game transform type");
			}

			FileInputStream input = new FileInputStream(file);

			try {
				StreamSource source = new StreamSource(input);

				TransformerFactory factory = TransformerFactory.newInstance();
				return factory.newTransformer(source);
			}
			finally {
				// The stream is closed whether or not compiling succeeds. The stylesheet has
				// already been read by newTransformer.
				input.close();
			}
		}
		catch (IOException e) {
			throw new NumberedException(e);
		}
		catch (TransformerException e) {
			throw new NumberedException(e);
		}
	}

	@Override
	public Object getTransformKey(TransformTypeEnum type, String client)
			throws NumberedException {
		// The client does not change which file is used, because the key is the type alone.
		return type;
	}

	@Override
	public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec)
			throws NumberedException {
		checkGame(gameSpec);
		return type;
	}

	@Override
	public Reader getTransformReader(Object transformKey)
			throws NumberedException {
		// No reader exists, because the stylesheets come from the mXslIn and mXslOut paths read in
		// getTransform.
		return null;
	}
}
