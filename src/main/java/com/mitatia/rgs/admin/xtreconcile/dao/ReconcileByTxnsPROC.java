/*
 * Wraps a stored procedure that takes an array of game transaction ids together with a reconcile
 * flag, a reason and the acting user. The constructor declares the five inputs in the procedure's
 * positional order and compiles once; completeOrVoid maps each name to its value and executes.
 */
package com.mitatia.rgs.admin.xtreconcile.dao;

import com.mitatia.rgs.common.admin.business.dao.OracleSqlArray;

import java.sql.Types;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.SqlParameter;
import org.springframework.jdbc.object.StoredProcedure;

public class ReconcileByTxnsPROC extends StoredProcedure {

    /**
     * Database collection type name that the id array is wrapped as.
     */
    private static String numTypeName = "LOOKUPNUM_TYP";
    
    public ReconcileByTxnsPROC(JdbcTemplate jdbcTemplate,String spName) {
        super(jdbcTemplate,spName);
        setJdbcTemplate(jdbcTemplate);
        setFunction(false);
        
        declareParameter(new SqlParameter("DOCOMMIT",  Types.VARCHAR));
        declareParameter(new SqlParameter("GAMETXNID", Types.ARRAY));
        declareParameter(new SqlParameter("RECONFLG",  Types.VARCHAR));
        declareParameter(new SqlParameter("REASON",    Types.VARCHAR));
        declareParameter(new SqlParameter("ACTIONUSERID",   Types.INTEGER));
        compile();
    }
    public void completeOrVoid( Long[] txnList,String reconcileType,String reason,int updUserId ) 
    {
        
        Map<String, Object> _inputs = new HashMap<String, Object>();
        _inputs.put("DOCOMMIT",      "N");
        // A null txnList fails in Arrays.asList with a NullPointerException; an empty one yields
        // an empty array.
        _inputs.put("GAMETXNID",     new OracleSqlArray<Object>(Arrays.asList(txnList).toArray(),numTypeName));
        _inputs.put("RECONFLG",      reconcileType);
        _inputs.put("REASON",        reason);
        _inputs.put("ACTIONUSERID",  updUserId);
        
        execute(_inputs);
    }
}
