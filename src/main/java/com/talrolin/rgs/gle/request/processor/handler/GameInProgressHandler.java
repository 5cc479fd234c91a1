/*
 * Decides what happens when a player launches a game while a game in progress (GIP) may exist for
 * their skin. perform gets the GIP through loadGameInProgressContext, which queries DataManager
 * via getMultiGIPs, keeps only candidates of a matching game type and caches the chosen GameInfo
 * in the request context under "gameInfo". perform then checks the denom, freespin state, channel
 * and the skin's configured GIP count. It either returns so the launch goes on, or throws
 * BusinessGLERtException: code 1015 carries a parameter map from getParamMap for relaunching the
 * GIP, and codes 1011, 1700, 2003 or 2101 reject the launch.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.RGSResponseHelper;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.FreespinVersionEnum;
import com.mitatia.rgs.util.game.attributes.GameStatusEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyIntegrationType;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class GameInProgressHandler 
{
	/**
	 * Treats a GIP as the same game type only when both games agree on being lottery or not, and,
	 * if the GIP still has a configured technology, both technologies have the same integration
	 * type. A GIP with no configured technology counts as a match.
	 */
	private static boolean isSameGameType4GIP(GameValue fromGame, String fromSkinCode, ChannelEnum fromChannel, PresentationTypeEnum fromPresentationType, GameInfo gipGame) throws GameException {
		//did not checked the values that will not change since this method is designed only for GIP
		if (GameTypeUtil.isLotteryGame(fromGame) != GameTypeUtil.isLotteryGame(gipGame)){
			return false;
		}
		TechnologyTypeValue fromGameTechnology = DataManager.getInstance().getTechnologyBySkinChannelGamePresentationType(fromSkinCode, fromChannel, fromPresentationType, fromGame.mGameId);
		
		TechnologyTypeValue gipGameTechnology = DataManager.getInstance().getTechnologyBySkinChannelGamePresentationType(gipGame.getSkinCode(), gipGame.getChannel(), gipGame.getPresentationType(), gipGame.getGameId());
		/*
		 *  the gipGame used technology is diff with current game technology, will return same game type 
		 *  for configured supported technology has been change for this gipGame, 
		 */
		if (gipGameTechnology == null){
			return true;
		}
		// Integration types are enum values, so identity comparison decides the match.
		if (!(gipGameTechnology.getIntegrationType() == fromGameTechnology.getIntegrationType())){
			return false;
		}
		return true;
	}
	
	/**
	 * Keeps the order of gipGames and returns a new list, which is empty when no candidate passes
	 * isSameGameType4GIP.
	 */
	private static List<GameInfo> getMatchedGips(GameValue fromGame, String fromSkinCode, ChannelEnum fromChannel, PresentationTypeEnum fromPresentationType, List<GameInfo> gipGames) throws GameException{
		List<GameInfo> matches = new ArrayList<GameInfo> ();
		for (GameInfo gipGame : gipGames){
			if (isSameGameType4GIP(fromGame, fromSkinCode, fromChannel, fromPresentationType, gipGame)){
				matches.add(gipGame);
			}
		}
		return matches;
	}
	
	/**
	 * Only a positive game id is looked up; zero or a negative id passes a null game, and the
	 * private overload then returns false.
	 */
	public static boolean isCrossChannelGipEnabled(String skinCode, PresentationTypeEnum presentationType, int gameId) throws GameException
	{
		GameValue game;
		if (gameId > 0) {
			game = DataManager.getInstance().getGame(gameId);
		} else {
			game = null;
		}
		return isCrossChannelGipEnabled(skinCode, presentationType, game);
	}
	
	/**
	 * Cross-channel GIP needs a lottery game on a skin whose mCrossChannelGipInd is "Y"
	 * (case-insensitive); the MIN presentation type turns it off regardless of the skin.
	 */
	private static boolean isCrossChannelGipEnabled(String skinCode, PresentationTypeEnum presentationType, GameValue game) throws GameException
	{
		if (PresentationTypeEnum.MIN == presentationType) {
			return false;
		}
		
		if ((game != null) && GameTypeUtil.isLotteryGame(game)) {
			SkinValue skin = DataManager.getInstance().getSkin(skinCode);
			return "Y".equalsIgnoreCase(skin.mCrossChannelGipInd);
		}
		
		return false;
	}	
	
	/**
	 * Passes no GameParams, so the persistent-data checks and filtering in the private overload
	 * never run for this entry point.
	 */
	public static List<GameInfo> getMultiGIPs(String skinCode, int gameId, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException
	{
		GameValue game = DataManager.getInstance().getGame(gameId);
		return getMultiGIPs(skinCode, game, uniqueId, channel, presentationType, null);
	}
	
	/**
	 * Throws code 1700 on the first GIP of the given game id whose channel differs from the
	 * requested one; GIPs of other games are not checked.
	 */
	private static void validateCrossChannelGip(List<GameInfo> gipGames, ChannelEnum channel, int gameId) 
	{
		/* A GIP of the same game must be in the channel given by the player params */
		for (GameInfo gip: gipGames)
		{
			if (gip.getGameId() == gameId && channel != gip.getChannel()) {
				//BusinessGLERtException.gameInProgressInDiffChannel
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1700, "Persistence data game is in progress in a different channel.");
			}
		}
	}
	
	/**
	 * Same rule as validateCrossChannelGip but for presentation type, again only for GIPs of the
	 * given game id.
	 */
	private static void validateCrossPresentationGip(List<GameInfo> gipGames, PresentationTypeEnum presentationType, int gameId) 
	{
		/* A GIP of the same game must have the presentation type given by the player params */
		for (GameInfo gip: gipGames)
		{
			if (gip.getGameId() == gameId && presentationType != gip.getPresentationType()) {
				//BusinessGLERtException.gameInProgressInDiffChannel
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1700, "Persistence data game is in progress in a different presentation.");
			}
		}
	}	
	
	private static List<GameInfo> getMatchedGipsByChannel(List<GameInfo> gipGames, ChannelEnum channel) throws GameException{
		List<GameInfo> matches = new ArrayList<GameInfo> ();
		for (GameInfo gipGame : gipGames){
			if (gipGame.getChannel() == channel){
				matches.add(gipGame);
			}
		}
		return matches;
	}	
	
	private static List<GameInfo> getMatchedGipsByPresentation(List<GameInfo> gipGames, PresentationTypeEnum presentationType) throws GameException{
		List<GameInfo> matches = new ArrayList<GameInfo> ();
		for (GameInfo gipGame : gipGames){
			if (gipGame.getPresentationType() == presentationType){
				matches.add(gipGame);
			}
		}
		return matches;
	}	
	/**
	 * Builds the DataManager query, passing null in place of the channel when cross-channel GIP is
	 * enabled, and in place of both channel and presentation type for persistent-data games. For
	 * persistent-data games the unfiltered result is then checked and narrowed in memory. With
	 * cross-channel enabled, only presentation is validated and filtered, so GIPs from other
	 * channels stay. Otherwise both channel and presentation are validated first, which throws
	 * 1700, and then filtered.
	 */
	private static List<GameInfo> getMultiGIPs(String skinCode, GameValue game, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, GameParams gameParams) throws GameException
	{
		ChannelEnum channel4db 				= channel;
		PresentationTypeEnum presentationType4db 	= presentationType;
		
		boolean crossChannelGipEnabled = isCrossChannelGipEnabled(skinCode, presentationType, game);
		// Cross Channel Gip is enabled
		if (crossChannelGipEnabled) {
			channel4db = null;
		}
		
		// Persistence Data Game
		boolean persistentDataGame = (gameParams != null) && GameUtil.isPersistentDataGame(gameParams); 
		if (persistentDataGame){
			channel4db = null;
			presentationType4db = null;
		}
		
		List<GameInfo> gips = DataManager.getInstance().getMultiGIPs(skinCode, uniqueId, channel4db, presentationType4db);
		if (persistentDataGame){
			// The id of the game being launched; only GIPs of this game are held to the channel
			// and presentation rules.
			int gameId = gameParams.getGameId();
			
			if (crossChannelGipEnabled) {
				validateCrossPresentationGip(gips, presentationType, gameId);
				gips = getMatchedGipsByPresentation(gips,presentationType);
			} else {
				validateCrossChannelGip(gips, channel, gameId);
				validateCrossPresentationGip(gips, presentationType, gameId);
				gips = getMatchedGipsByChannel(gips, channel);
				gips = getMatchedGipsByPresentation(gips,presentationType);
			}
		}
		return gips;
	}
	
	/* This method will load GameInProgressContext. If it is already loaded it will not do anything. */
	static GameInfo loadGameInProgressContext(Map<String, Object> context, PlayerParams player, GameParams gameParams, String skinCode, GameParams currentGame) throws GameException {
		// Returns the GameInfo already cached in the context if present. Otherwise it loads the
		// GIPs for the current game, keeps only those that match in game type, and picks one. A
		// new GameInfo holding only the unique id and skin code is returned without caching when
		// nothing matches.
		GameInfo	gipGame;
		gipGame = (GameInfo)context.get("gameInfo");

		if (gipGame != null) {
			return gipGame;
		}

		GameValue fromGame = DataManager.getInstance().getGame(currentGame.getGameId());
		// If the game has multi Gip,which was selected is the only one who will be used to set up gip game.
		List<GameInfo> gipGames = getMultiGIPs(skinCode, fromGame, player.getUniqueId(), player.getChannel(), currentGame.getPresentationType(), currentGame);
		// Uses gameParams' presentation type here but currentGame's in the query above; perform
		// passes the same object for both.
		gipGames = getMatchedGips(fromGame, skinCode, player.getChannel(), gameParams.getPresentationType(), gipGames);
		if (gipGames.size() == 0) {
			return new GameInfo(player.getUniqueId(), skinCode);
		}
		// Defaults to the first match but prefers the GIP that AuthenticationHandler.isSameGame
		// sees as the current game.
		gipGame = gipGames.get(0);
		for (GameInfo gip : gipGames) {
			if(AuthenticationHandler.isSameGame(currentGame, null, gip))
			{			
				gipGame = gip;
				break;
			}
		}
		// The number of matched GIPs, which perform compares with the skin's configured maximum
		// GIP count.
		gipGame.setGameInfoTotalCount(gipGames.size());
		/*
		 * in noclient scenario we does not gives chanel field. for rest of the client channel is mandatory.
		 * so we need to do channel=INT to make use ot it any where it is required
		 */
		if(gipGame.getChannel() == null) {
			gipGame.setChannel(ChannelEnum.INT);
		}
		// Caching here means later calls in the same request return this GameInfo without querying
		// again.
		context.put("gameInfo", gipGame);
		
		return gipGame;
	}
	
	public void perform(PlayerParams player, GameParams game, NSParams ns, Map<String, Object> session, Map<String, Object> context ) throws ProcessorException
	{
		GameInfo gameInfo = (GameInfo)context.get("gameInfo");
		// With "proxy_flg" in the session nothing is loaded, so gameInfo stays null unless the
		// context already held one.
		if (gameInfo == null && session.get("proxy_flg") == null){
			gameInfo = loadGameInProgressContext(context, player, game, ns.getSkinCode(), game);
		}

		// A Suspended lottery game may only be played to finish an existing GIP, so with no GIP or
		// a GIP with game id 0 the launch fails with 2003.
		if (((gameInfo == null) || gameInfo.getGameId() == 0) &&
			(game.getLotteryGameStaus() != null) &&
			GameStatusEnum.Suspended.equals(game.getLotteryGameStaus()))
		{
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 
					2003, 
					GLEExceptionUtil.getCustSupportArgs(ns.getSkinCode(), player.getChannel().toString()), 
					StringUtils.format(false,
										"Current game [gameId: %s skinCode: %s gameStatus:Suspended] can only finish unfinished games",
										game.getGameId(), 
										ns.getSkinCode()));
		}
		// All later checks run only when a real GIP (positive game id) exists.
		if (gameInfo != null && gameInfo.getGameId() > 0)
		{  
			SkinValue skin = DataManager.gInstance.getSkin(ns.getSkinCode());
			// Relaunching the GIP's own game requires the same denom id (Objects.equals also
			// matches two nulls), otherwise 1011. On skins with OFFER_FREESPIN, a freespin GIP
			// copies its token, pay lines and stake per line onto the game params.
			if(GameUtil.isSameGame(game, gameInfo))
			{
				if(!Objects.equals(gameInfo.getDenomId(),game.getDenomId()))
				{
					throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
							StringUtils.format(false, "Game validation failed : Game not enabled, because of the game is in GIP but its denom was changed.", new Object[0]));
				}
				
				if(FreespinVersionEnum.OFFER_FREESPIN.toString().equals(skin.mPFSVersion) && gameInfo.isFreespin())
				{
					game.setFreespin(true);
					game.setFreespinTokenID(gameInfo.getFreespinToken());
					game.setFreespinLines(gameInfo.getFreespinPayLines());
					game.setFreespinBetIncrement(gameInfo.getFreespinStakePerLine());
				}				
			}

			// validateChannel throws 1700 when channels differ and cross-channel GIP is off.
			if(!validateChannel(player, ns, gameInfo))
			{
				return;
			};

			// Below the skin's maximum GIP count the launch goes on without a redirect; for
			// example, with a maximum of 3, two matched GIPs return here and three continue.
			if (gameInfo.getGameInfoTotalCount() < RGSConfiguration.getMaxGipCount(ns.getSkinCode())){
				return;
			}
			
			// A different game from the GIP clears isSkbURL and throws the 1015 redirect.
			if(!AuthenticationHandler.isSameGame(game, ns, gameInfo))
			{
				session.put("isSkbURL", null);
				handleGameInProgressRedirect(player, game, ns, context, gameInfo);
				return;
			}
			
			// The same game: a non-lottery GIP is simply resumed, and a lottery GIP continues only
			// for a TRY wager.
			if(!GameTypeUtil.isLotteryGame(gameInfo))
			{
				return;
			}
			

			if(WagerTypeEnum.TRY != player.getWagerType())
			{
				return;
			}
			

			// A TRY launch of a lottery GIP fails with 2101 on skins without lottery GIP
			// redirection, and is redirected to the GIP otherwise.
			if(!"Y".equals(skin.mLotteryGIPRedirection))
			{
				session.put("isSkbURL", null);
            	throw RGSResponseHelper.constructGLEException(null, ExceptionModuleEnum.GE, 2101 , "When play a try game, player should finish the buy ticket first.");
			}
	
			session.put("isSkbURL", null);
			handleGameInProgressRedirect(player, game, ns, context, gameInfo);
		}
		
	}
	
	/**
	 * Checks that the GIP's channel matches the player's channel unless cross channel GIP is enabled.
	 * Returns true, or throws when the channels differ.
	 */
	private boolean validateChannel(PlayerParams player, NSParams ns, GameInfo gameInfo) throws ProcessorException 
	{
		//for cross Channel gip GipInd enable scenario on MOB channel there will  be no effect
		boolean crossChannelEnabled = isCrossChannelGipEnabled(ns.getSkinCode(), gameInfo.getPresentationType(), gameInfo.getGameId());
		if (crossChannelEnabled) {
			return true;
		}
			
		// A null GIP channel is replaced with INT by loadGameInProgressContext before caching, so
		// this comparison has a value to call equals on.
		if (!gameInfo.getChannel().equals(player.getChannel()))
		{
			handleChannelException(player, ns);
		}
		return true;
	}
	
	/**
	 * Always throws code 1700.
	 */
	private void handleChannelException(PlayerParams player, NSParams ns) throws ProcessorException 
	{
		//BusinessGLERtException.gameInProgressInDiffChannel
		throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1700, "Game is in progress in a different channel.");
	}
	
	/**
	 * Wraps a configuration DataException in CriticalGLERtException.
	 */
	protected void handleConfigException(DataException e, PlayerParams player, NSParams ns) throws ProcessorException
	{
		throw new CriticalGLERtException(e);
	}
	
	/**
	 * Never returns normally: it always throws 1015 with the relaunch parameters. For a lottery
	 * GIP on a skin without lottery GIP redirection, it also adds the configured
	 * "lottery.noGipRedirect.action" to the exception's additional data under
	 * kLotteryNoGIPRedirectAction.
	 */
	private void handleGameInProgressRedirect(PlayerParams player, GameParams game,
											  NSParams ns, Map<String, Object> context, GameInfo gameInfo) throws ProcessorException
	{
		Map<String, String> paramMap = getParamMap(player, ns, game, gameInfo);
		BusinessGLERtException gipException = new BusinessGLERtException(ExceptionModuleEnum.GE, 1015, paramMap);
		
		if (GameTypeUtil.isLotteryGame(gameInfo)) {
			SkinValue skin = DataManager.gInstance.getSkin(ns.getSkinCode());
			if (!"Y".equals(skin.mLotteryGIPRedirection)) {
				String lotteryNoGipRedirectAction = RGSConfiguration.getInstance().getProperty("lottery.noGipRedirect.action");
				gipException.getAdditionalData().put("kLotteryNoGIPRedirectAction" , lotteryNoGipRedirectAction);
			}
		}
		
		throw gipException;
	}
	
	/**
	 * Builds the relaunch parameters: player identity and locale from PlayerParams, currency,
	 * minimum bet and software id from the GIP, and skin and NS codes from NSParams. Channel,
	 * presentation and technology are then resolved and may be remapped.
	 */
	private Map<String, String> getParamMap(PlayerParams player, NSParams ns, GameParams game, GameInfo gameInfo)
	{
		// create query param string
		Map<String, String> paramMap = new HashMap<String, String>();
		paramMap.put("countrycode", player.getCountryCode());
		paramMap.put("currencycode", gameInfo.getCurrencyCode());
		paramMap.put("language", player.getLanguageCode());
		paramMap.put("minbet", Double.toString(gameInfo.getMinBet()));
		paramMap.put("nscode", ns.getNSCode());
		paramMap.put("securetoken", player.getSecureToken());
		paramMap.put("skincode", ns.getSkinCode());
		paramMap.put("softwareid", gameInfo.getSoftwareId());
		paramMap.put("uniqueid", player.getUniqueId());
		
		// forward landing page
		if(ns.getAllParameters().get("landing") != null)
		{
			// Only the first value of the "landing" request parameter is forwarded.
			paramMap.put("landing", (ns.getAllParameters().get("landing"))[0]);
		}
		DenomValue denomValue;
		try {
			// look up the denom of the GIP
			denomValue = DataManager.getInstance().getDenom(gameInfo.getDenomId());
		} catch (GameException e) {
			// A GIP whose denom cannot be read aborts the redirect as a critical error, since
			// denomamount is required below.
			throw new CriticalGLERtException(e, "Error retriving denom value for denomId="+gameInfo.getDenomId());
		}
		
		String channel = ChannelEnum.getString(player.getChannel());
		// Channel comes from the player, while presentation comes from the GIP and falls back to
		// its default when null.
		String pres = PresentationTypeEnum.getDefaultIfNull(gameInfo.getPresentationType()).toString();
		String tech = TechnologyEnum.getString(gameInfo.getTechnology());
		// Stays empty unless the current technology has an integration type; it feeds the "real"
		// playMode choice below.
		String integrationType="";
		try
		{
			// Before redirecting to the gip game, use the technology currently configured for it.
			TechnologyTypeValue gipGameCurrentlySupportedTechnology =
					DataManager.getInstance().getTechnologyBySkinChannelGamePresentationType(ns.getSkinCode(), ChannelEnum.fromString(channel), PresentationTypeEnum.fromString(pres), gameInfo.getGameId());
			// The technology configured now replaces the one stored on the GIP. If the lookup
			// throws, the stored technology is kept and the error is logged.
			if(gipGameCurrentlySupportedTechnology!=null)
			{
				tech = gipGameCurrentlySupportedTechnology.mCode.name();
				TechnologyIntegrationType integrationTypeEnum = gipGameCurrentlySupportedTechnology.getIntegrationType();
				integrationType = Optional.ofNullable(integrationTypeEnum).map(Enum::name).orElse("");
			}
		} catch (GameException e) {
			LogFacade.logError(GameInProgressHandler.class, "There is no supported technology for the GIP game now, "
					+ "the given technology will be used for GIP redirection: "+tech, e);
		}
		
		
		
		LogFacade.logTrace(this.getClass(), "is launched by SkbURL:%s", player.getIsSkbURL());
		// Unless launched by SkbURL ("true"), channel and presentation are converted to their old
		// values when a mapping exists, and technology is then sent as null.
		if(!"true".equals(player.getIsSkbURL()))
		{
			ChanPresTechOldNewMapper.OldResult oldR = 
					ChanPresTechOldNewMapper.getIntance().toOldResult(player.getChannel(), 
							gameInfo.getPresentationType(), gameInfo.getTechnology());
			if(oldR != null)
			{
				channel = oldR.channel.toString();
				pres= oldR.presentation.toString();
				tech= null;
			}
		}
		
		paramMap.put("channel", channel);
		paramMap.put("presenttype", pres);
		paramMap.put("technology", tech);
		String terminalId = player.getTerminalId();
		// terminalid is added only when the player has a non-empty terminal id.
		if(!StringUtils.isNullOrEmpty(terminalId)){
            paramMap.put("terminalid", terminalId);
    }
		paramMap.put("denomamount", Double.toString(denomValue.mDenomAmount));
		// A freespin GIP gets freespin parameters only on skins with DEFAULT_FREESPIN, with
		// freespin_num always "0". Any error reading the skin is logged and the parameters are
		// left out.
		if(gameInfo.isFreespin())
		{

            
			try
			{
				SkinValue skin = DataManager.getInstance().getSkin(ns.getSkinCode());
				if(FreespinVersionEnum.DEFAULT_FREESPIN.toString().equals(skin.mPFSVersion))
				{
					paramMap.put("playMode", "freespin");
					paramMap.put("freespin_tokenID", gameInfo.getFreespinToken());
					paramMap.put("freespin_bet", gameInfo.getFreespinStakePerLine().toString());
					paramMap.put("freespin_lines", String.valueOf(gameInfo.getFreespinPayLines()));
					paramMap.put("freespin_num", "0");
				}
			}
			catch(Exception e)
			{
				LogFacade.logError(GameInProgressHandler.class, "get Skin error:",e);
			}
		}
		else if(ChannelEnum.MOB.name().equals(paramMap.get("channel")) || integrationType.equals(TechnologyIntegrationType.IXF.name()))
		{
			paramMap.put("playMode", "real");
		}
		// A lottery GIP is always relaunched with the BUY wager type.
		if (GameTypeUtil.isLotteryGame(gameInfo) ){
			paramMap.put("wagerType", WagerTypeEnum.BUY.name());
		}
		return paramMap;
	}
}
