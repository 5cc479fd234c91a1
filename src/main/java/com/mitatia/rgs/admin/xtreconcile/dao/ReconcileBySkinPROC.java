/*
 * Wraps a stored procedure called with a date range, skin, channel and presentation codes, a
 * reconcile flag, a reason and the acting user. The constructor declares the nine inputs and
 * compiles the call once; completeOrVoid then fills a map with one value per declared name and
 * executes it.
 */
package com.mitatia.rgs.admin.xtreconcile.dao;

import com.mitatia.rgs.common.util.DataFormatter;

import java.sql.Types;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

public class ReconcileBySkinPROC extends StoredProcedure {

    public ReconcileBySkinPROC(JdbcTemplate jdbcTemplate,String spName) {
        super(jdbcTemplate,spName);
        setJdbcTemplate(jdbcTemplate);
        setFunction(false);

        // Spring builds the call's placeholders in declaration order, so this order must match the
        // procedure's parameter positions; compile must follow the last declaration, because later
        // declarations are rejected.
        declareParameter(new SqlParameter("DOCOMMIT",  Types.VARCHAR));
        declareParameter(new SqlParameter("FROMDATE",  Types.TIMESTAMP));
        declareParameter(new SqlParameter("TODATE",    Types.TIMESTAMP));
        declareParameter(new SqlParameter("SKINCODE",  Types.VARCHAR));
        declareParameter(new SqlParameter("RECONFLG",  Types.VARCHAR));
        declareParameter(new SqlParameter("REASON",    Types.VARCHAR));
        declareParameter(new SqlParameter("ACTIONUSERID",  Types.INTEGER));
        declareParameter(new SqlParameter("CHANNELCODE",  Types.VARCHAR));
        declareParameter(new SqlParameter("PRESENTATIONCODE",  Types.VARCHAR));
        
        compile();
    }
    public void completeOrVoid(Date fromDate,Date toDate,String skinCode,String channelCode,String presentationCode,String reconcileType,String reason,int updUserId ) {
        
		Map<String, Object> _inputs = new HashMap<String, Object>();
		// Always sent as N, whatever the caller passes; every declared name is put in the map
		// because execute rejects a call that is missing a declared input.
		_inputs.put("DOCOMMIT", "N");
		_inputs.put("FROMDATE", DataFormatter.getTimestampFromDate(fromDate));
		_inputs.put("TODATE", DataFormatter.getTimestampFromDate(toDate));
		_inputs.put("SKINCODE",  skinCode);
		_inputs.put("RECONFLG",  reconcileType);
		_inputs.put("REASON",  reason);
		_inputs.put("ACTIONUSERID",  updUserId);
		_inputs.put("CHANNELCODE",  channelCode);
		_inputs.put("PRESENTATIONCODE",  presentationCode);
        
        execute(_inputs);
    }
}
