/*
 * Holds global settings such as login and password limits, game play status, contact details and
 * auto suspend and close day counts, loaded by the getGlobalSettingsMain lookup, with every value
 * kept as a String. It only stores and returns values; nothing here parses, checks or defaults
 * them, so each field is null until set.
 */
package com.mitatia.rgs.admin.globalsettings.business.transferobject;

import com.mitatia.framework.dao.annotation.LookupQuery;

/**
 * inStringForm is set to true, which matches every field of this class being a String.
 */
@LookupQuery(name="getGlobalSettingsMain",inStringForm=true)
public class GlobalSettingsSettingsTO extends com.mitatia.rgs.common.admin.transferobject.TransferObject
{
    /**
     * A fixed serial version keeps serialized instances readable while the fields stay compatible.
     */
    static final long serialVersionUID=3586536144745855681L;

    /**
     * Stored as text, so a value such as "5" is not checked as a number here; the dirty-aware
     * wrapper compares these strings with equals, so it needs them non-null.
     */
    private String mMaxLoginFailures;
    private String mMaxPasswordResetFailures;
    private String mUniquePasswordChanges;
    private String mIncompleteTransactionDays;
    private String passwordExpirationWarning;
    private String passwordExpirationWarningFrequency;
    /**
     * Free text here; no allowed values are enforced in this class.
     */
    private String gamePlayStatus;
    private String mPhoneNumber;
    private String mEmail;
    /**
     * Both day counts are plain strings like the other fields; "7" and "07" are different values
     * when compared as text.
     */
    private String autoSuspendDays;
    private String autoCloseDays;
	
    public String getMaxLoginFailures()
	{
		return mMaxLoginFailures;
	}
	public void setMaxLoginFailures(String maxLoginFailures)
	{
		mMaxLoginFailures = maxLoginFailures;
	}
	public String getMaxPasswordResetFailures()
	{
		return mMaxPasswordResetFailures;
	}
	public void setMaxPasswordResetFailures(String maxPasswordResetFailures)
	{
		mMaxPasswordResetFailures = maxPasswordResetFailures;
	}
	public String getUniquePasswordChanges()
	{
		return mUniquePasswordChanges;
	}
	public void setUniquePasswordChanges(String uniquePasswordChanges)
	{
		mUniquePasswordChanges = uniquePasswordChanges;
	}
	public String getIncompleteTransactionDays()
	{
		return mIncompleteTransactionDays;
	}
	public void setIncompleteTransactionDays(String incompleteTransactionDays)
	{
		mIncompleteTransactionDays = incompleteTransactionDays;
	}

	public String getPasswordExpirationWarning()
	{
		return passwordExpirationWarning;
	}

	public void setPasswordExpirationWarning(String passwordExpirationWarning)
	{
		this.passwordExpirationWarning = passwordExpirationWarning;
	}

	public String getPasswordExpirationWarningFrequency()
	{
		return passwordExpirationWarningFrequency;
	}

	public void setPasswordExpirationWarningFrequency(String passwordExpirationWarningFrequency)
	{
		this.passwordExpirationWarningFrequency = passwordExpirationWarningFrequency;
	}

	public String getPhoneNumber()
	{
		return mPhoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.mPhoneNumber = phoneNumber;
	}

	public String getEmail()
	{
		return mEmail;
	}

	public void setEmail(String email)
	{
		this.mEmail = email;
	}

	public String getGamePlayStatus()
	{
		return gamePlayStatus;
	}

	public void setGamePlayStatus(String gamePlayStatus)
	{
		this.gamePlayStatus = gamePlayStatus;
	}

	public String getAutoSuspendDays()
	{
		return autoSuspendDays;
	}

	public void setAutoSuspendDays(String autoSuspendDays)
	{
		this.autoSuspendDays = autoSuspendDays;
	}

	public String getAutoCloseDays()
	{
		return autoCloseDays;
	}

	public void setAutoCloseDays(String autoCloseDays)
	{
		this.autoCloseDays = autoCloseDays;
	}
	
	
}
