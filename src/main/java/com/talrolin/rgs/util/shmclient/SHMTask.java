/*
 * Queues connectivity statuses on the current thread and later forwards each one to the monitor
 * bean that matches its type. Callers add statuses with collectConnectivityStatusMessage and then
 * call sendMessageToKafkaCluster on the same thread, because the queue lives in SHMContext's
 * thread-local map and is cleared at the end of every send. The monitor beans and the client are
 * looked up once, when the class initialises. A failed lookup leaves its field null for the life
 * of the class.
 */
package com.talrolin.rgs.util.shmclient;

import com.talrolin.monitor.api.SHMClient;
import com.talrolin.monitor.model.ConnectivityMonitorMBean;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

/**
 * @desc The SHM message generating metrics and route to kafka.
 */
public class SHMTask {
	
	/**
	 * Any of these fields may be null if its bean is absent. The switch below checks for null
	 * before every update, so a missing monitor simply drops its statuses.
	 */
	private static final ConnectivityMonitorMBean rgsToNSHeartbeatMonitor = 
											      (ConnectivityMonitorMBean)SHMClientInstanceTool.getSHMBean(SHMMonitorType.TONSMONITOR.getMonitorType());
	private static final ConnectivityMonitorMBean rgsToIPLHeartbeatMonitor = 
											      (ConnectivityMonitorMBean) SHMClientInstanceTool.getSHMBean(SHMMonitorType.TOIPLMONITOR.getMonitorType());
	private static final ConnectivityMonitorMBean rgsToESTEODEHeartbeatMonitor = 
											      (ConnectivityMonitorMBean) SHMClientInstanceTool.getSHMBean(SHMMonitorType.TOESTEODEMONITOR.getMonitorType());
	private static final ConnectivityMonitorMBean rgsToNativeODEHeartbeatMonitor = 
											      (ConnectivityMonitorMBean) SHMClientInstanceTool.getSHMBean(SHMMonitorType.TONATIVEODEMONITOR.getMonitorType());
	private static final ConnectivityMonitorMBean rgsToRNGHeartbeatMonitor = 
											      (ConnectivityMonitorMBean) SHMClientInstanceTool.getSHMBean(SHMMonitorType.TORNGMONITOR.getMonitorType());
	private static final ConnectivityMonitorMBean rgsToIMPTHeartbeatMonitor = 
											      (ConnectivityMonitorMBean) SHMClientInstanceTool.getSHMBean(SHMMonitorType.TOIMPTMONITOR.getMonitorType());
	private static final SHMClient shmClient = SHMClientInstanceTool.getSHMClientInstance();
	
	/**
	 * Fixed when the class initialises: if the client lookup failed then, both methods do nothing
	 * for the life of the class.
	 */
	public static final boolean isSHMRunning = Objects.nonNull(shmClient);
	
	public static void collectConnectivityStatusMessage(SHMConnectivityStatus shmConnStatus) {
		if (isSHMRunning) {
			// The Optional fallbacks cover a null map or a missing list. A map set to empty
			// through setSHMContext is refilled with a list and stored back, so the add below has
			// a target.
			Map<String, Object> shmContext = Optional.ofNullable(SHMContext.getSHMContext()).orElse(new HashMap<>());
			List<SHMConnectivityStatus> shmConnectivityStatusList = (List<SHMConnectivityStatus>)Optional
					 			.ofNullable(shmContext.get(SHMConstant.SHM_CONNECTIVITY_CONTEXT)).orElse(new ArrayList<>());
			
			if ((shmContext.isEmpty())) {
				shmContext.put(SHMConstant.SHM_CONNECTIVITY_CONTEXT,shmConnectivityStatusList);
				SHMContext.setSHMContext(shmContext);
			}
			((List<SHMConnectivityStatus>)SHMContext.getSHMContext().get(SHMConstant.SHM_CONNECTIVITY_CONTEXT)).add(shmConnStatus);
		}
	}
	
