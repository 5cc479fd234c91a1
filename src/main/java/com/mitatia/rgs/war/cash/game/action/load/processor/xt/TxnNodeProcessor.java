/*
 * Fills the player's transaction node. It builds player-level and NS-level parameters from the
 * player info and game parameters from the spec, then passes all three with the node from
 * playerInfo.getTxnNode() to one static TxnNodeHandler shared by every caller.
 */
package com.mitatia.rgs.war.cash.game.action.load.processor.xt;

import com.talrolin.rgs.gle.common.xml.txn.TxnInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.request.processor.handler.xt.TxnNodeHandler;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.session.IPlayerInfo;

/**
 * Wrapper around com.talrolin.rgs.gle.request.processor.handler.xt.TxnNodeHandler.
 */
public class TxnNodeProcessor {
	
	/**
	 * The TxnNodeHandler handles the responsibility of populating the TxNode.
	 */
	protected static TxnNodeHandler txnNodeHandler = new TxnNodeHandler();
	
	/**
	 * Build the TxnNode. The NS, game and player level parameters are
	 * collected into the player's TxnNode.
	 */
	public static void buildTxnNode(IGameSpec gameSpec, IPlayerInfo playerInfo) throws ProcessorException {

		// The player info is dereferenced here and at getTxnNode, so it must not be null; only
		// gameSpec is optional.
		PlayerParams playerParams = new PlayerParamsBuilder(playerInfo).build();
		NSParams nsParams = new NSParamsBuilder(playerInfo).build();

		GameParams gameParams = null;

		// With a null spec, gameParams stays null and the handler gets null for the game-level
		// parameters.
		if (gameSpec != null) {
			gameParams = new GameParamsBuilder().gameId(gameSpec.getGameId()).gameName(gameSpec.getGameName()).softwareId(gameSpec.getSoftwareId()).build();
		}

		TxnInfo txnNode = playerInfo.getTxnNode();

		// The handler fills txnNode in place; nothing is returned.
		txnNodeHandler.collect(nsParams, gameParams, playerParams, txnNode);
	}

}
