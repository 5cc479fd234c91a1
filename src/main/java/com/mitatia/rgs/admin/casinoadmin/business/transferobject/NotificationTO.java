/*
 * Transfer object for one notification category: its code and description, the chosen template by
 * ID and name, an email flag, and a frequency together with a list of frequency options.
 */
package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.List;

public class NotificationTO extends TransferObject {
	private String mCategoryCode;
	private String mCategoryDesc;
	/**
	 * Starts at 0 until set. The template name in mTemplateName is set separately, and nothing
	 * here checks that it matches this ID.
	 */
	private int mTemplateId;
	private boolean mEmailInd;
    private String  mTemplateName;
	
	/**
	 * The chosen frequency is a plain int, and nothing here checks that it appears in
	 * mNotificationFreqList. That list's raw List type leaves its element types unchecked.
	 */
	private int        mNotificationFreq;
	private List       mNotificationFreqList;

	public String getCategoryCode() {
		return mCategoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.mCategoryCode = categoryCode;
	}

	public String getCategoryDesc() {
		return mCategoryDesc;
	}

	public void setCategoryDesc(String categoryDesc) {
		this.mCategoryDesc = categoryDesc;
	}

	public int getTemplateId() {
		return mTemplateId;
	}

	public void setTemplateId(int templateId) {
		this.mTemplateId = templateId;
	}

	public boolean getEmailInd() {
		return mEmailInd;
	}

	public void setEmailInd(boolean emailInd) {
		this.mEmailInd = emailInd;
	}
	public int getNotificationFreq() {
		return mNotificationFreq;
	}

	public void setNotificationFreq(int notificationFreq) {
		this.mNotificationFreq = notificationFreq;
	}
	
	public List getNotificationFreqList() {
		return mNotificationFreqList;
	}

	public void setNotificationFreqList(List notificationFreqList) {
		this.mNotificationFreqList = notificationFreqList;
	}

    public String getTemplateName() {
        return mTemplateName;
    }

    public void setTemplateName(String templateName) {
        this.mTemplateName = templateName;
    }
}
