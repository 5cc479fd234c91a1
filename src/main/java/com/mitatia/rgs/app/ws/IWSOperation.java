package com.mitatia.rgs.app.ws;

import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;

/**
 * <pre>
 * {@link #invoke(WSOperationParams)} must be implemented and handle single request/reply operation. it must return 
 * {@link WSOperationResult}.
 * 
 * This interface can also be used internally to query other services. For instance:
 *
 * IWSOperation searchWSop = WSOperationFactory.getInstance().getWSOperation(BPCWSConstants.WS_SEARCH_OPERATION);
 * ...
 * Map<String, String> params = new HashMap<String, String>();
 * params.put(SearchWSConstants.SEARCH_FILTERS_PARAM, searchPredicates);
 * params.put(SearchWSConstants.SEARCH_SORTING_PARAM, searchOrder);
 * params.put(SearchWSConstants.SEARCH_PAGING_PARAM, searchPaging);
 *
 * WSOperationParams operationParams  = new WSOperationParams(params);	
 * ...
 * WSOperationResult result = searchWSop.invoke(operationParams);
 * </pre>
 * @see WSOperationParams
 * @see WSOperationResult
 */
public interface IWSOperation {
	
	/**
	 * Handles one request/reply call with named string arguments. Failures are thrown as
	 * WSOperationException, including its subtype WSCriticalError.
	 */
	WSOperationResult invoke(WSOperationParams params) throws WSOperationException;
}