	/**
	 * Forwards every queued status to its monitor's update method with its start time, end time
	 * and status. It then clears the thread's context even if an update throws.
	 */
	public static void sendMessageToKafkaCluster() {
		Map<String, Object> shmContext = null;
		List<SHMConnectivityStatus> shmConnectivityStatusList = null;
		LocalDateTime SHMStartTime = null;
		LocalDateTime SHMEndTime = null;
		int connectivityStatus = 0;
		SHMMonitorType SHMMonitorType = null;
		
		if (isSHMRunning) {
			shmContext = SHMContext.getSHMContext();
			if (Objects.nonNull(shmContext) && !shmContext.isEmpty() &&
				shmContext.containsKey(SHMConstant.SHM_CONNECTIVITY_CONTEXT)) {
				shmConnectivityStatusList = (List<SHMConnectivityStatus>)shmContext.get(SHMConstant.SHM_CONNECTIVITY_CONTEXT);
			}
			
			try {	
				// With no map, no entry or an empty list, nothing is forwarded, but the finally
				// block still clears the context.
				if (Objects.nonNull(shmConnectivityStatusList) && !shmConnectivityStatusList.isEmpty()) { 
					for (SHMConnectivityStatus shmConnectivityStatus : shmConnectivityStatusList) {
						if (Objects.nonNull(shmConnectivityStatus)) {
							SHMStartTime = shmConnectivityStatus.getSHMStartTime();
							// The locals outlive one iteration, but a null entry sets the type to
							// NOMONITOR, which the default case ignores, so its stale values are
							// never used. The start time is passed as stored, null included.
							SHMEndTime = Optional.ofNullable(shmConnectivityStatus.getSHMEndTime()).orElse(LocalDateTime.now());
							connectivityStatus = shmConnectivityStatus.getConnectivityStatus();
							SHMMonitorType = Optional.ofNullable(shmConnectivityStatus.getSHMMonitorType()).orElse(SHMMonitorType.NOMONITOR);
						} else {
							SHMMonitorType = SHMMonitorType.NOMONITOR;
						}
						
						switch(SHMMonitorType) {
							case TONSMONITOR :
	                        	if (Objects.nonNull(rgsToNSHeartbeatMonitor)) {
		                            rgsToNSHeartbeatMonitor.update(SHMStartTime, SHMEndTime, connectivityStatus);
	                        	}
	                        	break;
	                        case TOIPLMONITOR :
	                        	if (Objects.nonNull(rgsToIPLHeartbeatMonitor)) {
		                            rgsToIPLHeartbeatMonitor.update(SHMStartTime, SHMEndTime, connectivityStatus);
	                        	}
	                        	break;
	                        case TOESTEODEMONITOR:
	                        	if (Objects.nonNull(rgsToESTEODEHeartbeatMonitor)) {
		                            rgsToESTEODEHeartbeatMonitor.update(SHMStartTime, SHMEndTime, connectivityStatus);
	                        	}
	                        	break;
	                        case TONATIVEODEMONITOR:
	                        	if (Objects.nonNull(rgsToNativeODEHeartbeatMonitor)) {
		                            rgsToNativeODEHeartbeatMonitor.update(SHMStartTime, SHMEndTime, connectivityStatus);
	                        	}
	                        	break;
	                        case TORNGMONITOR:
	                        	if (Objects.nonNull(rgsToRNGHeartbeatMonitor)) {
		                            rgsToRNGHeartbeatMonitor.update(SHMStartTime, SHMEndTime, connectivityStatus);
	                        	}
	                        	break;
	                        case TOIMPTMONITOR:
	                        	if (Objects.nonNull(rgsToIMPTHeartbeatMonitor)) {
		                            rgsToIMPTHeartbeatMonitor.update(SHMStartTime, SHMEndTime, connectivityStatus);
	                        	}
	                        	break;
	                        default:	
						}	
					}
				}
			} finally {
				// Removing the thread-local value means a thread that runs again starts with a
				// fresh empty list rather than resending statuses already sent.
				SHMContext.clearSHMContext();
			}
		}
	}
}
