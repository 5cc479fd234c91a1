package com.talrolin.rgs.app.jackpot.service.heartbeat;

import com.talrolin.rgs.app.jackpot.service.IJackpotResponse;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;

/**
 * HeartBeatResponse is a shallow response object which conveys a JPS server
 * status only.
 */
public class HeartBeatResponse implements IJackpotResponse {
	/**
	 * Jackpot server status
	 */
	private JackpotServiceStatus mStatus;

	/**
	 * Getter of jackpot server status
	 * 
	 * @return the jackpot server status
	 */
	public JackpotServiceStatus getStatus() {
		// Null until setStatus is called; callers compare against SUCCESS, so a null status counts
		// as the server being down.
		return mStatus;
	}

	/**
	 * Setter of jackpot server status
	 * 
	 * @param value
	 *            jackpot server status
	 */
	public void setStatus(JackpotServiceStatus value) {
		mStatus = value;
	}
}
