/*
 * Holds the key and element names that the XML game-data readers look up, grouped loosely by
 * subject: configuration paths, players, skins, consoles, denominations, games, paymodels,
 * selections, proxy checks and jackpots. As fields of an interface, each is implicitly public,
 * static and final, so a class may use them qualified or, by implementing the interface,
 * unqualified. PayModelValueFactory finds its paymodel directory by reading kPaymodels from the
 * game data's kConfig child.
 */
package com.mitatia.rgs.util.game.data.src.xml;

/**
 * @file XMLConstants.java
 * @brief This interface is used as a repository for all of the XML file
 * constants.
 * 
 */
public interface XMLConstants 
{
	// Constants.
	
    public static final String kConfig = "config";
    /**
     * ConfigTextFactory reads this same key, but through its own "transforms" literal, so renaming
     * the value here does not change what that factory reads.
     */
    public static final String kTransforms = "transforms";
    /**
     * ConfigTextFactory uses this directory for the GC, SMOD, XMLM and FLTR codes, reading the key
     * through its own literal rather than this constant.
     */
    public static final String kGameConfigs = "gameconfigs";
    public static final String kGameTxns = "gametxns";
    /**
     * ConfigTextFactory takes XSL files from this directory when a code ends in EXCP, and it too
     * spells the key inline.
     */
    public static final String kExceptions = "exceptions";
    public static final String kPlayers = "players";
    public static final String kPlayer = "player";
    public static final String kPlayerId = "playerid";
    public static final String kSkins = "skins";
    public static final String kSkin = "skin";
    public static final String kUniqueName = "uniquename";
    public static final String kNSCode = "nscode";
    public static final String kSkinCode = "skincode";
    /**
     * Unlike most values around it, this one is camelCase; keep its spelling identical to the
     * data's key when editing.
     */
    public static final String kRealityCheckType = "realityCheckType";
    public static final String kDisplayName = "displayname";
    public static final String kEmail = "email";
    public static final String kPhone = "phone";
    public static final String kPerformIPChk = "performipchk";
    public static final String kPerformGPSCheckInd = "performGPSCheckInd";
    public static final String kPerformMobileChk = "performmobilechk";    
    
    public static final String kAcceptUnknownIP = "acceptunknownip";
    public static final String kAcceptAOLIP = "acceptaolip";
    public static final String kTransEntireBalance = "transentirebalance";
    public static final String kFreePlayCreditAmt = "freeplaycreditamt";
    public static final String kDefaultBuyAmt = "defaultbuyamt";
    public static final String kConsoles = "consoles";
    public static final String kConsole = "console";
    public static final String kConsoleWidth = "consolewidth";
    public static final String kConsoleHeight = "consoleheight";
    public static final String kConsolePosition = "consoleposition";
    /**
     * Matches the consoleXmlPath argument of SkinValueFactory, which resolves that path and joins
     * the file's lines with their line breaks dropped.
     */
    public static final String kConsoleXml = "consolexml";
    public static final String kSessionTimeout = "sessiontimeout";
    public static final String kKeepAliveUrl = "keepaliveurl";
    public static final String kMarketingTickerTxt = "marketingtickertxt";
    public static final String kMarketingTickerUrl = "marketingtickerurl";
    public static final String kDenoms = "denoms";
    public static final String kDenom = "denom";
    public static final String kDenomId = "denomid";
    public static final String kTypes = "types";
    public static final String kType = "type";
    public static final String kpresentation = "presentation";
    public static final String kchannel = "channel";
    public static final String kCurrencyCode = "currencycode";
    public static final String kCountryCode = "countrycode";
    public static final String kCountryName = "countryname";
    public static final String kStatesCount = "statescount";
    public static final String kCountries = "countries";
    public static final String kCountry = "country";
    public static final String kDenomAmt = "denomamt";
    public static final String kGames = "games";
    public static final String kGame = "game";
    public static final String kGameId = "gameid";
    public static final String kGameFamily = "gamefamily";
    public static final String kGameNumber = "gamenumber";
    public static final String kGameName = "gamename";
    public static final String kGameDesc = "gamedesc";
    /**
     * The value is the bare word width, not gamewidth; only the value matters for a lookup.
     */
    public static final String kGameWidth = "width";
    public static final String kGameHeight = "height";
    public static final String kJackpotId = "jackpotid";
    public static final String kMeterWidth = "meterwidth";
    public static final String kMeterHeight = "meterheight";
    /**
     * PayModelValueFactory's static initializer reads this key under the config node to get the
     * directory holding softwareId-run.xml, or the -Paytable, -Init and -PaytableHelp files when
     * no run file resolves.
     */
    public static final String kPaymodels = "paymodels";
    public static final String kPaymodel = "paymodel";
    public static final String kPaymodelId = "paymodelid";
    public static final String kSoftwareId = "softwareid";
    public static final String kPaymodelName = "paymodelname";
    public static final String kHiBetHold = "hibethold";
    public static final String kLoBetHold = "lobethold";
    public static final String kHiSidBet = "hisidbet";
    public static final String kLoSidBet = "losidbet";
    /**
     * PayModelValueFactory does not look this key up; it loads the paymodel text from files named
     * after the software id.
     */
    public static final String kPaymodelXml = "paymodelxml";
    public static final String kThreshCoinsNbr = "threshcoinsnbr";
    public static final String kConfLevel = "conflevel";
    public static final String kFixedMinMax = "fixedminmax";    
    public static final String kMinCoin = "mincoin";
    public static final String kMaxCoin = "maxcoin";
    public static final String kMaxMainBetWin = "maxmainbetwin";
    public static final String kMaxSideBetWin = "maxsidebetwin";
    public static final String kSelections = "selections";
    public static final String kSelection = "selection";
    public static final String kSelectionId = "selectionid";
    public static final String kMaxBetAmt = "maxbetamt";
    public static final String kMinBetAmt = "minbetamt";
    public static final String kMaxSideBetAmt = "maxsidebetamt";
    public static final String kMinSideBetAmt = "minsidebetamt";    
    public static final String kDefaultMinBet = "defaultminbet";
    public static final String kPrevStateLoadInd = "prevstateloadind";
    public static final String kGleConsoleWidth = "gleconsolewidth";
    public static final String kGleConsoleHeight = "gleconsoleheight";
    public static final String kGleConsolePosition = "gleconsoleposition";
    /**
     * Begins with a capital K, unlike the other constants, so references must use that exact
     * spelling.
     */
    public static final String KBackgroundColor = "backgroundcolor";
    public static final String KConsoleCode = "consolecode";
    
