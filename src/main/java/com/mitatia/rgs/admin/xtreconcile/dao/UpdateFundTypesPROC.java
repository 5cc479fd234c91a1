/*
 * Wraps a stored procedure that takes an operator code, an array of fund type ids, an array of
 * NSFUNDNAME strings and the acting user. The parameters are declared in the procedure's
 * positional order and compiled once in the constructor; updateFundTypes builds the input map and
 * executes it with DOCOMMIT fixed to N.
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

public class UpdateFundTypesPROC extends StoredProcedure {

    /**
     * Each array is wrapped with the collection type that matches its element kind, numeric ids or
     * strings.
     */
    private static String numTypeName = "LOOKUPNUM_TYP";
    private static String strTypeName = "LOOKUP_TYP";
    public UpdateFundTypesPROC(JdbcTemplate jdbcTemplate,String spName) {
        super(jdbcTemplate,spName);
        setJdbcTemplate(jdbcTemplate);
        setFunction(false);
        
        declareParameter(new SqlParameter("DOCOMMIT",     Types.VARCHAR));
        declareParameter(new SqlParameter("OPERATORCODE", Types.VARCHAR));
        declareParameter(new SqlParameter("FUNDTYPEID",   Types.ARRAY));
        declareParameter(new SqlParameter("NSFUNDNAME",   Types.ARRAY));
        declareParameter(new SqlParameter("ACTIONUSERID", Types.INTEGER));
        compile();
    }
    public void updateFundTypes(String operatorCode, Integer[] fundTypeIdList, String[] nsFundNameList, int updUserId ) 
    {
        
        Map<String, Object> _inputs = new HashMap<String, Object>();
        _inputs.put("DOCOMMIT",      "N");
        _inputs.put("OPERATORCODE",  operatorCode);
        // The two arrays are wrapped independently and their lengths are not compared here; a null
        // array throws a NullPointerException from Arrays.asList.
        _inputs.put("FUNDTYPEID",    new OracleSqlArray<Object>(Arrays.asList(fundTypeIdList).toArray(),numTypeName));
        _inputs.put("NSFUNDNAME",    new OracleSqlArray<Object>(Arrays.asList(nsFundNameList).toArray(),strTypeName));
        _inputs.put("ACTIONUSERID",  updUserId);
        
        execute(_inputs);
    }
}
