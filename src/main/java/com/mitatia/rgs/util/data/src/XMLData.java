package com.mitatia.rgs.util.data.src;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.mitatia.framework.cache.IValueObject;
import com.mitatia.framework.cache.KeyInRelationship;
import com.mitatia.framework.collections.KeyValuePair;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.data.IAbstractData;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.game.data.src.xml.ConfigTextFactory;
import com.mitatia.rgs.util.game.data.src.xml.TxnManager;
import com.mitatia.rgs.util.game.data.src.xml.XMLConstants;
import com.mitatia.rgs.util.game.data.src.xml.XMLValueFactory;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.value.BetMultiplierSpotValue;
import com.mitatia.rgs.util.value.BetMultiplierValue;
import com.mitatia.rgs.util.value.ChannelPresentationTypeValue;
import com.mitatia.rgs.util.value.ChannelValue;
import com.mitatia.rgs.util.value.ConfigTextValue;
import com.mitatia.rgs.util.value.ConsoleValue;
import com.mitatia.rgs.util.value.CountryValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GamePresentationValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.IPAnonymizerStatusValue;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;
import com.mitatia.rgs.util.value.JackpotBandValue;
import com.mitatia.rgs.util.value.JackpotGroupValue;
import com.mitatia.rgs.util.value.LanguageValue;
import com.mitatia.rgs.util.value.MiniBetAmtValue;
import com.mitatia.rgs.util.value.NSValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PayoutConfigValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;
import com.mitatia.rgs.util.value.ProxyValue;
import com.mitatia.rgs.util.value.RegulatorValue;
import com.mitatia.rgs.util.value.SkinChannelValue;
import com.mitatia.rgs.util.value.SkinCurrencyValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.StateValue;
import com.mitatia.rgs.util.value.SystemSettingValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;
import com.mitatia.rgs.util.value.TotalBetValue;
import com.mitatia.rgs.util.value.VenCountryValue;
import com.mitatia.rgs.util.value.VenStateValue;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * <code>XMLData</code> will retrieve data from xml files.
 */
public class XMLData implements IAbstractData, XMLConstants{
	
	/**
	 * This instance is created during class initialization, so an InternalError from the
	 * constructor surfaces as ExceptionInInitializerError on the first use of XMLData. Every later
	 * use then gets NoClassDefFoundError; no half-built instance is ever handed out.
	 */
	public static final XMLData gInstance = new XMLData();
	
	/** Fetch a xml singleton object.
	 * @return the singleton.
	 */
	public static XMLData getInstance(){
		return gInstance;
	}

	/** Cache the game information in memory.
	 */
	private HashMap<Integer, GameValue> mGameMap = new HashMap<Integer, GameValue>();
	
	/** Cache the payodel information in memory.
	 */
	private HashMap<Integer, PayModelValue> mPaymodelMap = new HashMap<Integer, PayModelValue>();
	
	/** Cache the skin information in memory.
	 */
	private HashMap<String, SkinValue> mSkinMap = new HashMap<String, SkinValue>();
	
	/**
	 * This map is keyed by country code exactly as loaded, so lookups here are case-sensitive even
	 * though getCountry matches ignoring case.
	 */
	private HashMap<String, CountryValue> mCountryMap = new HashMap<String, CountryValue>();
	
	/** Cache the denom information in memory.
	 */
	private HashMap<Integer, DenomValue> mDenomMap = new HashMap<Integer, DenomValue>();
	
	/** Maps the software id to the paymodel id.
	 */
	private HashMap<String, Integer> mSoftwarePaymodelMap = new HashMap<String, Integer>();
	
	/** Caches the selection key mapped to the game id.
	 */
	private HashMap<String, Integer> mSelectionGameMap = new HashMap<String, Integer>();
	
	/** Caches the currency denom information by currency.  Since the currency apply
	 * to all paymodels, maintain the denom list at this level only, instead of inside
	 * of the selection level.
	 */
	private HashMap<String, Collection<DenomValue>> mCurrencyDenomMap = new HashMap<String, Collection<DenomValue>>();
	
	/** Caches the minimum bet amount information keyed by paymodel id and denom id.
	 */
	private HashMap<String, Collection<MiniBetAmtValue>> mCurrencyMinBetDenomMap = new HashMap<String, Collection<MiniBetAmtValue>>();
	
	/** Maps the configText id to the ConfigTextValue objects.
	 */
	private HashMap<Integer, ConfigTextValue> mConfigTextMap = new HashMap<Integer, ConfigTextValue>();
	
	/** Maps the configText name to the configText id.
	 */
	private HashMap<String, Integer> mConfigTextNameMap = new HashMap<String, Integer>();
	
	/** Collection of map objects containing all selections for every game for every skin.
	 * The keys used in each map:
	 * 		<li>skincode
	 * 		<li>gameid
	 * 		<li>selectionid
	 * 		<li>softwareid
	 * 		<li>types
	 * 		<li>denoms
	 * 		<li>maxbetamt
	 * 		<li>minsidebetamt
	 * 		<li>maxsidebetamt
	 * 		<li>defaultminbet
	 */
	private Collection<Map<String, Object>> mSelections;
	
	private HashMap<String, JackpotGroupValue> mJackpotGroupValueMap = new HashMap<String, JackpotGroupValue>();
	private HashMap<String, JackpotBandValue> mJackpotBandValueMap = new HashMap<String, JackpotBandValue>();
	
	/**
	 * An empty collection means not yet loaded. Every currency lookup reloads from the factory
	 * while it stays empty, including when the factory itself returns an empty collection.
	 */
	private Collection<CurrencyValue> currencyValues = new ArrayList<CurrencyValue>();
	private Map<String, Collection<TotalBetValue>> mTotalBetValueMap = new HashMap<String, Collection<TotalBetValue>>();
	
	/** Default constructor to create the singleton.
	 */
	private XMLData(){
		try {
			// load the cache
			mSelections = XMLValueFactory.gInstance.createSelectionList();
		} catch(Exception e) {
			// Only the message is kept; the original exception is not attached as the cause.
			throw new InternalError(e.getMessage());
		}
	}
	
