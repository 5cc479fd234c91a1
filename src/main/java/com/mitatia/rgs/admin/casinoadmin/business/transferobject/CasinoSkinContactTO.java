/*
 * Holds one contact person for a skin: name, job title, phones, email, a free notification string,
 * a delete mark and boolean flags for system, jackpot and operator jackpot notifications plus an
 * all-notifications flag. The three typed flags can be filled from a Boolean array:
 * setNotifications stores the array, and the static setAllNotifications then copies it into the
 * flags and derives the all flag, so the calls must come in that order. equals and hashCode cover
 * the superclass state and every field except that array.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

public class CasinoSkinContactTO extends TransferObject
{
    /**
     * Stays 0 until setPersonId is called.
     */
    private int mPersonId;
    private String mSkinCode;
    private String mFirstName;
    private String mLastName;
    private String mJobTitle;
    private String mWorkPhoneNumber;
    private String mMobilePhoneNumber;
    private String mEmail;
    /**
     * Kept apart from the boolean notification flags; nothing in this class derives one from the
     * other.
     */
    private String mNotificationStr;
    private boolean mDelete = false;
    private boolean mSystemNotification;
    private boolean mJackpotNotification;
    private boolean mOperatorJackpotNotification;


    /** True when all notification types are selected for this contact.
     */
    private boolean mAllNotification = false;


    public boolean isDelete()
    {
        return mDelete;
    }

    public void setDelete(boolean delete)
    {
        mDelete = delete;
    }

    public String getEmail()
    {
        return mEmail;
    }

    public void setEmail(String email)
    {
        mEmail = email;
    }

    public String getFirstName()
    {
        return mFirstName;
    }

    public void setFirstName(String firstName)
    {
        mFirstName = firstName;
    }

    public String getJobTitle()
    {
        return mJobTitle;
    }

    public void setJobTitle(String jobTitle)
    {
        mJobTitle = jobTitle;
    }

    public String getLastName()
    {
        return mLastName;
    }

    public void setLastName(String lastName)
    {
        mLastName = lastName;
    }

    public String getMobilePhoneNumber()
    {
        return mMobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber)
    {
        mMobilePhoneNumber = mobilePhoneNumber;
    }

    public String getSkinCode()
    {
        return mSkinCode;
    }

    public void setSkinCode(String skinCode)
    {
        mSkinCode = skinCode;
    }

    public String getWorkPhoneNumber()
    {
        return mWorkPhoneNumber;
    }

    public void setWorkPhoneNumber(String workPhoneNumber)
    {
        mWorkPhoneNumber = workPhoneNumber;
    }


    public int getPersonId()
    {
        return mPersonId;
    }

    public void setPersonId(int personId)
    {
        mPersonId = personId;
    }



    public String getNotificationStr()
    {
        return mNotificationStr;
    }

    public void setNotificationStr(String notificationStr)
    {
        mNotificationStr = notificationStr;
    }


    public boolean getJackpotNotification(){
        return mJackpotNotification;
    }

    public void setJackpotNotification(boolean jackpotNotification){
        this.mJackpotNotification = jackpotNotification;
    }

    public boolean getSystemNotification(){
        return  mSystemNotification;
    }

    public void setSystemNotification(boolean systemNotification){
        this.mSystemNotification = systemNotification;
    }

    public boolean isAllNotification()
    {
        return mAllNotification;
    }

    /**
     * Stores the flag as given, so it can disagree with the three typed flags; only
     * setAllNotifications derives it from them.
     */
    public void setAllNotification(boolean allNotification)
    {
        mAllNotification = allNotification;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		// Also rejects null, and lets subclass instances through to the field checks.
		if (!(o instanceof CasinoSkinContactTO)) {
			return false;
		}
		// Superclass state must match too, and hashCode mixes in super.hashCode() for the same
		// reason.
		if (!super.equals(o)) {
			return false;
		}

		final CasinoSkinContactTO that = (CasinoSkinContactTO) o;

		if (mAllNotification != that.mAllNotification) {
			return false;
		}
		if (mDelete != that.mDelete) {
			return false;
		}
		if (mJackpotNotification != that.mJackpotNotification) {
			return false;
		}
        if (mOperatorJackpotNotification != that.mOperatorJackpotNotification) {
            return false;
        }
		if (mPersonId != that.mPersonId) {
			return false;
		}
		if (mSystemNotification != that.mSystemNotification) {
			return false;
		}
		// Both null counts as equal, while exactly one null counts as different; the same pattern
		// repeats for each string field.
		if (mEmail != null ? !mEmail.equals(that.mEmail)
				: that.mEmail != null) {
			return false;
		}
		if (mFirstName != null ? !mFirstName.equals(that.mFirstName)
				: that.mFirstName != null) {
			return false;
		}
		if (mJobTitle != null ? !mJobTitle.equals(that.mJobTitle)
				: that.mJobTitle != null) {
			return false;
		}
		if (mLastName != null ? !mLastName.equals(that.mLastName)
				: that.mLastName != null) {
			return false;
		}
		if (mMobilePhoneNumber != null ? !mMobilePhoneNumber
				.equals(that.mMobilePhoneNumber) : that.mMobilePhoneNumber != null) {
			return false;
		}
		if (mNotificationStr != null ? !mNotificationStr
				.equals(that.mNotificationStr) : that.mNotificationStr != null) {
			return false;
		}
		if (mSkinCode != null ? !mSkinCode.equals(that.mSkinCode)
				: that.mSkinCode != null) {
			return false;
		}
		if (mWorkPhoneNumber != null ? !mWorkPhoneNumber
				.equals(that.mWorkPhoneNumber) : that.mWorkPhoneNumber != null) {
			return false;
		}

		// The notifications array is not compared, so two contacts whose flags match are equal
		// even if their stored arrays differ.
		return true;
	}

    /* (non-Javadoc)
    * @see java.lang.Object#hashCode()
    */
    public int hashCode() {
        // Uses the same fields as equals, each folded in as 31 * result + part, with booleans as 1
        // or 0; int overflow just wraps. With a superclass hash of 0 and person id 7, the first
        // step gives 7.
        int result;
        result = super.hashCode();
        result = (31 * result) + mPersonId;
        result = (31 * result) + (mSkinCode != null ? mSkinCode.hashCode() : 0);
        result = (31 * result) + (mFirstName != null ? mFirstName.hashCode() : 0);
        result = (31 * result) + (mLastName != null ? mLastName.hashCode() : 0);
        result = (31 * result) + (mJobTitle != null ? mJobTitle.hashCode() : 0);
        result = (31 * result) + (mWorkPhoneNumber != null ? mWorkPhoneNumber.hashCode() : 0);
        result = (31 * result) + (mMobilePhoneNumber != null ? mMobilePhoneNumber.hashCode() : 0);
        result = (31 * result) + (mEmail != null ? mEmail.hashCode() : 0);
        result = (31 * result) + (mNotificationStr != null ? mNotificationStr.hashCode() : 0);
        result = (31 * result) + (mDelete ? 1 : 0);
        result = (31 * result) + (mSystemNotification ? 1 : 0);
        result = (31 * result) + (mJackpotNotification ? 1 : 0);
        result = (31 * result) + (mOperatorJackpotNotification ? 1 : 0);
        result = (31 * result) + (mAllNotification ? 1 : 0);
        return result;
    }

    /**
     * Needs a stored array of at least three non-null entries: position 0 is system, 1 is jackpot
     * and 2 is operator jackpot. A missing array, short array or null entry makes the calls below
     * throw. For [true, true, false] the all flag becomes false.
     */
    public static void setAllNotifications(CasinoSkinContactTO contact){
        Boolean [] notifications = contact.getNotifications();
        contact.setSystemNotification(notifications[SYSTEM_NOTIFICATION]);
        contact.setJackpotNotification(notifications[JACKPOT_NOTIFICATION]);
        contact.setOperatorJackpotNotification(notifications[OPERATOR_JACKPOT_NOTIFICATION]);
        boolean all = (notifications[SYSTEM_NOTIFICATION] && notifications[JACKPOT_NOTIFICATION] && notifications[OPERATOR_JACKPOT_NOTIFICATION]);
        contact.setAllNotification(all);
    }

    /**
     * Stores the reference only; the boolean flags do not change until setAllNotifications is run.
     */
    public void setNotifications(Boolean[] notifications){
        this.notifications = notifications;
    }

    public Boolean[] getNotifications(){
        return this.notifications;
    }

    private Boolean [] notifications;
    /**
     * Positions read by setAllNotifications within the notifications array.
     */
    private static int SYSTEM_NOTIFICATION = 0;
    private static int JACKPOT_NOTIFICATION = 1;
    private static int OPERATOR_JACKPOT_NOTIFICATION = 2;

    /**
     * Included in equals and hashCode and filled by setAllNotifications like the other typed
     * flags.
     */
    public boolean getOperatorJackpotNotification() {
        return mOperatorJackpotNotification;
    }

    public void setOperatorJackpotNotification(boolean mOperatorJackpotNotification) {
        this.mOperatorJackpotNotification = mOperatorJackpotNotification;
    }
}
