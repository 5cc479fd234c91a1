/*
 * Sends administrative requests to the RGS web service: cache invalidation, session termination,
 * endpoint validation and reconciliation resends. Each public method fills a string map starting
 * from defaultParams, names a remote operation, and passes both to RGSClient.invoke. Most methods
 * use a per-thread client built from the rgsWebServiceDetails configuration section, while
 * invalidateCache builds a fresh client for every URL in the cacheServerDetails section. Most
 * methods rethrow a DataException as RGSException; the cache and session-termination methods
 * instead log it, returning FAILURE or null.
 */
package com.mitatia.rgs.util.wsclient;

import com.talrolin.interactive.util.cipher.CipherUtil;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

import org.apache.commons.lang.StringUtils;

public class RGSFacade implements IRGSFacade {
    //One client is cached per thread
    private static WeakHashMap<Thread, RGSClient> cachedClients = new WeakHashMap<Thread, RGSClient>();

    /**
     * Names of configuration sections and of the keys read inside them; the password values are
     * passed through CipherUtil.decrypt before use.
     */
    public static final String kRgswsDetails = "rgsWebServiceDetails";
    public static final String kCacheServerDetails = "cacheServerDetails";
    public static final String kwsdlURLList = "wsdlURLList";
    public static final String kwsdlURL = "wsdlURL";
    public static final String kwsuser = "wsuser";
    public static final String kwspassword = "wspassword";
    /**
     * Status strings returned by the cache methods; cacheInvalidationByFqn appends the response
     * text to SUCCESS.
     */
    private static final String kFailure = "FAILURE";
    private static final String kSuccess = "SUCCESS";

    /**
     * Returns the calling thread's client, creating it on first use from the rgsWebServiceDetails
     * section with the password decrypted. Later calls on the same thread reuse it, so
     * configuration changes only reach threads that have no cached client yet.
     */
    private static RGSClient getClient() throws DataException {
        // The lock covers both lookup and insert, because WeakHashMap has no synchronization of
        // its own and concurrent threads could otherwise corrupt it.
        synchronized (RGSFacade.class) {
            RGSClient client = cachedClients.get(Thread.currentThread());
            if (client == null) {
            	String password=null;
                String url = Config.getSectionNode(kRgswsDetails).getString(kwsdlURL);
                String user = Config.getSectionNode(kRgswsDetails).getString(kwsuser);
                password =CipherUtil.decrypt(Config.getSectionNode(kRgswsDetails).getString(kwspassword));
                client = new RGSClient(url, user, password);
                cachedClients.put(Thread.currentThread(), client);
            }
            return client;
        }
    }
    
