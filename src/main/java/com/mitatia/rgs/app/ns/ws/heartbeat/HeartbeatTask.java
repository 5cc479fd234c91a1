/*
 * Sends heartbeat requests to the NS endpoints in a list of configuration ids on a Timer. run
 * copies the id list under a lock and calls sendHeartBeat(id, true) for each id. That overload
 * picks the first skin channel and delegates to the four-argument overload, which sets six logging
 * context keys, builds a HeartbeatRequest and calls WSManager.doPerform. Both the static fields
 * come from SHMClientInstanceTool once per class load. When both are non-null, every two-argument
 * call reports its start time, end time and a status of 1 or -1 to the monitor bean.
 */
package com.mitatia.rgs.app.ns.ws.heartbeat;

import com.talrolin.monitor.api.SHMClient;
import com.talrolin.monitor.model.ConnectivityMonitorMBean;
import com.talrolin.rgs.util.shmclient.SHMClientInstanceTool;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.INSTimerTask;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.WSManager;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.exception.WSErrorResponse;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;
import com.mitatia.rgs.util.value.SkinChannelValue;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Timer based worker that checks the heart beat on all NS's.
 * 
 * 
 */
public class HeartbeatTask extends TimerTask implements INSTimerTask
{
	/**
	 * Read by run and replaced by setConfigurationIdList, and both synchronize on the list object
	 * the field currently refers to.
	 */
	private List<Integer> mConfigurationIdList = null;
	private Timer mTimer = null;
	private static final ConnectivityMonitorMBean rgsToNSHeartbeatMonitor;
	private static final SHMClient shmClient;
	
	static
	{
		// Either value may be null; the finally block at 314 skips monitor updates unless both are
		// set.
		rgsToNSHeartbeatMonitor = (ConnectivityMonitorMBean) SHMClientInstanceTool.getSHMBean("rgsToNSHeartbeatMonitor");
		shmClient = SHMClientInstanceTool.getSHMClientInstance();
	}

	/**
	 * Constructor
	 * @param configurationIdList
	 * @param timer
	 */
	public HeartbeatTask(List<Integer> configurationIdList, Timer timer) 
	{
		this.mConfigurationIdList = configurationIdList;
		this.mTimer = timer;
	}
	
	public void setConfigurationIdList(List<Integer> configurationList)
	{
		synchronized(this.mConfigurationIdList)
		{
			this.mConfigurationIdList = configurationList;
		}
	}
	
	/* (non-Javadoc)
	 * @see com.mitatia.rgs.app.ns.INSTimerTask#getTimer()
	 */
	@Override
	public Timer getTimer()
	{
		return this.mTimer;
	}
		
