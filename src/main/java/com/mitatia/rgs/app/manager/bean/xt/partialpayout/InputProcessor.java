/*
 * Builds the player, game and native-system parameter objects for one game launch from the
 * GameInfo seed held in the RGSContext. doProcess resolves skin, channel, regulator block,
 * paymodel, game, effective date, currency, minimum bet, language and bet multipliers through
 * DataManager lookups, in that order. Builders assemble the three parameter objects, which are
 * then validated, including a freespin check. Only if every step passes are they stored in the
 * context. Checked GameException and GLEException raised during the main flow are rewrapped as
 * CriticalGLERtException with code 1009.
 */
package com.mitatia.rgs.app.manager.bean.xt.partialpayout;

import com.talrolin.rgs.gle.params.DeviceInfo;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.GameTypeUtil;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.type.WagerTypeEnum;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.ArrayUtils;

/**
 * Holds no fields, so each run passes all of its state through the RGSContext it receives.
 */
public class InputProcessor extends XTAbstractProcess {

	/**
	 * Each lookup feeds the next. The skin supplies the operator code and regulator code, and the
	 * paymodel id taken from the software id keys the game, currency, minimum-bet, multiplier and
	 * pay-model lookups. A failure at any point throws before anything is written to the context.
	 */
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		
		try {

			GameInfo gameInfo = (GameInfo)context.getSeedData();
			// Without seed data there is nothing to build from, so this fails before any lookup
			// runs.
			if (gameInfo == null) {
				throw new GLERtException();
			}

			String skinCode = gameInfo.getSkinCode();
			String nsCode = ""; // taken from the skin's operator code below
			SoftwareId softwareId = new SoftwareId(gameInfo.getSoftwareId());
			String currencyCode = gameInfo.getCurrencyCode();
			String uniqueId = gameInfo.getUniqueId();
			String minBetStr = Double.toString(gameInfo.getMinBet());
			String language = gameInfo.getLanguageCode();
			// terminalId and xtAffiliate stay null throughout, so the player builder and the
			// "terminalid" and "affiliate" NS parameters receive null.
			String terminalId = null;
			String xtAffiliate = null;
			String channel = gameInfo.getChannel().toString();
			// An unrecognised channel string falls back to INT, so an unknown value becomes "INT"
			// before the skin's channel list is checked.
			channel = getDefaultChannel(channel);
			String presentType = gameInfo.getPresentationType().toString();
			// An empty presentation type becomes STD, which is then used as the presentation key
			// in every per-game lookup.
			presentType = StringUtils.defaultIfEmpty(presentType, PresentationTypeEnum.STD.toString());
			// deviceNumber and userAgent are never assigned, so both isNullOrEmpty checks below
			// are skipped and DeviceInfo stays empty.
			String deviceNumber = null;
			String userAgent = null;

			SkinValue skin = DataManager.gInstance.getSkin(skinCode);

			nsCode = skin.getOperatorCode();

			DenomValue denomValue = DataManager.getInstance().getDenom(gameInfo.getDenomId());

			List<ChannelEnum> channels = DataManager.gInstance.getChannelCodes(skinCode);
			// The normalised channel must be one of the skin's configured channels; otherwise the
			// launch is rejected with 1009.
			if (!channels.contains(ChannelEnum.fromString(channel))) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid channel.");
			}

			int gameId = 0;
			String gameName = null;
			BigDecimal minBet = BigDecimal.ZERO;
			int denomId = 0;
			boolean prevState = false;