	/** Check that the input presentation type matches one of the presentation types
	 * in the selection map for the given channel code.
	 * @param selectionMap Map object containing all types for the current selection.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @return True if the presentation type matches one in the map for the given channel code.
	 */
	public boolean checkPresentationtype(Map<String,Object> selectionMap, String channel, String presentationType) {
		if (selectionMap.get("types") != null) {
			// The types value must be a HashMap; any other Map class fails this cast with
			// ClassCastException.
			HashMap<String, String> types = (HashMap)selectionMap.get("types");
			// The key is channel and presentation type joined by an underscore, e.g. A and STD
			// give A_STD. String.valueOf turns a null channel into the text null. Only a non-null
			// value for the key counts as a match.
			if (types.get(new StringBuilder(String.valueOf(channel)).append("_").append(presentationType).toString()) != null) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * @return Collection of all SkinValues
	 * @throws GameException
	 */
	@Override
	public Collection<SkinValue> getAllSkins() throws GameException{
		// This re-reads the full skin list on every call and overwrites cached entries with the
		// same code, so instances cached by getSkin(String) are replaced.
		Collection<SkinValue> skins = XMLValueFactory.gInstance.createSkinList();
		Iterator<SkinValue> i = skins.iterator();
		while (i.hasNext()) {
			SkinValue skin = i.next();
			mSkinMap.put(skin.mSkinCd, skin);
		}
		return skins;
	}
	
	
	/** @param skinCd Skin Code.
	 * @return Collection of GameValues.  
	 * @throws GameException
	 */
	@Override
	@Deprecated
	public Collection<GameValue> getAvailableGames(String skinCd, Timestamp currentTimestamp1, Timestamp currentTimestamp2) throws GameException{
		// The timestamps play no part. Every call re-reads the skin's games and replaces entries
		// in mGameMap that have the same id.
		Collection<GameValue> games = XMLValueFactory.gInstance.createGameValues(skinCd);
		Iterator<GameValue> i = games.iterator();
		while (i.hasNext()) {
			GameValue game = i.next();
			mGameMap.put(game.mGameId, game);
		}
		return games;
	}

	/** @param skinCd Skin Code.
	 * @return Collection of PayModelValue objects.  
	 * @throws GameException
	 */
	@Override
	public Collection<PayModelValue> getAvailablePayModels(String skinCd) throws GameException{
		// skinCd does not filter, so this always returns the full paymodel list. Only mPaymodelMap
		// is refreshed here, not mSoftwarePaymodelMap, so getPaymodelId still asks the factory on
		// the first lookup of each software id.
		Collection<PayModelValue> paymodels = XMLValueFactory.gInstance.createPayModelList();
		Iterator<PayModelValue> i = paymodels.iterator();
		while (i.hasNext()) {
			PayModelValue paymodel = i.next();
			mPaymodelMap.put(paymodel.mPaymodelId, paymodel);
		}
		return paymodels;
	}

	@Override
	public Collection<PayModelValue> getAvailablePayModels(String skinCd,ChannelEnum channel) throws GameException{
		// This behaves like the skin-only overload; channel does not filter.
		Collection<PayModelValue> paymodels = XMLValueFactory.gInstance.createPayModelList();
		Iterator<PayModelValue> i = paymodels.iterator();
		while (i.hasNext()) {
			PayModelValue paymodel = i.next();
			mPaymodelMap.put(paymodel.mPaymodelId, paymodel);
		}
		return paymodels;
	}
	/** @param skinCd Skin code.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @param modelId Paymodel id.
	 * @param currencyCd Currency code.
	 * @param denomId Denom id.
	 * @return Collection of BetMultiplierValues.
	 * @throws GameException
	 */
	@Override
	public Collection<BetMultiplierValue> getBetMultipliers(String skinCd, String channel, String presentationType, int modelId,
															String currencyCd,int denomId) throws GameException{
		
			// channel and presentationType are not passed on, and nothing is cached, so every call
			// asks the factory.
			return XMLValueFactory.gInstance.createBetMultiplierValue(skinCd, modelId, currencyCd, denomId);
	}
	
	/** 
	 * @param skinCode - Skin Code.
	 * @param channel - Channel code.
	 * @param presentationType - Presentation type code.
	 * @param modelId  - Id for paymodel mapped to the game.
	 * @param currencyCode - Currency code.
	 * @param denomId - Denom Id
	 * @param betMultiplier - Bet Multiplier used for specific bet multiplier.
	 * @return BetMultiplierValue
	 * @throws GameException
	 */
	@Override
	public BetMultiplierValue getBetMultiplier(String skinCode, String channel, String presentationType, int modelId, 
																		String currencyCode, int denomId, int betMultiplier) throws GameException {
		// The list is searched linearly and the first entry whose multiplier equals betMultiplier
		// is returned, or null.
		Collection<BetMultiplierValue> multipliers = getBetMultipliers(skinCode, channel, presentationType, modelId, currencyCode, denomId);
		Iterator iterator = multipliers.iterator();
		while (iterator.hasNext()) {
			BetMultiplierValue betMult = (BetMultiplierValue)iterator.next();
			if (betMult.mBetMultiplier == betMultiplier)
				return betMult;
		}
		return null;
	}
	
	@Override
	public ChannelValue getChannel(String skinCd,ChannelEnum channel)throws GameException{
		return XMLValueFactory.gInstance.createChannel(skinCd,channel);
	}

	@Override
	public List<ChannelEnum> getChannelCodes(String skinCd) throws GameException {
		return XMLValueFactory.gInstance.createChannelCodes(skinCd);
	}

	@Override
	public Collection<ChannelValue> getChannels(String skinCd) throws GameException {
		return XMLValueFactory.gInstance.createChannels(skinCd);
	}

	/** Fetch the configured text from the configText id.
	 * @param configTextId Configured text id.
	 * @return ConfigTextValue containing the actual configured text.
	 * @throws GameException
	 */
	@Override
	public ConfigTextValue getConfigText(int configTextId) throws GameException{
		// This reads only the cache, so an id returns null until one of the name-based
		// getConfigText overloads has loaded that text.
		return mConfigTextMap.get(configTextId);
	}

	/** Fetch the configured text based on the input parameters.
	 * @param gameId Game id.
	 * @param clientCd Client Technology code.
	 * @param langCd Language code.
	 * @param configCd Configured Text type code.
	 * @return ConfigTextValue
	 * @throws GameException
	 */
	@Override
	public ConfigTextValue getConfigText(int gameId, String clientCd, String langCd, String configCd) throws GameException{
		// An unknown gameId yields null here and a NullPointerException below. configCd must also
		// be non-null.
		GameValue game = getGame(gameId);
		String name = null;
		
		// The lookup name depends on configCd. Take family code 01, game number 7, language en and
		// client FLSH. GC gives GC-01-7-en, and the language suffix is added only when the family
		// code starts with 0. SMOD gives 200-01-7-Stage and GHTN gives 200-01-7-GhstTran-en. Any
		// other code, say ABC, gives FAM-01-FLSH-ABC.
		if(configCd.equals("GC")){
			
			if(game.mGameFamilyCd.startsWith("0")){
				name = new StringBuilder("GC").append("-").append(game.mGameFamilyCd).append("-").append(game.mGameNbr).append("-").append(langCd).toString();
			}else{
				name = new StringBuilder("GC").append("-").append(game.mGameFamilyCd).append("-").append(game.mGameNbr).toString();
			}
		
		}else if(configCd.equals("SMOD")){
			name = new StringBuilder("200").append("-").append(game.mGameFamilyCd).append("-").append(game.mGameNbr).append("-Stage").toString();
			
		}else if(configCd.equals("XMLM")){
			name = new StringBuilder("200").append("-").append(game.mGameFamilyCd).append("-").append(game.mGameNbr).append("-Mapping").toString();
			
		}else if(configCd.equals("FLTR")){
			name = new StringBuilder("200").append("-").append(game.mGameFamilyCd).append("-").append(game.mGameNbr).append("-Filter").toString();
			
		}else if(configCd.equals("GHTN")){
			name = new StringBuilder("200").append("-").append(game.mGameFamilyCd).append("-").append(game.mGameNbr).append("-GhstTran").append("-").append(langCd).toString();
		
		}else{
			name = new StringBuilder("FAM").append("-").append(game.mGameFamilyCd).append("-").append(clientCd).append("-").append(configCd).toString();
		}
		
		// The name is the cache key. On a miss the text is loaded from ConfigTextFactory and
		// recorded under both its id and its name, which is what lets getConfigText(int) find it
		// afterwards.
		Integer id = mConfigTextNameMap.get(name);
		if(id == null){
			ConfigTextValue value = ConfigTextFactory.gInstance.createConfigText(name, configCd);
			mConfigTextMap.put(value.mConfigTextId, value);
			mConfigTextNameMap.put(name, value.mConfigTextId);
			return value;
		
		}else{
			return mConfigTextMap.get(id);
		}
	}
	/**Fetch the Configuration based on clientCd,configCd
	 * @param clientCd
	 * @param configCd
	 * @return Collection holding the matching ConfigTextValue.
	 * @throws GameException
	 */
	@Override
	public Collection<ConfigTextValue> getConfigText(String clientCd, String configCd) throws GameException{
		// The name is clientCd-configCd, e.g. FLSH and ABC give FLSH-ABC, and a null clientCd
		// becomes the text null. It shares the name cache with the game-based overload.
		String name = new StringBuilder(String.valueOf(clientCd)).append("-").append(configCd).toString();
		Integer id = mConfigTextNameMap.get(name);
		if(id == null){
			ConfigTextValue value = ConfigTextFactory.gInstance.createConfigText(name, configCd);
			mConfigTextMap.put(value.mConfigTextId, value);
			mConfigTextNameMap.put(name, value.mConfigTextId);
			// Each call returns a new one-element list, so changing the list does not affect the
			// cache. The element itself is the cached instance.
			ArrayList<ConfigTextValue> list = new ArrayList<ConfigTextValue>();
			list.add(value);
			return list;
		
		}else{
			ArrayList<ConfigTextValue> list = new ArrayList<ConfigTextValue>();
			list.add(mConfigTextMap.get(id));
			return list;
		}
	}
	
	@Override
	public Collection<ConsoleValue> getConsoles(String skinCd, String chnlCd,String presTypeCd, String technology, int consoleVersion) throws GameException {
		ConsoleValue consoleView= null; 
		// This always returns a one-element list built from fixed values. Only STD gets its own
		// value set; every other type is passed through as the presentation type. presTypeCd must
		// be non-null, while skinCd, chnlCd and consoleVersion are not used.
		if (presTypeCd.equals("STD")){
		 consoleView = new ConsoleValue(1,300,85,"T","red", "DEFO","INT","STD",technology,null, null, null, null, 2, null, null, null, 0 );
		}
		else{
			consoleView = new ConsoleValue(1,1024,82,"T","red", "DEFO","INT",presTypeCd,technology,null, null, null, null, 2, null, null, null, 0 );
		}
		Collection<ConsoleValue> list = new ArrayList<ConsoleValue>();
		list.add(consoleView);
		return list;
	}
	
	/** Look up the country value for a country code.
	 * @param skinCd Skin Code.
	 * @param countryCd Country code.
	 * @return CountryValue matching the country code, otherwise null.
	 * @throws GameException
	 */
	@Override
	public CountryValue getCountry(String skinCd, String countryCd) throws GameException{
		// A cache hit needs the code exactly as stored. On a miss the whole country list is
		// reloaded and every entry is re-cached, but the match ignores case. A code cased
		// differently from the stored one therefore reloads the list on every call. Unknown codes
		// return null and also reload every time.
		CountryValue countryValue = mCountryMap.get(countryCd);
		if (countryValue == null) {
			Collection<CountryValue> countries = XMLValueFactory.gInstance.createCountryList();
			Iterator<CountryValue> i = countries.iterator();
			while (i.hasNext()) {
				CountryValue country = i.next();
				mCountryMap.put(country.mCountryCd, country);
				if (country.mCountryCd.equalsIgnoreCase(countryCd))
					countryValue = country;
			}
			return countryValue;
		}else{
		    return countryValue;
		}
	}

	/** Fetch a currency collection.
	 * @param gameId Game id.
	 * @return Collection of CurrencyValue objects.
	 * @throws GameException
	 */
	@Override
	public Collection<CurrencyValue> getCurrency(int gameId) throws GameException{
		// This returns the shared cached collection itself, not a copy, and gameId plays no part.
		if(currencyValues.size() < 1){
			currencyValues = XMLValueFactory.gInstance.createCurrencyValueCollection();
		}
		return currencyValues;
	}

	/** Fetch a currency value object.
	 * @param currencyCd Currency code.
	 * @return Copy of the matching CurrencyValue object, otherwise null.
	 * @throws GameException
	 */
	@Override
	public CurrencyValue getCurrency(String currencyCd) throws GameException{
		CurrencyValue currencyValue = null;
		if(currencyValues.size() < 1){
			currencyValues = XMLValueFactory.gInstance.createCurrencyValueCollection();
		}
		// The first case-insensitive match wins. A new CurrencyValue is returned, so changes by
		// the caller do not reach the cache. The result is null when no code matches.
		for(CurrencyValue cv : currencyValues){
			if(cv.mCurrencyCd.equalsIgnoreCase(currencyCd)){
				currencyValue = new CurrencyValue(cv.mCurrencyCd, cv.mCurrencyName, cv.mIsoNumericId, cv.mExchangeRate, cv.mAwardCapValue);
				break;
			}
		}
		return currencyValue;
	}
	
	/** Fetch a currency collection.
	 * @param skinCd Skin code.
	 * @param modelId  - Id for paymodel mapped to the game.
	 * @return Collection of CurrencyValue objects.
	 * @throws GameException
	 */
	@Override
	public Collection<CurrencyValue> getCurrency(String skinCd, int modelId) throws GameException{
		// skinCd and modelId do not filter; the result is the shared full currency collection.
		if(currencyValues.size() < 1){
			currencyValues = XMLValueFactory.gInstance.createCurrencyValueCollection();
		}
		return currencyValues;
	}
	
	/** Fetch a currency value object.
	 * @param skinCd Skin code.
	 * @param countryCd Country code.
	 * @param currencyCd Currency code.
	 * @return Copy of the matching CurrencyValue object, otherwise null.
	 * @throws GameException
	 */
	@Override
	public CurrencyValue getCurrency(String skinCd, String countryCd, String currencyCd) throws GameException{
		// skinCd and countryCd do not filter; this is the same lookup as getCurrency(String).
		CurrencyValue currencyValue = null;
		if(currencyValues.size() < 1){
			currencyValues = XMLValueFactory.gInstance.createCurrencyValueCollection();
		}
		for(CurrencyValue cv : currencyValues){
			if(cv.mCurrencyCd.equalsIgnoreCase(currencyCd)){
				currencyValue = new CurrencyValue(cv.mCurrencyCd, cv.mCurrencyName, cv.mIsoNumericId, cv.mExchangeRate, cv.mAwardCapValue);
				break;
			}
		}
		return currencyValue;
	}

	@Override
	public Collection<CurrencyValue> getCurrency(String skinCd,String channel, String presentationType, int modelId) throws GameException {
		// channel and presentationType are dropped; the result is the shared full currency
		// collection.
		return getCurrency(skinCd,modelId);
	}

	@Override
	public CurrencyValue getCurrency(String skinCd, String countryCd, String stateCd, String currencyCd) throws GameException {
		// Only currencyCd is used; skin, country and state do not filter.
		CurrencyValue currencyValue = null;
		if(currencyValues.size() < 1){
			currencyValues = XMLValueFactory.gInstance.createCurrencyValueCollection();
		}
		for(CurrencyValue cv : currencyValues){
			if(cv.mCurrencyCd.equalsIgnoreCase(currencyCd)){
				currencyValue = new CurrencyValue(cv.mCurrencyCd, cv.mCurrencyName, cv.mIsoNumericId, cv.mExchangeRate, cv.mAwardCapValue);
				break;
			}
		}
		return currencyValue;
	}
	
	/** @param skinCd Skin code.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @param modelId  - Id for paymodel mapped to the game.
	 * @param currencyCd - Currency code
	 * @param denomId - Denom Id
	 * @return - Default Bet Multiplier
	 * @throws GameException
	 */
	@Override
	public int getDefaultBetMultiplier(String skinCd, String channel, String presentationType, int modelId, String currencyCd,
																	int denomId) throws GameException{
		// channel and presentationType are not passed on; only skin, paymodel, currency and denom
		// reach the factory.
		return XMLValueFactory.gInstance.createDefaultBetMultiplierValue(skinCd, modelId, currencyCd, denomId);
	}
	
	/**
	 * Determines the default denom amount.
	 * @param skinCd Skin Code.
	 * @param paymodelId Paymodel id.
	 * @param currencyCd Currency Code.
	 * @return Default denom amount (minimum bet per payline).
	 * @throws GameException
	 */
	@Override
	public double getDefaultDenomAmount(String skinCd, int paymodelId, String currencyCd) throws GameException {
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			if(skinCd.equals(map.get("skincode")) && paymodelId == (Integer)map.get("selectionid")){
				return ((Double)map.get("defaultminbet")).doubleValue();
			}
		}
		// 0 means no selection matched, and callers cannot tell that apart from a configured
		// default of 0.
		return 0;
	}
	
	/** 
	 * @param skinCd Skin Code.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @param paymodelId  - Id for paymodel mapped to the game.
	 * @param currencyCd - Currency Code.
	 * @return The default denom amount per payline.
	 * @throws GameException
	 */
	@Override
	public double getDefaultDenomAmount(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd) throws GameException {
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			if(skinCd.equals(map.get("skincode")) && paymodelId == (Integer)map.get("selectionid")
					&& checkPresentationtype(map, channel, presentationType)){
				return ((Double)map.get("defaultminbet")).doubleValue();
			}
		}
		// As in the overload above, 0 is returned when no selection matches.
		return 0;
	}
	
