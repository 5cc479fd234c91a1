/*
 * Reads and writes skin and system currency settings through annotated database statements,
 * turning the framework's row maps into model and transfer objects. Each read runs doExecute and
 * hands the rows to a nested mapper that skips empty rows and casts each named column.
 * getSkinCurrencies merges a skin's rows into the system currency list by currency code, then
 * splits the result into wager and non-wager groups with summary flags. Each write flattens its
 * input into lists or indicator strings and calls a private annotated overload, wrapping the
 * framework's DaoException in the common DAOException.
 */
package com.mitatia.rgs.admin.casinoadmin.business.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.casinoadmin.business.model.CurrencySettings;
import com.mitatia.rgs.admin.casinoadmin.business.model.SkinWagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.model.WagerCurrency;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencyOperSkinTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinStatusTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CurrencySkinTO;
import com.mitatia.rgs.admin.globalsettings.business.transferobject.CurrencyTO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.DataFormatter;
import com.mitatia.rgs.common.util.UserID;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CurrencyDAO extends ACommonDAO {
   
    /**
     * Declares DaoException because the base constructor can throw it.
     */
    public CurrencyDAO() throws DaoException {
        super();
    }

    /**
     * Returns one CurrencySkinTO per non-empty row, with mskin_count stored as the number of
     * blocked skins; the returnParams names are the keys the mapper reads.
     */
    @Statement(name = "getCurrencySummary", returnType = Statement.Type.CURSOR, returnParams = { "mcurrency_code",
            "mskin_count", "msort_order_nbr" })
    public List<CurrencySkinTO> getCurrencySummary(@StatementParam("actionUserId") int actionUserId)
            throws DAOException {
        List<Map<String, Object>> resultList;
        try {
            // The array elements are given in the same order as the annotated parameters, a
            // pattern every statement method here follows.
            resultList = super.doExecute(new Object[] { actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        IParameterizedMapper<CurrencySkinTO> mapper = new CurrencySummaryMapper();
        return mapper.map(resultList);
    }

    /**
     * Takes five parallel lists, where position i in each list describes the same currency, plus
     * single values for the commit flag, skin code and user.
     */
    @Statement(name = "saveSkinWagerCurrencies", returnParams = {})
    private void saveSkinWagerCurrencies(@StatementParam("DOCOMMIT") String doCommit,
            @StatementParam("SKINCODE") String skingCode, @StatementParam("CURRENCYLIST") List<String> currencyList,
            @StatementParam("LWTHRESOLD_AMT") List<Double> largeWinThresholdList,
            @StatementParam("USERID") String userId, @StatementParam("DENOMAMTLIST") List<Double> defaultDenomAmtList,
            @StatementParam("AWARDCAPAMTLIST") List<Double> awardCapAmtList,
            @StatementParam("TIERTHRESHOLDAMTLIST") List<Double> tierThresholdAmtList,
            @StatementParam("WAGERALLOWEDLIST") List<String> wagerAllowedList) throws DaoException {
        super.doExecute(new Object[] { doCommit, skingCode, currencyList, largeWinThresholdList, userId,
                defaultDenomAmtList, awardCapAmtList, tierThresholdAmtList, wagerAllowedList });
    }

    /**
     * Builds six parallel lists in the order of skinCurrencies. For example, USD then EUR gives
     * currency codes [USD, EUR], and every other list also has two entries in that order. An empty
     * input sends six empty lists.
     */
    public void saveSkinWagerCurrencies(String skinCode, List<WagerCurrency> skinCurrencies, int userId)
            throws DAOException {
        List<String> currencyCodeList = new ArrayList<String>();
        List<String> wagerAllowedList = new ArrayList<String>();
        List<Double> largeWinThresholdList = new ArrayList<Double>();
        List<Double> defaultDenomAmtList = new ArrayList<Double>();
        List<Double> awardCapAmtList = new ArrayList<Double>();
        List<Double> tierThresholdAmtList = new ArrayList<Double>();
        for (WagerCurrency wagerCurrency : skinCurrencies) {
            currencyCodeList.add(wagerCurrency.getCurrencyCode());
            largeWinThresholdList.add(wagerCurrency.getLargeWinThreshold());
            defaultDenomAmtList.add(wagerCurrency.getDenomAmt());
            awardCapAmtList.add(wagerCurrency.getAwardCapAmt());
            tierThresholdAmtList.add(wagerCurrency.getTierThresholdsAmt());
            // The boolean is converted by DataFormatter into the string form the statement
            // parameter takes, not passed as a Boolean.
            wagerAllowedList.add(DataFormatter.convertBoolean(wagerCurrency.isWagerAllowed()));
        }
        try {
            // Passes "N" for DOCOMMIT, the same value every write method in this class passes, and
            // sends the numeric user id as its decimal string.
            saveSkinWagerCurrencies("N", skinCode, currencyCodeList, largeWinThresholdList, Integer.valueOf(userId)
                    .toString(), defaultDenomAmtList, awardCapAmtList, tierThresholdAmtList, wagerAllowedList);
        } catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    /**
     * The order matters: merging must happen before the split, because the split sorts and extends
     * each denomination list in place. The result holds exactly the system currencies, in system
     * order. The acting user comes from UserID.id(), not from a parameter.
     */
    public SkinWagerCurrency getSkinCurrencies(String skinCode) throws DAOException {
        List<WagerCurrency> skinCurrencies = getSkinCurrencies0(skinCode, UserID.id());
        List<CurrencyTO> systemCurrencies = getSystemCurrencies();
        skinCurrencies = mergeCurrencies(skinCurrencies, systemCurrencies);
        return returnSkinWagerCurrencies(skinCurrencies);
    }

    @Statement(name = "getSkinCurrencies0", returnType = Statement.Type.CURSOR, returnParams = { "mcurrency_code",
            "mgameplay_type_flg", "menabled_ind", "mlw_thresold_amt", "msort_order_nbr", "mdenom_amt_list",
            "mdefault_denom_amt", "maward_cap_amt", "mtier_thresholds_amt" })
    private List<WagerCurrency> getSkinCurrencies0(@StatementParam("SKIN_CODE") String skinCode,
            @StatementParam("ACTIONUSERID") int actionUserId) throws DAOException {
        List<Map<String, Object>> resultList;
        try {
            resultList = super.doExecute(new Object[] { skinCode, actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        IParameterizedMapper<WagerCurrency> mapper = new SkinCurrencyMapper();

        return mapper.map(resultList);
    }

    /**
     * The result follows systemCurrencies in both order and length. A skin row whose code is not
     * in the system list is dropped, and for a duplicated skin code the first row wins. Example:
     * skin rows USD, EUR and system currencies USD, GBP give [skin USD, new GBP]; EUR is left out.
     */
    private List<WagerCurrency> mergeCurrencies(List<WagerCurrency> skinCurrencies, List<CurrencyTO> systemCurrencies) {
        List<WagerCurrency> result = new ArrayList<WagerCurrency>();
        Map<String, WagerCurrency> skinCurrency = new HashMap<String, WagerCurrency>();
        for (WagerCurrency wc : skinCurrencies) {
            if (!skinCurrency.containsKey(wc.getCurrencyCode())) {
                skinCurrency.put(wc.getCurrencyCode(), wc);
            }
        }

        for (CurrencyTO c : systemCurrencies) {
            String currencyCode = c.getCurrencyCode();
            if (skinCurrency.containsKey(currencyCode)) {
                result.add(skinCurrency.get(currencyCode));
            } else {
                // A system currency the skin has no row for gets a new WagerCurrency. Its sort
                // order, wager flag, denominations and award cap are copied from the system
                // currency, and wagerAllowed is left at its default.
                WagerCurrency wagerCurrency = new WagerCurrency();
                wagerCurrency.setCurrencyCode(currencyCode);
                wagerCurrency.setSortOrder(c.getSortOrder());
                wagerCurrency.setForWager(c.isForWager());
                wagerCurrency.setDenomList(c.getDenomList());
                wagerCurrency.setAwardCapAmt(c.getAwardCapAmt());
                // The tier threshold is a fixed 600.0 for every currency the skin has no row for;
                // it is not taken from the system currency.
                wagerCurrency.setTierThresholdsAmt(600.0);
                result.add(wagerCurrency);
            }
        }
        return result;
    }

    /**
     * Partitions the currencies by isForWager and keeps their order. wagerEnabled and
     * nonWagerEnabled are set when any currency in that group is wager-allowed. freeplayEnabled is
     * set only for an allowed FPY currency in the wager group.
     */
    private SkinWagerCurrency returnSkinWagerCurrencies(List<WagerCurrency> skinCurrencies) {
        List<WagerCurrency> wagerCurrencies = new ArrayList<WagerCurrency>();
        List<WagerCurrency> nonWagerCurrencies = new ArrayList<WagerCurrency>();
        boolean wagerEnabled = false;
        boolean nonWagerEnabled = false;
        boolean freeplayEnabled = false;
        for (WagerCurrency wagerCurrency : skinCurrencies) {

            // sort the denominations and put the 9999 entry in front of them
            List<Double> denomList = wagerCurrency.getDenomList();
            // Sorting and inserting change the list in place, so it must be non-null and mutable.
            // Example: [5.0, 1.0, 2.0] becomes [9999.0, 1.0, 2.0, 5.0].
            Collections.sort(denomList);
            denomList.add(0, 9999.0);
            // Runs after the sort and the insertion, so it sees the final list with 9999.0 at
            // index 0.
            wagerCurrency.validateAndSetDenomAmount();

            if (wagerCurrency.isForWager()) {
                wagerCurrencies.add(wagerCurrency);
                // The code check ignores case, and because it sits inside the wager branch an FPY
                // currency in the non-wager group never sets freeplayEnabled. An allowed FPY
                // currency also sets wagerEnabled below.
                if ("FPY".equalsIgnoreCase(wagerCurrency.getCurrencyCode()) && wagerCurrency.isWagerAllowed()) {
                    freeplayEnabled = true;
                }
                if (wagerCurrency.isWagerAllowed()) {
                    wagerEnabled = true;
                }
            } else {
                nonWagerCurrencies.add(wagerCurrency);
                if (wagerCurrency.isWagerAllowed()) {
                    nonWagerEnabled = true;
                }
            }
        }

        SkinWagerCurrency swc = new SkinWagerCurrency();
        swc.setNonWagerCurrencies(nonWagerCurrencies);
        swc.setWagerCurrencies(wagerCurrencies);
        swc.setWagerEnabled(wagerEnabled);
        swc.setNonWagerEnabled(nonWagerEnabled);
        swc.setFreeplayEnabled(freeplayEnabled);
        return swc;
    }

    /**
     * Uses only the system currencies, with no skin data and no acting user.
     */
    public CurrencySettings getCurrencySettings() throws DAOException {
        List<CurrencyTO> systemCurrencies = getSystemCurrencies();
        return returnWagerNonWagerCurrencies(systemCurrencies);
    }

    /**
     * Adds the same CurrencyTO objects to the wager or non-wager list by isForWager, keeping their
     * order; an empty input gives two empty lists.
     */
    private CurrencySettings returnWagerNonWagerCurrencies(List<CurrencyTO> systemCurrencies) {
        List<CurrencyTO> wagerCurrencies = new ArrayList<CurrencyTO>();
        List<CurrencyTO> nonWagerCurrencies = new ArrayList<CurrencyTO>();
        CurrencyTO wagerCurrency = new CurrencyTO();
        CurrencyTO nonWagerCurrency = new CurrencyTO();

        for (CurrencyTO systemCurrency : systemCurrencies) {
            if (systemCurrency.isForWager()) {
                wagerCurrency = systemCurrency;
                wagerCurrencies.add(wagerCurrency);
            } else {
                nonWagerCurrency = systemCurrency;
                nonWagerCurrencies.add(nonWagerCurrency);
            }
        }
        CurrencySettings cs = new CurrencySettings();
        cs.setNonWagerCurrencies(nonWagerCurrencies);
        cs.setWagerCurrencies(wagerCurrencies);
        return cs;
    }

    /**
     * This statement takes no parameters, so the argument array is empty. getSkinCurrencies and
     * getCurrencySettings both build on this list.
     */
    @Statement(name = "getSystemCurrencies", returnType = Statement.Type.CURSOR, returnParams = { "mcurrency_code",
            "mprevious_exch_rate", "mcurrent_exch_rate", "mfuture_exchange_rate", "mexchange_rate_eff_dt",
            "msort_order_nbr", "mgameplay_type_flg", "mcurrency_name", "mdenom_amt_list", "maward_cap_amt" })
    public List<CurrencyTO> getSystemCurrencies() throws DAOException {
        List<Map<String, Object>> resultList;
        try {
            resultList = super.doExecute(new Object[] {});
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        IParameterizedMapper<CurrencyTO> mapper = new SystemCurrenciesMapper();
        return mapper.map(resultList);
    }

    /**
     * Static because it uses nothing from the enclosing DAO. Each cast expects the column to hold
     * that exact Java type, otherwise a ClassCastException is thrown.
     */
    private static class CurrencySummaryMapper implements IParameterizedMapper<CurrencySkinTO> {
        public List<CurrencySkinTO> map(List<Map<String, Object>> rslist) {

            List<CurrencySkinTO> resultList = new ArrayList<CurrencySkinTO>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    CurrencySkinTO cur = new CurrencySkinTO();
                    cur.setCurrencyCode((String) rs.get("mcurrency_code"));
                    cur.setNumBlockedSkins((Integer) rs.get("mskin_count"));
                    cur.setSortOrder((Integer) rs.get("msort_order_nbr"));
                    resultList.add(cur);
                }
            }
            return resultList;
        }
    }

    /**
     * Takes a list of currency codes and the acting user, and returns one operator/skin row per
     * non-empty result row.
     */
    @Statement(name = "getCurrencySkinStatus", returnType = Statement.Type.CURSOR, returnParams = {
            "moperator_code", "moperator_name", "mskin_code", "mskin_name", "mskin_block_ind",
            "skinAwardCapEnabledInd", "skinTierShresholdEnabledInd" })
    public List<CurrencyOperSkinTO> getCurrencySkinStatus(@StatementParam("CURRENCYCODELIST") List<String> currCodeList,
            @StatementParam("ACTIONUSERID") int actionUserId) throws DAOException {
        List<Map<String, Object>> resultList;
        try {
            resultList = super.doExecute(new Object[] { currCodeList, actionUserId });
        } catch (DaoException e) {
            throw new DAOException(e);
        }
        IParameterizedMapper<CurrencyOperSkinTO> mapper = new CurrencySkinStatusMapper();

        return mapper.map(resultList);
    }

    /**
     * The two enabled-indicator columns are trimmed before they are turned into booleans, so those
     * columns must be non-null, or trim throws a NullPointerException. The block indicator is kept
     * as its raw string.
     */
    private static class CurrencySkinStatusMapper implements IParameterizedMapper<CurrencyOperSkinTO> {
        public List<CurrencyOperSkinTO> map(List<Map<String, Object>> rslist) {

            List<CurrencyOperSkinTO> resultList = new ArrayList<CurrencyOperSkinTO>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    CurrencyOperSkinTO cur = new CurrencyOperSkinTO();
                    cur.setOperatorCode((String) rs.get("moperator_code"));
                    cur.setOperatorName((String) rs.get("moperator_name"));
                    cur.setSkinCode((String) rs.get("mskin_code"));
                    cur.setSkinName((String) rs.get("mskin_name"));
                    cur.setSkinBlockedInd((String) rs.get("mskin_block_ind"));
                    cur.setSkinAwardCapEnabledInd(DataFormatter.convertIndStringToBoolean(((String) rs.get("skinAwardCapEnabledInd"))
                            .trim()));
                    cur.setSkinTierShresholdEnabledInd(DataFormatter.convertIndStringToBoolean(((String) rs.get("skinTierShresholdEnabledInd"))
                            .trim()));
                    resultList.add(cur);
                }
            }
            return resultList;
        }
    }

    public List<CurrencyOperSkinTO> getMockCurrencySkinStatus() {
        return null;
    }

    @Statement(name = "updateCurrencySkinStatus", returnParams = {})
    private void updateCurrencySkinStatus(@StatementParam("DOCOMMIT") String doCommit,
            @StatementParam("CURRENCYCODELIST") List<String> currencyCodeList,
            @StatementParam("SKINCODELIST") List<String> skinCodeList, @StatementParam("ENABLEDIND") String enabledInd,
            @StatementParam("USERID") String userId) throws DaoException {
        super.doExecute(new Object[] { doCommit, currencyCodeList, skinCodeList, enabledInd, userId });
    }

    /**
     * The boolean allow flag becomes "Y" or "N", and that single indicator is sent with both the
     * currency and skin code lists.
     */
    public void updateCurrencySkinStatus(CurrencySkinStatusTO statusTO, int userId) throws DAOException {
        List<String> currCodeList = statusTO.getCurrCodeList();
        List<String> skinCodeList = statusTO.getSkinCodeList();
        String allowedInd = statusTO.getAllowInd() ? "Y" : "N";
        try {
            updateCurrencySkinStatus("N", currCodeList, skinCodeList, allowedInd, Integer.valueOf(userId).toString());
        } catch (DaoException e) {
            throw new DAOException(e);
        }
    }

    /**
     * A non-static inner class, because it calls the enclosing instance's getDenomList. The flag
     * comparisons are called on the literal and ignore case, so a null or unrecognised value gives
     * false rather than an exception.
     */
    private class SkinCurrencyMapper implements IParameterizedMapper<WagerCurrency> {
        public List<WagerCurrency> map(List<Map<String, Object>> rslist) {

            List<WagerCurrency> resultList = new ArrayList<WagerCurrency>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    WagerCurrency wc = new WagerCurrency();
                    wc.setCurrencyCode((String) rs.get("mcurrency_code"));
                    // Only "W" marks a currency as for wagering; any other game-play flag puts it
                    // in the non-wager group later.
                    wc.setForWager("W".equalsIgnoreCase((String) rs.get("mgameplay_type_flg")));
                    wc.setWagerAllowed("Y".equalsIgnoreCase((String) rs.get("menabled_ind")));
                    Double thresold_amt = (Double) rs.get("mlw_thresold_amt");
                    wc.setLargeWinThreshold(thresold_amt);
                    wc.setSortOrder((Integer) rs.get("msort_order_nbr"));
                    // getDenomList always returns a new ArrayList, which returnSkinWagerCurrencies
                    // can later sort and extend.
                    wc.setDenomList(getDenomList(rs));
                    wc.setDenomAmt((Double) rs.get("mdefault_denom_amt"));
                    wc.setAwardCapAmt((Double) rs.get("maward_cap_amt"));
                    wc.setTierThresholdsAmt((Double) rs.get("mtier_thresholds_amt"));
                    resultList.add(wc);
                }
            }
            return resultList;
        }
    }

    /**
     * Non-static for the same reason as SkinCurrencyMapper: it calls getDenomList. It carries the
     * exchange rates and game-play type alongside the denomination data.
     */
    private class SystemCurrenciesMapper implements IParameterizedMapper<CurrencyTO> {
        public List<CurrencyTO> map(List<Map<String, Object>> rslist) {

            List<CurrencyTO> resultList = new ArrayList<CurrencyTO>();
            for (Map<String, Object> rs : rslist) {
                if (!rs.isEmpty()) {
                    CurrencyTO currency = new CurrencyTO();
                    currency.setCurrencyCode((String) rs.get("mcurrency_code"));
                    currency.setPrevExchangeRate((Double) rs.get("mprevious_exch_rate"));
                    currency.setCurrentExchangeRate((Double) rs.get("mcurrent_exch_rate"));
                    currency.setFutureExchangeRate((Double) rs.get("mfuture_exchange_rate"));
                    // The exchange-rate effective date column is stored as the future date.
                    currency.setFutureDate((Date) rs.get("mexchange_rate_eff_dt"));
                    currency.setSortOrder((Integer) rs.get("msort_order_nbr"));
                    currency.setForWager("W".equalsIgnoreCase((String) rs.get("mgameplay_type_flg")));
                    currency.setCurrencyName((String) rs.get("mcurrency_name"));
                    currency.setDenomList(getDenomList(rs));
                    currency.setAwardCapAmt((Double) rs.get("maward_cap_amt"));
                    resultList.add(currency);
                }
            }
            return resultList;
        }
    }

    /**
     * Sends one source skin code with a list of target skin codes in a single statement call.
     */
    @Statement(name = "copyCurrencies", returnParams = {})
    private void copyCurrencies(@StatementParam("DOCOMMIT") String doCommit,
            @StatementParam("SOURCESKIN") String sourceSkin,
            @StatementParam("TARGETSKINLIST") List<String> targetSkinCodeList, @StatementParam("USERID") String userId)
            throws DaoException {
        super.doExecute(new Object[] { doCommit, sourceSkin, targetSkinCodeList, userId });

    }

    public void copyCurrencies(String sourceSkinCode, List<String> targetSkinCodeList, int userId) throws DAOException {
        try {
            // String.valueOf gives the same decimal string as the Integer.valueOf(...).toString()
            // form used by the other write methods.
            copyCurrencies("N", sourceSkinCode, targetSkinCodeList, String.valueOf(userId));
        } catch (DaoException e) {
            throw new DAOException(e);
        }

    }
    
    /**
     * Accepts the denomination column either as a BigDecimal[] or as a List whose first element is
     * that array. A null column, an empty list or any other type gives an empty list. Example: a
     * List holding {1, 5} gives [1.0, 5.0].
     */
    @SuppressWarnings("unchecked")
    private List<Double> getDenomList(Map<String, Object> rs){
    	
    	List<Double> denomList = new ArrayList<Double>();
    	Object tmpList = rs.get ("mdenom_amt_list");
    	if(tmpList instanceof List){
    		// The cast is unchecked and, because of erasure, checks nothing at run time.
    		tmpList = (List<BigDecimal>) tmpList;
    		if(null != tmpList && ((List)tmpList).size() > 0){
    		  // Only the first element of the list is used; any later elements are ignored.
    		  tmpList =((List)tmpList).get(0); 	
    		}
    	}
    	if(tmpList instanceof BigDecimal[]){
    		BigDecimal[] tmpArray = (BigDecimal[]) tmpList;
    		for(int i = 0; i< tmpArray.length; i++){
    			// Each array element must be non-null. doubleValue can round decimals that a
    			// double cannot hold exactly.
    			denomList.add(tmpArray[i].doubleValue());
    		}
    	}
    	return denomList;
    }
    

}
