package com.mitatia.rgs.app.manager.bean.xt.common;

import com.talrolin.rgs.gle.params.DeviceInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.attributes.ChainTypeEnum;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTSeed;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Add the import data into three objects: player parameter, game parameter, ns parameter
 * 
 */
public class PreparingParametersProcess extends XTAbstractProcess
{
	/**
	 * Builds the player, game and NS parameters from the stored game in progress whose transaction
	 * id matches the seed. No match ends the process with an RGSManagerException. Later steps read
	 * the results from the context by key.
	 */
	@Override
    public void doProcess(RGSContext context) throws RGSManagerException {
		try {
			// Get the game in progress
			GameInfo gameInfo = getGameInProgress(context);

			if (gameInfo == null) {
				// The cast requires the seed to be an XTReconcileSeed on this path. Only its
				// transaction id is used, for the message.
				XTReconcileSeed seedData = (XTReconcileSeed) context
						.getSeedData();
				long gameTxnId = seedData.getGameTxId();
				throw new RGSManagerException("No GIP data in database for game"
						+ " transaction [ transaction id : " + gameTxnId
						+ " ] ");
			}

			// GLE Parameters
			PlayerParams playerParams = buildPlayerParams(context, gameInfo);
			// Game parameters are built before the NS parameters, so a channel, regulator,
			// enablement or effective-date rejection stops the process before the NS lookups run.
			GameParams gameParams = buildGameParams(context, gameInfo);
			NSParams nsParams = buildNSParams(context, gameInfo);

			// Handle the chain type, function will set the type if specifically assigned
			handleChainType(context, gameInfo, playerParams);
			
			// Store parameters into context
			context.putObject("PlayerParams", playerParams);
			// Later steps read these keys by name (WagerProcess reads "GameParams"), so they must
			// not change. handleChainType has already run, so the stored player parameters include
			// any chain type it set.
			context.putObject("GameParams", gameParams);
			context.putObject("NSParams", nsParams);
			context.putObject("lastGameInfo", gameInfo);
		} catch (GameException | GLEException e) {
			// Only GameException and GLEException are wrapped. Other exceptions, including those
			// thrown while building the parameters, pass through unchanged.
			throw new RGSManagerException(e);
		}
	}

    /**
     * Get the in progress game data.
     * 
     * @param context
     *            the data stored in the context
     * @return the game in progress obtained from the database, or null if none matches the transaction id
     * @throws GameException
     */
    private GameInfo getGameInProgress(RGSContext context)
            throws GameException {
    	XTSeed seedData = (XTSeed) context.getSeedData();
    	String skinCode = seedData.getSkinCode();
        String uniqueId = seedData.getUniqueId();
        ChannelEnum channel = seedData.getChannel();
        PresentationTypeEnum presentationType = seedData.getPresentationType();
        GameInfo gameInfo = null;
        long gameTxnId = seedData.getGameTxId();
        // Several games in progress can exist for the same skin, player, channel and presentation
        // type. The transaction id picks the one to reconcile.
        List<GameInfo> gameInfoList = DataManager.getInstance().getMultiGIPs(skinCode, uniqueId, channel, presentationType);
        
		// Find the game in progress matching the transaction id
		for (GameInfo gameInfoFromDB : gameInfoList) {
			// The first match wins. If nothing matches, null is returned and doProcess raises the
			// "No GIP data" error.
			if (gameTxnId == gameInfoFromDB.getTxnId()) {
				gameInfo = gameInfoFromDB;
				break;
			}
		}

        return gameInfo;
    }

