package com.mitatia.rgs.admin.globalsettings.business.dao;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.TODao;
import com.mitatia.framework.dao.transferobject.TO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsCurrenciesTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.GlobalSettingsSettingsTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.List;

/**
 * DAO for Global Settings.
 * 
 *
 * @param <T> Type
 */
public class GlobalSettingsDAO <T extends TO> extends TODao {

  /**
   * Constructor.
   * @throws DAOException DAOException
   * @throws DaoException DaoException
   */
  public GlobalSettingsDAO() throws DAOException, DaoException {
	super();
  }
  
  /**
   * Gets the Global Settings.
   * @return GlobalSettingsSettingsTO
   * @throws DAOException DAOException
   */
  public GlobalSettingsSettingsTO getSettings() throws DAOException {
	GlobalSettingsSettingsTO globalSettingsSettingsTO = new GlobalSettingsSettingsTO();
	
	try {
	  // Only the first row is returned. An empty result throws IndexOutOfBoundsException, not
	  // DAOException.
	  return (GlobalSettingsSettingsTO) find(globalSettingsSettingsTO).get(0);
	} catch (DaoException dao) {
	  // The framework DaoException is wrapped in the DAOException that callers of this class
	  // declare.
	  throw new DAOException(dao);
	}
  }
  
  /**
   * Updates the GlobalSettings.
   * @param globalSettingsSettingsTO GlobalSettingsSettingsTO
   * @return boolean
   * @throws DAOException DAOException
   */
  public boolean saveSettings(GlobalSettingsSettingsTO globalSettingsSettingsTO) throws DAOException {

	try {
	  update(globalSettingsSettingsTO);
  	} catch (DaoException dao) {
  	  throw new DAOException(dao);
  	}

	// This only ever returns true. A failure comes back as an exception.
	return true;
  }
  
  /**
   * Provides Currencies for the page.
   * @return List<CurrencyTO>
   * @throws DAOException DAOException
   */
  public List<CurrencyTO> getCurrencies() throws DAOException {
	
	CurrencyTO currencyTO = new CurrencyTO();
	List<CurrencyTO> currencies = null;
	
	try {
	  // This cast is unchecked, so the element types are only checked when the elements are used.
	  currencies = (List<CurrencyTO>) find(currencyTO);
	} catch (DaoException dao) {
	  throw new DAOException(dao);
	}
	
	return currencies;
  }
  
  
  /**
   * saveCurrencies.
   * @param currencies GlobalSettingsCurrenciesTO
   * @return boolean
   * @throws DAOException DAOException
   */
  public boolean saveCurrencies(GlobalSettingsCurrenciesTO currencies) throws DAOException {

	// Null input skips the update and still reports true.
	if (currencies != null) {
	  try {
		update(currencies);
	  } catch (DaoException dao) {
		throw new DAOException(dao);
	  }
	}
	
	return true;
  }
}