    /**
     * Sends cacheInvalidation with status=true to every comma-separated URL in cacheServerDetails.
     * One successful endpoint is enough to return SUCCESS. If none succeeds, an RGSException
     * carries the last error code and message, and both are null when every endpoint threw instead
     * of answering. A null URL list also leaves allFail true, so the method throws.
     */
    public String invalidateCache() throws RGSException {
    	Map<String, String> params = defaultParams(null);
        params.put("status", Boolean.TRUE.toString());
        try {
        	String wsdlUrlListStirng = Config.getSectionNode(kCacheServerDetails).getString(kwsdlURLList); 
        	String user = Config.getSectionNode(kCacheServerDetails).getString(kwsuser);
        	String password = CipherUtil.decrypt(Config.getSectionNode(kCacheServerDetails).getString(kwspassword));
        	boolean allFail = true;
        	String lastFailErrorCode = null;
        	String lastFaileError = null;
        	if (wsdlUrlListStirng != null) {
        		// Entries are used exactly as split, without trimming, so "a, b" yields a second
        		// URL with a leading space.
        		String[] wsdlUrlArray = wsdlUrlListStirng.split(",");
        		// Endpoints are tried in list order, and a failure on one does not stop the rest.
        		for (String wsdlUrl : wsdlUrlArray) {
        			try{
        				RGSClient client = new RGSClient(wsdlUrl, user, password);
        				RGSResponse response = client.invoke("cacheInvalidation", params);
               			if (response.isErrror()) {
	               			lastFailErrorCode = response.getErrorCode();
	                        // The error text is the message, or empty when null, followed by each
	                        // returned parameter as " key:value"; for example, message "Bad" with
	                        // {id=4} gives "Bad id:4".
	                        String error = StringUtils.defaultString(response.getErrorMessage());
	                        for (Map<String, String> paramSet : response.getParameterSets()) {
	                            for (String key : paramSet.keySet()) {
	                                error += " " + key + ":" + paramSet.get(key);
	                            }
	                        }
	                        LogFacade.logError(getClass(), "Platform Cache flush failed. Error Code:%s Error Message:%s", response.getErrorCode(), error);
	                        lastFaileError = error;
	               		}
	               		else{
	               			allFail = false;
	               		}
        			}catch(Exception e){
        				// Any exception from building the client or invoking it is only logged,
        				// leaving allFail and the last error untouched.
        				LogFacade.logWarning(RGSFacade.class, "Fail to invalidate cache on endpoint: "+wsdlUrl, e);
        			}
        		}
        	}
        	if (allFail) throw new RGSException(lastFailErrorCode, lastFaileError);
        	return kSuccess;
        }catch (com.mitatia.framework.data.DataException e) {
        	// Only code before the loop can raise this here, since the loop catches every
        	// Exception itself; the caller then gets FAILURE rather than an exception.
        	return kFailure;
        }
    }
    
    /**
     * Flushes value objects cached under a path built from the three arguments; for example,
     * ("web", "UK", "desktop") gives "/web/UK/desktop", and a null part appears as the text
     * "null". The status is logged whatever its value and then returned.
     */
    public String flushCacheByFqnforConsole(String skinValue, String skinCode, String consoleValue) throws RGSException {
    	//FQN is built as /skinValue/skinCode/consoleValue
    	String fqnString = "/" + skinValue + "/" + skinCode + "/" + consoleValue;
    	
        Map<String, String> params = defaultParams(null);
        params.put("fqn", fqnString);
        params.put("flushValueObjects", Boolean.TRUE.toString());
        String status = cacheInvalidationByFqn(params);
        LogFacade.logError(getClass(), "Platform Cache flush status:%s. Value Object:%s", status, fqnString);
        return status;
    }

    /**
     * Invokes cacheInvalidationByFqn through the per-thread client. A DataException is only traced
     * and FAILURE is returned. An error response throws RGSException with the combined text, and a
     * success returns "SUCCESS:" plus that text, so an empty message with one parameter fqn=/a/b/c
     * gives "SUCCESS: fqn:/a/b/c".
     */
    private String cacheInvalidationByFqn(Map<String, String> params) throws RGSException {
        RGSResponse response = null;
        String strResult = kFailure;
        try {
        	response = getClient().invoke("cacheInvalidationByFqn", params);
        } catch (DataException ae) {
    		LogFacade.logTrace(getClass(), "Error from RGS while invalidatting cache", new Object[0]);
        } finally {
        	// The response is inspected in finally, so this runs on both paths; response stays
        	// null whenever invoke threw.
        	if (response != null) {
        		LogFacade.logTrace(getClass(), "Code " + response.getErrorCode() + " from RGS while invalidating cache");
        		String error = StringUtils.defaultString(response.getErrorMessage());
                for (Map<String, String> paramSet : response.getParameterSets()) {
                    for (String key : paramSet.keySet()) {
                        error += " " + key + ":" + paramSet.get(key);
                    }
                }
                if (response.isErrror()) {
                    LogFacade.logError(getClass(), "Platform Cache flush failed. Error Code:%s Error Message:%s", response.getErrorCode(), error);
                    throw new RGSException(response.getErrorCode(), error);
                } else {
                	strResult = kSuccess + ":" + StringUtils.defaultString(error);
                }
        	}
        }
        return strResult;
    }