    /**
     * Build the player parameters
     * @param context
     *            the data stored in the context
     * @param gameInfo
     *            the data of game in progress 
     * @return build player parameter object
     */
    private PlayerParams buildPlayerParams(RGSContext context,
		            GameInfo gameInfo) {
		// The currency comes from the seed, while country, language, IP address and secure token
		// come from the stored game in progress.
		XTSeed seedData = (XTSeed) context.getSeedData();
        String uniqueId = seedData.getUniqueId();
        // The HTTP session id, terminal id, affiliate, device info and wager type are deliberately
        // left null here.
        String httpSessionId = null;

        // Set country, language and ip fields from game in progress
        String countryCode = gameInfo.getCountryCode();
        String currencyCode = seedData.getCurrencyCode();
        String language = gameInfo.getLanguageCode();
        String terminalId = null;
        String xtAffiliate = null;
        String ipAddress = gameInfo.getIpAddress();
        String secureToken = gameInfo.getSecureToken();
		ChannelEnum channel = gameInfo.getChannel();
		// A game in progress stored without a channel is treated as INT.
		if (channel == null) {
			channel = ChannelEnum.INT;
		}		

		DeviceInfo deviceInfo = null;
        WagerTypeEnum wagerType = null;
        long playerId = gameInfo.getPlayerId();
        long sessionId = gameInfo.getSessionId();
		IntegrationModeEnum integrationMode = gameInfo.getIntegrationMode();

		PlayerParamsBuilder playerBuilder = new PlayerParamsBuilder();
		// gameInProgress is always true because these parameters describe an existing game, not a
		// new one.
		playerBuilder.uniqueId(uniqueId).httpSessionId(httpSessionId)
        		.countryCode(countryCode).currencyCode(currencyCode)
        		.languageCode(language).ipAddress(ipAddress)
        		.terminalId(terminalId).secureToken(secureToken)
        		.xtAffiliateId(xtAffiliate).channel(channel)
        		.deviceInfo(deviceInfo).wagerType(wagerType)
        		.playerId(playerId).gameInProgress(true)
        		.sessionId(sessionId).integrationMode(integrationMode);

        return playerBuilder.build();
    }

    /**
     * Set the chain type on the player parameters 
     * @param context
     *            the data stored in the context
     * @param gameInfo
     *            the data of game in progress 
     * @param playerParams
     *            the data of the player parameter that will be update within this function              
     * @throws GameException
     */
    private void handleChainType(RGSContext context,
            GameInfo gameInfo,
            PlayerParams playerParams)
        throws GameException {
		XTSeed seedData = (XTSeed) context.getSeedData();
		String skinCode = seedData.getSkinCode();
		String channel = ChannelEnum.getString(seedData.getChannel());
		String presentationType = PresentationTypeEnum.getString(seedData
				.getPresentationType());

		// Get the paymodel id
		int payModelId = DataManager.gInstance.getPaymodelId(gameInfo
				.getSoftwareId());

		// The seed's presentation type is passed as is, without the STD default that
		// buildGameParams applies.
		GameValue game = DataManager.gInstance.getGamebyPaymodelId(skinCode,
				channel, presentationType, payModelId);
		String gameType = game.mGameType;

		// Lottery games take precedence over the integration mode. They get chain type LT and
		// wager type BUY, and the integration mode is never consulted.
		if (GameTypeUtil.isLotteryGame(gameType)) {
			playerParams.setChainType(ChainTypeEnum.LT);
			playerParams.setWagerType(WagerTypeEnum.BUY);
			return;
		}

		IntegrationModeEnum integrationMode = gameInfo.getIntegrationMode();
		// A null integration mode, or any mode other than XT1 or XT2, leaves the chain type as the
		// builder set it.
		if (integrationMode != null) {
			if (IntegrationModeEnum.XT1 == integrationMode) {
				playerParams.setChainType(ChainTypeEnum.XT1);
				return;
			} else if (IntegrationModeEnum.XT2 == integrationMode) {
				playerParams.setChainType(ChainTypeEnum.XT2);
				return;
			}
		}
	}

