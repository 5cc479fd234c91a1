/*
 * Decorator that checks the signature of each builder tree from the source loader before handing
 * it on, so a builder that fails verification is rejected instead of returned.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.rgs.common.data.validation.DataNodeSigner;
import com.mitatia.rgs.common.data.validation.XMLSignatureException;
import com.mitatia.rgs.util.exception.CorruptDataGameException;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.security.GeneralSecurityException;

public class SignedModelGameLoader extends DecoratorGameLoader {

	protected final DataNodeSigner mModelSigner;

	public SignedModelGameLoader(IGameLoader sourceLoader, KeyStoreUtil encryption) throws GeneralSecurityException {

		super(sourceLoader);

		// Built once from the keystore with the modelKeySet key set, and any
		// GeneralSecurityException propagates out of the constructor.
		mModelSigner = new DataNodeSigner(encryption, true, "modelKeySet", false);

	}

	@Override
	public IBuilderNode newBuilder(IGameSpec gameSpec) throws GameException {

		try {

			// Returns what verify returns. Signature and data errors become
			// CorruptDataGameException, while a GameException from the source passes through
			// unchanged.
			return mModelSigner.verify(super.newBuilder(gameSpec));

		} catch (XMLSignatureException e) {

			throw new CorruptDataGameException(e);

		} catch (DataException e) {

			throw new CorruptDataGameException(e);

		}

	}

}
