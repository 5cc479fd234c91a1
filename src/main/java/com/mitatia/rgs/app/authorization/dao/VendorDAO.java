/*
 * Looks up vendor data through annotated statements. getVendorDetails returns the first row for a
 * vendor name, getVendorId narrows that row to its id, and getVendorState maps a vendor, country
 * and state code to a state short name.
 */
package com.mitatia.rgs.app.authorization.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;

import java.util.List;
import java.util.Map;

public class VendorDAO  extends ACommonDAO
{
    /**
     * These keys serve as both statement return column names and map keys. VENDOR_NAME also names
     * the input parameter of getVendorDetails.
     */
    public static final String VENDOR_ID = "vendorId";
    public static final String VENDOR_TYPE_CODE = "vendorTypeCode";
    public static final String VENDOR_NAME = "vendorName";

    public VendorDAO() throws DaoException
    {
        
    }

    @Statement(name="getVendorDetails", returnParams= { VENDOR_ID, VENDOR_TYPE_CODE, VENDOR_NAME })
    public Map<String, Object> getVendorDetails(@StatementParam(VENDOR_NAME) String vendorName) throws DaoException
    {
        List<Map<String, Object>> result = super.doExecute(vendorName);
        // The first row is returned as is, so the statement must return at least one row.
        return result.get(0);
    }

    @Statement(name="getVendorState", returnParams= { "stateShortName" })
    public String getVendorState(
            @StatementParam("vendorId") int vendorId,
            @StatementParam("countryCode")String countryCode,
            @StatementParam("stateCode") String stateCode) throws DaoException
    {
        List<Map<String, Object>> result = super.doExecute(vendorId, countryCode, stateCode);
        Map<String, Object> record = result.get(0);
        // A null first row or a null stateShortName column both yield null. Any other value is
        // converted with toString.
        if (record != null && record.get("stateShortName") != null)
            return record.get("stateShortName").toString();
        else
            return null;
    }
    
    public Integer getVendorId(String vendorName) throws DaoException
    {
        // The id is read from getVendorDetails' first row and cast to Integer. A missing or null
        // vendorId column gives null, which callers such as AuthorizationDAO treat as "keep the
        // original id".
        Map<String, Object> record = getVendorDetails(vendorName);
        Object vendorId = record.get(VENDOR_ID);
        if (vendorId != null)
            return (Integer) vendorId;
        else
            return null;
    }

}
