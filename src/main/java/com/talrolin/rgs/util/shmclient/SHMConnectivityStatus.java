/*
 * Holds one connectivity observation: a start time, an end time, an integer status and the monitor
 * it belongs to. Callers queue it through SHMTask.collectConnectivityStatusMessage. When SHMTask
 * sends it, a null end time is replaced by the current time, and a null monitor type is replaced
 * by NOMONITOR, which is then skipped.
 */
package com.talrolin.rgs.util.shmclient;

import java.time.LocalDateTime;

public class SHMConnectivityStatus {

	private LocalDateTime SHMStartTime;
	private LocalDateTime SHMEndTime;
	private int connectivityStatus;
	private SHMMonitorType SHMMonitorType;
	
	public LocalDateTime getSHMStartTime() {
		return SHMStartTime;
	}
	public void setSHMStartTime(LocalDateTime sHMStartTime) {
		SHMStartTime = sHMStartTime;
	}
	public LocalDateTime getSHMEndTime() {
		return SHMEndTime;
	}
	public void setSHMEndTime(LocalDateTime sHMEndTime) {
		SHMEndTime = sHMEndTime;
	}
	public int getConnectivityStatus() {
		return connectivityStatus;
	}
	public void setConnectivityStatus(int connectivityStatus) {
		this.connectivityStatus = connectivityStatus;
	}
	public SHMMonitorType getSHMMonitorType() {
		return SHMMonitorType;
	}
	public void setSHMMonitorType(SHMMonitorType sHMMonitorType) {
		SHMMonitorType = sHMMonitorType;
	}
	
}
