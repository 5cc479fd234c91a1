package com.mitatia.rgs.app.ns.xt.message.endsession;

import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/**
 * End-session request built from a user. tableId, gamePlayMode and terminateSessionStatus all stay
 * null until their setters are called.
 */
public class XTEndPlaySessionRequest extends AXTRequest {

	private String tableId;
	/**
	 * This is an Integer, so it can be null. Unboxing an unset value into an int throws
	 * NullPointerException.
	 */
	private Integer gamePlayMode;
	private SessionStatus terminateSessionStatus;

	public XTEndPlaySessionRequest(UserInfo user) {
		super(user);
	}

	/**
	 * @return the gamePlayMode
	 */
	public Integer getGamePlayMode() {
		return gamePlayMode;
	}

	/**
	 * @param gamePlayMode
	 *            the gamePlayMode to set
	 */
	public void setGamePlayMode(Integer gamePlayMode) {
		this.gamePlayMode = gamePlayMode;
	}

	/**
	 * @return the tableId
	 */
	public String getTableId() {
		return tableId;
	}

	/**
	 * @param tableId
	 *            the tableId to set
	 */
	public void setTableId(String tableId) {
		this.tableId = tableId;
	}

	/**
	 * @return the terminateSessionStatus
	 */
	public SessionStatus getTerminateSessionStatus() {
		return terminateSessionStatus;
	}

	/**
	 * @param terminateSessionStatus
	 *            the terminateSessionStatus to set
	 */
	public void setTerminateSessionStatus(SessionStatus terminateSessionStatus) {
		this.terminateSessionStatus = terminateSessionStatus;
	}

}