	/** 
	 * @param denomId Denom id.
	 * @return DenomValue 
	 * @throws GameException
	 */
	@Override
	public DenomValue getDenom(int denomId) throws GameException{
		// Only found denoms are cached. An unknown id goes back to the factory on every call and
		// returns null.
		DenomValue denom = mDenomMap.get(denomId);
		if(denom == null){
			denom = XMLValueFactory.gInstance.createDenom(denomId);
			if(denom != null){
				mDenomMap.put(denom.mDenomId, denom);
			}
		}
		return denom;
	}
	
	
	/** @param skinCd Skin Code.
	 * @param modelId  - Id for paymodel mapped to the game.
	 * @param currencyCd - Currency Code.
	 * @param denomAmount - Denom Amount.
	 * @return DenomValue
	 * @throws GameException
	 */
	@Override
	public DenomValue getDenom(String skinCd, int modelId, String currencyCd, double denomAmount) throws GameException{
		Collection<DenomValue> denoms = getDenoms(skinCd, modelId, currencyCd);
		Iterator iterator = denoms.iterator();
		while (iterator.hasNext()) {
			DenomValue denomValue = (DenomValue)iterator.next();
			// This is an exact double comparison, so denomAmount must compare equal with == to the
			// stored amount. For example, 0.1 + 0.2 does not match a stored 0.3.
			if (denomValue.mDenomAmount == denomAmount)
				return denomValue;
		}
		return null;
	}
	
	/** @param skinCd Skin Code.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @param modelId  - Id for paymodel mapped to the game.
	 * @param currencyCd - Currency Code.
	 * @param denomAmount - Denom Amount.
	 * @return DenomValue
	 * @throws GameException
	 */
	@Override
	public DenomValue getDenom(String skinCd, String channel, String presentationType, int modelId, String currencyCd, double denomAmount) throws GameException{
		Collection<DenomValue> denoms = getDenoms(skinCd,channel,presentationType, modelId, currencyCd);
		Iterator iterator = denoms.iterator();
		while (iterator.hasNext()) {
			DenomValue denomValue = (DenomValue)iterator.next();
			if (denomValue.mDenomAmount == denomAmount)
				return denomValue;
		}
		return null;
	}
	
