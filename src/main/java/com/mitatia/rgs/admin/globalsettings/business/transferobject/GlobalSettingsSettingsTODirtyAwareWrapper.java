/*
 * Wraps a GlobalSettingsSettingsTO under the setGlobalSettings update and tracks whether any
 * setting was changed. Every getter of the settings class is overridden to read from the wrapped
 * object. Every setter compares the new value with the wrapped one using equals, sets the dirty
 * flag on a difference and then writes the value through. The flag only goes from false to true
 * inside the setters; setDirty is the only way back. The wrapper's own inherited setting fields
 * stay null, and the wrapped object holds the data.
 */
package com.mitatia.rgs.admin.globalsettings.business.transferobject;

import com.mitatia.framework.dao.annotation.UpdateQuery;
import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

@UpdateQuery(name="setGlobalSettings")
public class GlobalSettingsSettingsTODirtyAwareWrapper extends GlobalSettingsSettingsTO implements DirtyAware

{
	private boolean mDirty;
	/**
	 * Receives all reads and writes; it is the caller's object whose values change, not a copy.
	 */
	private GlobalSettingsSettingsTO mGlobalSettingsSettingsTO;
	



	public GlobalSettingsSettingsTODirtyAwareWrapper(GlobalSettingsSettingsTO globalSettingsSettingsTO, int userId)
	{
		mGlobalSettingsSettingsTO = globalSettingsSettingsTO;
		mDirty = false;
		
		// mUserId is inherited and records the user id passed in, alongside the wrapped settings.
		this.mUserId = userId;
	}



	public boolean isDirty()
	{
		return mDirty;
	}



	public void setDirty(boolean dirty)
	{
		mDirty = dirty;
	}



	/**
	 * Equality is decided by the wrapped object, so the wrapper compares against obj the way that
	 * object does.
	 */
	public boolean equals(Object obj)
	{
		return mGlobalSettingsSettingsTO.equals(obj);
	}



	public String getMaxLoginFailures()
	{
		return mGlobalSettingsSettingsTO.getMaxLoginFailures();
	}



	public void setMaxLoginFailures(String maxLoginFailures)
	{
		// The current wrapped value must be non-null or equals throws NullPointerException.
		// Setting "3" when it is "3" leaves the flag clear; "3" to "5" sets it, and going back to
		// "3" keeps it set.
		if (!mGlobalSettingsSettingsTO.getMaxLoginFailures().equals(maxLoginFailures))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setMaxLoginFailures(maxLoginFailures);
	}



	public String getMaxPasswordResetFailures()
	{
		return mGlobalSettingsSettingsTO.getMaxPasswordResetFailures();
	}



	public void setMaxPasswordResetFailures(String maxPasswordResetFailures)
	{
		if (!mGlobalSettingsSettingsTO.getMaxPasswordResetFailures().equals(maxPasswordResetFailures))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setMaxPasswordResetFailures(maxPasswordResetFailures);
	}



	public String getUniquePasswordChanges()
	{
		return mGlobalSettingsSettingsTO.getUniquePasswordChanges();
	}



	public void setUniquePasswordChanges(String uniquePasswordChanges)
	{
		if (!mGlobalSettingsSettingsTO.getUniquePasswordChanges().equals(uniquePasswordChanges))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setUniquePasswordChanges(uniquePasswordChanges);
	}



	public String getIncompleteTransactionDays()
	{
		return mGlobalSettingsSettingsTO.getIncompleteTransactionDays();
	}



	public void setIncompleteTransactionDays(String incompleteTransactionDays)
	{
		if (!mGlobalSettingsSettingsTO.getIncompleteTransactionDays().equals(incompleteTransactionDays))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setIncompleteTransactionDays(incompleteTransactionDays);
	}



	/**
	 * Delegates so the text reflects the wrapped settings rather than this wrapper's null fields.
	 */
	public String toString()
	{
		return mGlobalSettingsSettingsTO.toString();
	}

	public String getPasswordExpirationWarning()
	{
		return mGlobalSettingsSettingsTO.getPasswordExpirationWarning();
	}
	
	public String getPasswordExpirationWarningFrequency()
	{
		return mGlobalSettingsSettingsTO.getPasswordExpirationWarningFrequency();
	}

	public void setPasswordExpirationWarning(String passwordExpirationWarning)
	{
		if (!mGlobalSettingsSettingsTO.getPasswordExpirationWarning().equals(passwordExpirationWarning))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setPasswordExpirationWarning(passwordExpirationWarning);
	}

	public void setPasswordExpirationWarningFrequency(String passwordExpirationWarningFrequency)
	{
		if (!mGlobalSettingsSettingsTO.getPasswordExpirationWarningFrequency().equals(passwordExpirationWarningFrequency))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setPasswordExpirationWarningFrequency(passwordExpirationWarningFrequency);
	}

	public String getGamePlayStatus()
	{
		return mGlobalSettingsSettingsTO.getGamePlayStatus();
	}

	public void setGamePlayStatus(String gamePlayStatus)
	{
		if (!mGlobalSettingsSettingsTO.getGamePlayStatus().equals(gamePlayStatus))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setGamePlayStatus(gamePlayStatus);
	}

	/**
	 * Contact fields follow the same rule: a new value, null included, marks the wrapper dirty
	 * when the current value differs.
	 */
	public void setPhoneNumber(String phoneNumber)
	{
		if (!mGlobalSettingsSettingsTO.getPhoneNumber().equals(phoneNumber))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setPhoneNumber(phoneNumber);
	}

	
	public String getPhoneNumber()
	{
		return mGlobalSettingsSettingsTO.getPhoneNumber();
	}

	public void setEmail(String email)
	{
		if (!mGlobalSettingsSettingsTO.getEmail().equals(email))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setEmail(email);
	}
	
	public String getEmail()
	{
		return mGlobalSettingsSettingsTO.getEmail();
	}

	public String getAutoSuspendDays()
	{
		return mGlobalSettingsSettingsTO.getAutoSuspendDays();
	}

	public void setAutoSuspendDays(String autoSuspendDays)
	{
		if (!mGlobalSettingsSettingsTO.getAutoSuspendDays().equals(autoSuspendDays))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setAutoSuspendDays(autoSuspendDays);
	}

	public String getAutoCloseDays()
	{
		return mGlobalSettingsSettingsTO.getAutoCloseDays();
	}

	/**
	 * Any setting added to the settings class needs a matching getter and setter here, or calls
	 * would reach the wrapper's own null fields.
	 */
	public void setAutoCloseDays(String autoCloseDays)
	{
		if (!mGlobalSettingsSettingsTO.getAutoCloseDays().equals(autoCloseDays))
		{
			setDirty(true);
		}
		mGlobalSettingsSettingsTO.setAutoCloseDays(autoCloseDays);
	}

}
