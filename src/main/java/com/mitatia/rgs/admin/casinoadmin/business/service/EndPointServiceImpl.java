/*
 * Backs endpoint administration by reading operator endpoints, web service versions,
 * implementation types and endpoint web services from CasinoAdminOperatorDAO, and by saving an
 * endpoint. Read failures become CasinoAdminException, while save failures become FlexException
 * message keys, with a duplicate display-name constraint reported separately. Version and
 * implementation-type reads and the save run inside AbstractTransaction start and commit with
 * rollback on error; the endpoint reads run without one. Validation builds an http or https URL
 * from the endpoint's host, port and a given URI, calls it through RGSFacade with the endpoint's
 * credentials, and counts a numeric error code below 2000 as success.
 */
package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.framework.access.jdbc.AbstractTransaction;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.admin.casinoadmin.business.dao.CasinoAdminOperatorDAO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.WebServiceTO;
import com.mitatia.rgs.common.admin.exception.AdminRuntimeException;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.admin.exception.FlexException;
import com.mitatia.rgs.common.util.UserID;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.wsclient.RGSException;
import com.mitatia.rgs.util.wsclient.RGSFacade;
import com.mitatia.rgs.util.wsclient.RGSResponse;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * EndPointServiceImpl is an java component to handle business logic for endpoint
 *
 */
public class EndPointServiceImpl implements EndPointService {

    /**
     * Set by the autowired setter; every public method except validateEndpoint reads it.
     */
    private CasinoAdminOperatorDAO casinoAdminOperatorDAO;

    @Autowired
    public void setCasinoAdminOperatorDAO(CasinoAdminOperatorDAO casinoAdminOperatorDAO) {
        this.casinoAdminOperatorDAO = casinoAdminOperatorDAO;
    }
    
    /**
     * Method to get the list of operator endpoints for the given operator
     *
     * @param operatorCode
     * @return operatorEndPointList
     */
    public List<CasinoEndPointTO> getEndPoints(String operatorCode)
            throws CasinoAdminException {
        try {
            // Passing null as the endpoint name asks the DAO for all endpoints of the operator.
            return casinoAdminOperatorDAO.getOperatorEndPoints(operatorCode, null, UserID.id());
        } catch (Exception e) {
            throw new CasinoAdminException(e);
        }

    }

    /**
     * Method to get the details of the target operator's specified endpoint
     *
     * @param operatorCode
     * @param endPointName
     * @return operatorEndPoint(if there is no operator EndPoint then null will be returned)
     */
    public CasinoEndPointTO getEndPoint(String operatorCode, String endPointName)
            throws CasinoAdminException {
        List<CasinoEndPointTO> list = null;
        try {
            list =
                    casinoAdminOperatorDAO.getOperatorEndPoints(operatorCode, endPointName, UserID.id());
            // An empty list gives null, and with several matches only the first is returned; a
            // null list throws here and is wrapped as CasinoAdminException.
            if (list.isEmpty()) {
                return null;
            } else {
                return list.get(0);
            }
        } catch (Exception e) {
            throw new CasinoAdminException(e);
        }
    }

