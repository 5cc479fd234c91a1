/*
 * Passes the launch's skin, model, currency, denom, software id, game id, channel, presentation
 * type and technology to GameUtil.validateGame. A false result is turned into a
 * BusinessGLERtException with code 1011 through handleError.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.RGSManagerException;

/**
 * This handler will compare parameters against RGS Manager to determine if the game can be played.
 */
public class GameValidationHandler
{
	public void perform(PlayerParams player, GameParams game, NSParams ns) throws RGSManagerException, ProcessorException
	{
		// Denom amount and software id are dereferenced here, so both must be set on the game
		// params.
		if (!GameUtil.validateGame(	ns.getSkinCode(), 
									game.getModelId(), 
									player.getCurrencyCode(), 
									game.getDenomAmount().doubleValue(), 
									game.getSoftwareId().toString(), 
									game.getDenomId(), 
									game.getGameId(),
									player.getChannel(), 
									game.getPresentationType(), 
									game.getTechnology()))
		{
			handleError(player, ns, game);
		}
	}
	
	/**
	 * Always throws; being protected, it can be overridden to report the failure differently.
	 */
	protected void handleError(PlayerParams player, NSParams nsParams, GameParams game) throws ProcessorException
	{
		throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
										 StringUtils.format(false, "Game validation failed: Game not enabled.", new Object[0]));
	}

}
