/*
 * Business runtime exception that also holds player-protection limit info. GLEExceptionUtil uses
 * that info's first message, when present, as the displayed exception text.
 */
package com.talrolin.rgs.gle.util.exception;

import com.talrolin.rgs.util.exception.IBusinessException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;

public class PPLGLERtException extends BusinessGLERtException implements
		IBusinessException {
	private PlayerProtectionLimitInfo playerProtectionLimit;

	public PPLGLERtException(ExceptionModuleEnum module, int number, String message,
			PlayerProtectionLimitInfo playerProtectionLimit) {
		super(module, number, message);
		this.playerProtectionLimit = playerProtectionLimit;
	}

	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		return playerProtectionLimit;
	}

	/**
	 * The info can be replaced after construction and may be null, in which case the normal
	 * message lookup applies.
	 */
	public void setPlayerProtectionLimit(PlayerProtectionLimitInfo playerProtectionLimit) {
		this.playerProtectionLimit = playerProtectionLimit;
	}
}
