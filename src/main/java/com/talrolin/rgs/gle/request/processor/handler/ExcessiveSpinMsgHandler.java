/*
 * Decides whether a spin count has reached the skin's maximum-allowed-spin threshold while no game
 * is in progress. Each time it returns true it sets a flag telling the caller to reset its
 * transitory count. The flag is only ever set to true, so once set it stays true for the life of
 * the instance.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.SkinValue;

public class ExcessiveSpinMsgHandler {
	private boolean resetTransitoryCount = false;
	
	public boolean isExcessiveSpin(int spinCount, int excessiveSpinCount, String skinCode, String languageCode, String channel, String presentationType,
			boolean isGameInProgress) throws GameException {
		if (spinCount == 0)
			return false;
		
		int maxAllowedSpins = this.getMaxAllowedSpin(skinCode);
		if (maxAllowedSpins == 1) {
			if (!isGameInProgress) {
				resetTransitoryCount = true;
				return true;
			} else {
				return false;
			}
		} else if (maxAllowedSpins == 0) {
			// A maximum of zero means no limit, and returning here also keeps the modulo below
			// from dividing by zero.
			return false;
		} else if (spinCount % maxAllowedSpins == 0) {
			if (!isGameInProgress) {
				resetTransitoryCount = true;
				return true;
			}
		}
		return false;
	}
	
	public int getMaxAllowedSpin(String skinCode) throws GameException {
		SkinValue skinVal = DataManager.gInstance.getSkin(skinCode);
		return skinVal.mMaxAllowedSpin;
	}

	public boolean resetTransitoryCount() {
		return resetTransitoryCount;
	}

}
