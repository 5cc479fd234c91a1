/*
 * Provides two global settings history searches built on AbstractSrchDAO.doSearch. One maps login,
 * password-reset and incomplete-transaction settings into GSSettingsTO. The other maps currency
 * exchange-rate changes into GSCurrenciesTO. Both share the criteria conversion, the transaction
 * and the error wrapping of doSearch. The mappers only read columns by name, so the names here
 * must match the columns that each named query returns.
 */
package com.mitatia.rgs.admin.history.business.dao;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.rgs.admin.history.business.transferobject.GSCurrenciesTO;
import com.mitatia.rgs.admin.history.business.transferobject.GSSettingsTO;
import com.mitatia.rgs.admin.history.business.transferobject.HistorySearchCriteriaTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;

import java.util.List;

public class HistorySrchGlblStgsDAO extends AbstractSrchDAO {

    public HistorySrchGlblStgsDAO() throws DAOException,DaoException {
        super();
    }
    public List getGlobalSettingsHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {
        // The query name string, "getGlobalSettingHistoryResults", differs from the method name
        // and must match the statement known to the node builder.
        return doSearch(criteriaTO, maxsize, "getGlobalSettingHistoryResults", new NodeMapper() {
            public Object mapNode(IDataNode settingsNode) throws DataException {
                GSSettingsTO settingsTO = new GSSettingsTO();
                settingsTO.setDateTime(settingsNode.getDate("dateTime"));
                // The old values for date, action, updated-by and the limit flag read the same
                // columns as the current values, so each of those pairs is equal.
                settingsTO.setDateTimeOld(settingsNode.getDate("dateTime"));
                settingsTO.setAction(settingsNode.getString("action"));
                settingsTO.setActionOld(settingsNode.getString("action"));
                // Each count is read as an int and stored as text, for example 5 becomes "5".
                // Column spellings differ between pairs, such as "maximumLoginFailure" and
                // "maximumLoginFailures_Old", and must be kept exactly as the query returns them.
                settingsTO.setMaxLoginFailures(String.valueOf(settingsNode.getInt("maximumLoginFailure")));
                settingsTO.setMaxLoginFailuresOld(String.valueOf(settingsNode.getInt("maximumLoginFailures_Old")));
                settingsTO.setMaxPasswordResetFailures(String.valueOf(settingsNode.getInt("maximumResetPasswordFailures")));
                settingsTO.setMaxPasswordResetFailuresOld(String.valueOf(settingsNode.getInt("maximumResetPasswordFailures_Old")));
                settingsTO.setUniquePasswordChanges(String.valueOf(settingsNode.getInt("uniquePasswordChanges")));
                settingsTO.setUniquePasswordChangesOld(String.valueOf(settingsNode.getInt("uniquePasswordChanges_Old")));
                // The incomplete transaction days come from the voidIncompleteTransactions
                // columns.
                settingsTO.setIncompleteTransactionDays(String.valueOf(settingsNode.getInt("voidIncompleteTransactions")));
                settingsTO.setIncompleteTransactionDaysOld(String.valueOf(settingsNode.getInt("voidIncompleteTransactions_Old")));
                // The numeric id comes from update_user_id, and the display name comes from
                // updatedBy.
                settingsTO.setUserId(settingsNode.getInt("update_user_id"));
                settingsTO.setUpdatedBy(settingsNode.getString("updatedBy"));
                settingsTO.setUpdatedByOld(settingsNode.getString("updatedBy"));
                // One exceed_limit_flg indicator per row is converted to a boolean and used for
                // both the current and old flags.
                settingsTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(settingsNode.getString("exceed_limit_flg")));
                settingsTO.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(settingsNode.getString("exceed_limit_flg")));
                return settingsTO;
            }
        });
    }

    public List getGlobalSettingsCurrenciesHistoryResults(HistorySearchCriteriaTO criteriaTO, int maxsize) throws DAOException {
        // This query name also differs from the method name and must match a statement the node
        // builder can run.
        return doSearch(criteriaTO, maxsize, "getGlobalCurrenciesHistoryResults", new NodeMapper() {
            public Object mapNode(IDataNode currenciesNode) throws DataException {
                GSCurrenciesTO currenciesTO = new GSCurrenciesTO();
                // This mapper reads "datetime" in lowercase, while the settings mapper reads
                // "dateTime". Each name must match its own query's column.
                currenciesTO.setDateTime(currenciesNode.getDate("datetime"));
                currenciesTO.setDateTimeOld(currenciesNode.getDate("datetime"));
                currenciesTO.setAction(currenciesNode.getString("action"));
                currenciesTO.setActionOld(currenciesNode.getString("action"));
                // Currency code and exchange rate have separate _Old columns. Exchange rates are
                // read as doubles.
                currenciesTO.setCurrency(currenciesNode.getString("currencyCode"));
                currenciesTO.setCurrencyOld(currenciesNode.getString("currencyCode_Old"));
                currenciesTO.setExchangeRate(currenciesNode.getDouble("exchangeRate"));
                currenciesTO.setExchangeRateOld(currenciesNode.getDouble("exchangeRate_Old"));
                // The same user-id and updated-by columns as in the settings search identify who
                // made the change.
                currenciesTO.setUserId(currenciesNode.getInt("update_user_id"));
                currenciesTO.setUpdatedBy(currenciesNode.getString("updatedBy"));
                currenciesTO.setUpdatedByOld(currenciesNode.getString("updatedBy"));
                currenciesTO.setExceedRecordLimit(DataFormatter.convertIndStringToBoolean(currenciesNode.getString("exceed_limit_flg")));
                currenciesTO.setExceedRecordLimitOld(DataFormatter.convertIndStringToBoolean(currenciesNode.getString("exceed_limit_flg")));
                return currenciesTO;
            }
        });
    }

}