	@Override
	public void run()
	{
		Integer configurationId = null;
		
		try
		{
			// A copy is iterated so the lock is held only while copying and a concurrent
			// replacement of the list does not affect this pass.
			List<Integer> configurationIdList = new ArrayList<>();
			synchronized(this.mConfigurationIdList)
			{
				configurationIdList.addAll(this.mConfigurationIdList);
			}

			// check the heartbeat on all existing NS's			
			for(int i = 0; i < configurationIdList.size(); i++)
			{
				configurationId = configurationIdList.get(i);
				// Clears the context before each id so values set for the previous configuration
				// do not appear in this one's log lines.
				LogFacade.clearContext();				
				sendHeartBeat(configurationId, true);
			}
		}	
		catch(Exception e)
		{
			// An exception that escapes sendHeartBeat ends the loop, so the later ids are skipped
			// until the next run; configurationId names the id that failed.
			LogFacade.logTrace(HeartbeatTask.class, "-FAIL - NS Configuration(" + configurationId + ")", new Object[0]);
		}
		finally
		{
			// Clears the same six keys the four-argument overload sets.
			LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), null);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), null);
			LogFacade.setContext("channel", null);
			LogFacade.setContext("integrationMode", null);
			LogFacade.setContext("configurationId", null);
			LogFacade.setContext("endpointName", null);
		}
	}
	
	
	/**
	 * Sends a heartbeat to the NS associated with the given configuration.
	 * @param configurationId
	 * @param isWithHeartbeatMonitor
	 */
	public static INSResponse sendHeartBeat(Integer configurationId, boolean isWithHeartbeatMonitor)
	{
		INSResponse response = null;
		LocalDateTime startTime = null;
		LocalDateTime endTime = null;
		// Stays -1 for every outcome except a response whose error code equals SUCCESS, which sets
		// it to 1.
		int connectivityOfRGS2NSStatus = -1;
		
		try
		{
			WSManager manager = WSManager.getInstance();
			Collection<SkinChannelValue> skinChannels = DataManager.getInstance().getSkinChannels(configurationId);
			// With no skin channels the configuration is removed from the health monitor and null
			// is returned. The finally block still runs and passes a null startTime and a status
			// of -1.
			if(skinChannels.size() <= 0)
			{
				manager.removeNSFromHealthMonitor(configurationId);
				return null;
			}
				
			startTime = LocalDateTime.now();
			// Only the first channel in the collection's iteration order is used for the
			// heartbeat.
			SkinChannelValue skinChannel = skinChannels.iterator().next();
			response = sendHeartBeat(configurationId, skinChannel.mSkinCode, skinChannel.mChannel, isWithHeartbeatMonitor);
			// Objects.equals lets a response with a null error code count as a failure instead of
			// throwing.
			if(response != null && Objects.equals(WSErrorEnum.SUCCESS, response.getErrorCode()))
				connectivityOfRGS2NSStatus = 1;
		}
		catch(NSException e)
		{
			WSErrorResponse errorResponse = new WSErrorResponse(WSErrorEnum.NO_HEARTBEAT, e);
			
			
			LogFacade.logErrorExplicit(HeartbeatTask.class, 
					"Fail to get WSManager instance. configurationId:%d Please enable debug logging for loggers \"com.mitatia.rgs.app.ns.WSManager\" to get details", 
					new Object[]{configurationId.intValue()});
			
			// The error response is returned with the status still -1, so the monitor records a
			// failure.
			return errorResponse;
		}
		catch(GameException e)
		{
			WSErrorResponse errorResponse = new WSErrorResponse(WSErrorEnum.NO_HEARTBEAT, e);
			LogFacade.logErrorExplicit(HeartbeatTask.class, 
					"Fail to fetch information. configurationId:%d " +
					"FqnException with detail information: " + e.getMessage(), 
					new Object[]{configurationId.intValue()});
			
			return errorResponse;
		}
		finally
		{
			LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), null);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), null);
			LogFacade.setContext("channel", null);
			LogFacade.setContext("integrationMode", null);
			LogFacade.setContext("configurationId", null);
			LogFacade.setContext("endpointName", null);
			
			// The finally block runs for every exit path, including the early return and both
			// catch blocks, so each call produces one monitor update when both statics are set.
			if(Objects.nonNull(shmClient) && Objects.nonNull(rgsToNSHeartbeatMonitor)) {
				endTime = LocalDateTime.now();
				rgsToNSHeartbeatMonitor.update(startTime, endTime, connectivityOfRGS2NSStatus);
			}
		}
		
		return response;
	}
	
	/**
	 * This overload does not update the monitor; isWithHeartbeatMonitor is only passed through to
	 * doPerform.
	 */
	public static INSResponse sendHeartBeat(Integer operConfigId, String skinCode, ChannelEnum channel,
			boolean isWithHeartbeatMonitor)
	{
		INSResponse response = null;
		String integrationMode = null;
		String endPointName = null;
		
		try
		{
			WSManager manager = WSManager.getInstance();
			IntegrationConfigurationValue configuration = DataManager.getInstance().getIntegrationConfiguration(operConfigId.intValue());
			// These values are captured before the request so the catch blocks can log them; they
			// stay null if the configuration lookup fails.
			integrationMode = configuration.mIntegrationMode.toString();
			endPointName = configuration.mEndpointName;
			
			LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), configuration.mOperatorCode);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
			LogFacade.setContext("channel", channel.toString());
			LogFacade.setContext("integrationMode", integrationMode);
			LogFacade.setContext("configurationId", operConfigId);
			LogFacade.setContext("endpointName", endPointName);
			
			HeartbeatRequest hbRequest = new HeartbeatRequest();
			hbRequest.setIntegrationMode(configuration.mIntegrationMode);
			hbRequest.setChannel(channel);
			hbRequest.setSkinCode(skinCode);
			
			response = manager.doPerform(
					ServiceMethods.getHeartBeatMethod(configuration.mIntegrationMode), 
					hbRequest, 
					configuration, isWithHeartbeatMonitor
					);
			
			// The cast to IHeartbeatResponse is made only when the error code is SUCCESS.
			if(response.getErrorCode() == WSErrorEnum.SUCCESS)
			{
				IHeartbeatResponse hbResponse = (IHeartbeatResponse)response;
				
				LogFacade.logTrace(HeartbeatTask.class, "SUCCESS: Configuration(" + operConfigId + ") " + 
						"TIMEStamp: " + hbResponse.getNSTime(), new Object[0]);
			}
		}
		catch(NSException e)
		{
			WSErrorResponse errorResponse = new WSErrorResponse(WSErrorEnum.NO_HEARTBEAT, e);
			
			
			LogFacade.logErrorExplicit(HeartbeatTask.class, "NS Down. channel:%s integrationMode:%s configurationId:%d endpointName:%s Please enable debug logging for loggers \"com.mitatia.rgs.app.ns.WSManager\" and \"com.mitatia.rgs.app.ns.HeartBeatableService\" to get details", new Object[]{channel, integrationMode, operConfigId, endPointName});
			
			return errorResponse;
		}
		catch(GameException e)
		{
			WSErrorResponse errorResponse = new WSErrorResponse(WSErrorEnum.NO_HEARTBEAT, e);
			LogFacade.logErrorExplicit(HeartbeatTask.class, 
					"Fail to fetch information. channel:%s integrationMode:%s configurationId:%d endpointName:%s " +
					"FqnException with detal information: " + e.getMessage(), 
					new Object[]{channel, integrationMode, operConfigId, endPointName});
			
			return errorResponse;
		}
		catch(Throwable e)
		{
			LogFacade.logErrorExplicit(HeartbeatTask.class, 
					"Exception happen for during heartbeat check. channel:%s integrationMode:%s configurationId:%d endpointName:%s " +
					"Exception with detail information: " + e.getMessage(), 
					new Object[]{channel, integrationMode, operConfigId, endPointName});
		}
		
		return response;
	}
}
