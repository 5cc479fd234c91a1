/*
 * Must-hit-by jackpot win that records itself in save() and then sends one win event carrying
 * outcome, skin, jackpot id and level. sendNotification() only works after save() has copied a
 * positive jackpot txn id into this class's own field; otherwise it throws CriticalGameException.
 */
package com.mitatia.rgs.common.game.jackpot;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.event.JPSMustHitByJackpotWinEvent;
import com.mitatia.rgs.util.exception.CriticalGameException;
import com.mitatia.rgs.util.exception.GameException;

public class MustHitByJackpot extends JPSJackpot {

	private static final JackpotTypeEnum jackpotType = JackpotTypeEnum.MustHitBy;

	/**
	 * -1 until save() copies the base txn id; checked by sendNotification().
	 */
	private int mJackpotTxnId;

	public MustHitByJackpot(int level) {
		super(level);
		mJackpotTxnId = -1;
	}

	/**
	 * Saves the record for this jackpot
	 * @throws GameException
	 */
	@Override
	public void save() throws GameException {
		// Payout must be non-null here, since doubleValue() is called on it; the type's database
		// code comes from the enum.
		DataManager.gInstance.recordJPSJackpotWin(getJackpotTxnId(), getSessionId(), getOutcomeId(), getPlayerId(), getSkinCode(),
				getWinDateTime(), getPayout().doubleValue(), getCurrencyCode(), getWinDateTime(),
				jackpotType.getDBString(), getBandInstanceId(), getLevel(), getCycleId(), getJackpotId(), getTxnId());

		mJackpotTxnId = getJackpotTxnId();
		DataManager.gInstance.updateGameTxnJackpotWinCnt(getTxnId());
	}

	/**
	 * Send any event notification associated with the jackpot. If the jackpot has not been saved,
	 * it should be saved before sending the notification
	 * @throws GameException
	 */
	@Override
	public void sendNotification() throws GameException {
		if (mJackpotTxnId > 0) {
			JPSMustHitByJackpotWinEvent jwEvent = new JPSMustHitByJackpotWinEvent(this.getClass());
	        jwEvent.setOutcomeId(getOutcomeId());
	    	jwEvent.setSkinCd(getSkinCode());
	    	// Unlike the other JPS types, this event also carries the jackpot id and level, read
	    	// from the base class.
	    	jwEvent.setJackpotId(getJackpotId());
	    	jwEvent.setJackpotLevel(getLevel());
	    	LogFacade.logEvent(jwEvent);
	    	jwEvent.submitEvent();
			DataManager.gInstance.updateJPSJackpotNotificationFlag("Y", mJackpotTxnId);
		}
		else {
			throw new CriticalGameException("Jackpot must be recorded before a notification can be sent");
		}
	}

	@Override
	public JackpotTypeEnum getJackpotType() {
		return jackpotType;
	}

	@Override
	public boolean isWin() {
		return false;
	}

}
