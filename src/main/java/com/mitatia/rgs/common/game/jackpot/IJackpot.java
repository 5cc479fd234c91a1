package com.mitatia.rgs.common.game.jackpot;

import com.mitatia.rgs.util.exception.GameException;

import java.util.Date;

/**
 * Contract for a jackpot record. The JPS implementations throw if sendNotification() is called
 * before save().
 */
public interface IJackpot {

	/**
	 * Saves the record for this jackpot
	 * @throws GameException
	 */
	void save() throws GameException;

	/**
	 * Send any event notification associated with the jackpot. If the jackpot has not been saved,
	 * it should be saved before sending the notification
	 * @throws GameException
	 */
	void sendNotification() throws GameException;

	JackpotTypeEnum getJackpotType();

	boolean isWin();

	void setJackpotTxnId(int mJackpotTxnId);

	void setWinDateTime(Date mWinDateTime);


}
