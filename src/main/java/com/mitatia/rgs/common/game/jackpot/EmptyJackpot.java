/*
 * Null-object jackpot: every persistence and notification call does nothing, setters discard their
 * values, the type is always Unknown and isWin always reports false, so callers can handle it like
 * any other IJackpot.
 */
package com.mitatia.rgs.common.game.jackpot;

import com.mitatia.rgs.util.exception.GameException;

import java.util.Date;

public class EmptyJackpot implements IJackpot {

	private static final JackpotTypeEnum gJackpotType = JackpotTypeEnum.Unknown;

	@Override
	public void save() throws GameException {
		// Empty Method
	}

	@Override
	public void sendNotification() throws GameException {
		// Empty Method
	}

	@Override
	public JackpotTypeEnum getJackpotType()  {
		return gJackpotType;
	}

	@Override
	public boolean isWin() {
		return false;
	}

	@Override
	public void setJackpotTxnId(int mJackpotTxnId) {
		// Empty Method
	}

	@Override
	public void setWinDateTime(Date mWinDateTime) {
		// Empty Method
	}

}
