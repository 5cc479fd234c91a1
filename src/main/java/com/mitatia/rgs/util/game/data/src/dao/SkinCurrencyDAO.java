/*
 * Fetches the skin-currency settings for one skin and currency pair and turns the first returned
 * row into a SkinCurrencyValue, or returns null when nothing usable comes back.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.rgs.util.value.SkinCurrencyValue;

import java.util.List;
import java.util.Map;

public class SkinCurrencyDAO extends ACommonDAO {

    public SkinCurrencyDAO() throws DaoException {
        super();
    }

    @Statement(name = "getSkinCurrency", returnType = Statement.Type.RESULT_SET, returnParams = { "skinCurrencyId", "skinCode", "currencyCode", "awardCapAmt",
            "tierThresholdAmt" })
    public SkinCurrencyValue getSkinCurrency(@StatementParam("skinCode") String skinCode, @StatementParam("currencyCode") String currencyCode) throws DaoException {
        List<Map<String, Object>> resultList = doExecute(skinCode, currencyCode);
        if (resultList == null || resultList.isEmpty()) {
            return null;
        }
        Map<String, Object> result = resultList.get(0);
        // A row without skinCurrencyId counts as no match. The other columns are cast as they are,
        // so skinCurrencyId must arrive as Integer and both amounts as Double, or the cast throws
        // ClassCastException.
        if (result != null && result.get("skinCurrencyId") != null) {
            return new SkinCurrencyValue((Integer) result.get("skinCurrencyId"), (String) result.get("skinCode"), (String) result.get("currencyCode"), (Double) result.get("awardCapAmt"),
                    (Double) result.get("tierThresholdAmt"));
        }
        return null;
    }

}
