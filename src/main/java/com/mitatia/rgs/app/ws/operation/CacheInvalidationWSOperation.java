/*
 * Handles the admin-only cacheInvalidation web operation, which clears cached data across the
 * cluster and reports the outcome. performInvoke checks a static flag and leaves the work to
 * doInvoke. It turns a ServerUnreachableException into a response row listing the unreachable
 * servers, while any other cache admin failure becomes a WSOperationException. doInvoke refreshes
 * the configuration, then flushes either one value object by class and key or the root FQN plus
 * all value objects. Unless a flush throws, it then flushes game file data and clears the grid's
 * GAMELIST_MAP. Subclasses override doInvoke and reuse the protected cacheClusterInvalidation
 * field.
 */
package com.mitatia.rgs.app.ws.operation;

import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.cache.admin.CacheAdminException;
import com.mitatia.framework.cache.admin.CacheClusterInvalidation;
import com.mitatia.framework.cache.admin.JBossCacheClusterInvalidation;
import com.mitatia.framework.cache.admin.ServerUnreachableException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ws.Authorization;
import com.mitatia.rgs.app.ws.WSOperationException;
import com.mitatia.rgs.app.ws.WSOperationParams;
import com.mitatia.rgs.app.ws.annotation.WSOperation;
import com.mitatia.rgs.app.ws.operation.helper.AWSOperation;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationResult;
import com.mitatia.rgs.app.ws.operation.helper.WSOperationStatusEnum;
import com.mitatia.rgs.util.game.data.src.fs.FileLoaderTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This WS Operation invalidates whole inmemory cache or specific objects and returns the result of the invalidation
 * 
 *
 */
@WSOperation ( operationName = "cacheInvalidation" , 
               enabled = true , 
               operationRequiredParams = { }, 
               security = Authorization.ADMIN)
public class CacheInvalidationWSOperation extends AWSOperation
{

    /**
     * Flag to determine if this JVM is accepting new tasks or not.
     */
    private static boolean status = true;

    // Shared with subclasses, which call its flush methods from their own doInvoke.
    protected CacheClusterInvalidation cacheClusterInvalidation = new JBossCacheClusterInvalidation();
    
    /**
    * Executes WS operation
    * @pre none
    * @post Operation is executed 
    * @param wsParams WS parameters and sessionId from the rgsmanager service (<host>/Gateway/services/rgssecurity/services/rgsmanager/ACTION)
    * @return Result of the operation
    * @throws WSOperationException Exception
    */
    @Override
    protected WSOperationResult performInvoke( final WSOperationParams wsParams ) throws WSOperationException
    {
        WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;
        List<Map<String, String>> values = new ArrayList<Map<String,String>>();
        // When the flag is false nothing is flushed, and the result is INTERNAL_SERVER_ERROR with
        // an empty value list.
        if (status)
        {
            try
            {
                statusEnum = doInvoke(wsParams);
            }
            catch(ServerUnreachableException e)
            {
                LogFacade.logErrorExplicit(this.getClass(), "Server unreachable while invalidating Cache"+e);
                Map<String, String> response = new HashMap<String,String>();
                String servers = "";
                if (e.getUnreachableServers() != null)
                {
                    for (String serv : e.getUnreachableServers())
                    {
                        // Builds a list where each name is preceded by a space, so servers a and b
                        // give " a b"; with a null list the value stays empty.
                        servers += " " + serv;
                    }
                }
                response.put("servers", servers);
                // statusEnum keeps its INTERNAL_SERVER_ERROR default here because doInvoke threw
                // before returning, so the caller gets the error status together with the server
                // list.
                values.add(response);
            }
            catch(CacheAdminException e)
            {
                LogFacade.logErrorExplicit(this.getClass(), "Admin Exception occured while invalidating Cache"+e);
                // Only the message is carried over into the WSOperationException.
                throw new WSOperationException(e.getMessage());
            }
        }
		return new WSOperationResult( statusEnum , values );
    }

    /**
     * Do invoke
     * @pre none
     * @post none
     * @param wsParams The WS parameters
     * @return WSOperationStatus
     * @throws CacheAdminException CacheAdminException
     * @throws WSOperationException WSOperationException
     */
    protected WSOperationStatusEnum doInvoke(WSOperationParams wsParams) throws CacheAdminException, WSOperationException
    {
		// Refreshed before any flush, even when the request ends up flushing no cache object.
		RGSConfiguration.getInstance().refresh();

        String className = wsParams.getParam("className");
        String key = wsParams.getParam("key");
        WSOperationStatusEnum statusEnum = WSOperationStatusEnum.INTERNAL_SERVER_ERROR;
        if (!StringUtils.isNullOrEmpty(className))
        {
            // A className without a key flushes no cache object and leaves INTERNAL_SERVER_ERROR,
            // though the game data and grid steps below still run.
            if (!StringUtils.isNullOrEmpty(key))
            {
                cacheClusterInvalidation.flushValueObject(className, key);
                statusEnum = WSOperationStatusEnum.SUCCESS;
            }
        }
        else
        {
            // With no className the flush is total: the root FQN first, then every value object.
            cacheClusterInvalidation.flushRootFqn();
            cacheClusterInvalidation.flushAllValueObjects();
            statusEnum = WSOperationStatusEnum.SUCCESS;
        }

		FileLoaderTool.flushGameData();

        // Remove GAMELIST information from grid cache
        DataGridProxy grid = DataGridProxy.getInstance();
		try
		{
			// A grid failure is printed but does not change the returned status.
			grid.getMap("GAMELIST_MAP").clear();
		}
		catch(DataGridException e)
		{
			e.printStackTrace();
		}
        
		return statusEnum;
    }    

}
