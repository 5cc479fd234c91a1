/*
 * Converts rows given as column-name maps into BetIncrementHistory objects, keeping input order
 * and skipping empty maps.
 */
package com.mitatia.rgs.admin.history.business.dao.mapper;

import com.mitatia.rgs.admin.casinoadmin.business.dao.mapper.IParameterizedMapper;
import com.mitatia.rgs.admin.history.business.transferobject.BetIncrementHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BetIncrementHistoryMapper implements IParameterizedMapper<BetIncrementHistory> {

    @Override
    public List<BetIncrementHistory> map(List<Map<String, Object>> rslist) {
        List<BetIncrementHistory> resultList = new ArrayList<>();
        for (Map<?, ?> rs : rslist) {
            // An empty map adds nothing, so the result can be shorter than rslist.
            if (!rs.isEmpty()) {
            BetIncrementHistory h = new BetIncrementHistory();
            // Each value is cast directly, so a column that holds another type, such as a Long
            // multiplier, throws ClassCastException.
            h.setBetMultiplier((Integer)rs.get("mmultiplier_nbr"));
            h.setDenomAmt((Double)rs.get("mdenom_amt"));
            h.setStatus((String)rs.get("menabled_ind_new"));
            h.setStatusOld((String)rs.get("menabled_ind_old"));
            resultList.add(h);
            }

        }
        return resultList;
    }

}
