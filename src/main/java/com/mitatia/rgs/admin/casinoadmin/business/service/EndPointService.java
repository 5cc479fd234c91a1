package com.mitatia.rgs.admin.casinoadmin.business.service;

import com.mitatia.rgs.admin.casinoadmin.business.transferobject.CasinoEndPointTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.ImplTypeTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.VersionsTO;
import com.mitatia.rgs.admin.casinoadmin.business.transferobject.WebServiceTO;
import com.mitatia.rgs.common.admin.exception.CasinoAdminException;
import com.mitatia.rgs.common.admin.exception.FlexException;

import java.util.List;

/**
 * EndpointService is a interface java component for casinoAdmin
 * @see EndPointServiceImpl
 */
public interface EndPointService {
    /**
     * Method to get the list of endpoints for the given operator
     *
     * @param operatorCode
     * @return operatorEndPointList
     */
    List<CasinoEndPointTO> getEndPoints(String operatorCode)
            throws CasinoAdminException;

    /**
     * Method to get the details of the target operator's specified endpoint
     *
     * @param operatorCode
     * @param endPointName
     * @return operatorEndPoint(if there is no operator EndPoint then null will be returned)
     */
    CasinoEndPointTO getEndPoint(String operatorCode, String endPointName)
            throws CasinoAdminException;

    /**
     * Method to get the versions for the particular mode
     *
     * @return versionList
     */
    List<VersionsTO> getWebServiceVersions(String integrationMode)
            throws CasinoAdminException;

    /**
     * Method to get the list of Implementation types
     *
     * @param  wsVersionId
     * @return implList
     */
    List<ImplTypeTO> getImplementationTypes(int wsVersionId)
            throws CasinoAdminException;

    /**
     * Method to get the list of Web services
     *
     * @param  wsVersionId
     * @param  implTypeId
     * @param  endPointName
     * @param  integrationMode
     * @return webServiceList
     */
    List<WebServiceTO> getEndPointWebServices(int wsVersionId,
                                              int implTypeId,
                                              String endPointName,
                                              String integrationMode)
            throws CasinoAdminException;

    /**
     * Method to save the EndPoint and list of Web Service
     * @param endPoint
     */
    void saveEndPointWebService(CasinoEndPointTO endPoint)
            throws FlexException;

    /**
     *
     * @param endPoint
     * @param webURI
     * @param methodName
     */
    void validateEndpoint(CasinoEndPointTO endPoint, String webURI,
                          String methodName)
            throws CasinoAdminException;
}
