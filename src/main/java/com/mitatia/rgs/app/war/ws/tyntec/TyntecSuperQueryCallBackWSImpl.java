/*
 * SOAP endpoint that accepts a location query result in bare document style, translates it into
 * MobileGeoLocData and stores it in the data grid map AUTHENTICATION_MAP under the request's
 * message reference. An entry already marked TIMEOUT is removed instead of being updated. A new
 * entry, or any other existing one, is marked SETTLE and given the translated data. Every path,
 * including failures, returns an empty CheckDeliverResponse.
 */
package com.mitatia.rgs.app.war.ws.tyntec;

import com.talrolin.framework.datagrid.IDataGrid;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.app.authorization.MobileGeoLocData;
import com.mitatia.rgs.app.authorization.MobileLocStatus;
import com.mitatia.rgs.app.authorization.MobileResponseStatusEnum;
import com.mitatia.rgs.app.authorization.tyntec.TyntecMessageProcessor;

import java.util.Map;

import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

/**
 * Callback webservice that receives the Super Query result from Tyntec
 * and stores it in the data grid.
 */
@WebService(serviceName = "SuperQueryService", 
    portName = "SuperQueryService", 
    name = "CheckRequestPort", 
    targetNamespace = "http://www.tyntec.biz/")
@HandlerChain(name = "LogChain", 
    file =  "handlerChain.xml")
public class TyntecSuperQueryCallBackWSImpl {
    /**
     * Fetched from the Spring context on first use and then shared by all instances; concurrent
     * first calls may each perform the lookup.
     */
    private static IDataGrid dataGrid; 
    
    @WebMethod(action = "urn:SuperQueryService")
    @WebResult(name = "CheckDeliverResponse")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, 
        style = SOAPBinding.Style.DOCUMENT, 
        use = SOAPBinding.Use.LITERAL)    
    public CheckDeliverResponse CheckDeliverRequest(@WebParam(name = "CheckDeliverRequest", 
                mode = WebParam.Mode.IN) final CheckDeliverRequest request) {
        LogFacade.logDebug(this.getClass(), "Receive result from Tyntec Server.");

        // This outer catch also covers translation failures and a null request, which throws on
        // getMessageRef.
        try{
            //Get the messageRef which can be used to identify the transaction
            final String messageRef = request.getMessageRef();
            
            //Translate the Tyntec Data to RGS Data
            final MobileGeoLocData locData = 
                    TyntecMessageProcessor.translateTyntecResult(
                        request);
            
            //store the information in datagrid for sync
            try {
                //retrieval the instance from spring application context
                if (dataGrid == null) {
                    dataGrid = (IDataGrid) ServiceLookup.getBean("dataGrid");
                }
                
                // The map is shared with other code through the grid, so entries written here are
                // visible to others who read the same message reference.
                final Map<String, MobileLocStatus> dataGridMap = 
                        dataGrid.getMap("AUTHENTICATION_MAP");
                
                MobileLocStatus mobileLocStatus = null;
                
                // An absent reference gets a fresh status object; a present one is fetched again
                // and updated in place.
                if (dataGridMap.get(messageRef) == null) {
                    //no status stored yet for this message
                    mobileLocStatus = new MobileLocStatus();
                } else {
                    mobileLocStatus = dataGridMap.get(messageRef);
                    
                    // A TIMEOUT entry means the result arrived after the wait expired, so the
                    // entry is dropped and the result is discarded.
                    if (MobileResponseStatusEnum.TIMEOUT.equals(mobileLocStatus.getRespStatus())) {
                        //remove the expired mobileLocStatus from the dataGrid
                        dataGridMap.remove(messageRef);
                        LogFacade.logDebug(this.getClass(), 
                            "Removed the mobileLocStatus from "
                                    + "DataGrid for timeout.");

                        //return one basic info
                        return new CheckDeliverResponse();
                    }
                }
                
                //set the status as SETTLE for whatever result  
                mobileLocStatus.setRespStatus(
                    MobileResponseStatusEnum.SETTLE);
                //set the message into the locStatus
                mobileLocStatus.setMobileGeoLocData(locData);
                //put the message with status into the dataGrid
                dataGridMap.put(messageRef, mobileLocStatus);
                
                // The put is needed both to add a new entry and to write back the updated one.
                LogFacade.logDebug(this.getClass(), 
                    "Put the mobileLocStatus with tyntec result in DataGrid. ");
                
            } catch (DataGridException e) {
                // Grid failures are only logged; the sender still receives the empty reply below.
                LogFacade.logSystemError(this.getClass(), 
                    "[TyntecSuperQueryCallBackWSImpl]" 
                            + e.getMessage());
            }
            
            //return one basic info
            return new CheckDeliverResponse();
            
        } catch (Exception e){
            LogFacade.logSystemError(this.getClass(), 
                "[TyntecSuperQueryCallBackWSImpl] "             
                        + "Error processing the message from Tyntec: " 
                        + e.getMessage() + e);
            // Failures are never reported to the sender; the same empty response is returned as on
            // success.
            return new CheckDeliverResponse();
        }
    }
}
