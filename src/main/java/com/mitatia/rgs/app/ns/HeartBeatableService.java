/*
 * Wraps another IWSService so that calls to an endpoint marked down are refused and the endpoint's
 * health is tracked. Each service call is timed by a JAMon monitor labelled per operator
 * configuration and looks up the shared NSHealthData for that configuration. If the endpoint is
 * not alive, the call may start a HeartbeatThread, then throws NSDownException without calling the
 * wrapped service. That thread waits five seconds before each heartbeat attempt until a SUCCESS
 * response or an interrupt marks the endpoint alive again, then clears the heartbeat-in-progress
 * flag. When updateHeartbeatOnError is set, a failing delegated call marks a live endpoint down,
 * and the first later success submits an UP event.
 */
package com.mitatia.rgs.app.ns;

import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSDownException;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.NSTimeOutException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.heartbeat.HeartbeatStatusChangeEvent;
import com.mitatia.rgs.app.ns.ws.heartbeat.NSHealthData;
import com.mitatia.rgs.app.ns.ws.service.HeartbeatService;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class HeartBeatableService implements IWSService
{
    /**
     * When true, delegate errors flip a live endpoint to DOWN and the first success afterwards
     * fires an UP event; the one-argument constructor leaves it false.
     */
    private boolean updateHeartbeatOnError;

    // Signature used to label the JAMon monitor of service()
    private static final JoinPoint.StaticPart serviceJoinPoint;

    /**
     * Built once when the class loads; only its signature string is used, as the prefix of the
     * monitor label in service.
     */
    static
    {
        Factory factory = new Factory("HeartBeatableService.java", HeartBeatableService.class);
        serviceJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "service", "com.mitatia.rgs.app.ns.HeartBeatableService",
                "com.mitatia.rgs.app.ns.NSServiceInfo:com.mitatia.rgs.app.ns.INSRequest", "serviceInfo:request",
                "com.mitatia.rgs.app.ns.exception.NSException", "com.mitatia.rgs.app.ns.INSResponse"), 30);
    }
    
    /**
     * Passes false, so delegate failures are only rewrapped and never change health state.
     */
    public HeartBeatableService(IWSService service)
    {
    	this(service,false);
    }
    
    public HeartBeatableService(IWSService service, boolean updateheartbeatOnError)
    {
        mService = service;
        this.updateHeartbeatOnError = updateheartbeatOnError;
    }
    /**
     * Instance initializers run before constructor bodies, so this null is overwritten by the
     * constructor's assignment.
     */
    private IWSService mService = null;
    /**
     * Background task for one down endpoint: it repeats the heartbeat call, using the request that
     * hit the down endpoint, until the endpoint answers.
     */
    class HeartbeatThread implements Runnable
    {
    	NSHealthData mHealth = null;
    	private INSRequest mRequest;
    	HeartbeatThread(NSHealthData nsHealth,INSRequest request)
    	{
    		mHealth = nsHealth;
    		mRequest = request;
    	}
    	
    	@Override
    	public void run()
    	{
    	    
            // These locals persist across loop rounds, so a log line may show values left from an
            // earlier round when an exception strikes before they are reassigned.
            INSResponse hbResponse = null;
            boolean retry = false;
            IWSService hbService = null;
            String operatorCode = null;
            String skinCode = null;
            String channel = null;
            String integrationMode = null;
            
            
            int operConfigId = 0;
            String endPointName = null;
            String endPointUrl = null;
            String implType = null;
            
			
            // Private lock that nothing notifies; wait(5000) on it acts as a five-second pause
            // that an interrupt can end early.
            Object wait = new Object();
			try {
	            // Reflective construction; if it fails, hbService stays null, the loop never runs
	            // and only the in-progress flag is cleared.
	            hbService = (IWSService) HeartbeatService.class.newInstance();
            }
            catch (InstantiationException e) {}
            catch (IllegalAccessException e) {}
            
            retry = (hbService != null);
	        while (retry)
	        {
	            try
	            {
	            	
	                // The pause also comes before the first attempt, so the earliest heartbeat
	                // goes out five seconds after the thread starts.
	                synchronized(wait)
	                {
	                	wait.wait(5000);
	                }
	                
	                skinCode = mRequest.getSkinCode();
	                channel = mRequest.getChannel().toString();
	                integrationMode = mRequest.getIntegrationMode().toString();

	                // The configuration is fetched afresh every round by the health record's id,
	                // so changes made while the endpoint is down are used by the next attempt.
	                IntegrationConfigurationValue configuration = DataManager.getInstance().getIntegrationConfiguration(mHealth.getConfigurationId());
	                
	                operatorCode = configuration.mOperatorCode;
	                operConfigId = configuration.mOperatorConfigId;
	                endPointName = configuration.mEndpointName;
	                
	                
                    // Resolves the heartbeat method's endpoint for this operator and skin; its URL
                    // and type are kept only for the log lines.
                    NSServiceInfo serviceInfo = WSManager.getInstance().getSerivceInfo(ServiceMethods.getheartbeat, configuration, operatorCode, skinCode);
                    endPointUrl = serviceInfo.mWSEndPointUrl;
                    implType = serviceInfo.mWsImplType;
	                
                    // A response whose error code is anything other than SUCCESS leaves retry
                    // true, so the loop waits and tries again without logging.
                    hbResponse = hbService.service(serviceInfo, mRequest);
	                if (WSErrorEnum.SUCCESS == hbResponse.getErrorCode())
	                {
	                	// Marks the endpoint alive and submits an UP event; this branch and the
	                	// interrupt branch are the only ways the loop ends once started.
	                	mHealth.setAlive(true,null);
	                	HeartbeatStatusChangeEvent event = new HeartbeatStatusChangeEvent(WSManager.class, mHealth.getConfigurationId(), mRequest.getSkinCode(), true);
	                	LogFacade.logEvent(event);
	            		event.submitEvent();
	            		
	                	retry = false;
	                }
	            }
	            catch (GameException e)
	            {
	                // Only logged at debug level; retry stays true, so the loop tries again.
	                LogFacade.logDebug(HeartBeatableService.class, "Cache Exception - Configuration Not found. " +
	                		"Channel:%s "+
	                		"IntegrationMode:%s "+
	                		"operConfigId:%d "+
	                		"endPointName:%s",
	                		channel,
	                		integrationMode,
	                		operConfigId,
	                		endPointName, e);
	            }
	            catch (NSException e)
	            {
	                LogFacade.logDebug(HeartBeatableService.class, "NS Exception. " +
	                		"Channel:%s "+
	                		"IntegrationMode:%s "+
	                		"operConfigId:%d "+
	                		"endPointName:%s "  +
	                		"endPointUrl:%s "+
	                		"implType:%s",
	                		channel,
	                		integrationMode,
	                		operConfigId,
	                		endPointName,
	                		endPointUrl,
	                		implType,e);
	            }
	            catch (InterruptedException e)
	            {
	            	// An interrupt also marks the endpoint alive and fires an UP event, so
	            	// stopping the thread lets the next service call reach the endpoint again.
	            	mHealth.setAlive(true,null);
	            	HeartbeatStatusChangeEvent event = new HeartbeatStatusChangeEvent(WSManager.class, mHealth.getConfigurationId(), mRequest.getSkinCode(), true);
	            	LogFacade.logEvent(event);
            		event.submitEvent();
            		
	                retry = false;
	            }
	            catch (Throwable e)
	            {
	                // Any other error, e.g. a NullPointerException from a null channel, is logged
	                // and retried.
	                LogFacade.logDebug(HeartBeatableService.class, "NS Down - Unknown Exception. " +
	                		"Channel:%s "+
	                		"IntegrationMode:%s "+
	                		"operConfigId:%d "+
	                		"endPointName:%s "  +
	                		"endPointUrl:%s "+
	                		"implType:%s",
	                		channel,
	                		integrationMode,
	                		operConfigId,
	                		endPointName,
	                		endPointUrl,
	                		implType,e);
            	}
	        }
	        // Cleared only after the loop ends, so the flag stays set on the health record for as
	        // long as this thread runs.
	        mHealth.setHeartbeatInProgress(false);
    	}
    }

    @Override
    public INSResponse service(NSServiceInfo serviceInfo, INSRequest request) throws NSException
    {
        // The label is the signature plus ":" plus operConfigId, so operConfigId 42 gets its own
        // monitor ending in ":42"; the finally block stops it even when NSDownException is thrown.
        Monitor mon = MonitorFactory.start(serviceJoinPoint.getSignature().toString() + ":" + serviceInfo.mOperConfigId);
        try
        {
            INSResponse response = null;
            // This health record is shared by all calls with the same operConfigId and by any
            // heartbeat thread started for it.
            NSHealthData nsHealth = WSManager.getInstance().getNSHealth(serviceInfo.mOperConfigId);
            
            boolean call = true;
            if (!nsHealth.isAlive())
            {
            	// A thread starts only when setHeartbeatInProgress(true) returns false; either way
            	// the call ends with NSDownException and the wrapped service is not called.
            	call = nsHealth.setHeartbeatInProgress(true);
            	if (!call){

            		//Dispatch thread to check the UP time of this endpoint.
            		Thread hbThread = new Thread(new HeartbeatThread(nsHealth,request));
            		hbThread.start();
            		
            	}
                // Thrown outside the inner try below, so it reaches the caller without the "Failed
                // to invoke" rewrapping.
                throw new NSDownException(
                		"Command[" + serviceInfo.mFunction.name() + "] is NOT sent to a DOWN  Endpoint[" + serviceInfo.mWSEndPointUrl + "]");
            }
            
            // With no wrapped service, a call to a live endpoint returns a null response.
            if (mService != null)
            {
                try
                {
                    response = mService.service(serviceInfo, request);
                    
                    //After invoke the endpoint successfully , we set the heartbeat to UP when heartbeat to always update UP/DOWN.
                    if(updateHeartbeatOnError && nsHealth.isUpdateHeartbeatToUp()){
                    	HeartbeatStatusChangeEvent event = new HeartbeatStatusChangeEvent(WSManager.class, serviceInfo.mOperConfigId, request.getSkinCode(), true);
                    	LogFacade.logEvent(event);
                		event.submitEvent();
                		nsHealth.setUpdateHeartbeatToUp(false);
                    }
                    
                }
                catch (NSException e)
                {
                	// Only a live endpoint is marked down, so repeated failures produce one DOWN
                	// event; later calls then fail fast and may start a heartbeat thread.
                	if(updateHeartbeatOnError && nsHealth.isAlive()){
    	            	nsHealth.setAlive(false,e);
    	            	
                		HeartbeatStatusChangeEvent event = new HeartbeatStatusChangeEvent(WSManager.class, serviceInfo.mOperConfigId, request.getSkinCode(), false);
                		LogFacade.logEvent(event);
                		event.submitEvent();
                		
                	}
                	
                    String errorMsg = "Failed to invoke: " + serviceInfo.mFunction + " from " + serviceInfo.mWSEndPointUrl + " caused by: " + e.getMessage();
                    
                    // Rewraps into the same class as the caught exception, with that exception as
                    // the cause, so callers catching NSDownException, NSTimeOutException or
                    // NSFormatException still see that type; anything else becomes a plain
                    // NSException.
                    if (e instanceof NSDownException)
                    {
                        throw new NSDownException(errorMsg, e);
                    }
                    else if (e instanceof NSTimeOutException)
                    {
                        throw new NSTimeOutException(errorMsg, e);
                    }
                    else if (e instanceof NSFormatException)
                    {
                        throw new NSFormatException(errorMsg, e);
                    }
                    else
                    {
                        throw new NSException(errorMsg, e);
                    }
                }
            }
            
            return response;
        }
        finally
        {
            mon.stop();
        }
    }
    
}
