/*
 * Logs a player out. It builds a UserInfo with status LOGGED_OUT from the player, skin and game
 * parameters and hands it to RGSManager.terminateSession. It replaces the inherited perform and
 * never calls super. A null playerParams skips termination entirely, and the session map is not
 * read.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.handler.freeplay.FreePlayCloseHandler;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import java.util.Map;

public class CloseHandler extends FreePlayCloseHandler {

	@Override
	public void perform(PlayerParams playerParams, GameParams gameParams,
			NSParams nsParams, Map<String, Object> session)
			throws RGSManagerException {

		/* Check is valid user then close the session */
		if (playerParams != null) {
			// Only playerParams is null-checked, so nsParams and gameParams must be non-null here.
			UserInfo userInfo = new UserInfo(playerParams.getUniqueId(),
					nsParams.getSkinCode(),
					playerParams.getSessionId(),
					playerParams.getSecureToken(),
					SessionStatus.LOGGED_OUT, null, null);
			userInfo.setChannel(playerParams.getChannel());
			userInfo.setPresentationType(PresentationTypeEnum
					.getString(gameParams.getPresentationType()));
			userInfo.setLanguage(playerParams.getLanguageCode());
			userInfo.setIsSkbGame(gameParams.isSkbGame());
			// Freespin details are copied only for freespin games. The bet increment is stored as
			// the bet per line.
			if (gameParams.isFreespin()) {
				userInfo.setFreespin(true);
				userInfo.setFreespinBetPerLine(gameParams
						.getFreespinBetIncrement());
				userInfo.setFreespinLines(gameParams.getFreespinLines());
				userInfo.setFreespinTokenID(gameParams.getFreespinTokenID());
			}
			userInfo.setmGameId(gameParams.getGameId());
			// RGSManagerException from termination propagates to the caller.
			RGSManager.terminateSession(new RGSContext(userInfo));
		} 
	}

}