    /**
     * Asks RGS to end every session of the given user through sessionTerminationForAll. A
     * DataException is only traced, and the method then returns null. An RGSException from invoke
     * is rethrown wrapped, keeping it as the cause.
     */
    public RGSResponse disableGamePlay(int userId) throws RGSException {
        Map params = defaultParams(null);
        params.put("userId", Integer.valueOf(userId).toString());
        RGSResponse response = null;
        try {
        	response = getClient().invoke("sessionTerminationForAll", params);
        } catch (DataException ae) {
        	LogFacade.logTrace(this.getClass(), "Error from RGS while disabling all the sessions");                    
        } catch (RGSException re) {
        	if(null != response) {
        		LogFacade.logTrace(this.getClass(), "Error " + response.getErrorCode() + " from RGS while disabling all the sessions");
        		throw new RGSException("Error " + response.getErrorCode() + " from RGS while disabling all the sessions", re);
        	} else {
        		LogFacade.logTrace(this.getClass(), "Error from RGS while disabling all the sessions");
        		throw new RGSException("Error from RGS while disabling all the sessions", re);
        	}
        }
        return response;
    }

    /**
     * Returns a new mutable map on each call, so callers can add to it freely. A non-null skin
     * code is stored upper-cased, so "uk1" becomes "UK1", and null leaves the map empty.
     */
    protected Map<String, String> defaultParams(String skinCode) {

        Map<String, String> params = new HashMap<String, String>();
        if (skinCode != null) {
            params.put("skinCode", skinCode.toUpperCase());
        }
        return params;
    }

    /**
     * Passes the endpoint details to endpointValidation and returns the raw response without
     * checking its code, so callers must test isSuccess themselves. A DataException becomes an
     * RGSException carrying only its message.
     */
    public RGSResponse validateEndpoint(String opCode, String versionName, String url, String username, String password,
            String methodName, String integrationMode, String implTypeCode) throws RGSException {


        Map<String, String> params = defaultParams(null);
        params.put("opCode", opCode);
        // String.valueOf turns a null version name into the text "null", while the other values go
        // in as given.
        params.put("versionName", String.valueOf(versionName));
        params.put("endpointUrl", url);
        params.put("username", username);
        params.put("password", password);
        params.put("methodName", methodName);
        params.put("integrationMode", integrationMode);
        params.put("implType", implTypeCode);

        RGSResponse response = null;
        try{
        	response = getClient().invoke("endpointValidation", params);
        } catch (DataException e) {
        	throw new RGSException(e.getMessage());
        } catch (RGSException re) {
        	throw re;
        }
        return response;
    }

    /**
     * Asks xtReconcileSkin to reconcile a skin's transactions between two dates, which are sent as
     * epoch milliseconds. Both dates must be non-null, or getTime throws NullPointerException
     * before any call is made.
     */
    public RGSResponse resendToNS(Date startDate, Date endDate, String skinCode, String channelCode,
                             String presentationCode, String reason, int userId, String technology, String jackpotWinFlag)
                             throws RGSException {

        Map<String, String> params = defaultParams(skinCode);
        params.put("startDate", String.valueOf(startDate.getTime()));
        params.put("endDate", String.valueOf(endDate.getTime()));
        params.put("reason", reason);
        params.put("adminUserId", String.valueOf(userId));
        params.put("channel", channelCode);
        params.put("presentation", presentationCode);
        params.put("technology", technology);
        params.put("jackpotWinFlag", jackpotWinFlag);

        RGSResponse response = null;
        try {
            response = getClient().invoke("xtReconcileSkin", params);
        } catch (DataException e) {
            throw new RGSException(e.getMessage());
        }
        return response;
    }

