package com.mitatia.rgs.admin.common.business.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.admin.casinoadmin.business.dao.ChannelModeDAO;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CurrencyDAO;
import com.mitatia.rgs.admin.casinoadmin.business.model.ChannelObj;
import com.mitatia.rgs.admin.casinoadmin.business.model.GamesPerJurisdictionTO;
import com.mitatia.rgs.admin.casinoadmin.business.model.IntegrationMode;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinTimeZoneInfo;
import com.mitatia.rgs.admin.common.business.dao.LookupDAO;
import com.mitatia.rgs.admin.gameconfig.business.transferobject.ChannelPresentationsTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.admin.exception.LookupException;
import com.mitatia.rgs.common.util.NameValueType;
import com.mitatia.rgs.common.util.UserID;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Service providing lookup lists for the admin application.
 */
public class LookupService {

	private CurrencyDAO			currencyDAO;
	private ChannelModeDAO		channelModeDAO;
	private LookupDAO 			lookupDAO;
	
	@Autowired
	public void setCurrencyDAO(final CurrencyDAO currencyDAO) {
		this.currencyDAO = currencyDAO;
	}

	@Autowired
	public void setChannelModeDAO(final ChannelModeDAO channelModeDAO) {
		this.channelModeDAO = channelModeDAO;
	}

	@Autowired
	public void setLookupDAO(final LookupDAO lookupDAO) {
		this.lookupDAO = lookupDAO;
	}

	/**
	 * Method to get all operators name,code available in the system
	 *
	 * @return Get all the Operator List which will contain the Operator Name and
	 *         Operator Code.
	 * @throws LookupException 
	 */
	public List<NameValueType> getAllOperators() throws LookupException{
		// A null operator type is handed to the DAO unchanged, so this list depends on how the DAO
		// treats null, sorted the same way as getOperators.
		return getOperators(null);
	}
	
