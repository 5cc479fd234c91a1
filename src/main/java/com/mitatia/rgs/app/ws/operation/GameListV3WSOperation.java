/*
 * Serves the denomination-based game list. It reuses the base class's build and cache path under
 * its own "GAMELISTV3" tag and permit pool. It overrides getConfiguration so that every
 * denomination and bet-limit row becomes a configuration carrying the denomination amount, and
 * createXXGame so that each game also reports its game type. Games whose options include a side
 * bet also get side bet limits.
 */
package com.mitatia.rgs.app.ws.operation;

import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.gamelist.TableGameConfiguration;
import com.mitatia.rgs.app.ws.operation.gamelist.XXConfiguration;
import com.mitatia.rgs.app.ws.operation.gamelist.XXConfigurationV3;
import com.mitatia.rgs.app.ws.operation.gamelist.XXGameV3;
import com.mitatia.rgs.app.ws.operation.gamelist.XXSoftwareId;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * The GameListV3WSOperation returns the game list with denomination based
 * configurations, including side bet limits for games that support side bets.
 */
@WSOperation(operationName="gameListV3", enabled=true, 
		operationRequiredParams="skinCode")
public class GameListV3WSOperation extends GameListWSOperation 
{
	private static final String GAMELISTVERSION = "GAMELISTV3";
	private static final String WSTVERSION = "WSV1";
	/**
	 * Kept apart from the other list operations' semaphores, so a burst of V3 builds draws only on
	 * this pool's permits.
	 */
	private static Semaphore semp = new Semaphore(getSemaphoreNum());
	private Map<String, WSOperationResult> gameListMap;

	@Override
	protected WSOperationResult performInvoke(WSOperationParams wsParams)
		throws WSOperationException
	{
		String skinCode = wsParams.getParam("skinCode");
		WSOperationResult result = null;
		result = doSemaphore(semp, skinCode, GAMELISTVERSION, WSTVERSION, 
				 			 gameListMap, result);

		return result;
	}

	@Override
	protected XXConfiguration getConfiguration(GameValue gameValue,
											   DenomValue denomValue, 
											   MiniBetAmtValue minBetValue) 
	{
		double minBet = minBetValue.mMinBetAmt;
		double maxBet = minBetValue.mMaxBetAmt;

		// The options string is parsed on every call, which happens once per denomination and
		// bet-limit row of the game.
		List<GameOptionsEnum> gameOptionsEnumList = 
			GameOptionsEnum.parseGameOptions(gameValue.mGameOptions);

		XXConfiguration xxConf =  null;
		// Side bet games use TableGameConfiguration; e.g. options containing sidebet, with limits
		// 1 to 100, side limits 0.5 to 20 and denomination 0.25, yield one configuration holding
		// all five values, while other games carry no side limits.
		if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
			double minSideBet = minBetValue.mMinSideBetAmt;
			double maxSideBet = minBetValue.mMaxSideBetAmt;
			xxConf = new TableGameConfiguration(denomValue.mDenomAmount, minBet,
												maxBet, minSideBet, maxSideBet);
		} else {
			xxConf = new XXConfigurationV3(denomValue.mDenomAmount, minBet, maxBet);
		}
		return xxConf;
	}

	@Override
	protected XXGameV3 createXXGame(GameValue gameValue, 
								    List<XXSoftwareId> xxSoftwareIds,
								  	GameUtil.WindowSize size)
		throws GameException 
	{
		return new XXGameV3(gameValue.mGameName, gameValue.mGameDesc, size.height, 
								   size.width, xxSoftwareIds, gameValue.mGameType);
	}

}
