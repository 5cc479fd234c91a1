/*
 * Builds the player, game and native-system parameter sets for auto-completing a game round,
 * starting from the stored game record held by the auto-complete parameter in the context.
 * doProcess resolves the skin, denomination, channel, regulator approval, game, currency, minimum
 * bet, language and bet multipliers through the shared DataManager. It then assembles
 * PlayerParams, GameParams and NSParams with builders, validates each set and any freespin
 * settings, and writes them back onto the same AutoCompleteParameter together with values read
 * from the context. Static helpers pick a language, default the channel, and check IP and
 * device-number formats.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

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
import com.mitatia.rgs.util.manager.seed.AutoCompleteReasonEnum;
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
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

import org.apache.commons.lang.ArrayUtils;

/**
 * Every check in this process rejects bad input by throwing rather than returning a status, so a
 * successful doProcess means all lookups matched.
 */
public class InputProcess extends XTAbstractProcess 
{
  /**
   * Language lookup type for games that are not lottery games.
   */
  private static final String CLIENT_TYPE = "FLSH";
  
  /**
   * Language lookup type for lottery games.
   */
  private static final String LOTTERY_TYPE = "HTML";
  
  
  /**
   * The order of steps matters because later lookups depend on earlier results: paymodel id needs
   * the software id, the game needs the paymodel id, and the currency, minimum bet and multiplier
   * lookups need the game, channel, presentation type and denom.
   */
  @SuppressWarnings("deprecation")
  public void doProcess(final RGSContext context) throws RGSManagerException 
  {
    try 
    {
       // The same parameter object is both the source of input (game info, previous game params)
       // and the destination of the built parameter sets.
       AutoCompleteParameter autoCompleteParameter = AutoCompleteUtil.getParameter(context);      
       GameInfo gameInfo = autoCompleteParameter.getGameInfo();
      
       // A missing game record aborts at once with a GLERtException carrying no code or message.
       if(gameInfo == null) throw new GLERtException(); 

       /** Intialize values **/

       // Run Module Parameters
       String skinCode = gameInfo.getSkinCode();
       // The software id's string form is the key for the regulator and paymodel lookups below.
       SoftwareId softwareId = new SoftwareId(gameInfo.getSoftwareId());
       String currencyCode = gameInfo.getCurrencyCode();
       
       // Player parameters        
       String uniqueId = gameInfo.getUniqueId();
       // Going through Double.toString before building the BigDecimal at step 154 keeps the short
       // decimal form, e.g. 0.1 becomes exactly 0.1 rather than the binary expansion of the
       // double.
       String minBetStr = Double.toString(gameInfo.getMinBet());        
       String language = gameInfo.getLanguageCode();
       // These stay null here and are passed unchanged into the player builder and the NS
       // parameter map.
       String terminalId = null;
       String xtAffiliate = null;

       // An unrecognised channel string is replaced by INT through getDefaultChannel.
       String channel = gameInfo.getChannel().toString();
       channel = getDefaultChannel(channel);

       String presentType = gameInfo.getPresentationType().toString(); 
       // An empty presentation type falls back to STD.
       presentType = StringUtils.defaultIfEmpty(presentType, PresentationTypeEnum.STD.toString());
       // Both stay null, so the DeviceInfo built below is left without a device number or user
       // agent.
       String deviceNumber = null;
       String userAgent = null;

       // skin Parameters
       SkinValue skinValue = DataManager.getInstance().getSkin(gameInfo.getSkinCode());
       // The skin's operator code becomes the NS code, which validateNSParams requires to be
       // non-empty.
       String nsCode = skinValue.getOperatorCode();

       // The denomination comes from the denom id stored with the game, not from any default.
       DenomValue denomValue = DataManager.getInstance().getDenom(gameInfo.getDenomId());
       List<ChannelEnum> channels = DataManager.gInstance.getChannelCodes(skinCode);
       // The normalised channel must be one of the skin's configured channels; otherwise the
       // request fails with code 1009.
       if (!channels.contains(ChannelEnum.fromString(channel)))
       {
    	    throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid channel.");
       }

       int gameId = 0;
       String gameName = null;
       BigDecimal minBet = BigDecimal.ZERO;
       int denomId = 0;
       // This skin value supplies the regulator code and the transfer-entire-balance indicator
       // used for the autopull parameter.
       SkinValue skin = DataManager.gInstance.getSkin(skinCode);
             
       GameValue regGame = DataManager.gInstance.getGameByRegulator(skin.mRegulatorCd, channel, softwareId.toString());
       // No game for the skin's regulator, channel and software id means the regulator blocks it,
       // reported as code 1051.
       if (regGame == null) {
         throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1051,
             GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
             StringUtils.format(false, "Game is blocked by regulator."));
       }

       // The paymodel id drives every later lookup of game, currency, minimum bet, multipliers and
       // paymodel.
       int paymodelId = DataManager.gInstance.getPaymodelId(softwareId.toString());

       GameValue game = DataManager.gInstance.getGamebyPaymodelId(skinCode, channel, presentType, paymodelId);
       // No game for this skin, channel, presentation type and paymodel means it is not enabled,
       // code 1011.
       if(game == null)
       {
       throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
           GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
           StringUtils.format(false, "Game is not enabled."));
       }
       