    /**
     * Method to get the versions for the particular mode
     *
     * @return versionList
     */
    public List<VersionsTO> getWebServiceVersions(String integrationMode)
            throws CasinoAdminException {
        List<VersionsTO> versionList = null;
        try {
            AbstractTransaction.startTransaction();
            versionList = casinoAdminOperatorDAO.getVersions(integrationMode);
            // Sorted before the commit, so a sort failure also triggers rollback.
            Collections.sort(versionList);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                // A failed rollback is reported instead of the original exception.
                throw new CasinoAdminException(e1);
            }
            throw new CasinoAdminException(e);
        }
        return versionList;
    }

    /**
     * Method to get the list of Implementation types
     *
     * @param  wsVersionId
     * @return implList
     */
    public List<ImplTypeTO> getImplementationTypes(int wsVersionId)
            throws CasinoAdminException {
        try {
            AbstractTransaction.startTransaction();
            List<ImplTypeTO> result =
                casinoAdminOperatorDAO.getImplType(wsVersionId);
            AbstractTransaction.commitTransaction();
            // The result is returned only after the commit succeeds.
            return result;
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException e1) {
                throw new CasinoAdminException(e1);
            }
            throw new CasinoAdminException(e);
        }
    }

    /**
     * Method to get the list of Web services
     *
     * @param  wsVersionId
     * @param  implTypeId
     * @param  endPointName
     * @param  integrationMode
     * @return webServiceList
     */
    public List<WebServiceTO> getEndPointWebServices(int wsVersionId,
                                                     int implTypeId,
                                                     String endPointName,
                                                     String integrationMode) throws CasinoAdminException {
        try {
            // The DAO takes the name and mode first and then the two ids, which is a different
            // order from this method's parameters.
            return casinoAdminOperatorDAO.getWebServicesForEndPoint(endPointName,integrationMode, wsVersionId,implTypeId, UserID.id());
        } catch (Exception e) {
            throw new CasinoAdminException(e);
        }
    }

    /**
     * Method to save the EndPoint and list of Web Service
     * @param endPoint
     */
    public void saveEndPointWebService(CasinoEndPointTO endPoint)
        throws FlexException {
        AbstractTransaction txn = null;
        try {
            AbstractTransaction.startTransaction();
            // The transaction handle is fetched after start and passed to saveEndPoint.
            txn = AbstractTransaction.getAbstractTransaction();
            casinoAdminOperatorDAO.saveEndPoint(UserID.id(), endPoint, txn);
            AbstractTransaction.commitTransaction();
        } catch (Exception e) {
            try {
                AbstractTransaction.rollbackTransaction();
            } catch (DaoException de) {
                // A failed rollback is thrown as unchecked AdminRuntimeException, not as
                // FlexException.
                throw new AdminRuntimeException(de);
            }
            // Only whether the key is null is used: null gives the generic not-saved error, and
            // otherwise the root cause is inspected.
            String errMsg = RGSUtil.getSQLErrorMessageKey(e);
            if (errMsg == null) {
                throw new FlexException("ENDPOINT_NOT_SAVED",
                  "message.yourchanges.notsaved",e);
            }
            else {
                Throwable t = ExceptionUtils.getRootCause(e);

                if ( t != null )
                {
                    // A null message is treated as empty so that indexOf cannot throw.
                    String exMsg = t.getMessage() != null ? t.getMessage() : "";

                    // A root cause whose message contains this constraint name means the display
                    // name is already in use, which gives DUPLICATE_ENDPOINT; any other message
                    // gives ENDPOINT_NOT_SAVED.
                    if (exMsg.indexOf("IUK_ENDPT_OPER_DSPLY_NME") >= 0)
                    {
                        throw new FlexException("DUPLICATE_ENDPOINT",
                          "message.duplicate.endpoint",e);
                    }
                    else
                    {
                        throw new FlexException("ENDPOINT_NOT_SAVED",
                          "message.yourchanges.notsaved",e);
                    }
                }
                throw new FlexException("ENDPOINT_NOT_SAVED",
                  "message.yourchanges.notsaved",e);
            }
        }
    }

    /**
     *
     * @param endPoint
     */
    public void validateEndpoint(CasinoEndPointTO endPoint, String webURI, String methodName)
        throws CasinoAdminException {
        try {
            // A false result maps to the validation-failure key and RGSException to the
            // connect-failure key; a NumberFormatException from parsing the error code is not
            // caught and propagates as is.
            boolean isValid = validateEndPointWebService(endPoint,webURI,methodName);
            if (!isValid) {
                throw new CasinoAdminException("message.validation.failure");
            }

        } catch (RGSException e) {
            throw new CasinoAdminException("webservice.connect.failure",e);
        }

    }


    private boolean validateEndPointWebService(CasinoEndPointTO endpoint, String version2WebUri, String methodName) throws
        RGSException {

        String url = buildUrl(endpoint,version2WebUri);
        RGSResponse rgsResponse =
            new RGSFacade().validateEndpoint(endpoint.getOperatorCode(),
                                             endpoint.getSelectedVersionName(),
                                             url, endpoint.getUsername(),
                                             endpoint.getPassword(), methodName,
                                             endpoint.getIntegrationMode(), endpoint.getImplTypeCode());

        // The error code is parsed as an int, so "0" or "1999" is valid and "2000" is not; a null
        // or non-numeric code throws NumberFormatException.
        return Integer.parseInt(rgsResponse.getErrorCode()) < 2000;
    }

    private String buildUrl(CasinoEndPointTO endpoint, String version2WebUri) {
        // Uses http unless the endpoint's SSL indicator is set.
        String protocol = "http://";
        if (endpoint.getSSLInd()){
            protocol = "https://";
        }
        return protocol + endpoint.getHostName() + ":" + endpoint.getPort() + "/" + version2WebUri;
    }
}