    public static final String kStudio = "studio";
    public static final String kGameFolder = "gameFolder";
    public static final String kGameType = "gameType";
    public static final String kGameOptions = "gameOptions";
    public static final String kBetMultiplier = "betMultipliers";
    public static final String kAwardCaps = "awardCaps";
    public static final String kAwardCapValue = "awardCapValue";
    /**
     * Capitalised Currency is a separate key from kCurrencyCode and differs in case as well.
     */
    public static final String kCurrency = "Currency";
    
    /**
     * These five proxy indicators share their names with five String arguments of
     * SkinValueFactory.createSkinValue, which hands them to SkinValue in this same order.
     */
    public static final String kCheckProxyIPAddressInd="checkProxyIPAddressInd";
    public static final String kAcceptCacheProxyInd="acceptCacheProxyInd";
    public static final String kAcceptInternationalProxyInd="acceptInternationalProxyInd";
    public static final String kAcceptAreaProxyInd="acceptAreaProxyInd";
    public static final String kAcceptSatelliteProxyInd="acceptSatelliteProxyInd";
    public static final String kAllowFPYAllJuris = "allowFPYAllJuris";
    public static final String kIntegrationMode = "integrationmode";
    public static final String kEnableFreeSpin = "enableFreeSpin";
    public static final String kGameLogicVersion = "gamelogicversion";
        
    //Jackpot Related Values
    public static final String kId = "id";
    public static final String kJackpot = "jackpot";
    public static final String kJackpotGroups = "groups";
    public static final String kJackpotGroup = "group";
    public static final String kJackpotBands = "bands";
    public static final String kJackpotBand = "band";
    public static final String kJackpotTotalBet = "totalBet";
    /**
     * Shares its name with an int argument of PayModelValueFactory.createPayModelValue, which
     * passes it, with revealVersionId, straight to PayModelValue.
     */
    public static final String kRevealId = "revealId";
    public static final String kRevealVersionId = "revealVersionId";
    public static final String kCrossChannelGipInd = "crossChannelGipInd";    
    /**
     * SkinValueFactory takes a double of this name as its last parameter and passes it to
     * SkinValue unchanged.
     */
    public static final String kJackpotNotificationThreshold = "jackpotNotificationThreshold";        
}