       // Check Game Effective Date
       Date effectiveDate = game.getEffectiveDate();
       Date systemDate = Calendar.getInstance().getTime();
       // A null effective date means no restriction; if the effective date is tomorrow and today
       // is earlier, the game is rejected with 1011.
       if (effectiveDate != null && systemDate.before(effectiveDate))
       {
         throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
             GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
             StringUtils.format(false, "Current date is before effective date [uniqueId: %s skinCode: %s presentType: %s paymodel: %s effectiveDate: %s]", uniqueId, skinCode, presentType, paymodelId, effectiveDate));
       }

       gameId = game.mGameId;
       gameName = game.mGameName;
       
       boolean loadPreviousState = false;
       // Previous state is loaded only when the indicator is exactly "Y"; any other value,
       // including "y", leaves it false.
       loadPreviousState = game.mPrevStateLoadInd.equals("Y");

       // The returned value is discarded; the call is made only for its checks, which throw 1036
       // or 1045 when the currency is not allowed.
       getCurrency(currencyCode, channel, presentType, paymodelId, skinCode, gameId);
       SkinCurrencyValue skinCurrencyValue = DataManager.getInstance().getSkinCurrency(skinCode, currencyCode);
       
       // The denom amount is rounded half-up to two places, e.g. 0.125 becomes 0.13.
       BigDecimal denomBigDecimal = new BigDecimal(denomValue.mDenomAmount).setScale(2, BigDecimal.ROUND_HALF_UP);
       denomId = denomValue.mDenomId;
       
       minBet = new BigDecimal(minBetStr);         
       
       // A minimum-bet row must exist for this exact combination, including the denom id and the
       // stored minimum bet; it supplies the maximum bet and side-bet limits.
       MiniBetAmtValue minBetValueObject = DataManager.gInstance.getMinBetAmt(skinCode, channel, presentType, paymodelId, currencyCode, denomValue.mDenomId, minBet.doubleValue());
       if (minBetValueObject == null)
       {       	   
           throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1011,
                   GLEExceptionUtil.getCustSupportArgs(skinCode, channel),
                   StringUtils.format(false, "Game is not enabled because the denom is null."));
       }

        // The stored language is replaced by the first candidate that is valid for this game,
        // which may differ from what the player used.
        language = getValidLanguageCode(language, game);

       //NS Params
       String secureToken = gameInfo.getSecureToken();
              
       Collection<BetMultiplierValue> c_betmultipliers = DataManager.getInstance().getBetMultipliers(skinCode, channel, presentType, paymodelId, currencyCode, denomId);

       Set<Integer> betMultipliers = null;
       // When no multiplier rows exist, betMultipliers stays null; that null is passed to the game
       // builder and the multiplier check is skipped.
       if(c_betmultipliers != null && !c_betmultipliers.isEmpty()){
         betMultipliers = new HashSet<Integer>();
         for (BetMultiplierValue multiplier : c_betmultipliers) {
             betMultipliers.add(multiplier.mBetMultiplier);
         }
       }

       // The default multiplier is looked up even when no multiplier rows exist.
       int defaultBetMultiplier = DataManager.getInstance().getDefaultBetMultiplier(skinCode, channel, presentType, paymodelId, currencyCode, denomId);
       
       if(betMultipliers != null){ 
         // Aligns the previous game params' multiplier set with the configured set before new game
         // params replace them.
         checkMultipliers(autoCompleteParameter.getGameParams(), betMultipliers);
       }
      
       String ipAddr = gameInfo.getIpAddress();
       DeviceInfo deviceInfo = new DeviceInfo();
       // Device number and user agent are copied only when non-empty, so the device-number check
       // in validatePlayerParams is skipped while it stays unset.
       if (!StringUtils.isNullOrEmpty(deviceNumber)) 
       {
           deviceInfo.setDeviceNumber(deviceNumber);
       }

       if (!StringUtils.isNullOrEmpty(userAgent)) 
       {
           deviceInfo.setUserAgent(userAgent);
       }
       
       // The paymodel value supplies the reveal id and reveal version id for the game builder.
       PayModelValue pv = DataManager.gInstance.getPayModel(skinCode, gameId, currencyCode, denomId, paymodelId, ChannelEnum.fromString(channel), PresentationTypeEnum.fromString(presentType));
       
       // The numeric session id is passed as a string for the HTTP session id, and the wager type
       // is always BUY.
       PlayerParamsBuilder playerBuilder = new PlayerParamsBuilder().uniqueId(uniqueId).httpSessionId(Long.toString(gameInfo.getSessionId())).countryCode(gameInfo.getCountryCode()).currencyCode(currencyCode).languageCode(language).ipAddress(ipAddr).terminalId(terminalId).secureToken(secureToken).xtAffiliateId(xtAffiliate).channel(ChannelEnum.fromString(channel)).deviceInfo(deviceInfo).wagerType(WagerTypeEnum.BUY);
       
       // Player id, in-progress flag, session id and integration mode are set after build,
       // directly from the stored game record.
       PlayerParams playerParams = playerBuilder.build();
       playerParams.setPlayerId(autoCompleteParameter.getGameInfo().getPlayerId());
       playerParams.setGameInProgress(true);
       playerParams.setSessionId(autoCompleteParameter.getGameInfo().getSessionId());
       playerParams.setIntegrationMode(autoCompleteParameter.getGameInfo().getIntegrationMode());

       //Generate Game Params
       List<GameOptionsEnum> gameOptionsEnumList = GameOptionsEnum.parseGameOptions(game.mGameOptions);

       // The award cap is converted with BigDecimal.valueOf, which uses the double's string form,
       // so it must be greater than zero to pass validateGameParams.
       GameParamsBuilder gameBuilder = new GameParamsBuilder().softwareId(softwareId).languageCode(language).currencyCode(currencyCode).denom(denomBigDecimal).minimumBet(minBet).maxBet(minBetValueObject.mMaxBetAmt).gameId(gameId).gameName(gameName).denomId(denomId).modelId(paymodelId).loadPreviousState(loadPreviousState).gameType(game.mGameType).gameOptionsList(gameOptionsEnumList).addBetMultipliers(betMultipliers).defaultBetMultiplier(defaultBetMultiplier).presentationType(PresentationTypeEnum.fromString(presentType)).awardCapValue(BigDecimal.valueOf(skinCurrencyValue.mAwardCapAmt)).revealId(pv.mRevealId).revealVersionId(pv.mRevealVersionId);

       // Side-bet limits are applied only when the game options include sidebet.
       if(gameOptionsEnumList.contains(GameOptionsEnum.sidebet)){
    	 gameBuilder.minSideBet(minBetValueObject.mMinSideBetAmt).maxSideBet(minBetValueObject.mMaxSideBetAmt);
       }

       // For freespin rounds the stake per line, pay lines and token come from the game record,
       // and the freespin count is set to 0; validateFreespin checks them below.
       if(gameInfo.isFreespin()){
    	 gameBuilder.isFreespin(true).freespinBetIncrement(gameInfo.getFreespinStakePerLine()).freespinLines(gameInfo.getFreespinPayLines()).freespinTokenID(gameInfo.getFreespinToken()).freespinNum(0);
       }
       
       GameParams gameParams = gameBuilder.build();
       
       //Generate NSParams
       NSParamsBuilder nsBuilder = new NSParamsBuilder().nsCode(nsCode).skinCode(skinCode).addParameters("countrycode", playerParams.getCountryCode()).addParameters("currencycode", currencyCode).addParameters("language", language).addParameters("minbet", minBet.toPlainString()).addParameters("denomamount", denomBigDecimal.toPlainString()).addParameters("nscode", nsCode).addParameters("securetoken", secureToken).addParameters("skincode", skinCode).addParameters("softwareid", softwareId.toString()).addParameters("uniqueid", uniqueId).addParameters("autopull", skin.mTransferEntireBalInd).addParameters("terminalid", terminalId).addParameters("affiliate", xtAffiliate);
       // Map keys are lowercase, and amounts use plain strings, e.g. a denom of 0.1 at scale 2 is
       // sent as "0.10". Terminal id and affiliate are added as null.
       NSParams nsParams = nsBuilder.build();
       
       // validate parameters
       validatePlayerParams(playerParams);
       // All validation runs before any setter on autoCompleteParameter, so a rejected input
       // leaves its stored params unchanged apart from the multiplier set adjusted by
       // checkMultipliers.
       validateGameParams(gameParams);
       validateNSParams(nsParams);
       
       // validate freespin
       validateFreespin(playerParams, gameParams, nsParams);

        

       /**
        * Set these values from the details obtained from being parsed into parameters
        */

       autoCompleteParameter.setGameParams(gameParams);
       // Game, player and NS params are replaced together so that they always describe the same
       // round.
       autoCompleteParameter.setPlayerParams(playerParams);
        
        //Set New Params In AutoCompleteParameter       
       autoCompleteParameter.setNsParams(nsParams);

       // If the value is not set in the context, set it default to false
       Object obj = context.getObject("IS_COMPLETE");
       // IS_COMPLETE must hold a Boolean when present; absence means not complete.
       autoCompleteParameter.setComplete(obj == null ? false : ((Boolean)obj).booleanValue());

       // Set autoPullReason from Context
       autoCompleteParameter.setReason((AutoCompleteReasonEnum)context.getObject("REASON"));
       
       obj = context.getObject("MINUTE");
       // MINUTE must hold an Integer when present; absence means 0.
       autoCompleteParameter.setMinute(obj == null ? 0 : ((Integer)obj).intValue());

      // Set admin user from Context
       obj = context.getObject("ADMIN_USER_ID");
       // The admin user id and name stay null when the context does not supply them.
       autoCompleteParameter.setAdminUserId(obj == null ? null : (Integer)obj);

       obj = context.getObject("ADMIN_USER_NAME");
       autoCompleteParameter.setAdminUserName(obj == null ? null : (String)obj);
       
    } 
    catch (GameException e) 
    {
        // Only checked GameException and GLEException are rewrapped as critical 1009 errors with
        // the cause kept; other exceptions propagate as thrown.
        throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1009, "Input is invalid.");
    } 
    catch (GLEException e) 
    {
        throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1009, "Input is invalid.");
    }
  }  
  
  
  /**
   * Validate player parameters.
   * If the data is invalid then throw {@link BusinessGLERtException} with
   * error code 1009.
   * @param params player parameters to be validated.
   */
  private void validatePlayerParams(PlayerParams params)
  {
	  // Whether the game is a cash game depends only on the currency code; games that are not cash
	  // games may omit the unique id, country code and secure token.
	  boolean isCashGame = GameUtil.isCashGame(params.getCurrencyCode());

	  if (StringUtils.isBlank(params.getCurrencyCode())
		|| StringUtils.isBlank(params.getLanguageCode())
        || !isValidIP(params.getIPAddress())
        || (params.getDeviceInfo() != null && params.getDeviceInfo().getDeviceNumber() != null
        && !isValidDeviceNumber(params.getDeviceInfo().getDeviceNumber()))
        || (isCashGame && StringUtils.isBlank(params.getUniqueId()))
        || (isCashGame && StringUtils.isBlank(params.getCountryCode()))
        || (isCashGame && StringUtils.isBlank(params.getSecureToken()))) {

         throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input player parameters are invalid.");
     }
  }
  
  
  /**
   * Validate game parameters.
   * If the data is invalid then throw {@link BusinessGLERtException} with
   * error code 1009.
   * @param params game parameters to be validated.
   */
  private void validateGameParams(GameParams params)
  {
	  // A worked case that passes: language "en" (at least two characters), currency "EUR"
	  // (exactly three), minimum bet and award cap above zero, game id at least 1, and a non-empty
	  // game name.
	  if (params.getSoftwareId() == null || params.getLanguageCode().length() < 2
        	|| params.getCurrencyCode().length() != 3 || params.getMinimumBet().compareTo(BigDecimal.ZERO) <= 0
        	|| params.getAwardCapValue().compareTo(BigDecimal.ZERO) <= 0 || params.getGameId() < 1
        	|| (params.getGameName().length() < 1)) {
        throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input game parameters are invalid.");
    }
  }
  
  
  /**
   * Validate native system parameters.
   * If the data is invalid then throw {@link BusinessGLERtException} with
   * error code 1009.
   * @param params native system parameters to be validated.
   */
  private void validateNSParams(NSParams params)
  {
	  // The NS code must be non-empty and the skin code at least two characters long.
	  if ((params.getNSCode().length() == 0)
        	|| (params.getSkinCode().length() < 2)) {
        throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Input native system parameters are invalid.");
    }	  
  }
  
  
  
  /**
   * Validates that the particular game engine software which is being started is permitted to be played
   * in the currency for which it has been started.
   * @param currencyCode - player currency code
   * @param channel - channel code
   * @param presentationType - presentation type
   * @param modelId - paymodel id
   * @param skinCode - skin code
   * @param gameId - game id
   * @return the currency value
   * @throws GameException
   */
  private CurrencyValue getCurrency(final String currencyCode, final String channel, final String presentationType, final int modelId, final String skinCode, final int gameId) throws GameException 
  {
     //chk player currency vs games currency
        Collection<CurrencyValue> currencyValues = DataManager.gInstance.getCurrency(skinCode, channel, presentationType, modelId);
        // The first pass returns the matching currency, compared case-insensitively, if it is
        // configured for this skin, channel, presentation type and paymodel.
        for (final CurrencyValue currencyValue1 : currencyValues) 
        {
            if (currencyValue1.mCurrencyCd.equalsIgnoreCase(currencyCode)) return currencyValue1;
        }
        // The second pass only decides which error to raise: 1036 if the game supports the
        // currency nowhere, 1045 if it does but not for this skin combination.
        currencyValues = DataManager.gInstance.getCurrency(gameId);
        boolean supportedCurrency = false;
        for (final CurrencyValue currencyValue1 : currencyValues) 
        {
            if (currencyValue1.mCurrencyCd.equalsIgnoreCase(currencyCode)) 
            {
               supportedCurrency = true;
               break;
            }
        }
        if(!supportedCurrency)
        {
           throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1036,  "The game is not supported in this currency " + currencyCode + ".");
        }
     // Reached only when the game supports the currency but the skin combination does not permit
     // it.
     throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1045, "Player is not permitted to play this game in this currency " + currencyCode + ".");
  }
  

  /**
   * Does nothing unless the game params are flagged as freespin; each failing check throws 1609.
   */
  private void validateFreespin( PlayerParams playerParams, GameParams gameParams, NSParams nsParams){
	   if(gameParams.isFreespin())
	   {
		   try {
			    // Presentations are looked up by skin, channel, game id and presentation type,
			    // then matched on technology.
			    Collection<GamePresentationValue> gamePresValueList = DataManager.gInstance.getGamePresentation(nsParams.getSkinCode(), playerParams.getChannel().toString(), gameParams.getGameId(), gameParams.getPresentationType().toString()); 
				GamePresentationValue gamePresentation = null;
		        for (GamePresentationValue value : gamePresValueList)
		        {
		        	// If several rows match the technology name, the last one wins.
		        	if(value.mTechCode.equals(gameParams.getTechnology().name()))gamePresentation = value;
		        }

			   // A missing matching presentation and a freespin flag other than "Y" are rejected
			   // alike.
			   if(gamePresentation == null || !"Y".equals(gamePresentation.mEnableFreespin)){
				   throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1609, "Freespin is not enabled for this game.");
			   }

           } catch (GameException ge) {
			   throw new CriticalGLERtException(ge, ExceptionModuleEnum.GE, 1009, "Input is invalid.");
			}

	       // A zero stake per line passes, but a negative one, an empty token or a line count of 0
	       // or less fails.
	       if(StringUtils.isEmpty(gameParams.getFreespinTokenID()) || new BigDecimal(0).compareTo(gameParams.getFreespinBetIncrement()) > 0 || gameParams.getFreespinLines()<=0){
			   throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1609, "Input game parameters (freespin_tokenID) are invalid.");
	       }

	       // The stake divided by the denom must be a configured multiplier, e.g. 0.50 / 0.10 = 5;
	       // toBigInteger drops any fraction, so 0.55 / 0.10 = 5.5 is checked as 5. divide without
	       // a rounding mode needs a terminating quotient, e.g. 1.00 / 0.30 throws
	       // ArithmeticException.
	       BigDecimal betIncrement = gameParams.getFreespinBetIncrement().divide(gameParams.getDenomAmount());
	       if(!gameParams.getBetMultipliers().contains(betIncrement.toBigInteger().intValue())){
			   throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1609, "Input game parameters (freespin_bet) are invalid.");
	       }

           // Lookup payline information
           try {    
               PayModelValue pv = DataManager.gInstance.getPayModel(nsParams.getSkinCode(), gameParams.getGameId(), playerParams.getCurrencyCode(), gameParams.getDenomId(), gameParams.getModelId(), playerParams.getChannel(), gameParams.getPresentationType());
               // Paylines are colon-separated integers; an empty value is treated as invalid
               // input.
               String paylines = pv.mPaylines;
               if(StringUtils.isEmpty(paylines)) throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1009, "Input is invalid.");
               StringTokenizer tok = new StringTokenizer(paylines, ":");
               int costToCover = 0;
               // The largest step is the cost to cover, e.g. "1:5:10:20" gives 20.
               while(tok.hasMoreTokens()) {
                   int step = Integer.valueOf(tok.nextToken());
                   if(costToCover < step) costToCover = step;               
               }
               // The freespin line count must equal exactly that largest step.
               if(costToCover != gameParams.getFreespinLines()) throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1609, "Input player parameters (freespin_lines) are invalid.");
           } catch (GameException e) {
               throw new CriticalGLERtException(e, ExceptionModuleEnum.GE, 1009, "Input is invalid.");
           }
	   }
  }
  
  
  
  /**
   * Returns the smallest minimum bet configured for the combination, e.g. rows 0.5, 0.2 and 1.0
   * give "0.2"; it throws 1009 when there are none.
   */
  private String getDefaultMinBetStr(final String skinCode, final String channel, final String presentationType, final int paymodelId, final String currencyCode, final DenomValue denomValue)throws GameException 
  {
      Collection<MiniBetAmtValue> minBetValueObjects = DataManager.gInstance.getMinBetAmts(skinCode, channel, presentationType, paymodelId, currencyCode, denomValue.mDenomId);
      // If we don't have any results here, throw exception to halt execution.
      if (minBetValueObjects.isEmpty()) 
      {
          throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1009, "No minimum bet found for channel:" + channel + ", presentationType:" + presentationType + ", currencyCode:" + currencyCode + ", paymodelId:" + paymodelId + ".");
      }
      Iterator<MiniBetAmtValue> itr = minBetValueObjects.iterator();
      List<Double> list = new ArrayList<Double>();
      while (itr.hasNext()) 
      {
          MiniBetAmtValue miniBetAmtValue = itr.next();
          list.add(miniBetAmtValue.mMinBetAmt);
      }
      Collections.sort(list);
      return Double.toString(list.get(0));
  }
  
  
  /**
   * Slot games use the configured default denom amount and return the matching denom row's amount;
   * other games take the smallest configured denom, throwing 1009 when there are none.
   */
  private double getDefaultDenom(final String skinCode, final String channel, final String presentationType, final int paymodelId, final String currencyCode, final GameValue game) throws GameException 
  {
	   double denom;
	   if(!GameTypeUtil.isSlotGame(game))
	   {
		   Collection<DenomValue> denoms = DataManager.gInstance.getDenoms(skinCode, channel, presentationType, paymodelId, currencyCode);                         
		    // If we don't have any results here, throw exception to halt execution.
		    if (denoms.isEmpty()) 
		    {
		        throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1009, "No denom found for channel:" + channel + ", presentationType:" + presentationType + ", currencyCode:" + currencyCode + ", paymodelId:" + paymodelId + ".");
		    }
	
		    Iterator<DenomValue> itr = denoms.iterator();
		    List<Double> list = new ArrayList<Double>();
		    while (itr.hasNext()) 
		    {
		        DenomValue denomValue = itr.next();
		        list.add(denomValue.mDenomAmount);
		    }
		    Collections.sort(list);
		    denom = list.get(0).doubleValue();
	   }
	   else {
		    double denomAmount = DataManager.gInstance.getDefaultDenomAmount(skinCode, channel, presentationType, paymodelId, currencyCode);
	        DenomValue denomValue = DataManager.gInstance.getDenom(skinCode, channel, presentationType, paymodelId,currencyCode, denomAmount);
			denom = denomValue.mDenomAmount;
	   }
       return denom;
  }
  
  
  /**
   * Returns the first candidate language code that is known and valid for the game.
   * Candidates are built from the passed language code, followed by the default
   * locale language and the default language code from the system settings.
   * @param languageCode language code to be validated, passed by user.
   * @param game instance of {@link GameValue}.
   * @return valid language
   * @throws GameException 
   */
  public static String getValidLanguageCode(String languageCode, final GameValue game) throws GameException 
  {
      Collection<LanguageValue> validLanguages = null;
      // Lottery games use the HTML language list; all other games use the FLSH list.
      if(GameTypeUtil.isLotteryGame(game))
      {
         validLanguages = DataManager.gInstance.getLanguages(game.mGameId, LOTTERY_TYPE);
      }
      else
      {
         validLanguages = DataManager.gInstance.getLanguages(game.mGameId, CLIENT_TYPE);
      }

      // Only the codes are kept so that candidates can be compared by string.
      List<String> validLanguageCodes = new ArrayList<String>();
      for (LanguageValue validLanguage : validLanguages)
      {
          validLanguageCodes.add(validLanguage.mLangCd);
      }

      // 1. Candidates built from the passed language code.
      // 2. Default locale language.
      // 3. Fall back on default system language code.
      Locale locale = LocaleUtil.getLocale(languageCode);
      // The candidate order built here is kept, so more specific candidates from the player's
      // locale win over the fallbacks appended below.
      String[] localeLanguageCodes = LocaleUtil.buildCandidates(locale);
      // The JVM's default locale language is tried next, and the system default language last.
      localeLanguageCodes = (String[])ArrayUtils.add(localeLanguageCodes, Locale.getDefault().getLanguage());
      localeLanguageCodes = (String[])ArrayUtils.add(localeLanguageCodes, DataManager.gInstance.getSystemSettings().mDefLanguageCode);
      // The first candidate that is both known to DataManager and in the game's list is returned.
      for (String localeLanguageCode : localeLanguageCodes)
      {
          if (isValidLanguageCode(localeLanguageCode, validLanguageCodes)) 
          {
              return localeLanguageCode;
          }
      }

      // Reached only when no candidate, not even the system default, is valid for this game.
      throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Invalid language code.");
  }
  
  
  /**
   * Checks if the language code is available in db or not as well as in valid language list.
   * @param localeLanguageCode given language code.
   * @param validLanguageCodes language codes valid for the game.
   * @return boolean true if the language code is valid else false.
   * @throws GameException 
   */
  private static boolean isValidLanguageCode(final String localeLanguageCode, final List<String> validLanguageCodes) throws GameException
  {
      // Null candidates are skipped; a code must exist in DataManager and also be in the game's
      // list.
      if(localeLanguageCode != null && DataManager.gInstance.getLanguage(localeLanguageCode) != null)
        if (validLanguageCodes.contains(localeLanguageCode)) 
        {
            return true;
        }
      return false;
  }
  
  
  /**
   * Returns value of {@link ChannelEnum} if channel equals to one of the
   * possible choices else returns {@link ChannelEnum#INT} as default option.
   * @param channel channel code.
   * @return string {@link ChannelEnum#toString()}
   */
  private static String getDefaultChannel(final String channel) {
      // fromString yields null for an unrecognised code, which maps to INT; a recognised code is
      // returned in ChannelEnum's own string form.
      ChannelEnum chEnum = ChannelEnum.fromString(channel);
      if(chEnum == null){
          return ChannelEnum.INT.toString();
      }
      return chEnum.toString();
  }
  
  
  /**
   * Replaces the bet multipliers of the given game parameters with the given set
   * when the two differ.
   * @param gameParams previous game parameters.
   * @param contxtMul set of configured multipliers.
   */
  private static void checkMultipliers(final GameParams gameParams, final Set<Integer> contxtMul){
      // A missing params object or a null multiplier set leaves nothing to adjust.
      if(gameParams == null){
          return;
      }
      Set<Integer> mul = gameParams.getBetMultipliers();
      if(mul == null){
          return;
      }
      // Equal size with every configured value present means the sets are equal, so nothing
      // changes; e.g. {1,2,5} against {1,2,10} is replaced.
      if(mul.size()==contxtMul.size()){
          boolean mismatch = false;
          for(Iterator<Integer> i = contxtMul.iterator(); i.hasNext();){
              if(!mul.contains(i.next())){
                  mismatch = true;
              }
          }
          if(!mismatch){
              return;
          }
          // clear and addAll act on the set returned by getBetMultipliers, replacing its contents
          // with the configured values.
          mul.clear();
          mul.addAll(contxtMul);
      } else {
          mul.clear();
          mul.addAll(contxtMul);
      }
  }
  /**
   * Validates the IPV4 regex i.e 0-255.0-255.0-255.0-255.
   * @param s ipaddress string.
   * @return boolean true (success) / false (failure)
   */
   protected static boolean isValidIP(final String s) {
    // A null string or a non-numeric part raises an exception inside the try and yields false.
    try {
        String[] parts = s.split("\\.");
        // Exactly four dot-separated parts are required, e.g. "10.0.0" fails.
        if (parts.length != 4) {
            return false;
        }
        for (int i = 0; i < parts.length; i++) {
            int ip = Integer.parseInt(parts[i]);
            if (ip < 0 || ip > 255) {
                return false;
            }
        }
        return true;
    } catch (Exception e) {
        return false;
    }
    }
   
   /**
    * Simple regex for international phone number validation.
    * @param s deviceNumber string.
    * @return boolean true (success) / false (failure).
    */
   protected static boolean isValidDeviceNumber(final String s) {
        // The pattern is built from the string's length so that the whole value must be a plus
        // sign followed only by digits, e.g. "+441234" (length 7) must match a plus and six
        // digits.
        if(s==null||!s.matches("^\\+\\d{"+(s.length()-1)+"}")){
            return false;
        }
        return true;
    }

}
