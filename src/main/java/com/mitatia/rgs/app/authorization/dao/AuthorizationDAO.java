/*
 * Persists player verification records through annotated database statements.
 * generatePlayerVerificationId obtains a new id, and createVerificationData normalizes its inputs
 * and inserts one record under such an id. Each @Statement names the statement and the columns it
 * returns, and each @StatementParam names an argument. doExecute receives the arguments in the
 * same order the parameters are declared. The VendorDAO field supplies a fallback vendor id when
 * the caller passes none.
 */
package com.mitatia.rgs.app.authorization.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DAOExceptionEnum;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;
import com.mitatia.framework.dao.annotation.StatementParam;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;

import java.sql.Timestamp;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class AuthorizationDAO extends ACommonDAO
{
    /**
     * Built when the field initializes. VendorDAO's constructor can throw DaoException, which is
     * why this class's constructor declares it.
     */
    private VendorDAO vendorDAO = new VendorDAO();

    public AuthorizationDAO() throws DaoException
    {
        
    }
    
    @Statement(name="generatePlayerVerificationId", returnParams={"playerVerificationId"})
    public long generatePlayerVerificationId() throws DaoException
    {
        // The statement must return at least one row, and that row must hold playerVerificationId
        // as a Long. The value is unboxed on return, so a null there cannot be returned as a long.
        List<Map<String, Object>> result = super.doExecute();
        Map<String, Object> record = result.get(0);
        return (Long)record.get("playerVerificationId");
    }

    @Statement(name="createVerificationData", returnParams={"numberOfAffectedRows"})
    public void createVerificationData(
            @StatementParam("verifyId") long verifyId,
            @StatementParam("vendorId") int vendorId,
            @StatementParam("skinCode") String skinCode,
            @StatementParam("uniqueId") String uniqueId,
            @StatementParam("dspIpAddress") String dspIpAddress,
            @StatementParam("dspCountryCode") String dspCountryCode,
            @StatementParam("resultXML") String resultXml,
            @StatementParam("dspAolInd") String dspAolInd,
            @StatementParam("regCountryCode") String regCountryCode,
            @StatementParam("verifyTypeCode") String verifyTypeCode,
            @StatementParam("authorizationActionType") String authorizationActionType,
            @StatementParam("dspStateShortName") String dspStateShortName,
            @StatementParam("deviceNumber") String deviceNumber,
            @StatementParam("userAgent") String userAgent,
            @StatementParam("parentVeriId") Integer parentVeriId,
            @StatementParam("updateTimestamp") Timestamp updateTimestamp,
            @StatementParam("updateUserId") int updateUserId,
            @StatementParam("parentPartitionDate") Date parentPartitionDate,
            @StatementParam("latitude") String latitude,
            @StatementParam("longitude") String longitude,
            @StatementParam("ipRoutingType") String ipRoutingType,
            @StatementParam("anonymizerStatus") String anonymizerStatus)
                    throws DaoException
    {
        // An unrecognized action type is rejected with ERR_20320, carrying the raw string, before
        // any database call. The raw string, not the resolved constant, is what gets stored.
        AuthorizationActionType t = AuthorizationActionType.getAuthorizationActionType(authorizationActionType);
        if (t == null)
            throw new DaoException(DAOExceptionEnum.ERR_20320.buildSQLException(new Object[] { authorizationActionType }));

        // The skin code is stored upper-cased; for example "abc" becomes "ABC".
        String _skinCode = StringUtils.upperCase(skinCode);

        // A blank verification type defaults to "LOC".
        if (StringUtils.isBlank(verifyTypeCode))
            verifyTypeCode = "LOC";

        String _dspAolInd = dspAolInd;
        // A blank AOL indicator defaults to "N".
        if (StringUtils.isBlank(_dspAolInd))
            _dspAolInd = "N";

        // A vendor id of zero or less is replaced by the id of the vendor named "NO_VENDOR". If
        // that lookup yields null, the original value is kept, so 0 stays 0.
        if (vendorId <= 0)
        {
            Integer id = vendorDAO.getVendorId("NO_VENDOR");
            if (id != null)
                vendorId = id;
        }

        // The normalized values (_skinCode, _dspAolInd, the defaulted verifyTypeCode and vendorId)
        // replace the raw inputs here. The argument order must match the parameter declaration
        // order.
        List<Map<String, Object>> result = super.doExecute(
                verifyId,
                vendorId,
                _skinCode,
                uniqueId,
                dspIpAddress,
                dspCountryCode,
                resultXml,
                _dspAolInd,
                regCountryCode,
                verifyTypeCode,
                authorizationActionType,
                dspStateShortName,
                deviceNumber,
                userAgent,
                parentVeriId,
                updateTimestamp, 
                updateUserId,
                parentPartitionDate,
                latitude,
                longitude,
                ipRoutingType,
                anonymizerStatus);

        // If the affectedOneRow check on numberOfAffectedRows fails, the insert is reported as
        // failed with ERR_20999 and a fixed message.
        boolean success = affectedOneRow(result, "numberOfAffectedRows");
        if (!success)
            throw new DaoException(
                    DAOExceptionEnum.ERR_20999.buildSQLException(new Object[] { "Cannot save player verification record." }));
    }
}
