/*
 * SOAP web service that returns the integer IDs held in the Hazelcast distributed set
 * "ActiveOperConfigList" as a list of active operator configurations. A SOAP call enters through
 * ActiveOperConfigList and a generic Request through execute; both go to the base class's service.
 * This class overrides the base hooks validate, getSkinCode, doService and
 * handleBusinessException. doService builds the list, and handleBusinessException turns a business
 * error code into a response status through statusMap.
 */
package com.mitatia.rgs.app.war.ws.v2.activeOperConfigList;

import com.talrolin.framework.datagrid.IDataGrid;
import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.gle.util.cacheservice.HazelcastCacheClient;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.request.ActiveOperConfigListRequest;
import com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.response.ActiveOperConfigListResponse;
import com.mitatia.rgs.app.war.ws.v2.activeOperConfigList.response.ActiveOperConfigListStatus;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod(value = "ActiveOperConfigList")
@WebService(
		  name = "ActiveOperConfigListPort",
		  targetNamespace = "http://www.talrolin.com/rgs/ws/v2/ActiveOperConfigList",
		  serviceName = "ActiveOperConfigListWebService")
@RgsWSAttributes(enabled = true)
@RolesAllowed(value = {"ws-role"})
@HandlerChain(file="handlerChain.xml",name="LogChain")
public class ActiveOperConfigListWSImpl extends ARgsWebService{
    
    // Static, so it is shared by all instances. doService looks up the Spring bean "dataGrid" on
    // its first call and keeps it from then on.
    private static IDataGrid dataGrid;
    
    // Maps generic business error codes to this service's statuses. Only ACCESS_DENIED and
    // OPERATION_DISABLED are mapped; handleBusinessException turns any other code into FAILURE.
    private static Map<WSStatusEnum, ActiveOperConfigListStatus> statusMap = new HashMap<WSStatusEnum, ActiveOperConfigListStatus>();
    static{
    	statusMap.put(WSStatusEnum.ACCESS_DENIED, ActiveOperConfigListStatus.ACCESS_DENIED);
    	statusMap.put(WSStatusEnum.OPERATION_DISABLED, ActiveOperConfigListStatus.OPERATION_DISABLED);
    	
    }


	// Adapter for callers that hold a generic Request. A request of any other type fails the cast,
	// and the checked WSExceptionV2 is wrapped in a RuntimeException because this signature
	// declares none.
	@Override
	@WebMethod(exclude = true)
	public Response execute(Request request) {
		ActiveOperConfigListRequest req = (ActiveOperConfigListRequest) request;
		try {
			return ActiveOperConfigList(req);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException(e);
		}
	}
     
    // Document/literal BARE binding, so the request object is the whole SOAP body element. The
    // base service's Response is cast back to this service's response type.
    @WebMethod
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, 
    			style = SOAPBinding.Style.DOCUMENT, 
    			use = SOAPBinding.Use.LITERAL)
    @WebResult( name = "ActiveOperConfigListResponse")
    public ActiveOperConfigListResponse ActiveOperConfigList(
            @WebParam(name = "ActiveOperConfigList", mode = WebParam.Mode.IN) 
            ActiveOperConfigListRequest request) throws WSExceptionV2{
    		return (ActiveOperConfigListResponse) super.service(request);    		
    }

	// Left empty, so no request is rejected here.
	@Override
	protected void validate(Request request) throws WSExceptionV2 {

	}

	// This request carries no skin code, so null is returned.
	@Override
	protected String getSkinCode(Request request) {
		return null;
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		ActiveOperConfigListResponse resp = new ActiveOperConfigListResponse();
		// FAILURE is only a starting value; it becomes SUCCESS once the set has been read without
		// an exception.
		resp.setStatus(ActiveOperConfigListStatus.FAILURE);
		
		try{
			
			if(dataGrid==null)
				dataGrid = (IDataGrid)ServiceLookup.getBean("dataGrid");
			// Reads the cluster-wide set under a fixed name. The order of the resulting entries
			// follows the set's iteration order, so it is not guaranteed.
			Set<Integer> configurationIdList = HazelcastCacheClient.getInstance().getHazelcastInstance().getSet("ActiveOperConfigList");
			// A null or empty set still ends in SUCCESS, with an empty list. For example, the set
			// {3, 7} gives two ActiveOperConfig entries with operConfigId 3 and 7.
			if(configurationIdList!=null && !configurationIdList.isEmpty()){
				for(Integer configurationId:configurationIdList){
					ActiveOperConfigListResponse.ActiveOperConfig activeOperConfig = new ActiveOperConfigListResponse.ActiveOperConfig();
					activeOperConfig.setOperConfigId(configurationId);
					resp.getActiveOperConfig().add(activeOperConfig);
				}
			}
			
			resp.setStatus(ActiveOperConfigListStatus.SUCCESS);
					
		} catch (Exception e) {
			// Any failure, including the bean lookup, is logged and rethrown as WSExceptionV2. The
			// caller then gets an error instead of this FAILURE response.
			LogFacade.logError(this.getClass(), "Error fetching active oper config list", e);
			throw new WSExceptionV2(e);
		}

		return resp;

	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		ActiveOperConfigListResponse resp = new ActiveOperConfigListResponse();
		// Example: OPERATION_DISABLED maps to OPERATION_DISABLED, while INVALID_SKIN has no entry,
		// so the status falls back to FAILURE.
		ActiveOperConfigListStatus status = statusMap.get(e.getExceptionCode());
		
		resp.setStatus(status!=null?status:ActiveOperConfigListStatus.FAILURE);
		return resp;
	}
}
