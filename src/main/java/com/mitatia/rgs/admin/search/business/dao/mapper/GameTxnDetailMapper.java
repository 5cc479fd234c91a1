/*
 * Turns query result rows into XTTxns objects, one per non-empty row, in input order; each row
 * maps a column alias to its value. Values are read by fixed keys and cast directly, so a value of
 * another type fails with ClassCastException.
 */
package com.mitatia.rgs.admin.search.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.xtreconcile.model.XTTxns;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mapper for mapping Transaction details
 *
 */
public class GameTxnDetailMapper implements IParameterizedMapper<XTTxns> {

    @Override
    public List<XTTxns> map(List<Map<String, Object>> rslist) {
        List<XTTxns> resultList = new ArrayList<XTTxns>();
        for (Map<String, Object> rs : rslist) {
            // Empty rows are skipped, so the result can be shorter than the input list.
            if (!rs.isEmpty()) {
                XTTxns txn = new XTTxns();
                // String.valueOf turns a missing session id into the text "null" rather than null.
                txn.setSessionId(String.valueOf(rs.get("sessionId")));
                txn.setTxnId((Long) rs.get("txnId"));
                txn.setUniqueId((String) rs.get("uniqueId"));
                txn.setSkinCode((String) rs.get("skinCode"));
                txn.setTxnCurrencyCode((String) rs.get("txnCurrencyCode"));
                txn.setCountryCode((String) rs.get("countryCode"));
                txn.setSoftwareId((String) rs.get("softwareId"));
                txn.setChannnelCode((String) rs.get("channnelCode"));
                txn.setPresCode((String) rs.get("presCode"));
                txn.setTechCode((String) rs.get("techCode"));
                txn.setSpinType((String) rs.get("spinType"));
                txn.setDenomAmount((Double) rs.get("denomAmount"));
                // The campaign id is filled from the freeSpinToken column.
                txn.setCampaignId((String) rs.get("freeSpinToken"));
                resultList.add(txn);
            }
        }
        return resultList;
    }
}
