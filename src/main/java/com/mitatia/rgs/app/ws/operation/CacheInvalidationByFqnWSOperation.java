package com.mitatia.rgs.app.ws.operation;

import com.mitatia.framework.cache.admin.CacheAdminException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;

/**
 * This WS Operation invalidate node in the cache with node's FQN and returns the result of the invalidation
 * 
 *
 */
@WSOperation ( operationName = "cacheInvalidationByFqn" , 
               enabled = true , 
               operationRequiredParams = { "fqn", "flushValueObjects"}, 
               security = Authorization.ADMIN)
public class CacheInvalidationByFqnWSOperation extends CacheInvalidationWSOperation
{

    /**
    * Do invoke
    * @pre none
    * @post none
    * @param wsParams The WS parameters
    * @return WSOperationStatus
    * @throws CacheAdminException CacheAdminException
    * @throws WSOperationException WSOperationException
    */
    @Override
    protected WSOperationStatusEnum doInvoke(WSOperationParams wsParams) throws CacheAdminException, WSOperationException
    {
	    String fqn = wsParams.getParam("fqn");
	    // Any value other than "true", compared ignoring case, means false.
	    boolean flushValueObjects = wsParams.getParam("flushValueObjects").equalsIgnoreCase("true");
	    
        // An empty fqn flushes nothing and returns INTERNAL_SERVER_ERROR.
        WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;
        if (!StringUtils.isNullOrEmpty(fqn))
        {
            // This override replaces the parent's doInvoke, so the configuration refresh, game
            // data flush and grid clear do not run here. Exceptions still go through the parent's
            // performInvoke handling.
            statusEnum = flushFqn(fqn, flushValueObjects);
        }
	                
		return statusEnum;

            
    }

    /**
     * Flushes given fqn
     * 
     * @pre none
     * @post fqn flushed
     * @param fqn fqn
     * @param flushValueObjects whether value objects are flushed as well
     * @return WSOperationStatus Status of invocation
     * @throws CacheAdminException CacheAdminException
     */
    protected WSOperationStatusEnum flushFqn(String fqn, boolean flushValueObjects) throws CacheAdminException
    {
		cacheClusterInvalidation.flushFqn(fqn, flushValueObjects);
		// Failures surface as CacheAdminException from the flush itself, never as a status.
		return WSOperationStatusEnum.SUCCESS;
    }
}