	/**
	 * Method to get all operators with given type
	 *
	 * @param operatorType
	 *            Type of the operator that need to be retrived
	 * @return Get all the Operator List based on type passed which will contain
	 *         the Operator Name and Operator Code.
	 * @throws LookupException 
	 */
	public List<NameValueType> getOperators(final String operatorType) throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside getOperators method", new Object[0]);
			List<NameValueType> result = lookupDAO.getAllOperators(operatorType);
			// Sorts the list returned by the DAO in place, so the DAO must return a modifiable,
			// non-null list; the order ignores case in names.
			Collections.sort(result, NameValueType.CASE_INSENSITIVE_ORDER);
			return result;
		}catch (DAOException de) {
			// Keeps the DAO message and chains the DAOException as the cause, so callers see a
			// single LookupException type.
			throw new LookupException(de.getMessage(), de);
		}
	}

	/**
	 * Method to get all operators name,code available in the system along with base currency
	 * 
	 * @param operatorCode Operator Code
	 * @param withCurrency flag to include the currency ("Y"/"N" passed to the DAO)
	 *
	 * @return Get all the Operator List which will contain the Operator Name and
	 *         Operator Code.
	 * @throws LookupException Exception thrown while fetching all operators.
	 */
	public List<NameValueType> getOperators(final String operatorCode, final boolean withCurrency) throws LookupException{
		try {
			LogFacade.logTrace(getClass(), "Inside getOpeators(String, boolean) method", new Object[0]);
			// The DAO takes the currency switch as a "Y"/"N" string flag, not a boolean.
			List<NameValueType> result = lookupDAO.getOperators(operatorCode,  withCurrency ? "Y" : "N");
			Collections.sort(result, NameValueType.CASE_INSENSITIVE_ORDER);
			return result;						
		} catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
		
	/**
	 * Method to get all XT operators name, code available in the system.
	 *
	 * @return Get all the Operator List which will contain the Operator Name and
	 *         Operator Code.
	 * @throws LookupException Exception thrown while fetching all XT operators.
	 */
	public List<NameValueType> getAllXTOperators() throws LookupException{
		// "Y" is passed as the operator type; the list comes back already sorted by getOperators.
		List<NameValueType> result = getOperators("Y");
		Collections.sort(result, NameValueType.CASE_INSENSITIVE_ORDER);
		return result;
	}
	
	/**
	 * This method is used to get the list of all Operators with and without xt filter
	 * 
	 * @param operatorType The xt_flag
	 * @return The list of operators
	 * @throws LookupException
	 */
	public List<NameValueType> getOperatorswithAll(String operatorType) throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside getOperators method", new Object[0]);
			List<NameValueType> result = lookupDAO.getAllOperators(operatorType);
			// The "All" entry with value "0" goes in at index 0, and this list is never sorted, so
			// it stays first. This needs a modifiable list from the DAO.
			result.add(0, new NameValueType("All","0"));
			return result;
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	/**
	 * This method is used to get the list of all casino skins using operator code
	 * 
	 * @param operator_code
	 *            code for the operator
	 * @return The list of casino skins
	 * @throws LookupException
	 */
	public List<NameValueType> getCasinoSkinCode(final String operator_code) throws LookupException{
		try{		
			LogFacade.logTrace(getClass(), "Inside getCasinoSKinCode moethod", new Object[0]);
			List<NameValueType> result = lookupDAO.getCasinoSkinCode(operator_code);
			Collections.sort(result, NameValueType.CASE_INSENSITIVE_ORDER);
			return result;
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	/**
	 * This method is used to get the list of all Casino skins using operator code and integration modes
	 * 
	 * @param operatorCode
	 *            code for the operator
	 * @param intModes
	 *            The List of Integration modes to be matched     
	 * @return The list of casino skins
	 * @throws LookupException
	 */
	public List<NameValueType> getCasinoSkinCode(final String operatorCode, final List<String> intModes) throws LookupException{
		try{		
			LogFacade.logTrace(getClass(), "Inside getCasinoSKinCode moethod(String operator_code, String channel_code)", new Object[0]);
			List<NameValueType> result = lookupDAO.getCasinoSkinCode(operatorCode,intModes);
			Collections.sort(result, NameValueType.CASE_INSENSITIVE_ORDER);
			return result;
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}

	/**
	 * Method to get casino skins
	 * 
	 * @param operatorCode
	 *            code for the operator
	 * @param skinCode
	 *            code for the skin
	 * @param withCurrency
	 *            check whether to add base_currency and xt_flag
	 * @return The list of casino skins
	 * @throws LookupException
	 *             The exception thrown in case of any error
	 */
	public List<NameValueType> getCasinoSkins(final String operatorCode, final String skinCode, final boolean withCurrency) throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside getCasinoSkins method", new Object[0]);
			// The fourth DAO argument is always null here.
			List<NameValueType> result = lookupDAO.getCasinoSkins(operatorCode, skinCode, withCurrency ? "Y" : "N", null);
			Collections.sort(result, NameValueType.CASE_INSENSITIVE_ORDER);
			return result;						
		} catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}

	/**
	 * Method to send Session status Information to the Flex Client.
	 * 
	 * @return List will contain Session Status - Name, Value Pair
	 * @throws LookupException 
	 */
	public List<NameValueType> getAllSessionStatus() throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside getAllSessionStatus() method", new Object[0]);
			// A new list is built on every call, so callers may change it without affecting later
			// calls. Codes are single letters, from "A" for Active to "X" for Terminated.
			List<NameValueType> sessionStatusList = new ArrayList<NameValueType>();
			sessionStatusList.add(new NameValueType("Active", "A"));
			sessionStatusList.add(new NameValueType("Expired", "E"));
			sessionStatusList.add(new NameValueType("Failed", "F"));
			sessionStatusList.add(new NameValueType("Logged Out", "L"));
			sessionStatusList.add(new NameValueType("Overwritten", "O"));
			sessionStatusList.add(new NameValueType("Timed Out", "T"));
			sessionStatusList.add(new NameValueType("Terminated", "X"));
			return sessionStatusList;
		}catch (Exception e) {
			// Reports a message key, not the exception text.
			throw new LookupException("error.unrecognizable.systemexception", e);
		}
	}
	
	/**
	 * This method is used to fetch List of all Games
	 * 
	 * @return The List of GameTO
	 * @throws LookupException
	 */
	public List getAllGames() throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside getAllGames Method", new Object[0]);
			return lookupDAO.getAllGames();
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}

	/**
	 * This method is used to fetch List of all Template Categories
	 * 
	 * @return The List of Template Categories
	 * @throws LookupException if something goes wrong
	 */
	public List loadTemplateCategoryList() throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside loadTemplateCategoryList method", new Object[0]);
			return lookupDAO.loadTemplateCategoryList();
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	

	/**
	 * This method is used to fetch all the currencies available in system.
	 * @return Collection of NameValueType currency types available in the system
	 * @throws LookupException Exception thrown while retrieving all system currencies.
	 */
	public List<NameValueType> loadAllCurrencies() throws LookupException
	{
		try
		{
			LogFacade.logTrace(getClass(), "Inside loadAllCurrencies method", new Object[0]);
			List<CurrencyTO> currenciesList = currencyDAO.getSystemCurrencies();
			// Sorting happens before mapping, so the returned name/value list keeps
			// CurrencyTO.SORT_ORDER. Name is the currency name and value is the currency code.
			Collections.sort(currenciesList, CurrencyTO.SORT_ORDER);
			
			List<NameValueType> finalCurList = new ArrayList<NameValueType>();
			for(CurrencyTO curr : currenciesList)
			{
				finalCurList.add(new NameValueType(curr.getCurrencyName(), curr.getCurrencyCode()));
			}
			
			return finalCurList;
		}
		catch(DAOException de)
		{
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	/**This method is used to get the list of currency
	 * @return: List<NameValueType> The List of currency along with their Keys
	 * @throws LookupException: if retrivng currency fails
	 */
	public List<NameValueType> fetchSysCurrency() throws LookupException{
		// Labels read as "name (code)", for example name "Euro" with code "EUR" gives "Euro
		// (EUR)". "FPY" is left out and "FUN" is moved to the end. Codes are matched ignoring
		// case.
		List<NameValueType> currencyList = new ArrayList<NameValueType>();
		List<NameValueType> sysCurrency = loadAllCurrencies();
		NameValueType lastValue = null;
		for (NameValueType nv: sysCurrency) {
			String value = nv.getValue();
			if(!value.equalsIgnoreCase("FPY")){
				if(value.equalsIgnoreCase("FUN")){
					// Only the last "FUN" entry seen is kept if more than one appears.
					lastValue = new NameValueType(nv.getName()+" ("+ nv.getValue()+")", nv.getValue());
				}else {
					currencyList.add(new NameValueType(nv.getName()+" ("+ nv.getValue()+")", nv.getValue()));
				}
			}
		}
		// FUN is added after all other currencies, so it is always last when present.
		if(lastValue !=null)
		currencyList.add(lastValue);
		return currencyList;
	}
	

	/**
	 * This method is used to fetch all section names available
	 * @return Collection of SectionTO section names available in the system
	 * @param boolean withChannelPres fetch sections for tmp page editor
	 * @throws LookupException Exception thrown while retrieving all system sections.
	 */
	public List loadAllSectionNames(final boolean withChannelPres) throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside LoadAllsectionNames Method", new Object[0]);
			return lookupDAO.loadAllSectionNames(withChannelPres);
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	

	/**
	 * This method is used to fetch all pages of a section available for
	 * the specified skin 
	 * @param sectionCode section to fetch pages for
	 * @param boolean withChannelPres fetch sections for tmp page editor
	 * @param String skinCode skin we want the pages for
	 * @return Collection of pages available for the section
	 * @throws LookupException Exception thrown while retrieving all system pages.
	 */
	public List loadAllPagesForSectionCodes(final String sectionCode, final boolean withChannelPres, final String skinCode) throws LookupException{
		try{
			// Stays null when no skin is given or no integration mode has a configId above 0. In
			// those cases null is passed to the DAO.
			String intModeCode = null;
			if (skinCode != null) {
				List<IntegrationMode> intModes = channelModeDAO.getIntegrationModes(skinCode, UserID.id());
				for (IntegrationMode m : intModes) {
					// The first mode with a positive configId wins, in the order the DAO returns
					// them.
					if (m.getConfigId()>0) {
						intModeCode = m.getIntegrationCode();
						break;
					}
				}				
			}
			LogFacade.logTrace(getClass(), "Inside loadAllPagesForSectionCodes Method", new Object[0]);
			return lookupDAO.loadAllPagesForSectionCodes(sectionCode, withChannelPres,intModeCode);
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	
	/**
	 * This method is used to fetch the list of all skins available
	 * and the list returned will contain both the skin name and code.
	 * 
	 * @return The List of NameValueType Object
	 * @throws LookupException
	 */
	public List<NameValueType> getAllSkinCodes() throws LookupException {
		// Returns null, not an empty list, when there are no operators. Skins come grouped by
		// operator in operator order, each group sorted, with no duplicate removal.
		List<NameValueType> operators = getOperators(null);
		List<NameValueType> skinList =null;
		if (operators!=null && !operators.isEmpty()) {
			skinList = new ArrayList<NameValueType>();
			for (NameValueType opr:operators)
				skinList.addAll(getCasinoSkinCode(opr.getValue()));
		}
		
		return skinList;	
	}
	
	/**
	 * This method is used to send the current server date and time to the flex client.
	 * @return String for flex client server date time
	 */
	public String updateSessionStatus() {
		LogFacade.logTrace(getClass(), "updateSessionStatus call flex client", new Object[0]);				
		// Date.toString formats in the JVM default time zone.
		return("Session server time: "+new Date().toString());		
	}
	
	/**
	 * This method is used to get Games Blocked by Jurisdictions 
	 * @return List<GamesPerJurisdictionTO> : List of GamesPerJurisdictionTO (blocked games) 
	 * @throws LookupException
	 */
	public List<GamesPerJurisdictionTO> getGamesBlockedJurisdictions() throws LookupException{
		try{
			// Any failure, not just DAOException, is wrapped with a generic message key.
			return lookupDAO.getGamesBlockedJurisdictions();
		}catch (Exception e) {
			throw new LookupException("error.unrecognizable.systemexception", e);
		}
	}
	
	
	/**
	 * This method is used to fetch all the presentations by a client across
	 * all platforms
	 * 
	 * @return Collection of presentationTO used across the system
	 * @throws LookupException
	 *             Exception thrown while retrieving all channel presentations
	 */
	public List<ChannelPresentationsTO> getChannelPresentations() throws LookupException {
		try {
			LogFacade.logTrace(getClass(), "Inside getChannelPresentations method", new Object[0]);
			
			return lookupDAO.getChannelPresentations();
			
		} catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	/**
	 * This method is used to fetch all presentations in use by a client for a specific skin
	 * 
	 * @return Collection of presentationTO used in the system
	 * @throws LookupException
	 *             Exception thrown while retrieving all channel presentations
	 */
	public List<ChannelPresentationsTO> getChannelPresentationsBySkin(final String skinCode) throws LookupException {
		// A null skin falls back to every channel presentation in the system.
		if (skinCode == null) {
			return getChannelPresentations();
		}
		
		try {
			List<ChannelObj> channels = channelModeDAO.getChannels(skinCode, UserID.id());
			channelModeDAO.getIntegrationModes(skinCode, UserID.id());
			List<ChannelPresentationsTO> result = new ArrayList<ChannelPresentationsTO>();
			// Gives one presentation per channel, in the order the channels were returned.
			for (ChannelObj c : channels) {
				result.add(c.getTmpPresentation());				
			}
			
			return result;
			
		} catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	/**
	 * Get all regulator types in the system
	 * 
	 * @return Collection of regulators available in the system
	 * @throws LookupException
	 *             Exception thrown while retrieving all regulators
	 */
	public List<NameValueType> getAllRegulators() throws LookupException{
		try{
			LogFacade.logTrace(getClass(), "Inside getAllRegulators Status Method", new Object[0]);
			List<NameValueType> regulatorList = lookupDAO.getAllRegulators();		
			// Sorted in place, so the DAO list must be modifiable.
			Collections.sort(regulatorList, NameValueType.CASE_INSENSITIVE_ORDER);
			return regulatorList;
		}catch (DAOException de) {
			throw new LookupException(de.getMessage(), de);
		}
	}
	
	
	
	/**
	 * Get all available skin time zones from the system
	 * 
	 * @return List of SkinTimeZoneInfo object
	 * @throws LookupException Description of the Exception
	 */
	public List<SkinTimeZoneInfo> getAllSkinTimeZones() throws LookupException {
		try{
			return lookupDAO.getAllSkinTimeZones();
		} catch (Exception e){
			// Any exception is wrapped, reusing its message, which may be null.
			throw new LookupException(e.getMessage(), e);
		}
	}
}
