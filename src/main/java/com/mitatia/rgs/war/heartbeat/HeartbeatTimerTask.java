/*
 * Periodically scans the shared heartbeat map and terminates sessions whose last beat is older
 * than the configured timeout. For each stale entry it first claims the session under a map lock
 * by switching its status from NEW or FAIL to PROCESSING. Only a caller that wins the claim calls
 * the terminate handler. Success removes the entry, while failure records FAIL and bumps the try
 * count until the configured limit, after which the entry is dropped. Entries left in PROCESSING
 * past an extended deadline are removed outright.
 */
package com.mitatia.rgs.war.heartbeat;

import com.hazelcast.core.IMap;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.session.TerminateSessionHandler;

import java.util.Date;
import java.util.Iterator;
import java.util.TimerTask;

public class HeartbeatTimerTask extends TimerTask {

	private IMap<HeartbeatSession, HeartbeatStatus> sessionMap;
	private int terminateTryCount;
	private int sessionTerminateSeconds;
	private int timerIntervalSeconds;
	private TerminateSessionHandler handler = new TerminateSessionHandler();

	public HeartbeatTimerTask(IMap<HeartbeatSession, HeartbeatStatus> sessionMap, int timerIntervalSeconds) {
		this.sessionMap = sessionMap;
		this.timerIntervalSeconds = timerIntervalSeconds;
		// Both limits must be configured as base-10 integers, otherwise construction throws
		// NumberFormatException.
		terminateTryCount = Integer.parseInt(RGSConfiguration.getInstance().getProperty("heartbeat.session.terminate.trycount"), 10);
		sessionTerminateSeconds = Integer.parseInt(RGSConfiguration.getInstance().getProperty("heartbeat.session.terminate.seconds"), 10);
	}

	private void terminateSession(HeartbeatSession session) {
		// Read before the handler runs; it is null if the entry disappeared in the meantime.
		HeartbeatStatus status = sessionMap.get(session);

		boolean success = false;

		success = handler.perform(HeartbeatTimerTask.class, -1L, session.getUniqueId(),
				session.getSkinCode(), session.getChannel(), session.getPresentType());

		if (success) {
        	// remove the session
        	sessionMap.remove(session);
        	LogFacade.logTrace(HeartbeatTimerTask.class, "terminateSession success: " + session);
		} else {
			if (status == null) {
				LogFacade.logWarn(HeartbeatTimerTask.class, "terminateSession failure: " + session + ", and the session is missing");
			} else {
	    		// With a trycount of 3, the first two failures store FAIL with counts 1 and 2, and
	    		// the third reaches 3 and removes the entry.
	    		status.setTerminateTryCount(status.getTerminateTryCount() + 1);
	    		status.setStatus(HeartbeatStatus.SessionTerminateStatus.FAIL);
	    		if (status.getTerminateTryCount() >= terminateTryCount) {
	            	sessionMap.remove(session);
	            	LogFacade.logTrace(HeartbeatTimerTask.class, "terminateSession failure: " + session + ", " + status + "; remove session");
	    		} else {
	            	// Storing FAIL back lets a later run claim the session again through
	            	// setProcessingFlag, since FAIL can be claimed.
	            	sessionMap.put(session, status);
	            	LogFacade.logTrace(HeartbeatTimerTask.class, "terminateSession failure: " + session + ", " + status);
	    		}
	       }
		}
	}

	private boolean setProcessingFlag(HeartbeatSession session) {
		boolean success = false;

		// tryLock does not wait; if the key is already locked, this run skips the session and a
		// later tick tries again.
		if (sessionMap.tryLock(session)) {
			try {
				HeartbeatStatus status = sessionMap.get(session);

				//make sure the session is NEW, or FAIL status to set to PROCESSING to avoid conflict
				if (status != null && ((status.getStatus() == HeartbeatStatus.SessionTerminateStatus.NEW) ||
									   (status.getStatus() == HeartbeatStatus.SessionTerminateStatus.FAIL))) {
	    			status.setStatus(HeartbeatStatus.SessionTerminateStatus.PROCESSING);
	    			// Writing back while the lock is held makes the PROCESSING claim visible
	    			// before any other claimer can check the status.
	    			sessionMap.put(session, status);
	    			success = true;
				} else {
	            	LogFacade.logTrace(HeartbeatTimerTask.class, "Can not set " + session + " to PROCESSING, " +
	            			"its status is changed to " + status + " by other node");
				}
			} finally {
				sessionMap.unlock(session);
			}
		} else {
         	LogFacade.logTrace(HeartbeatTimerTask.class, "Can not lock " + session);
		}

		return success;
	}

	/**
	 * Grace period for a PROCESSING entry: the timeout plus one timer interval per allowed try,
	 * plus one more; e.g. timeout 60, trycount 3 and interval 10 give 60 + 4 × 10 = 100 seconds.
	 */
	private int getSessionMaxSeconds(int terminateSeconds) {
		return terminateSeconds + (terminateTryCount + 1) * timerIntervalSeconds;
	}

	private void process() {
		Date now = new Date();

		LogFacade.logTrace(HeartbeatTimerTask.class, "HeartbeatTimerTask.run(), map size: " + sessionMap.size());

		Iterator<HeartbeatSession> it = sessionMap.keySet().iterator();
		while (it.hasNext()) {
			HeartbeatSession session = it.next();
			HeartbeatStatus status = sessionMap.get(session);

			// A null status means the entry was removed after the key set was read.
			if (status == null) {
	         	LogFacade.logTrace(HeartbeatTimerTask.class, "Session is already processed by another node: " + session);
	         	continue;
			}

			int terminateSeconds = sessionTerminateSeconds;

			// check if skincode + ".heartbeat.session.terminate.seconds" is defined, otherwise use the default one
			String skinKey = session.getSkinCode() + "." + "heartbeat.session.terminate.seconds";
			// Per-skin override, e.g. skin abc reads abc.heartbeat.session.terminate.seconds.
			if (RGSConfiguration.getInstance().getProperty(skinKey) != null) {
				terminateSeconds = Integer.parseInt(RGSConfiguration.getInstance().getProperty(skinKey), 10);
			}

			// Age since the last beat in milliseconds; a new beat resets lastBeat and the status,
			// so a player who keeps beating never reaches the timeout.
			long milliseconds = now.getTime() - status.getLastBeat().getTime();
			if (status.getStatus() ==  HeartbeatStatus.SessionTerminateStatus.PROCESSING) {
				int maxSeconds = getSessionMaxSeconds(terminateSeconds);
				if (milliseconds >= maxSeconds * 1000) {
					LogFacade.logWarn(HeartbeatTimerTask.class, "Session is PROCESSION too long, remove it: " + session);
					sessionMap.remove(session);
				}
				// PROCESSING entries are never terminated again here; they are only removed once
				// past the grace period.
				continue;
			}

			// E.g. with a timeout of 60, a NEW or FAIL entry last beaten 61 seconds ago is claimed
			// and terminated.
			if (milliseconds >= terminateSeconds * 1000) {
	         	LogFacade.logTrace(HeartbeatTimerTask.class, "Start terminateSession: " + session + ", status: " + status);
				if (setProcessingFlag(session)) {
					terminateSession(session);
				}
			}
		}
	}

	@Override
	public void run() {
		try {
			// Catching Throwable keeps one failing run from ending the Timer thread, which would
			// stop every later run.
			process();
		} catch (Throwable e) {
			LogFacade.logError(HeartbeatTimerTask.class, "Unknown exception happened in HeartbeatTimerTask.run(): " + e);
			e.printStackTrace();
		}
	}
}
