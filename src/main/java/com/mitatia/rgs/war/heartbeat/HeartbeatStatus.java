/*
 * Serializable value stored per session in the heartbeat map. It records when the last beat
 * arrived, where termination stands and how many termination attempts have failed. A beat resets
 * it to NEW with zero tries. The timer task sets PROCESSING while it terminates the session, and
 * sets FAIL with an incremented count when termination fails.
 */
package com.mitatia.rgs.war.heartbeat;

import java.io.Serializable;
import java.util.Date;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HeartbeatStatus implements Serializable {
	private static final long serialVersionUID = -4416374046221670452L;

	/**
	 * NEW and FAIL let a termination attempt start; PROCESSING marks an attempt in progress and
	 * blocks others.
	 */
	public enum SessionTerminateStatus {
		NEW,
		PROCESSING,
		FAIL
	};

	/**
	 * Compared with the current time to decide when a session has been silent long enough to
	 * terminate.
	 */
	private Date lastBeat;
	private SessionTerminateStatus terminateStatus;
	private int terminateTryCount;

	public Date getLastBeat() {
		return lastBeat;
	}

	public void setLastBeat(Date lastBeat) {
		this.lastBeat = lastBeat;
	}

	public SessionTerminateStatus getStatus() {
		return terminateStatus;
	}

	public void setStatus(SessionTerminateStatus status) {
		this.terminateStatus = status;
	}

	public int getTerminateTryCount() {
		return terminateTryCount;
	}

	public void setTerminateTryCount(int terminateTryCount) {
		this.terminateTryCount = terminateTryCount;
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("HeartbeatStatus(")
			.append(lastBeat).append(",")
			.append(terminateStatus).append(",")
			.append(terminateTryCount).append(")")
			.toString();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		if (obj.getClass() != getClass()) {
			return false;
		}

		HeartbeatStatus o = (HeartbeatStatus)obj;

		return new EqualsBuilder()
			.append(lastBeat, o.lastBeat)
			.append(terminateStatus, o.terminateStatus)
			.append(terminateTryCount, o.terminateTryCount)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
			.append(lastBeat)
			.append(terminateStatus)
			.append(terminateTryCount)
			.toHashCode();
	}
}
