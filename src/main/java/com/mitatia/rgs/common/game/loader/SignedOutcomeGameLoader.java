/*
 * Decorator that wraps each game from the source loader in a SignedOutcomeGame, all sharing the
 * one signer built at construction from the keystore with the outcomeSignKeySet key set.
 */
package com.mitatia.rgs.common.game.loader;

import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.rgs.common.data.validation.DataNodeSigner;
import com.mitatia.rgs.common.game.IGame;
import com.mitatia.rgs.common.game.SignedOutcomeGame;

import java.security.GeneralSecurityException;

public class SignedOutcomeGameLoader extends DecoratorGameLoader {

	protected final DataNodeSigner mOutcomeSigner;

	public SignedOutcomeGameLoader(IGameLoader sourceLoader, KeyStoreUtil encryption) throws GeneralSecurityException {

		super(sourceLoader);

		// Created once, so every wrapped game uses this same instance.
		mOutcomeSigner = new DataNodeSigner(encryption, false, "outcomeSignKeySet");

	}

	@Override
	protected IGame wrapGame(IGame game, IBuilderNode gameBuilder) {
		return new SignedOutcomeGame(game, mOutcomeSigner);
	}

}
