/*
 * Gathers the filters for a history search, including operator, skin, user, page, section, channel
 * and time range, and turns some of them into query-ready values. The range is held as separate
 * date, hour and minute strings, and getStartDateTS() and getEndDateTS() join them into Timestamps
 * through DataFormatter. Setters store input as given. The operator, skin and user name getters
 * turn "no choice" values into null, so what a setter receives can differ from what its getter
 * returns.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import com.mitatia.rgs.common.util.DataFormatter;

import java.sql.Timestamp;

import org.apache.commons.lang.StringUtils;

public class HistorySearchCriteriaTO extends TransferObject {

	private static final long serialVersionUID = -7906820866695557423L;

	private String mOperatorCode;

	private String mSkinCode;

	private String mUserName;

	private String mPageName;

	private String mSection;

	private int mResults;

	private String mFromDate;

	private String mToDate;

	// hours to the query criteria
	private String mFromHour;

	/**
	 * The hour and minute fields are Strings, so form input can be stored before any check. They
	 * are parsed only when a Timestamp is built.
	 */
	private String mFromMinute;

	private String mToHour;

	private String mToMinute;

	private int mMaxRecords;

	// admin user whose actions are audited in the record
	private String mAdminUserName;

	private String mChannelCode;

	private String mPresentationCode;
	
	private String mTechnologyCode;
	
	
	/**
	 * @deprecated
	 */
	public String getFromDate() {
		return mFromDate;
	}

	/**
	 * @deprecated
	 */
	public void setFromDate(String fromDate) {
		this.mFromDate = fromDate;
	}

	/**
	 * @deprecated
	 */
	public String getFromHour() {
		return mFromHour;
	}

	/**
	 * @deprecated
	 */
	public void setFromHour(String fromHour) {
		this.mFromHour = fromHour;
	}

	/**
	 * @throws Exception
	 */
	public Timestamp getStartDateTS() throws Exception {
		// A null or empty hour or minute falls back to "0", and the seconds are fixed at 0. For
		// example, a from date with hour "" and minute "30" gives that date at 00:30:00.
		// Non-numeric text such as "ab" makes Integer.parseInt throw NumberFormatException, which
		// leaves the method under its declared Exception. The deprecated getters are still the
		// only inputs here.
		return DataFormatter.getTimestampFromString(getFromDate(), Integer
				.parseInt(StringUtils.defaultIfEmpty(getFromHour(), "0")),
				Integer.parseInt(StringUtils.defaultIfEmpty(getFromMinute(),
						"0")), 0, DataFormatter.getDateFormat());

	}

	/**
	 * @throws Exception
	 */
	public Timestamp getEndDateTS() throws Exception {
		// Follows the same rules as the start time but reads the "to" fields. With an empty
		// to-hour and to-minute the end is midnight at the start of the to date, not its end.
		return DataFormatter.getTimestampFromString(getToDate(), Integer
				.parseInt(StringUtils.defaultIfEmpty(getToHour(), "0")),
				Integer.parseInt(StringUtils.defaultIfEmpty(getToMinute(), "0")),
				0, DataFormatter.getDateFormat());
	}

	public String getOperatorCode() {
		// Treats "0" the same as unset. Both return null, so callers see a single "no operator
		// filter" case, and a set value of "0" is never returned.
		return mOperatorCode != null
				&& !mOperatorCode.equals("0") ? mOperatorCode
				: null;
	}

	public void setOperatorCode(String operatorCode) {
		// Stores the raw value. The mapping of "0" to null happens only in the getter.
		this.mOperatorCode = operatorCode;
	}

	public String getPageName() {
		return mPageName;
	}

	public void setPageName(String pageName) {
		this.mPageName = pageName;
	}

	public int getResults() {
		return mResults;
	}

	public void setResults(int results) {
		this.mResults = results;
	}

	public String getSection() {
		return mSection;
	}

	public void setSection(String section) {
		this.mSection = section;
	}

	public String getSkinCode() {
		// Uses the same rule as getOperatorCode(): both null and "0" come back as null.
		return mSkinCode != null
				&& !mSkinCode.equals("0") ? mSkinCode
				: null;
	}

	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}

	/**
	 * @deprecated
	 */
	public String getToDate() {
		return mToDate;
	}

	/**
	 * @deprecated
	 */
	public void setToDate(String toDate) {
		this.mToDate = toDate;
	}

	/**
	 * @deprecated
	 */
	public String getToHour() {
		return mToHour;
	}

	/**
	 * @deprecated
	 */
	public void setToHour(String toHour) {
		this.mToHour = toHour;
	}

	public String getUserName() {
		// Turns an empty name into null. A name of only spaces is not empty, so it is returned
		// unchanged.
		return mUserName != null && !mUserName.equals("") ? mUserName : null;
	}

	public void setUserName(String userName) {
		this.mUserName = userName;
	}

	/**
	 * @deprecated
	 */
	public String getFromMinute() {
		return mFromMinute;
	}

	/**
	 * @deprecated
	 */
	public void setFromMinute(String FromMinute) {
		this.mFromMinute = FromMinute;
	}

	/**
	 * @deprecated
	 */
	public String getToMinute() {
		return mToMinute;
	}

	/**
	 * @deprecated
	 */
	public void setToMinute(String toMinute) {
		this.mToMinute = toMinute;
	}

	public int getMaxRecords() {
		return mMaxRecords;
	}

	public void setMaxRecords(int maxRecords) {
		mMaxRecords = maxRecords;
	}

	public String getAdminUserName() {
		return mAdminUserName;
	}

	public void setAdminUserName(String adminUserName) {
		this.mAdminUserName = adminUserName;
	}

	public String getChannelCode() {
		return mChannelCode;
	}

	public void setChannelCode(String channelCode) {
		mChannelCode = channelCode;
	}

	public String getPresentationCode() {
		return mPresentationCode;
	}

	public void setPresentationCode(String presentationCode) {
		mPresentationCode = presentationCode;
	}

        public String getTechnologyCode() {
            return mTechnologyCode;
        }
        
        public void setTechnologyCode(String techologyCode) {
            this.mTechnologyCode = techologyCode;
        }
}