    /**
     * Build the game parameters
     * @param context
     *            the data stored in the context
     * @param gameInfo
     *            the data of game in progress 
     * @return use the data stored inside context and game in progress to build game parameter object
     * @throws GLEException
     */
	private GameParams buildGameParams(RGSContext context, GameInfo gameInfo)
            throws GameException, GLEException {
    	XTSeed seedData = (XTSeed) context.getSeedData();
		String uniqueId = seedData.getUniqueId();
		String skinCode = seedData.getSkinCode();
		
		ChannelEnum channel = seedData.getChannel();
		List<ChannelEnum> channels = DataManager.gInstance.getChannelCodes(skinCode);
		// The seed's channel must be one of the channels configured for the skin; otherwise error
		// 1009.
		if (!channels.contains(channel)) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 
					1009, "Invalid channel.");
		}
		String channelStr = ChannelEnum.getString(channel);

		PresentationTypeEnum presentationType = seedData.getPresentationType();
		String presentationTypeStr = null;
		// if presentation type is null just set it to defaut STD mode
		if (presentationType == null
				|| StringUtils.isEmpty(presentationType
						.toString())) {
			// A null presentation type, or one whose text is empty, is looked up as STD. The raw
			// value is still passed to getPayModel and to the builder.
			presentationTypeStr = PresentationTypeEnum
					.getString(PresentationTypeEnum.STD);
		} else {
			presentationTypeStr = PresentationTypeEnum
					.getString(presentationType);
		}	

		TechnologyEnum technology = seedData.getTechnology();

		SoftwareId softwareId = new SoftwareId(gameInfo.getSoftwareId());

		// Check if game is blocked by regulator
		SkinValue skinValue = DataManager.gInstance.getSkin(skinCode);
		// A game with no entry for the skin's regulator, channel and software id counts as blocked
		// (error 1051).
		String regulatorCd = skinValue.mRegulatorCd;
		GameValue regulatorGameValue = DataManager.gInstance.getGameByRegulator(
				regulatorCd, channelStr, softwareId.toString());
		if (regulatorGameValue == null) {
			throw new BusinessGLERtException(
					ExceptionModuleEnum.GE,
					1051,
					GLEExceptionUtil.getCustSupportArgs(skinCode,
							ChannelEnum.getString(channel)),
					StringUtils.format(false, "Game is blocked by regulator."));
		}

		// Need to get payModel id
		int paymodelId = DataManager.gInstance.getPaymodelId(softwareId
				.toString());
		GameValue gameValue = DataManager.gInstance.getGamebyPaymodelId(
				skinCode, channelStr, presentationTypeStr, paymodelId);

		// No game for this skin, channel, presentation type and paymodel means the game is not
		// enabled (error 1011).
		if (gameValue == null) {
			throw new BusinessGLERtException(
					ExceptionModuleEnum.GE,
					1011, GLEExceptionUtil
							.getCustSupportArgs(skinCode, channelStr),
					StringUtils.format(false, "Game is not enabled."));
		}

		// Check effective date
		Date effectiveDate = gameValue.getEffectiveDate();
		Date systemDate = Calendar.getInstance().getTime();
		// getEffectiveDate may be null
		if (effectiveDate != null && systemDate.before(effectiveDate)) {
			// A game whose effective date is still in the future uses the same code 1011 as a
			// disabled game. The message carries the details needed to tell them apart. A null
			// effective date never blocks.
			throw new BusinessGLERtException(
					ExceptionModuleEnum.GE,
					1011,
					GLEExceptionUtil.getCustSupportArgs(skinCode, channelStr),
					StringUtils
							.format(false,
									"Current date is before effective date "
											+ "[uniqueId: %s skinCode: %s presentType: %s paymodel: %s "
											+ "effectiveDate: %s]", uniqueId,
									skinCode, presentationTypeStr,
									paymodelId, effectiveDate));
		}

		// Game locale / language
		String language = gameInfo.getLanguageCode();

		String currencyCode = seedData.getCurrencyCode();

		// get game denom
		DenomValue denomValue = DataManager.getInstance().getDenom(gameInfo.getDenomId());

		// The denomination is rounded half up to two decimals, so 1 becomes 1.00 and 0.125 becomes
		// 0.13.
		BigDecimal denomAmount = new BigDecimal(denomValue.mDenomAmount)
				.setScale(2, BigDecimal.ROUND_HALF_UP);
		
		int denomId = denomValue.mDenomId;

		// Going through Double.toString keeps the short decimal form. A minimum bet of 0.1 becomes
		// 0.1, not the exact binary value 0.1000000000000000055….
		String minBetStr = Double.toString(gameInfo.getMinBet());
		BigDecimal minBet = new BigDecimal(minBetStr);

		// get min and max side bet amounts
		MiniBetAmtValue minBetValueObject = DataManager.gInstance
				.getMinBetAmt(skinCode, channelStr, presentationTypeStr,
						paymodelId, currencyCode, denomValue.mDenomId,
						minBet.doubleValue());

		// bet multiples
		Collection<BetMultiplierValue> betmultipliersFromDB = DataManager
				.getInstance().getBetMultipliers(skinCode, channelStr,
						presentationTypeStr, paymodelId, currencyCode, denomId);
		// The set stays null when no multipliers are configured, so the builder never receives an
		// empty set. Duplicate multipliers collapse into one entry.
		Set<Integer> betMultipliers = null;
		if (betmultipliersFromDB != null && !betmultipliersFromDB.isEmpty()) {
			betMultipliers = new HashSet<Integer>();

			for (BetMultiplierValue multiplier : betmultipliersFromDB) {
				betMultipliers.add(multiplier.mBetMultiplier);
			}
		}

		// get default bet multiplier
		int defaultBetMultiplier = DataManager.getInstance()
				.getDefaultBetMultiplier(skinCode, channelStr,
						presentationTypeStr, paymodelId, currencyCode, denomId);

		// get game option
		List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum
				.parseGameOptions(gameValue.mGameOptions);

		// awardCapAmt
		SkinCurrencyValue skinCurrencyValue = DataManager.getInstance()
				.getSkinCurrency(skinCode, currencyCode);

		// reveal version and reveal id
		PayModelValue payModelValue = DataManager.gInstance.getPayModel(
				skinCode, gameValue.mGameId, currencyCode, denomId, paymodelId,
				channel, presentationType);

		GameParamsBuilder gameBuilder = new GameParamsBuilder();
		// loadPreviousState is true only when the indicator is exactly "Y"; any other value means
		// false.
		gameBuilder.softwareId(softwareId)
				.languageCode(language).currencyCode(currencyCode)
				.denom(denomAmount).minimumBet(minBet)
				.maxBet(minBetValueObject.mMaxBetAmt).gameId(gameValue.mGameId)
				.gameName(gameValue.mGameName).denomId(denomId)
				.modelId(paymodelId)
				.loadPreviousState(gameValue.mPrevStateLoadInd.equals("Y"))
				.gameType(gameValue.mGameType)
				.gameOptionsList(gameOptionsEnumList)
				.addBetMultipliers(betMultipliers)
				.defaultBetMultiplier(defaultBetMultiplier)
				.presentationType(presentationType)
				.awardCapValue(BigDecimal.valueOf(skinCurrencyValue.mAwardCapAmt))
				.revealId(payModelValue.mRevealId)
				.revealVersionId(payModelValue.mRevealVersionId)
				.technology(technology);
		
		
		// Side bet limits are set only for games whose options include sidebet.
		if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)){
			gameBuilder.minSideBet(minBetValueObject.mMinSideBetAmt)
			.maxSideBet(minBetValueObject.mMaxSideBetAmt);
		}
		
		
		// Free spin fields are set only for a free spin game in progress, and the spin count
		// always starts at 0.
		if(gameInfo.isFreespin()){
			gameBuilder.isFreespin(true)
			.freespinBetIncrement(gameInfo.getFreespinStakePerLine())
			.freespinLines(gameInfo.getFreespinPayLines())
			.freespinTokenID(gameInfo.getFreespinToken())
			.freespinNum(0);
		}


		return gameBuilder.build();
    }

    /**
     * Build the non-standard parameter
     * @param context
     *            the data stored in the context
     * @param gameInfo
     *            the data of game in progress 
     * @return build ns parameter by using data in the context and game in progress
     * @throws GameException 
     */
    private NSParams buildNSParams(RGSContext context, GameInfo gameInfo) throws GameException {
		// The skin is looked up by the game in progress's skin code. Currency here also comes from
		// the game in progress, whereas the player and game parameters take it from the seed.
		XTSeed seedData = (XTSeed) context.getSeedData();
        String uniqueId = seedData.getUniqueId();

        SkinValue skinValue = DataManager.getInstance().getSkin(gameInfo.getSkinCode());

		// Uses the same conversions as buildGameParams, so the minimum bet and denomination
		// strings match those values. toPlainString avoids exponent notation, so a denomination of
		// 1 is sent as "1.00".
		String minBetStr = Double.toString(gameInfo.getMinBet());
		BigDecimal minBet = new BigDecimal(minBetStr);

		DenomValue denomValue = DataManager.getInstance().getDenom(gameInfo.getDenomId());

		BigDecimal denomAmount = new BigDecimal(denomValue.mDenomAmount)
				.setScale(2, BigDecimal.ROUND_HALF_UP);

		// The operator and skin codes are set both as builder fields and as named parameters.
		// terminalid and affiliate are always sent with null values.
		NSParamsBuilder nsBuilder = new NSParamsBuilder();
		nsBuilder.nsCode(skinValue.mOperatorCd)
				.skinCode(skinValue.mSkinCd)
				.addParameters("countrycode", gameInfo.getCountryCode())
				.addParameters("currencycode", gameInfo.getCurrencyCode())
				.addParameters("language", gameInfo.getLanguageCode())
				.addParameters("minbet", minBet.toPlainString())
				.addParameters("denomamount", denomAmount.toPlainString())
				.addParameters("nscode", skinValue.mOperatorCd)
				.addParameters("securetoken", gameInfo.getSecureToken())
				.addParameters("skincode", skinValue.mSkinCd)
				.addParameters("softwareid", gameInfo.getSoftwareId())
				.addParameters("uniqueid", uniqueId)
				.addParameters("autopull", skinValue.mTransferEntireBalInd)
				.addParameters("terminalid", null)
				.addParameters("affiliate", null);
		
        return nsBuilder.build();

    }
	
}
