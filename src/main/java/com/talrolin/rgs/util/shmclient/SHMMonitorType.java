/*
 * Lists the monitored connections. Each constant carries the bean name that SHMTask looks up to
 * find its monitor, while NOMONITOR marks statuses that are not forwarded.
 */
package com.talrolin.rgs.util.shmclient;

/**
 * @desc The SHM Monitor Type.
 */
public enum SHMMonitorType {
	
	TONSMONITOR("rgsToNSHeartbeatMonitor"),
	TOIPLMONITOR("rgsToIPLHeartbeatMonitor"),
	TOESTEODEMONITOR("rgsToESTEODEHeartbeatMonitor"),
	TONATIVEODEMONITOR("rgsToNativeODEHeartbeatMonitor"),
	TORNGMONITOR("rgsToRNGHeartbeatMonitor"),
	TOIMPTMONITOR("rgsToIMPTHeartbeatMonitor"),
	NOMONITOR("noMonitor");
	
	private String monitorType;

	SHMMonitorType(String enumMonitor) {
		this.monitorType = enumMonitor;
	}

	public String getMonitorType() {
		return monitorType;
	}
}
