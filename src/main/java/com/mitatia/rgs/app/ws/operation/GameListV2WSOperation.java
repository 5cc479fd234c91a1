/*
 * Serves the localized game list. The shared build in GameListWSOperation runs as for the base
 * list, but this class uses its own semaphore and a "GAMELISTV2" cache tag. It also overrides
 * createXXGame so that each game carries a launch URL and the language codes set up for the FLSH
 * client type. performInvoke hands off to doSemaphore, which calls back into createXXGame once per
 * game while the list is built.
 */
package com.mitatia.rgs.app.ws.operation;

import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.gamelist.XXGame;
import com.mitatia.rgs.app.ws.operation.gamelist.XXGameV2;
import com.mitatia.rgs.app.ws.operation.gamelist.XXLanguageCode;
import com.mitatia.rgs.app.ws.operation.gamelist.XXSoftwareId;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.LanguageValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;

/**
 * The GameListV2WSOperation returns the list of games configured for the
 * specified skin, including each game's URL and language codes.
 */
@WSOperation(operationName="gameListL10n", enabled=true, 
		operationRequiredParams="skinCode")
public class GameListV2WSOperation extends GameListWSOperation 
{
	public static final String NEW_GAME_URL = "/tc/game";
	public static final String OLD_GAME_URL = "/game.do";
	public static final String CLIENT_TYPE  = "FLSH";	
	
	private static final String GAMELISTVERSION = "GAMELISTV2";
	private static final String WSTVERSION = "WSV1";
	/**
	 * Static per class, so this operation's uncached builds draw from their own permit pool, sized
	 * once by getSemaphoreNum when the class loads.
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
	protected XXGame createXXGame(GameValue gameValue, 
								  List<XXSoftwareId> xxSoftwareIds,
								  GameUtil.WindowSize size)
		throws GameException 
	{
		List<XXLanguageCode> languageCodes = getLanguageCodes(gameValue.mGameId, CLIENT_TYPE);
		// Family codes beginning with "1" launch through NEW_GAME_URL; e.g. "12" gives "/tc/game"
		// while "20" gives "/game.do".
		String gameURL = (gameValue.mGameFamilyCd.startsWith("1")) ? NEW_GAME_URL : OLD_GAME_URL;
		return new XXGameV2(gameValue.mGameName, gameValue.mGameDesc, size.height,
					    size.width, gameURL, xxSoftwareIds, languageCodes);
	}

	/**
	 * Turns the languages set up for a game and client type into XXLanguageCode entries, in the
	 * order the collection yields them; a game with no languages gets an empty list rather than
	 * null.
	 */
	private List<XXLanguageCode> getLanguageCodes(int gameId, String clientType)
		throws GameException 
	{
		Collection<LanguageValue> languages = DataManager.getInstance().getLanguages(gameId, clientType);
		List<XXLanguageCode> languageCodes = new ArrayList<XXLanguageCode>();
		for (LanguageValue language : languages) {			
			XXLanguageCode xxLanguageCode = new XXLanguageCode(language.mLangCd);
			languageCodes.add(xxLanguageCode);
		}
		return languageCodes;
	}
}