    /**
     * Requests xtCancel for one transaction. A null txnId is sent as the text "null", and booleans
     * travel as "true" or "false".
     */
    public RGSResponse resendCancelToNS(Long txnId, String skinCode, String reason, boolean isAsync, boolean withTrace,
    									int userId, String adminUsername) throws RGSException {

        Map<String, String> params = defaultParams(skinCode);
        params.put("transactionId", String.valueOf(txnId));
        params.put("reason", reason);
        params.put("isSynch", String.valueOf(isAsync));
        params.put("withTrace", String.valueOf(withTrace));
        params.put("adminUserId", String.valueOf(userId));
        params.put("adminUsername", adminUsername);

        RGSResponse response = null;
        try {
            response = getClient().invoke("xtCancel", params);
        } catch (DataException e) {
            throw new RGSException(e.getMessage());
        }
        return response;
    }

    /**
     * Sends the listed transactions to xtReconcile as one newline-separated string and returns the
     * response unchecked.
     */
    public RGSResponse resendToNS(Long[] txnList, String skinCode, String reason, boolean isAsync,
    							boolean withTrace, String jackpotWinFlag, int userId) throws RGSException {
        Map<String, String> params = defaultParams(skinCode);
        params.put("transactionList", makeNewLineSeperatedIntToString(txnList));
        params.put("reason", reason);
        params.put("isSynch", String.valueOf(isAsync));
        params.put("withTrace", String.valueOf(withTrace));
        params.put("adminUserId", String.valueOf(userId));
        params.put("jackpotWinFlag", jackpotWinFlag);

        try {
            return getClient().invoke("xtReconcile", params);
        } catch (DataException e) {
			throw new RGSException(e.getMessage());
		}
    }

    /**
     * Joins the non-null ids, each followed by a newline, so {5, null, 7} gives 5, newline, 7,
     * newline. A null or empty array gives an empty string.
     */
    private String makeNewLineSeperatedIntToString(Long[] list) {
        StringBuffer sb= new StringBuffer();
        if(null != list && list.length > 0) {
            for(Long val : list) {
            	if(null != val)
            		sb.append(val).append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * Jackpot counterpart of the list-based resend: it calls xtJPSJackpotReconcile with the same
     * newline-separated ids and passes the manual payout amount through as text.
     */
    public RGSResponse resendToJPS(String skinCode, Long[] txnList, String manualPayoutAmt,
            String reason, boolean withTrace, int userId) throws RGSException {
        Map<String, String> params = defaultParams(skinCode);
        params.put("transactionList", makeNewLineSeperatedIntToString(txnList));
        params.put("manualPayout", manualPayoutAmt);
        params.put("reason", reason);
        params.put("withTrace", String.valueOf(withTrace));
        params.put("adminUserId", String.valueOf(userId));
        try{
            return getClient().invoke("xtJPSJackpotReconcile", params);
        } catch (DataException e) {
            throw new RGSException(e.getMessage());
        }
    }

    /**
     * Date-range jackpot reconciliation through xtJPSJackpotReconcileSkin. As in the NS variant,
     * the dates go as epoch milliseconds and must be non-null.
     */
    public RGSResponse resendToJPS(Date startDate, Date endDate, String skinCode, String channelCode,
            String presentationCode, String reason, String jackpotType, int userId) throws RGSException {

        Map<String, String> params = defaultParams(skinCode);
        params.put("startDate", String.valueOf(startDate.getTime()));
        params.put("endDate", String.valueOf(endDate.getTime()));
        params.put("reason", reason);
        params.put("adminUserId", String.valueOf(userId));
        params.put("channel", channelCode);
        params.put("presentation", presentationCode);
        params.put("jackpotType", jackpotType);

        RGSResponse response = null;
        try {
            response = getClient().invoke("xtJPSJackpotReconcileSkin", params);
        } catch (DataException e) {
            throw new RGSException(e.getMessage());
        }
        return response;
    }
}