			// A null result from the regulator-level lookup means the game is blocked for this
			// skin's regulator (1051), even if the skin has it enabled.
			GameValue regGame = DataManager.gInstance.getGameByRegulator(skin.mRegulatorCd, channel, softwareId.toString());
			if (regGame == null) { 
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1051, GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
						StringUtils.format(false, "Game is blocked by regulator.", new Object[0]));
			}

			// This paymodel id is the key shared by every later per-game lookup in this method and
			// in validateFreespin.
			int paymodelId = DataManager.gInstance.getPaymodelId(softwareId.toString());
			GameValue game = DataManager.gInstance.getGamebyPaymodelId(skinCode, channel, presentType, paymodelId);

			if (game == null) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
						StringUtils.format(false, "Game is not enabled.", new Object[0]));
			}
			
			Date effectiveDate = game.getEffectiveDate();
			Date systemDate = Calendar.getInstance().getTime();
			
			// A null effective date places no restriction; a current time earlier than the date is
			// rejected with 1011 and the identifying details in the message.
			if (effectiveDate != null && systemDate.before(effectiveDate)) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
						StringUtils.format(false, "Current date is before effective date [uniqueId: %s skinCode: %s presentType: %s paymodel: %s effectiveDate: %s]", 
								new Object[]{uniqueId, skinCode, presentType, Integer.valueOf(paymodelId), effectiveDate}));
			}

			gameId = game.mGameId;
			gameName = game.mGameName;
			// Only the exact string "Y" turns on previous-state loading; "y" or any other value
			// leaves it off.
			prevState = game.mPrevStateLoadInd.equals("Y");

			// throws if the currency is not allowed for this game
			getCurrency(currencyCode, channel, presentType, paymodelId, skinCode, gameId);
			// Fetched only after getCurrency has passed, so the skin-currency row is looked up
			// only for a currency the game allows; its award cap is used below.
			SkinCurrencyValue skinCurrencyValue = DataManager.getInstance().getSkinCurrency(skinCode, currencyCode);

			// Rounding mode 4 is half-up, so a denomination of 0.125 becomes 0.13.
			BigDecimal denomBigDecimal = new BigDecimal(denomValue.mDenomAmount).setScale(2, 4);
			denomId = denomValue.mDenomId;

			// Going through Double.toString keeps the decimal digits as printed, so a minimum bet
			// of 1.0 becomes BigDecimal 1.0 with scale 1, not an exact binary expansion.
			minBet = new BigDecimal(minBetStr);
			MiniBetAmtValue minBetValueObject = DataManager.gInstance.getMinBetAmt(skinCode, channel, presentType, paymodelId, currencyCode, denomValue.mDenomId, minBet.doubleValue());
			// No minimum-bet row for this skin, channel, presentation, paymodel, currency and
			// denomination means that denomination is not configured, so the game counts as not
			// enabled.
			if (minBetValueObject == null) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011, GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
						StringUtils.format(false, "Game is not enabled because the denom is null.", new Object[0]));
			}

			// The requested language may be replaced by a fallback; the returned code is what both
			// builders and the NS parameters receive.
			language = getValidLanguageCode(language, game);
			String secureToken = gameInfo.getSecureToken();

			Collection<BetMultiplierValue> c_betmultipliers = DataManager.getInstance().getBetMultipliers(skinCode, channel, presentType, paymodelId, currencyCode, denomId);
			Set<Integer> betMultipliers = null;
			// With no multiplier rows, betMultipliers stays null and addBetMultipliers receives
			// null rather than an empty set.
			if (c_betmultipliers != null && !c_betmultipliers.isEmpty()) {
				betMultipliers = new HashSet<Integer>();
				for (BetMultiplierValue multiplier : c_betmultipliers) {
					betMultipliers.add(Integer.valueOf(multiplier.mBetMultiplier));
				}
			}

			int defaultBetMultiplier = DataManager.getInstance().getDefaultBetMultiplier(skinCode, channel, presentType, paymodelId, currencyCode, denomId);
			String ipAddr = gameInfo.getIpAddress();

			DeviceInfo deviceInfo = new DeviceInfo(); 
			if (!StringUtils.isNullOrEmpty(deviceNumber)) {
				deviceInfo.setDeviceNumber(deviceNumber);
			}

			if (!StringUtils.isNullOrEmpty(userAgent)) {
				deviceInfo.setUserAgent(userAgent);
			}

			PayModelValue pv = DataManager.gInstance.getPayModel(skinCode, gameId, currencyCode, denomId, paymodelId, ChannelEnum.fromString(channel), PresentationTypeEnum.fromString(presentType));

			// The wager type is always BUY, and the HTTP session id is the numeric session id
			// rendered as a string.
			PlayerParamsBuilder playerBuilder = new PlayerParamsBuilder().uniqueId(uniqueId).httpSessionId(Long.toString(gameInfo.getSessionId())).countryCode(gameInfo.getCountryCode()).currencyCode(currencyCode)
					.languageCode(language).ipAddress(ipAddr).terminalId(terminalId).secureToken(secureToken).xtAffiliateId(xtAffiliate).channel(ChannelEnum.fromString(channel)).deviceInfo(deviceInfo).wagerType(WagerTypeEnum.BUY);

			PlayerParams playerParams = playerBuilder.build();
			// The player id, the game-in-progress flag, the session id and the integration mode
			// are set on the built object rather than through the builder.
			playerParams.setPlayerId(gameInfo.getPlayerId());
			
			playerParams.setGameInProgress(true);
			playerParams.setSessionId(gameInfo.getSessionId());
			playerParams.setIntegrationMode(gameInfo.getIntegrationMode());
			List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions(game.mGameOptions);
			GameParamsBuilder gameBuilder = new GameParamsBuilder().softwareId(softwareId).languageCode(language).currencyCode(currencyCode).denom(denomBigDecimal).minimumBet(minBet)
					.maxBet(minBetValueObject.mMaxBetAmt).gameId(gameId).gameName(gameName).denomId(denomId).modelId(paymodelId).loadPreviousState(prevState).gameType(game.mGameType)
					.gameOptionsList(gameOptionsEnumList).addBetMultipliers(betMultipliers).defaultBetMultiplier(defaultBetMultiplier).presentationType(PresentationTypeEnum.fromString(presentType)).
					awardCapValue(BigDecimal.valueOf(skinCurrencyValue.mAwardCapAmt)).revealId(pv.mRevealId).technology(gameInfo.getTechnology()).revealVersionId(pv.mRevealVersionId).jackpotType(game.mJackpotType);
			
			// Side-bet limits are copied from the minimum-bet row only when the game's options
			// include sidebet.
			if (gameOptionsEnumList.contains(GameOptionsEnum.sidebet)) {
				gameBuilder.minSideBet(minBetValueObject.mMinSideBetAmt).maxSideBet(minBetValueObject.mMaxSideBetAmt);
			}
			if (gameInfo.isFreespin()){
				// The freespin count starts at zero; stake per line, pay lines and token come
				// straight from the seed and are checked in validateFreespin.
				gameBuilder.isFreespin(true).freespinBetIncrement(gameInfo.getFreespinStakePerLine()).freespinLines(gameInfo.getFreespinPayLines()).freespinTokenID(gameInfo.getFreespinToken()).freespinNum(0);
			}
			
			GameParams gameParams = gameBuilder.build();

			// The same values also go into a lower-case key map, with "autopull" taken from the
			// skin's transfer-entire-balance indicator and numbers written with toPlainString so
			// no exponent appears.
			NSParamsBuilder nsBuilder = new NSParamsBuilder().nsCode(nsCode).skinCode(skinCode).addParameters("countrycode", playerParams.getCountryCode()).addParameters("currencycode", currencyCode)
					.addParameters("language", language).addParameters("minbet", minBet.toPlainString()).addParameters("denomamount", denomBigDecimal.toPlainString()).addParameters("nscode", nsCode)
					.addParameters("securetoken", secureToken).addParameters("skincode", skinCode).addParameters("softwareid", softwareId.toString()).addParameters("uniqueid", uniqueId)
					.addParameters("autopull", skin.mTransferEntireBalInd).addParameters("terminalid", terminalId).addParameters("affiliate", xtAffiliate);

			NSParams nsParams = nsBuilder.build();

			// Player, game and NS checks run before the freespin check, and the first failure
			// throws, so the context never receives a partial set.
			validatePlayerParams(playerParams);
			validateGameParams(gameParams);
			validateNSParams(nsParams);

			validateFreespin(playerParams,gameParams,nsParams);
			
			context.putObject("PlayerParams", playerParams);
			context.putObject("GameParams", gameParams);
			context.putObject("NSParams", nsParams);

		} catch (GameException e) {
			throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1009, "Input is invalid.");
		} catch (GLEException e) {
			throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1009, "Input is invalid.");
		} 
	}

	/**
	 * Currency and language must be non-blank, and a device number, if present, must pass
	 * isValidDeviceNumber. For cash currencies, as judged by GameUtil.isCashGame, uniqueId,
	 * countryCode and secureToken are also required; non-cash games skip those three checks.
	 */
	private void validatePlayerParams(PlayerParams params) {
		boolean isCashGame =  GameUtil.isCashGame(params.getCurrencyCode());
		if (!StringUtils.isBlank(params.getCurrencyCode()) && !StringUtils.isBlank(params.getLanguageCode()) && (params.getDeviceInfo() == null || params.getDeviceInfo().getDeviceNumber() == null || isValidDeviceNumber(params.getDeviceInfo().getDeviceNumber())) &&
				(!isCashGame ||!StringUtils.isBlank(params.getUniqueId())) &&
				(!isCashGame || !StringUtils.isBlank(params.getCountryCode())) &&
				(!isCashGame || !StringUtils.isBlank(params.getSecureToken()))) {
			return;
		} else
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input player parameters are invalid.");
	}

	private void validateGameParams(GameParams params)
	{
		// Requires a software id, a language of at least two characters, a currency of exactly
		// three, a positive minimum bet and award cap, a game id of at least 1 and a non-empty
		// name. For example, currency "US" fails.
		if ((params.getSoftwareId() != null) && (params.getLanguageCode().length() >= 2) && 
				(params.getCurrencyCode().length() == 3) && (params.getMinimumBet().compareTo(BigDecimal.ZERO) > 0) &&
				(params.getAwardCapValue().compareTo(BigDecimal.ZERO) > 0) && (params.getGameId() >= 1) &&
				(params.getGameName().length()) >= 1)
			return;
		else
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input game parameters are invalid.");
	}

	private void validateNSParams(NSParams params)
	{
		// The NS code must be non-empty and the skin code at least two characters long.
		if ((params.getNSCode().length() != 0) && (params.getSkinCode().length() >= 2))
			return;
		else
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input native system parameters are invalid.");
	}


	/**
	 * Returns the first skin-level currency entry whose code matches case-insensitively, so "eur"
	 * matches "EUR". Otherwise it never returns; it consults the game's own currency list only to
	 * choose the error code.
	 */
	private CurrencyValue getCurrency(final String currencyCode, 
			final String channel, 
			final String presentationType, 
			final int modelId, 
			final String skinCode, 
			final int gameId)
					throws GameException
	{
		Collection<CurrencyValue> currencyValues = null;
		currencyValues = DataManager.gInstance.getCurrency(skinCode, channel, presentationType, modelId);

		for (CurrencyValue currencyValue: currencyValues)
		{
			if (currencyValue.mCurrencyCd.equalsIgnoreCase(currencyCode)){
				return currencyValue;
			}
		}

		currencyValues = DataManager.gInstance.getCurrency(gameId);

		boolean supportedCurrency = false;
		for (CurrencyValue currencyValue: currencyValues)
		{
			if (currencyValue.mCurrencyCd.equalsIgnoreCase(currencyCode)){
				supportedCurrency = true;
				break;
			}
		}
		// 1036 means the game has no such currency at all; 1045 means the game supports it but the
		// skin's configuration for this channel, presentation and model does not.
		if (!supportedCurrency){
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1036, "The game is not supported in this currency " + currencyCode + ".");
		}else{
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1045, "Player is not permitted to play this game in this currency " + currencyCode + ".");
		}
	}


	/**
	 * Returns at once for non-freespin games. Otherwise the game presentation for the player's
	 * technology must have freespin enabled, the token, stake and lines must be sane, the stake
	 * must map to an allowed multiplier, and the lines must equal the pay model's largest payline
	 * count.
	 */
	private void validateFreespin(PlayerParams playerParams, GameParams gameParams, NSParams nsParams)
	{
		try{
			if (gameParams.isFreespin()) {

				Collection<GamePresentationValue> gamePresValueList  = DataManager.gInstance.getGamePresentation(nsParams.getSkinCode(), 
						playerParams.getChannel().toString(), 
						gameParams.getGameId(), 
						gameParams.getPresentationType().toString());

				GamePresentationValue gamePresentation = null;
				// No break, so if several entries share the technology code, the last one wins.
				for (GamePresentationValue value : gamePresValueList) {
					if (value.mTechCode.equals(gameParams.getTechnology().name())) {
						gamePresentation = value;
					}
				}

				// A missing presentation for this technology is treated the same as freespin being
				// disabled.
				if (gamePresentation == null || !"Y".equals(gamePresentation.mEnableFreespin)) {
					throw new BusinessGLERtException(
							ExceptionModuleEnum.GE, 
							1609, 
							"Freespin is not enabled for this game.");
				}
			} else {
				return;
			}
		}
		catch(GameException ge) {
			throw new CriticalGLERtException(ge, ExceptionModuleEnum.GE, 1009, "Input is invalid." );
		}

		// The stake check rejects only negatives, so a stake of 0 passes here; zero or negative
		// lines and an empty token fail.
		if (StringUtils.isEmpty(gameParams.getFreespinTokenID()) || 
				new BigDecimal(0).compareTo(gameParams.getFreespinBetIncrement()) > 0 ||
				gameParams.getFreespinLines() <= 0) {
			throw new BusinessGLERtException(
					ExceptionModuleEnum.GE, 
					1609, 
					"Input game parameters (freespin_tokenID) are invalid."
					);
		}

		// The stake is expressed in denomination units and truncated toward zero. A stake of 0.50
		// over a denomination of 0.10 gives 5, so 5 must be an allowed multiplier; 0.55 gives 5.5,
		// which also maps to 5.
		BigDecimal betIncrement = gameParams.getFreespinBetIncrement().divide(gameParams.getDenomAmount());
		if (!gameParams.getBetMultipliers().contains(betIncrement.toBigInteger().intValue()))
		{
			throw new BusinessGLERtException(
					ExceptionModuleEnum.GE, 
					1609, 
					"Input game parameters (freespin_bet) are invalid."
					);
		
		}

		try {
			PayModelValue pv = DataManager.gInstance.getPayModel(
					nsParams.getSkinCode(),
					gameParams.getGameId(),
					playerParams.getCurrencyCode(),
					gameParams.getDenomId(),
					gameParams.getModelId(),
					playerParams.getChannel(),
					gameParams.getPresentationType()
					);
			String paylines = pv.mPaylines;

			// A pay model without payline data cannot be checked against the requested lines, so
			// the input is rejected as critical.
			if (StringUtils.isEmpty(paylines)) {
				throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1009, "Input is invalid." );
			}

			// the largest configured payline count must match the requested freespin lines
			StringTokenizer tok = new StringTokenizer(paylines, ":");
			// For paylines "1:10:20" the maximum is 20, so freespin lines must be exactly 20.
			int costToCover = 0;
			while (tok.hasMoreTokens()) {
				int step = Integer.valueOf(tok.nextToken());
				if (costToCover < step) {
					costToCover = step;
				}
			}

			if (costToCover != gameParams.getFreespinLines()) {
				throw new BusinessGLERtException(
						ExceptionModuleEnum.GE, 
						1609, 
						"Input player parameters (freespin_lines) are invalid."
						);
			}
		} catch (GameException e) {
			throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1009, "Input is invalid." );
		}
	}

	/**
	 * The game's allowed languages are read for the "HTML" type for lottery games and "FLSH"
	 * otherwise. Candidates come from the requested locale, then the JVM default language, then
	 * the system default code. The first candidate that is both a known language and allowed for
	 * the game is returned.
	 */
	public static String getValidLanguageCode(String languageCode, GameValue game)
			throws GameException {
		Collection<LanguageValue> validLanguages = null;
		
		if (GameTypeUtil.isLotteryGame(game)) {
			validLanguages = DataManager.gInstance.getLanguages(game.mGameId, "HTML");
		} else {
			validLanguages = DataManager.gInstance.getLanguages(game.mGameId, "FLSH");
		}

		List<String> validLanguageCodes = new ArrayList<String>();
		for (LanguageValue validLanguage : validLanguages) {
			validLanguageCodes.add(validLanguage.mLangCd);
		}

		Locale locale = LocaleUtil.getLocale(languageCode);

		String[] localeLanguageCodes = LocaleUtil.buildCandidates(locale);

		// The fallbacks are appended after the locale candidates, so any match derived from the
		// request wins over them.
		localeLanguageCodes = (String[]) ArrayUtils.add(localeLanguageCodes,
				Locale.getDefault().getLanguage());
		localeLanguageCodes = (String[]) ArrayUtils.add(localeLanguageCodes,
				DataManager.gInstance.getSystemSettings().mDefLanguageCode);

		for (String localeLanguageCode : localeLanguageCodes) {
			if (isValidLanguageCode(localeLanguageCode, validLanguageCodes)) {
				return localeLanguageCode;
			}
		}

		throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid language code.");
	}
	
	
	/**
	 * A candidate counts only if it is non-null, exists as a language in DataManager and appears
	 * in the game's list.
	 */
	private static boolean isValidLanguageCode(String localeLanguageCode,
			List<String> validLanguageCodes) throws GameException {
		if (localeLanguageCode != null
				&& DataManager.gInstance.getLanguage(localeLanguageCode) != null
				&& validLanguageCodes.contains(localeLanguageCode)) {
			return true;
		}
		return false;
	}
	
	/**
	 * Example: an unrecognised value makes fromString return null, so INT's string form is
	 * returned; a recognised value is returned in the enum's canonical string form.
	 */
	private static String getDefaultChannel(String channel) {
		ChannelEnum chEnum = ChannelEnum.fromString(channel);
		if (chEnum == null) return ChannelEnum.INT.toString();
		return chEnum.toString();
	}
	
	/**
	 * Checks if the string contains a valid IPv4 formatted IP address
	 */
	protected static boolean isValidIP(String ip) {
		try {
			String[] parts = ip.split("\\."); // $NON-NLS-1$
			if (parts.length !=  4) {
				return false;
			}
			for (int i = 0; i < parts.length; i++) {
				int val = Integer.parseInt(parts[i]);
				if ((val < 0) || (val > 255)) {
					return false;
				}
			}
		} catch (Exception e) {
			return false;
		}
		return true;
	}

	protected static boolean isValidDeviceNumber(String deviceNumber) {
		// The digit count is built from the input's own length, so the string must be "+" followed
		// only by digits. "+441234" has length 7, which requires six digits after the plus sign,
		// and matches.
		if (deviceNumber != null && deviceNumber.matches("^\\+\\d{" + (deviceNumber.length()-1) + "}")) { // $NON-NLS-1$
			return true;
		}
		return false;
	}
}
