/*
 * Records player heartbeats in a shared data-grid map and runs a periodic timer task over that
 * map. The constructor fetches the map named HEARTBEAT_MAP, reads the timer and client intervals,
 * and builds the task and timer, but nothing runs until startTimer is called. Each beat validates
 * its four inputs and stores a fresh NEW status stamped with the current time. The status is
 * stored under a key built from all four values. The beat then returns how many seconds the client
 * should wait before beating again.
 */
package com.mitatia.rgs.war.heartbeat;

import com.hazelcast.core.IMap;
import com.talrolin.framework.datagrid.DataGridProxy;
import com.talrolin.framework.datagrid.exception.DataGridException;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.util.Date;
import java.util.Map;
import java.util.Timer;

public class HeartbeatService {
	private Timer timer;
	private HeartbeatTimerTask task;

	/**
	 * Keyed by the full four-field session, so the same unique id with a different skin, channel
	 * or presentation type is a separate entry.
	 */
	private IMap<HeartbeatSession, HeartbeatStatus> sessionMap;
	private int clientIntervalSeconds;
	private int timerIntervalSeconds;

	public HeartbeatService() throws DataGridException {

		DataGridProxy grid = DataGridProxy.getInstance();
		Map<HeartbeatSession, HeartbeatStatus> map = grid.getMap("HEARTBEAT_MAP");
		sessionMap = (IMap<HeartbeatSession, HeartbeatStatus>)map;

		// Both intervals must be configured as base-10 integers; a missing or non-numeric property
		// makes parseInt throw, and construction fails.
		timerIntervalSeconds = Integer.parseInt(RGSConfiguration.getInstance().getProperty("heartbeat.timer.interval.seconds"), 10);
		clientIntervalSeconds = Integer.parseInt(RGSConfiguration.getInstance().getProperty("heartbeat.client.interval.seconds"), 10);

		task = new HeartbeatTimerTask(sessionMap, timerIntervalSeconds);
		timer = new Timer();
	}

	public void startTimer() {
		// The first run is immediate (delay 0), and the period is converted to milliseconds, e.g.
		// 30 seconds gives 30000.
		timer.scheduleAtFixedRate(task, 0, timerIntervalSeconds * 1000);
	}

	public void stopTimer() {
		// A cancelled Timer cannot schedule again, so calling startTimer after stopTimer throws
		// IllegalStateException.
		timer.cancel();
	}

	/**
	 * player hearbeat to server
	 *
	 * Return: next heartbeat time in seconds, return -1 when input is wrong
	 */
	public int beat(String uniqueId, String skinCode, String channel, String presentType) {
		// Built before validation, so the trace line also logs requests that are then rejected.
		HeartbeatSession session = new HeartbeatSession();
		session.setUniqueId(uniqueId);
		session.setSkinCode(skinCode);
		session.setChannel(channel);
		session.setPresentType(presentType);
		LogFacade.logTrace(HeartbeatService.class, "beat(): " + session);

		// All four inputs must be non-empty; the first empty one is logged and -1 is returned,
		// which the servlet turns into a bad request.
		if (StringUtils.isNullOrEmpty(uniqueId)) {
			LogFacade.logWarn(HeartbeatService.class, "uniqueid is required, ignore the hearteat request");
			return -1;
		}
		if (StringUtils.isNullOrEmpty(skinCode)) {
			LogFacade.logWarn(HeartbeatService.class, "skincode is required, ignore the hearteat request");
			return -1;
		}
		if (StringUtils.isNullOrEmpty(channel)) {
			LogFacade.logWarn(HeartbeatService.class, "channel is required, ignore the hearteat request");
			return -1;
		}
		if (StringUtils.isNullOrEmpty(presentType)) {
			LogFacade.logWarn(HeartbeatService.class, "presenttype is required, ignore the hearteat request");
			return -1;
		}

		// A channel is accepted if either the current or the deprecated enum recognises it; the
		// presentation type check below works the same way.
		if ((ChannelEnum.fromString(channel) == null) && (DeprecatedChannelEnum.fromString(channel)) == null) {
			LogFacade.logWarn(HeartbeatService.class, "Unknown channel " + channel + ", ignore the hearteat request");
			return -1;
		}
		if ((PresentationTypeEnum.fromString(presentType) == null) && (DeprecatedPresentationTypeEnum.fromString(presentType) == null)) {
			LogFacade.logWarn(HeartbeatService.class, "Unknown presenttype " + presentType + ", ignore the hearteat request");
			return -1;
		}

		// Each beat replaces any existing status, so the try count goes back to 0 and the state to
		// NEW, even for a session in PROCESSING or FAIL.
		HeartbeatStatus status = new HeartbeatStatus();
		status.setLastBeat(new Date());
		status.setStatus(HeartbeatStatus.SessionTerminateStatus.NEW);
		status.setTerminateTryCount(0);

		sessionMap.put(session, status);

		// check if skincode + ".heartbeat.client.interval.seconds" is defined, otherwise use the default one
		String skinKey = skinCode + "." + "heartbeat.client.interval.seconds";
		if (RGSConfiguration.getInstance().getProperty(skinKey) != null) {
			return Integer.parseInt(RGSConfiguration.getInstance().getProperty(skinKey), 10);
		}

		return clientIntervalSeconds;
	}
}
