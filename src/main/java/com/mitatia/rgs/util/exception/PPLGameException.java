/*
 * Extends BusinessGameException so the exception can carry a PlayerProtectionLimitInfo next to its
 * module and number. The limit is set on construction and can be read or replaced later.
 */
package com.mitatia.rgs.util.exception;

import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;

public class PPLGameException extends BusinessGameException {
	/**
	 * Stays null unless a constructor or the setter supplies a value, and either one may store
	 * null.
	 */
	private PlayerProtectionLimitInfo playerProtectionLimit = null;

	public PPLGameException(
		final ExceptionModuleEnum exceptionModuleEnum,
		final int exceptionNumber, 
		final PlayerProtectionLimitInfo playerProtectionLimit)
	{
		super(exceptionModuleEnum, exceptionNumber);
		
		// Assigned after super(...) returns, so the numbered exception is fully built before the
		// limit is attached.
		this.playerProtectionLimit = playerProtectionLimit;
	}
	
	public PPLGameException(
		final String[] messageParams,
		final ExceptionModuleEnum exceptionModuleEnum,
		final int exceptionNumber,
		final PlayerProtectionLimitInfo playerProtectionLimit)
	{
		super(messageParams, exceptionModuleEnum, exceptionNumber);
		
		this.playerProtectionLimit = playerProtectionLimit;
	}

	/**
	 * @return the playerProtectionLimit
	 */
	public PlayerProtectionLimitInfo getPlayerProtectionLimit() {
		return this.playerProtectionLimit;
	}
	
	/**
	 * @param playerProtectionLimit the playerProtectionLimit to set
	 */
	public void setPlayerProtectionLimit(final PlayerProtectionLimitInfo playerProtectionLimit) {
		this.playerProtectionLimit = playerProtectionLimit;
	}
}