	/** Fetch a denom collection.
	 * @param skinCd Skin code.
	 * @param modelId Paymodel id.
	 * @param currencyCd Currency code.
	 * @return Collection of DenomValue objects
	 * @throws GameException
	 */
	@Override
	public Collection<DenomValue> getDenoms(String skinCd, int modelId, String currencyCd) throws GameException{
		// The denom list is cached by currency code alone and shared by all skins and paymodels.
		// skinCd and modelId only filter it in the loop below.
		String key = currencyCd;
		Collection<DenomValue> denoms = mCurrencyDenomMap.get(key);
		if(denoms == null){
			denoms = XMLValueFactory.gInstance.createDenoms(currencyCd);
			if(denoms != null){
				mCurrencyDenomMap.put(key, denoms);
			}
		}
		
		ArrayList<DenomValue> list = new ArrayList<DenomValue>();
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			// Every selection for the skin must carry a selectionid, because a null value fails
			// unboxing here. A denom offered by several matching selections is added once per
			// selection, so the result can hold duplicates.
			if(skinCd.equals(map.get("skincode")) && modelId == (Integer)map.get("selectionid")){
				Iterator<DenomValue> denomIter = denoms.iterator();
				while (denomIter.hasNext()){
					DenomValue denom = denomIter.next();
				
					if(((Map)map.get("denoms")).get(denom.mDenomId) != null){
						list.add(denom);
					}
				}
			}
		}
		return list;
	}
	
	/** Fetch a denom collection.
	 * @param skinCd Skin code.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @param modelId Paymodel id.
	 * @param currencyCd Currency code.
	 * @return Collection of DenomValue objects
	 * @throws GameException
	 */
	@Override
	public Collection<DenomValue> getDenoms(String skinCd, String channel, String presentationType, int modelId, String currencyCd) throws GameException{
		// The cache is keyed by currency only, as in the three-argument overload. Channel and
		// presentation type act only as filters on the selections.
		String key = currencyCd;
		Collection<DenomValue> denoms = mCurrencyDenomMap.get(key);
		if(denoms == null){
			denoms = XMLValueFactory.gInstance.createDenoms(currencyCd);
			if(denoms != null){
				mCurrencyDenomMap.put(key, denoms);
			}
		}
		ArrayList<DenomValue> list = new ArrayList<DenomValue>();
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			if(skinCd.equals(map.get("skincode")) && modelId == (Integer)map.get("selectionid") && checkPresentationtype(map, channel, presentationType)){
				Iterator<DenomValue> denomIter = denoms.iterator();
				while (denomIter.hasNext()){
					DenomValue denom = denomIter.next();
				
					if(((Map)map.get("denoms")).get(denom.mDenomId) != null){
						list.add(denom);
					}
				}
			}
		}
		return list;
	}
	
	/**
	 * @param gameId - Game id
	 * @return GameValue object.
	 * @throws GameException
	 */
	@Override
	public GameValue getGame(int gameId) throws GameException{
		// Only found games are cached. An unknown id returns null and asks the factory again on
		// each call.
		GameValue game = mGameMap.get(gameId);
		if(game == null){
			game = XMLValueFactory.gInstance.createGameValue(gameId);
			if(game != null){
				mGameMap.put(game.mGameId, game);
			}
		}
		return game;
	}

	/** Fetch the game mapped to the input skin and the paymodel id.
	 * @param skinCd Skin Code.
	 * @param paymodelId Paymodel Id.
	 * @return GameValue object for the game associated with the skin.
	 * @throws GameException
	 */
	@Override
	public GameValue getGame(String skinCd, int paymodelId) throws GameException{
		// An unknown paymodel ends the lookup with null before any selection is scanned.
		String softwareId= getSoftwareId(paymodelId);
		if(softwareId == null){
			return null;
		}
		// The cache key is skin_softwareId, e.g. S1 and 200 give S1_200, and it maps to a game id.
		// A hit counts only if that game is still in mGameMap; otherwise the selections are
		// scanned again.
		String key = new StringBuilder(String.valueOf(skinCd)).append("_").append(softwareId).toString();
		Integer gameId =  mSelectionGameMap.get(key);
		GameValue game = null;
		if(gameId != null){
			game = mGameMap.get(gameId);
		}
		
		if(game == null){
			// The scan does not stop at the first match. The last matching selection decides both
			// the returned game and the cached id.
			Iterator<Map<String, Object>> i = mSelections.iterator();
			while(i.hasNext()){
				Map<String, Object> map = i.next();
		
				if(skinCd.equals(map.get("skincode")) && softwareId.equals(map.get("softwareid"))){
					game = getGame((Integer)map.get("gameid"));
					if(game != null){
						mSelectionGameMap.put(key, game.mGameId);
					}
				}
			}
			return game;
		}else{
			return game;
		}
	}
	
	/** @param skinCd Skin Code.
	 * @param countryCd Country Code.
	 * @param gameId - Game Id.
	 * @return GameValue for the country code.
	 * @throws GameException
	 */
	@Override
	public GameValue getGame(String skinCd, String countryCd, int gameId) throws GameException{
		GameValue game = null;
		game = mGameMap.get(gameId);
		if(game == null){
			Iterator<Map<String, Object>> i = mSelections.iterator();
			while(i.hasNext()){
				Map<String, Object> map = i.next();
		
				if(skinCd.equals(map.get("skincode")) && gameId == (Integer)map.get("gameid")){
					game = getGame((Integer)map.get("gameid"));
				}
			}
			return game;
		}else{
			return game;
		}
	}
	
	@Override
	public GameValue getGamebyGameId(String skinCd, String countryCd, String state, int gameId) throws GameException {
		GameValue game = null;
		game = mGameMap.get(gameId);
		if(game == null){
			Iterator<Map<String, Object>> i = mSelections.iterator();
			while(i.hasNext()){
				Map<String, Object> map = i.next();
		
				if(skinCd.equals(map.get("skincode")) && gameId == (Integer)map.get("gameid")){
					game = getGame((Integer)map.get("gameid"));
				}
			}
			return game;
		}else{
			return game;
		}
	}
	
	/** Fetch the game mapped to the input skin, channel, presentation type
	 * and the paymodel id.
	 * @param skinCd Skin Code.
	 * @param channel Channel code.
	 * @param presentationType Presentation type code.
	 * @param paymodelId Paymodel Id.
	 * @return GameValue object for the game associated with the skin.
	 * @throws GameException
	 */
	@Override
	public GameValue getGamebyPaymodelId(String skinCd, String channel, String presentationType, int paymodelId) throws GameException {
		String softwareId= getSoftwareId(paymodelId);
		if(softwareId == null){
			return null;
		}
		
		// This key adds channel and presentation type, e.g. S1_200_A_STD, which keeps these
		// entries apart from the shorter skin_softwareId keys of getGame(String, int).
		String key = new StringBuilder(String.valueOf(skinCd)).append("_").append(softwareId).append("_").append(channel).append("_").append(presentationType).toString();
		Integer gameId =  mSelectionGameMap.get(key);
		GameValue game = null;
		if(gameId != null){
			game = mGameMap.get(gameId);
		}
		
		if(game == null){
			// As in getGame(String, int), the last matching selection wins and overwrites the
			// cached game id.
			Iterator<Map<String, Object>> i = mSelections.iterator();
			while(i.hasNext()){
				Map<String, Object> map = i.next();
		
				if(skinCd.equals(map.get("skincode")) && softwareId.equals(map.get("softwareid"))
					&& checkPresentationtype(map, channel, presentationType)){
					game = getGame((Integer)map.get("gameid"));
					if(game != null){
						mSelectionGameMap.put(key, game.mGameId);
					}
				}
			}
			return game;
			
		}else{
			return game;
		}
	}
	
	@Override
	public List<GameInfo> getMultiGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException{
		return null;
	}

	@Override
	public List<GameInfo> getPartialPayoutGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, Timestamp currentTimestamp) throws GameException {
		return null;
	}
	
	@Override
	public List<GameInfo> getPartialPayoutTxns(String skinCode, List<Long> txnIds) throws GameException{
		return null;
	}

	@Override
	public List<Long> getPASPartialPayoutTxns(String skinCode, String uniqueId, String freeSpinToken) throws GameException {
		return null;
	}

	@Override
	public List<GameInfo> getVoidAndRefundGIPs(String skinCode, String uniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, Timestamp currentTimestamp) throws GameException{
		return null;
	}

	/** @param skinCd skin Code
	 * @param chnlCd channel code
	 * @param gameId game id
	 * @param presCd presentation code
	 * @return Collection of GamePresentationValue objects
	 * @throws GameException
	 */
	@Override
	public Collection<GamePresentationValue> getGamePresentation(String skinCd, String chnlCd, int gameId, String presCd) throws GameException {
		return XMLValueFactory.gInstance.createGamePresentationValue(skinCd,chnlCd,gameId,presCd);
	}

	/** Not implemented for XML data.
	 * @param operConfigId
	 * @param typeName
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Integer getGenericFundTypeId(int operConfigId, String typeName) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @param operConfigId
	 * @return null
	 * @throws GameException
	 */
	@Override
	public IntegrationConfigurationValue getIntegrationConfiguration(int operConfigId) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @param skinCd
	 * @param channel
	 * @param integrationMode
	 * @return null
	 * @throws GameException
	 */
	@Override
	public IntegrationConfigurationValue getIntegrationConfiguration(String skinCd, ChannelEnum channel, IntegrationModeEnum integrationMode) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @param skinCd
	 * @param channel
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<IntegrationConfigurationValue> getIntegrationConfigurations(String skinCd, ChannelEnum channel) throws GameException{
		return null;
	}

	/** Provides a list of IntegrationModeEnum values supported by the skin.
	 * @param skinCd Skin code
	 * @param channel Channel
	 * @return List of IntegrationModeEnum objects.
	 * @throws GameException
	 */
	@Override
	public List<IntegrationModeEnum> getIntegrationModes(String skinCd, ChannelEnum channel) throws GameException{
		return XMLValueFactory.gInstance.createIntegrationModes(skinCd,channel);
	}

	/** Not implemented for XML data.
	 * @param skinCd Skin code
	 * @param anonymizerStatusName Status name.
	 * @return null
	 */
	@Override
	public IPAnonymizerStatusValue getIPAnonymizerStatusValue(String skinCd, String anonymizerStatusName) throws GameException{
		return null;
	}
	
	/**
	 * @param langCode		Language code to fetch.
	 * @return				LanguageValue object.
	 * @throws GameException		
	 */
	@Override
	public LanguageValue getLanguage(String langCode) throws GameException{
		// Any code is accepted and gets a null name; nothing is looked up.
		return new LanguageValue(langCode, null);
	}
	
	/**
	 * @param gameId 		Game id
	 * @param clientCd		Client technolgy code
	 * @return 				A fixed collection of supported language values.
	 * @throws GameException		
	 */
	@Override
	public Collection<LanguageValue> getLanguages(int gameId, String clientCd) throws GameException{
		// This fixed list does not depend on gameId or clientCd. A new list is built on each call,
		// in this order.
		List<LanguageValue> languages = new ArrayList<LanguageValue>();
		
		languages.add(new LanguageValue("en","English"));
		languages.add(new LanguageValue("en-US","United States English"));
		languages.add(new LanguageValue("en-CA","Canadian English"));
		languages.add(new LanguageValue("es","Spanish"));
		languages.add(new LanguageValue("fr","French "));
		languages.add(new LanguageValue("fr-CA","French Canadian"));
		languages.add(new LanguageValue("da","Danish "));
		languages.add(new LanguageValue("sv","Swedish"));
		languages.add(new LanguageValue("fi","Finnish"));
		languages.add(new LanguageValue("it","Italian"));
		languages.add(new LanguageValue("de","German "));
		languages.add(new LanguageValue("pl","Polish"));
		languages.add(new LanguageValue("ro","Romanian"));
		languages.add(new LanguageValue("el","Greek"));
		languages.add(new LanguageValue("pt","Portuguese"));
		languages.add(new LanguageValue("ja","Japanese"));
		languages.add(new LanguageValue("ru","Russian"));
		languages.add(new LanguageValue("hu","Hungarian"));
		
		
		
		return languages;
	}
	
	/**
	 * @param skinCode 				Skin code associated with the Operator.
	 * @param channel 				Communication channel.
	 * @param presentationType		Configured presentation type.
	 * @param gameId				Game ID
	 * @return						TechnologyTypeValue object.
	 * @throws GameException
	 */
	@Override
	public TechnologyTypeValue getTechnologyBySkinChannelGamePresentationType(String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, int gameId) throws GameException{
		// The result is always FLSH, whatever the arguments.
		return new TechnologyTypeValue(TechnologyEnum.FLSH.name(), null);
	}
		
	/**
	 * @param playerId		Player id.
	 * @param modelId		Paymodel id.  MAY BE 0.
	 * @param denomId		Denom id.  MAY BE 0.
	 * @return a Map object for the last game transaction.
	 * @throws GameException
	 */
	@Override
	public Map<String, Object> getLastGameTxn(int playerId, int modelId, int denomId)	throws GameException {	
		return TxnManager.gInstance.getLastGameTxn(playerId, modelId, denomId);
	}
	
	/**
     * @return - a collection of Map objects representing outcomes for the in-progress txn.
	 * @throws GameException
	 */
	@Override
	@SuppressWarnings("unchecked")
	public List<Map<String,Object>> getLastGameTxnOutcomes(int playerId, int modelId, int denomId, ChannelEnum channel, PresentationTypeEnum presentationType)	throws GameException {
		return TxnManager.gInstance.getLastGameTxnOutcomes(playerId, modelId, denomId);
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public List<Map<String,Object>> getLastPendingGameTxnOutcomes(long gameTxnId) throws GameException {
		return TxnManager.gInstance.getLastPendingGameTxnOutcomes(gameTxnId);
	}

	/**
	 * The key of mCurrencyMinBetDenomMap: the paymodel id, the denom id, the skin code and the
	 * currency code joined with underscores, e.g. model 12, denom 3, skin S1 and USD give 12_3_S1_USD.
	 */
	private static String minBetKey(int modelId, int denomId, String skinCd, String currencyCd) {
		return new StringBuilder(String.valueOf(modelId)).append("_").append(denomId).append("_").append(skinCd).append("_").append(currencyCd).toString();
	}

	/** Returns the minimum bet amount and the side bet limits from the selection 
	 * keyset combination.
	 * @param skinCd Skin Code
	 * @param modelId Paymodel Id
	 * @param currencyCd Currency Code 
	 * @param denomId Denom Id
	 * @param minBetAmt Minimum Bet Amount
	 * @return MiniBetAmtValue
	 * @throws GameException
	 */
	@Override
	public MiniBetAmtValue getMinBetAmt(String skinCd, int modelId, String currencyCd, int denomId, double minBetAmt) throws GameException{
		String key = minBetKey(modelId, denomId, skinCd, currencyCd);
		Collection<MiniBetAmtValue> minBets = mCurrencyMinBetDenomMap.get(key);
		if (minBets == null){
			minBets = getMinBetAmts(skinCd, modelId, currencyCd, denomId);
			if (minBets != null)
				mCurrencyMinBetDenomMap.put(key, minBets);
		}
		Iterator iterator = minBets.iterator();
		while (iterator.hasNext()) {
			MiniBetAmtValue minBet = (MiniBetAmtValue)iterator.next();
			// This is an exact double comparison, so minBetAmt must compare equal with == to the
			// stored amount. For example, 0.1 + 0.2 does not match a stored 0.3.
			if (minBet.mMinBetAmt == minBetAmt)
				return minBet;
		}
		return null;
	}
	
	/** Returns the minimum bet amount and the side bet limits from the selection 
	 * keyset combination.
	 * @param skinCd Skin Code
	 * @param channel Channel code.
	 * @param presentationType Presentation code.
	 * @param modelId Paymodel Id
	 * @param currencyCd Currency Code 
	 * @param denomId Denom Id
	 * @param minBetAmt Minimum Bet Amount
	 * @return MiniBetAmtValue
	 * @throws GameException
	 */
	@Override
	public MiniBetAmtValue getMinBetAmt(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId, double minBetAmt) throws GameException{
		// This shares mCurrencyMinBetDenomMap and the same key with the overload above, and
		// channel and presentation type are not in the key. A list cached by one overload is
		// therefore returned by the other.
		String key = minBetKey(modelId, denomId, skinCd, currencyCd);
		Collection<MiniBetAmtValue> minBets = mCurrencyMinBetDenomMap.get(key);
		if (minBets == null){
			minBets = getMinBetAmts(skinCd, channel, presentationType, modelId, currencyCd, denomId);
			if (minBets != null)
				mCurrencyMinBetDenomMap.put(key, minBets);
		}
		Iterator iterator = minBets.iterator();
		while (iterator.hasNext()) {
			MiniBetAmtValue minBet = (MiniBetAmtValue)iterator.next();
			if (minBet.mMinBetAmt == minBetAmt)
				return minBet;
		}
		return null;
	}
	
	/** Returns the set of minimum bet amounts and the side bet limits from the 
	 * selection keyset combination.
	 * @param skinCd Skin Code
	 * @param modelId Paymodel Id
	 * @param currencyCd Currency Code 
	 * @param denomId Denom Id
	 * @return Collection of MiniBetAmtValues
	 * @throws GameException
	 */
	@Override
	public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, int modelId, String currencyCd, int denomId) throws GameException{
		String key = currencyCd;
		Collection<DenomValue> denoms = mCurrencyDenomMap.get(key);
		if(denoms == null){
			denoms = XMLValueFactory.gInstance.createDenoms(currencyCd);
			if(denoms != null){
				mCurrencyDenomMap.put(key, denoms);
			}
		}
		
		ArrayList<MiniBetAmtValue> list = new ArrayList<MiniBetAmtValue>();
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			if(skinCd.equals(map.get("skincode")) && modelId == (Integer)map.get("selectionid")){
				Iterator<DenomValue> denomIter = denoms.iterator();
				while (denomIter.hasNext()){
					DenomValue denom = denomIter.next();
				
					// The selection's denoms map is keyed by denom id. The denomId argument does
					// not narrow the result: every denom offered by every matching selection is
					// returned.
					if(((Map)map.get("denoms")).get(denom.mDenomId) != null){
						list.add(new MiniBetAmtValue((Integer)map.get("selectionid"), denom.mDenomId, (String)map.get("softwareid"),
									denom.mDenomAmount, (Double)map.get("maxbetamt"), (Double)map.get("minsidebetamt"), (Double)map.get("maxsidebetamt")));
					}
				}
			}
		}
		return list;
	}
	
	/** Not implemented for XML data.
	 * @return null
	 * @throws GameException
	 */
	public GameInfo getLastGameInfo(String skinCode, String playerUniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, GameTxStatus lastStatus) throws GameException{
		return null;
	}

	/** Returns the set of minimum bet amounts and the side bet limits from the 
	 * selection keyset combination.
	 * @param skinCd Skin Code
	 * @param channel Channel code.
	 * @param presentationType Presentation code.
	 * @param modelId Paymodel Id
	 * @param currencyCd Currency Code 
	 * @param denomId Denom Id
	 * @return Collection of MiniBetAmtValues
	 * @throws GameException
	 */
	@Override
	public Collection<MiniBetAmtValue> getMinBetAmts(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId) throws GameException{
		String key = currencyCd;
		Collection<DenomValue> denoms = mCurrencyDenomMap.get(key);
		if(denoms == null){
			denoms = XMLValueFactory.gInstance.createDenoms(currencyCd);
			if(denoms != null){
				mCurrencyDenomMap.put(key, denoms);
			}
		}
		
		ArrayList<MiniBetAmtValue> list = new ArrayList<MiniBetAmtValue>();
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			if(skinCd.equals(map.get("skincode")) && modelId == (Integer)map.get("selectionid")
					&& checkPresentationtype(map, channel, presentationType)){
				Iterator<DenomValue> denomIter = denoms.iterator();
				while (denomIter.hasNext()){
					DenomValue denom = denomIter.next();
				
					if(((Map)map.get("denoms")).get(denom.mDenomId) != null){
						list.add(new MiniBetAmtValue((Integer)map.get("selectionid"), denom.mDenomId, (String)map.get("softwareid"),
									denom.mDenomAmount, (Double)map.get("maxbetamt"), (Double)map.get("minsidebetamt"), (Double)map.get("maxsidebetamt")));
					}
				}
			}
		}
		return list;
	}
	
	/** Not implemented for XML data.
	 * @param skinCd 
	 * @param modelId
	 * @param currencyCd 
	 * @param denomId
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, int modelId, String currencyCd, int denomId) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @param skinCode 
	 * @param playerUniqueId
	 * @param channel
	 * @param presentationType
	 * @param technology 
	 * @param lastStatus
	 * @return null
	 * @throws GameException
	 */
	public GameInfo getLastGameInfo(String skinCode, String playerUniqueId, ChannelEnum channel, PresentationTypeEnum presentationType, TechnologyEnum technology, GameTxStatus lastStatus)
			throws GameException {
		return null;
	}
	
	/** Not implemented for XML data.
	 * @param skinCd 
	 * @param channel 
	 * @param presentationType 
	 * @param modelId
	 * @param currencyCd 
	 * @param denomId
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<MiniBetAmtValue> getMiniBetAmtKeyset(String skinCd, String channel, String presentationType, int modelId, String currencyCd, int denomId)
			throws GameException {
		return null;
	}

	/** Not implemented for XML data.
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<KeyInRelationship<NSValue>> getNSKeyset() throws GameException{
		return null;
	}

	public GameParams getOpenGame(String uniqueId, String skinCode) throws GameException {
		return null;
	}

	public GameParams getOpenGame(String uniqueId, String skinCode, String channel,String presentationType) throws GameException {
		return null;
	}

	@Override
	public PayModelValue getPayModel(String skinCd, int gameId, String currencyCd, int denomId, int modelId, ChannelEnum channel, PresentationTypeEnum presentationType) throws GameException {
		// The denom is resolved first because every candidate selection must list it. It is cached
		// only when the factory finds it.
		DenomValue denom = mDenomMap.get(denomId);
		if(denom == null){
			denom = XMLValueFactory.gInstance.createDenom(denomId);
			if(denom != null){
				mDenomMap.put(denom.mDenomId, denom);
			}
		}
		
		String softwareId = getSoftwareId(modelId);
		if(softwareId == null){
			return null;
		}
		
		Iterator<Map<String, Object>> i = mSelections.iterator();
		while(i.hasNext()){
			Map<String, Object> map = i.next();
	
			// A selection matches only when all of these hold: skin, game id, software id, the
			// channel_presentation entry in types, and the denom present in the selection's denoms
			// map.
			if(skinCd.equals(map.get("skincode")) && gameId == (Integer)map.get("gameid")
					&& softwareId.equals(map.get("softwareid")) 
					&& checkPresentationtype(map, ChannelEnum.getString(channel), PresentationTypeEnum.getString(presentationType))
					&& ((Map)map.get("denoms")).get(denom.mDenomId) != null){
				// The paymodel is loaded lazily and cached both by id and by software id, so
				// getSoftwareId and getPaymodelId reuse it. The first matching selection ends the
				// search.
				PayModelValue paymodel = mPaymodelMap.get(modelId);
				if(paymodel == null){
					paymodel = XMLValueFactory.gInstance.createPayModel(modelId);
					if(paymodel != null){
						mPaymodelMap.put(paymodel.mPaymodelId, paymodel);
						mSoftwarePaymodelMap.put(paymodel.mSoftwareId, paymodel.mPaymodelId);
					}
				}
				return paymodel;
			}
		}
		return null;
	}

	/**
	 * @param softwareId Software Id
	 * @return Paymodel id corresponding to the software id, otherwise -1.
	 * @throws GameException
	 */
	@Override
	public int getPaymodelId(String softwareId) throws GameException {
		// Nothing is cached for an unknown software id, so each such call asks the factory again
		// and ends with -1.
		Integer paymodelId = mSoftwarePaymodelMap.get(softwareId);
		if(paymodelId == null){
			PayModelValue paymodel = XMLValueFactory.gInstance.createPayModel(softwareId);
			if(paymodel != null){
				mSoftwarePaymodelMap.put(paymodel.mSoftwareId, paymodel.mPaymodelId);
				mPaymodelMap.put(paymodel.mPaymodelId, paymodel);
				paymodelId = paymodel.mPaymodelId;
			}
		}
		if(paymodelId != null){
			return paymodelId; 
		}else{
			return -1; 
		}
	}

	/** Not implemented for XML data.
	 * @param skinCd 		Skin Code.
	 * @param paymodelId	Paymodel id.
	 * @param currencyCd	Currency code.
	 * @return				null
	 * @throws GameException
	 */
	@Override
	public PayoutConfigValue getPayoutConfig(String skinCd, int paymodelId, String currencyCd) throws GameException {
		return null;
	}
	
	/** Not implemented for XML data.
	 * @param skinCd 			Skin Code.
	 * @param chnlCd			Player's channel.
	 * @param paymodelId		Paymodel for game.
	 * @param presTypeCd		Type of game presentation.
	 * @param currencyCd		Player's currency code.
	 * @return					null
	 * @throws GameException
	 */
	@Override
	public PayoutConfigValue getPayoutConfig(String skinCd, String chnlCd, int paymodelId, String presTypeCd, String currencyCd) throws GameException {
		return null;
	}
	
	/**
	 * @param playerId
	 * @param gameID
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Map<String,Object> getPersistentData(int playerId, String gameID) throws GameException {
		return null;
	}

	@Override
	public Map<String,Object> getPersistentData(String skinCode, String uniqueId, int gameId) throws GameException {
		return null;
	}

	/** Not implemented for XML data.
	 * @param skinCd 
	 * @param channel 
	 * @param paymodelId 
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<PresentationTypeValue> getPresentationTypes(String skinCd, String channel, String paymodelId) throws GameException {
		return null;
	}

	/** Proxy servers are not supported by the XML data.
	 * @param skinCode 
	 * @return Empty collection of ProxyValues.
	 * @throws GameException
	 */
	@Override
	public Collection<ProxyValue> getProxyServers(String skinCode) throws GameException {
		// A new mutable empty list is returned on each call.
		return new ArrayList<ProxyValue>();
		
	}
	
	@Override
	public SkinValue getSkin(String skinCd) throws GameException{
		SkinValue skin = mSkinMap.get(skinCd);
		if(skin == null){
			skin = XMLValueFactory.gInstance.createSkin(skinCd);
			if(skin != null){
				mSkinMap.put(skin.mSkinCd, skin);
			}
		}
		return skin;
	}
	
	/** @param nsCd Operator code.
	 * @param skinCd Skin Code
	 * @return SkinValue 
	 * @throws GameException
	 */
	@Override
	public SkinValue getSkin(String nsCd, String skinCd) throws GameException{
		// A cached skin is returned only if its operator code equals nsCd. Otherwise all skins
		// with that code are fetched and the first one with that operator wins. That result is not
		// cached.
		SkinValue skin = mSkinMap.get(skinCd);
		if (skin != null && skin.mOperatorCd.equals(nsCd))
			return skin;
		List<SkinValue> skinList = XMLValueFactory.getInstance().createSkinList(skinCd);
		if(skinList.isEmpty()) {
			return null;
		} else {
			Iterator iterator = skinList.iterator();
			while (iterator.hasNext()) {
				SkinValue sv = (SkinValue)iterator.next();
				if (sv.mOperatorCd.equals(nsCd))
					return sv;
			}
		}
		return null;
	}

	/** Not implemented for XML data.
	 * @param regulatorCd 
	 * @return null
	 * @throws GameException
	 */
	@Override
	public RegulatorValue getRegulator(String regulatorCd) throws GameException{
		return null;
	}
	
	/**
	 * @param skinCode Skin Code
	 * @param chnlCode Channel Code
	 * @return New SkinChannelValue.
	 * @throws GameException
	 */
	@Override
	public SkinChannelValue getSkinChannel(String skinCode, String chnlCode) throws GameException{
		// A new value is built on each call with id 0; nothing is looked up or cached.
		return new SkinChannelValue(0, null, skinCode, chnlCode, null, null, null);
	}

	/** Not implemented for XML data.
	 * @param operConfigId 
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<SkinChannelValue> getSkinChannels(int operConfigId) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<KeyInRelationship<SkinValue>> getSkinKeyset() throws GameException{
		return null;
	}
	
	/** @param paymodelId - Paymodel Id
	 * @return - SoftwareId, or null if the paymodel is unknown
	 * @throws GameException
	 */
	@Override
	public String getSoftwareId(int paymodelId) throws GameException {
		// A factory hit fills both paymodel maps, keeping mSoftwarePaymodelMap consistent with
		// mPaymodelMap for getPaymodelId.
		PayModelValue paymodel = mPaymodelMap.get(paymodelId);
		if(paymodel == null){
			paymodel = XMLValueFactory.gInstance.createPayModel(paymodelId);
			if(paymodel != null){
				mPaymodelMap.put(paymodel.mPaymodelId, paymodel);
				mSoftwarePaymodelMap.put(paymodel.mSoftwareId, paymodel.mPaymodelId);
			}
		}
		if(paymodel != null){
			return paymodel.mSoftwareId; 
		}else{
			return null; 
		}
	}

	/** Not implemented for XML data.
	 * @param skinCd 
	 * @param countryCd 
	 * @param stateCd 
	 * @return null
	 * @throws GameException
	 */
	@Override
	public StateValue getState(String skinCd, String countryCd, String stateCd) throws GameException{
		return null;
	}

	/** Create and return the system settings.
	 * @return SystemSettingValue
	 * @throws GameException
	 */
	@Override
	public SystemSettingValue getSystemSettings() throws GameException{
		// A new instance is built on each call, with new Date() taken at call time.
		return new SystemSettingValue(	"Y",
										"GBP",
										800,
										800,
										"en",
										0,
										0,
										0,
										0,
										0,
										"Y",
										"N",
										0,
										0,
										new Date(),
										0,
										"3.5.0.UF.DEMO_6086",
										"virtual_revisionTag",
										null,
										null
										);
	}

	/** Not implemented for XML data.
	 * @param sessionId 
	 * @return null
	 * @throws GameException
	 */
	public Double getTotalSessionPayout(long sessionId) throws GameException {
		return null;
	}

	/** Not implemented for XML data.
	 * @param sessionId 
	 * @return 0
	 * @throws GameException
	 */
	public int getTotalSessionTxn(long sessionId) throws GameException {
		return 0;
	}

	/** Retrieve the game transaction and its outcomes.
	 * @param txnId
	 * @param gameTxnPartitionDT
	 * @param sessionPartitionDT
	 * @return IDataNode
	 * @throws GameException
	 */
	@Override
	public IDataNode getTxnOutcomes(long txnId, Date gameTxnPartitionDT, Date sessionPartitionDT) throws GameException{
		return TxnManager.gInstance.getTxnOutcomes(txnId, gameTxnPartitionDT, sessionPartitionDT, UserID.id());
	}

	/** Fetch the collection of valid states.
	 * @param skinCd Skin Code.
	 * @param countryCd Country Code.
	 * @return Collection<KeyInRelationship<StateValue>>.
	 * @throws GameException
	 */
	@Override
	public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd) throws GameException{
		// All overloads end in getValidStates(String, String, String), so gameId and currency
		// never change the result.
		return getValidStates(skinCd, countryCd, null);
	}

	/** Fetch the collection of valid states.
	 * @param skinCd Skin Code.
	 * @param countryCd Country Code.
	 * @param gameId Game id.
	 * @return Collection<KeyInRelationship<StateValue>>.
	 * @throws GameException
	 */
	@Override
	public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd, int gameId) throws GameException{
		// The int gameId is not passed on; the call resolves to the String overload with a null
		// currency.
		return getValidStates(skinCd, countryCd, null);
	}
	
	/** Fetch the collection of valid states.
	 * @param skinCd Skin Code.
	 * @param countryCd Country code.
	 * @param currencyCode Currency code.
	 * @return Collection of KeyInRelationshipStateValue objects.
	 * @throws GameException
	 */
	@Override
	public Collection<KeyInRelationship<StateValue>> getValidStates(String skinCd, String countryCd, String currencyCode) throws GameException {
		// The list holds the same KeyInRelationship instance 94 times, so changing the attributes
		// of one entry changes every entry.
		Collection<KeyInRelationship<StateValue>> stateValueCollection = new LinkedList<KeyInRelationship<StateValue>>();
		StateValue stateValue = new StateValue("validState", "validStateName");
	
		KeyInRelationship<StateValue> stateValueInRelationship = new KeyInRelationship<StateValue>(StateValue.class, "stateValue");
		Map<String, Object> stateMap = new HashMap<String, Object>();
	
		stateMap.put("stateValue", stateValue);
		stateValueInRelationship.setRelationshipAttributes(stateMap);
	
		for (int i = 0; i < 94; i++){
			stateValueCollection.add(stateValueInRelationship);
		}
	    return stateValueCollection; 
	}
	
	/** Not implemented for XML data.
	 * @param operConfigId 
	 * @param methodName
	 * @return null
	 * @throws GameException
	 */
	@Override
	public WsChannelValue getWsChannel(int operConfigId, String methodName) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @param skinCd 
	 * @param channel 
	 * @param integrationMode
	 * @param methodName
	 * @return null
	 * @throws GameException
	 */
	@Override
	public WsChannelValue getWsChannel(String skinCd, ChannelEnum channel, IntegrationModeEnum integrationMode, String methodName) throws GameException{
		return null;
	}

	/** Not implemented for XML data.
	 * @param operConfigId 
	 * @return null
	 * @throws GameException
	 */
	@Override
	public Collection<WsChannelValue> getWsChannels(int operConfigId) throws GameException{
		return null;
	}

	/** Provide the IntegrationModeEnum associated with the skin transfer mode.
	 * @param skinCd Skin code
	 * @param channel Channel code
	 * @return IntegrationModeEnum
	 * @throws GameException
	 */
	@Override
	public IntegrationModeEnum getXtXfrMode(String skinCd, ChannelEnum channel) throws GameException{
		return XMLValueFactory.gInstance.createXtXfrMode(skinCd,channel);
	}

	/** Does nothing in the XMLData provider.
	 * @throws GameException
	 */
	@Override
	public void init() throws GameException {
	}

	/**
	 * XML implementation to verify the session is active.
	 * @param uniqueId - Player unique id
	 * @param skinCode - Skin code
	 * @param channel - Channel code
	 * @param presentationType - Presentation code
	 * @param technology - Technology code
	 * @return always true.
	 * @throws GameException
	 */
	@Override
	public boolean isActiveSession(String uniqueId, String skinCode, ChannelEnum channel, PresentationTypeEnum presentationType, TechnologyEnum technology) throws GameException {
		// The result is always true, whatever the arguments.
		return true;
	}

	/**
	 * XML implementation of the player session lookup.
	 * @param uniqueId - Player unique id
	 * @param skinCode - Skin code
	 * @return an empty list.
	 * @throws GameException
	 */
	@Override
	public List<Map<String,Object>> getPlayerSessions(String uniqueId, String skinCode) throws GameException {
		// Collections.emptyList is immutable, so callers that add to the result get
		// UnsupportedOperationException.
		return Collections.emptyList();
	}
	
	/**
	 * @return true
	 * @throws GameException
	 */
	@Override
	public boolean isGamePlayEnabled() throws GameException {
		return true;
	}
	
	/**
	 * This method will record the pending game outcomes & game information to the data store.
	 *  
	 * @param context - Game's execution information and details.
	 * @throws GameException
	 * 
	 */
	@Override
	public void saveGameOutcome(FlowAwareRGSContext context) throws GameException{
		TxnManager.gInstance.saveGameOutcome(context);
	}

	@Override
	public VenCountryValue getVendorCountry(int vendorId, String vendorCountryCd) throws GameException {
		return null;
	}

	@Override
	public VenStateValue getVendorState(int vendorId, String vendorCountryCd, String vendorStateCd) throws GameException {
		return null;
	}

	@Override
	public JackpotBandValue getJackpotBandValue(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId, int betMultiplier) throws GameException {
		// The key joins paymodel id, currency and multiplier with no separator, e.g. 12, USD and 3
		// give 12USD3. A null result is stored too, but it reads back as a miss, so the next call
		// asks the factory again.
		String key = new StringBuilder(Integer.toString(paymodelId)).append(currencyCd).append(Integer.toString(betMultiplier)).toString();
		JackpotBandValue value = mJackpotBandValueMap.get(key);
		if (value == null) {
			value = XMLValueFactory.gInstance.createJackpotBandValue(paymodelId, currencyCd, betMultiplier);
			mJackpotBandValueMap.put(key, value);
		}
		return value;
	}

	@Override
	public BetMultiplierSpotValue getBetMultiplierSpotValue(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId, int betMultiplierId, int spot) throws GameException {
		return null;
	}

	@Override
	public Collection<BetMultiplierSpotValue> getBetMultiplierSpotValues(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId) throws GameException {
			return null;
	}
	
	@Override
	public JackpotGroupValue getJackpotGroupValue(String skinCd, String channel, String presentationType, int paymodelId, String currencyCd, int denomId) throws GameException {
		// The key is paymodel id followed by currency, e.g. 12USD. Skin, channel, presentation
		// type and denom take no part in it.
		String key = new StringBuilder(Integer.toString(paymodelId)).append(currencyCd).toString();
		JackpotGroupValue value = mJackpotGroupValueMap.get(key);
		if (value == null) {
			value = XMLValueFactory.gInstance.createJackpotGroupValue(paymodelId, currencyCd);
			mJackpotGroupValueMap.put(key, value);
		}
		return value;
	}

	@Override
	public SkinCurrencyValue getSkinCurrency(String skinCd, String currencyCd) throws GameException {
		return XMLValueFactory.getInstance().createSkinCurrencyValue(skinCd,currencyCd);
	}

	@Override
	public void recordJPSJackpotWin(int jackpotTxnId, long sessionId, String outcomeId, int playerId, String skinCode, Date winTime, double winAmt, String currencyCode, Date updateDate, String jackpotTypeFlg, String jpsBandInstanceId, int jpsLevel, long jpsCycleId, String jackpotId, long gameTxnId) throws GameException {
	}

	@Override
	public void updateGameTxnJackpotWinCnt(long gameTxnId) throws GameException {
	}

	@Override
	public void updateJPSJackpotNotificationFlag(String notificationFlag, int jackpotTxnId) throws GameException {
	}

	@Override
	public TotalBetValue getTotalBet(String skinCode, String channel, String presentationType, int modelId, String currencyCode, long totalBet) throws GameException {
		Collection<TotalBetValue> values = getTotalBets(skinCode, channel, presentationType, modelId, currencyCode);
		Iterator iterator = values.iterator();
		while (iterator.hasNext()) {
			TotalBetValue value = (TotalBetValue)iterator.next();
          	// This is an exact long comparison. The first entry whose mTotalBet equals totalBet is
          	// returned, or null if none does.
          	if (totalBet == value.mTotalBet)
                return value;        
		}
		return null;
	}

	@Override
	public Collection<TotalBetValue> getTotalBets(String skinCd, String channel, String presentationType, int modelId, String currencyCd) throws GameException {
		// The key is model id followed by currency, e.g. 12USD. The cached collection itself is
		// returned, so changes by the caller alter what later calls see.
		String key = new StringBuilder(Integer.toString(modelId)).append(currencyCd).toString();
		Collection<TotalBetValue> result = mTotalBetValueMap.get(key);
		if (result == null) {
			result = XMLValueFactory.gInstance.createTotalBetValues(modelId, currencyCd);
			mTotalBetValueMap.put(key, result);
		}
		return result;
	}

	@Override
	public GameValue getGameByRegulator(String regulatorCode, String channel, String softwareId) throws GameException {
		// An unknown software id gives -1, which finds nothing in mPaymodelMap unless a paymodel
		// has id -1, so the result is null.
		int pmId = getPaymodelId(softwareId);
		PayModelValue pm = mPaymodelMap.get(pmId); 
		if (pm != null){
			return getGame(pm.mGameId);
		}
		return null;
	}

	@Override
	public List<Map<String, Object>> getGameList(String skinCode, String channelCd, String presentationType, String softwareId) throws GameException {
		return getGameList(skinCode);
	}

	@Override
	public List<Map<String, Object>> getGameList(String skin) throws GameException {
		// One map is produced per channel, paymodel, presentation type, currency, denom and
		// min-bet entry, and the game-level fields are repeated in each of them.
		List<Map<String,Object>> gameData = new ArrayList<Map<String,Object>>();
		Collection<ChannelEnum> channels = getChannelCodes(skin);
		
		for(ChannelEnum channelValue : channels) {
			Collection<PayModelValue> paymodels = getAvailablePayModels(skin, channelValue);
			
	        for(PayModelValue payModelValue: paymodels){
	        	GameValue game = getGame(payModelValue.mGameId);
	    		String mGameFamilyCd = game.mGameFamilyCd; 
	    		GameValue gameValue = getGame(payModelValue.mGameId);
	    		
	    		// The language codes are joined with commas in list order, e.g. en,en-US,..., and
	    		// the trailing comma is removed. The string stays null when no language is
	    		// returned.
	    		Collection<LanguageValue> languageValues = getLanguages(payModelValue.mGameId, "FLSH");
	    		StringBuilder lanSb = new StringBuilder();
	    		String languages = null;
	    		for(LanguageValue value : languageValues) {
    				lanSb.append(value.mLangCd).append(",");
    			}
	    		if(lanSb.length() > 0) languages = lanSb.substring(0, lanSb.length() - 1);
	    		
	    		GameOptionsEnum.parseGameOptions(gameValue.mGameOptions);
	    		
	    		Collection<PresentationTypeValue> presentationTypeValues = getPresentationTypes(skin, channelValue.toString(), String.valueOf(payModelValue.mPaymodelId));
	    		for(PresentationTypeValue presentationTypeValue : presentationTypeValues) {
	    			GameValue gameWithEffectiveDate = getGamebyPaymodelId(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId);
	    			// getGamebyPaymodelId must find a game for each presentation type, or this
	    			// throws NullPointerException.
	    			Date effectiveDate = gameWithEffectiveDate.getEffectiveDate();
	    			Collection<GamePresentationValue> gameSize = getGamePresentation(skin, channelValue.toString(), payModelValue.mGameId, PresentationTypeEnum.getString(presentationTypeValue.mCode));
	    			Collection<ConsoleValue> cols = getConsoles(skin, channelValue.toString(), PresentationTypeEnum.getString(presentationTypeValue.mCode), "FLSH", 0 );
	    			StringBuilder colSb = new StringBuilder();
	    			String consoles = null;
	    			for(ConsoleValue col : cols) {
	    				// Each console is written as three fields separated by ||, with consoles
	    				// separated by commas. The trailing comma is removed below, and the string
	    				// stays null when there are none.
	    				colSb.append(col.mConsolePositionFlg).append("||").append(col.mConsoleWidthPixels).append("||").append(col.mConsoleHeightPixels).append(",");
	    			}
	    			if(colSb.length() > 0) consoles = colSb.substring(0, colSb.length() - 1);
	    			getGamePresentation(skin, channelValue.toString(), gameValue.mGameId, presentationTypeValue.mCode.toString());
	    			
	    			Collection<CurrencyValue> curValues = getCurrency(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId);
	    			
	    			getSkin(skin);
	    			
	    			// At least one GamePresentationValue must exist for the channel and
	    			// presentation type; an empty collection throws NoSuchElementException here.
	    			GamePresentationValue gamePresentationValue = gameSize.iterator().next();
	    			String freespinFlg = gamePresentationValue.mEnableFreespin;
	    			for(CurrencyValue curValue : curValues) {
    				
	    				Collection<DenomValue> values = getDenoms(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd);
	    				for(DenomValue denomValue : values) {
	    					
	    					//get mini bet amt keyset
	    					Collection<MiniBetAmtValue> minBets = getMiniBetAmtKeyset(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd, denomValue.mDenomId);
	    					for(MiniBetAmtValue minBetValue: minBets){
	    						String mSoftwareId = minBetValue.mSoftwareId; 
	    					
	    						String paylines = payModelValue.mPaylines;
			    			
			    				Collection<BetMultiplierValue> betMultipliers = getBetMultipliers(skin, channelValue.toString(), presentationTypeValue.mCode.toString(), payModelValue.mPaymodelId, curValue.mCurrencyCd, denomValue.mDenomId);
			    				StringBuilder biSb = new StringBuilder();
			    				String bis = null;
			    				for(BetMultiplierValue betMultiplierValue : betMultipliers) {
			    					biSb.append(betMultiplierValue.mBetMultiplier).append(",");
			    				}
			    				// The bet multipliers become a comma list in returned order, or
			    				// null when there are none.
			    				if(biSb.length() > 0) bis = biSb.substring(0, biSb.length() - 1);
			    				Map<String,Object> data = new HashMap<String, Object>();
			    				data.put("channelCd", channelValue.toString());
			    				data.put("gameId", payModelValue.mGameId);
			    				data.put("gameName", game.mGameName);
			    				data.put("gameDesc", game.mGameDesc);
			    				data.put("gameType", game.mGameType);
			    				data.put("gameFamilyCd", game.mGameFamilyCd);
			    				data.put("languages", languages);
			    				data.put("softwareId", payModelValue.mSoftwareId);
			    				data.put("paylines", paylines);
			    				
			    				data.put("presentationType", presentationTypeValue.mCode.toString());
			    				data.put("enableFreespin", freespinFlg);
			    				data.put("gameWidthPix", gamePresentationValue.mGameWidthPixels);
			    				data.put("gameHightPix", gamePresentationValue.mGameHeightPixels);
			    				data.put("meterWidthPix", gamePresentationValue.mMeterWidthPixels);
			    				data.put("meterHightPix", gamePresentationValue.mMeterHeightPixels);
			    				data.put("consoles", consoles);
			    				data.put("gameMeterWidthPix", game.mMeterWidthPixels);
			    				data.put("gameMeterHightPix", game.mMeterHeightPixels);
			    				data.put("effectiveDate", effectiveDate);
			    				data.put("currencyCd", curValue.mCurrencyCd);
			    				data.put("denomAmt", denomValue.mDenomAmount);
			    				data.put("minBetAmt", minBetValue.mMinBetAmt);
			    				data.put("maxBetAmt", minBetValue.mMaxBetAmt);
			    				data.put("betIncrements", bis);
			    				data.put("gameOption", gameValue.mGameOptions);
			    				data.put("minSideBetAmt", minBetValue.mMinSideBetAmt);
			    				data.put("maxSideBetAmt", minBetValue.mMaxSideBetAmt);
			    							    				
			    				gameData.add(data);
	    					}
	    				}
	    			}
	    		}
	       	}
		}
		return gameData;
	}

	@Override
	public boolean isActiveSessionBySessionId(long gameSessionId) throws GameException {
		// The result is always true for any session id.
		return true;
	}

	@Override
	public Collection<ChannelPresentationTypeValue> getSupportedChanelPresentation(String skinCode, int gameId) throws GameException {
		return null;
	}

	@Override
	public Map<String, Object> getPlayerInput(int playerId, int paymodelId, int denomId, String channelCode,
			String presentationTypeCode, String technologyCode) throws GameException {
		return null;
	}

	@Override
	public void insertAdditionalGameInfo(long playerId, int gameId, String gameInfo, Date updateDT) throws GameException {
	}
	
	/**
	 * Additional game info is not kept in the XML data.
	 * @param playerId
	 * @param gameId
	 * @return null
	 * @throws GameException 
	 */
	@Override
	public Map<String, Object> getAdditionalGameInfo(long playerId, int gameId) throws GameException {
		return null;
	}

	@Override
	public <T extends IValueObject> Collection<T> getValueObjectsByDynamicKeys(List<KeyValuePair> criteria)
			throws GameException {
		return null;
	}

	@Override
	public Optional<Integer> getGameIdBySoftwareId(String softwareId) throws GameException {
		return Optional.empty();
	}
}
