/*
 * Wraps an EmailTemplateTO and forwards every getter and setter to it while tracking whether any
 * value has changed. Each setter compares the incoming value with the wrapped object's current
 * value before writing it, and raises the dirty flag on a difference. Once raised, the flag stays
 * true until setDirty(false) is called. A user id fixed at construction is carried alongside for
 * callers of the DirtyAware interface.
 */
package com.mitatia.rgs.admin.contentmanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.DirtyAware;

/**
 * Decorator for the EmailTemplateTO object. Allows changes within wrapped
 * EmailTemplateTO object to possibly determine whether it's dirty or not.
 * 
 */
public class EmailTemplateTODirtyAwareWrapper extends EmailTemplateTO
        implements DirtyAware {

    /**
     * Starts false and only setters or setDirty change it; setting a field back to its first value
     * does not clear it.
     */
    private boolean mDirty;

    /**
     * Set once in the constructor and only read back through getUserId.
     */
    private int mUserId;

    /**
     * All reads and writes go to this object, so changes made through the wrapper are also visible
     * through any other reference to it.
     */
    private EmailTemplateTO mEmailTemplateTO;

    /**
     * Create an instance of this class.
     * 
     * @param emailTemplateTO
     *            EmailTemplateTO
     * @param userId
     *            userId
     */
    public EmailTemplateTODirtyAwareWrapper(EmailTemplateTO emailTemplateTO,
            final int userId) {
        mEmailTemplateTO = emailTemplateTO;
        mDirty = false;
        mUserId = userId;
    }

    /**
     * Get whether TO is dirty.
     * 
     * @return boolean whether dirty
     */
    @Override
    public boolean isDirty() {
        return mDirty;
    }

    /**
     * Get the userId.
     * 
     * @return int userId
     */
    @Override
    public int getUserId() {
        return mUserId;
    }

    /**
     * Whether dirty or not.
     * 
     * @param dirty
     *            flag for dirty or not
     */
    @Override
    public void setDirty(boolean dirty) {
        mDirty = dirty;
    }

    /**
     * Whether the given object equals the wrapped EmailTemplateTO.
     * 
     * @param emailTemplateTODirtyAwareWrapper
     *            emailTemplateTODirtyAwareWrapper
     * @return boolean whether the wrapped EmailTemplateTO equals the given object
     */
    @Override
    public boolean equals(final Object emailTemplateTODirtyAwareWrapper) {
        // Equality is decided entirely by the wrapped object's equals, not by this wrapper's own
        // state or dirty flag.
        return mEmailTemplateTO.equals(emailTemplateTODirtyAwareWrapper);
    }

    /**
     * Updates dirty flag if values changes.
     * 
     * @param oldVal
     * @param newVal
     */
    private void updateDirty(final Object oldVal, final Object newVal) {
        // The OR keeps an earlier change from being lost. Null against null counts as unchanged,
        // and null against a value counts as changed. Example: current subject "A", setting "A"
        // leaves the flag as it was, while setting "B" makes it true.
        this.mDirty = this.mDirty
                || (oldVal == null ? newVal != null : !oldVal.equals(newVal));
    }

    @Override
    public String getEmailTemplateName() {
        return mEmailTemplateTO.getEmailTemplateName();
    }

    @Override
    public void setEmailTemplateName(String emailTemplateName) {
        // The comparison must run before the write; otherwise both values would already match and
        // no change could be detected.
        updateDirty(emailTemplateName, mEmailTemplateTO.getEmailTemplateName());
        mEmailTemplateTO.setEmailTemplateName(emailTemplateName);
    }

    @Override
    public boolean getEnabledInd() {
        return mEmailTemplateTO.getEnabledInd();
    }

    @Override
    public void setEnabledInd(boolean enabledInd) {
        // A primitive boolean needs no null handling, so a plain inequality test is enough.
        if (enabledInd != mEmailTemplateTO.getEnabledInd()) {
            setDirty(true);
        }
        mEmailTemplateTO.setEnabledInd(enabledInd);
    }

    @Override
    public String getDescription() {
        return mEmailTemplateTO.getDescription();
    }

    @Override
    public void setDescription(String description) {
        updateDirty(description, mEmailTemplateTO.getDescription());
        mEmailTemplateTO.setDescription(description);
    }

    @Override
    public String getEmailBody() {
        return mEmailTemplateTO.getEmailBody();
    }

    @Override
    public void setEmailBody(String emailBody) {
        updateDirty(emailBody, mEmailTemplateTO.getEmailBody());
        mEmailTemplateTO.setEmailBody(emailBody);
    }

    @Override
    public String getFromAddress() {
        return mEmailTemplateTO.getFromAddress();
    }

    @Override
    public void setFromAddress(String fromAddress) {
        updateDirty(fromAddress, mEmailTemplateTO.getFromAddress());
        mEmailTemplateTO.setFromAddress(fromAddress);
    }

    @Override
    public String getSubject() {
        return mEmailTemplateTO.getSubject();
    }

    @Override
    public void setSubject(String subject) {
        updateDirty(subject, mEmailTemplateTO.getSubject());
        mEmailTemplateTO.setSubject(subject);
    }

    @Override
    public int getTemplateId() {
        return mEmailTemplateTO.getTemplateId();
    }

    @Override
    public void setTemplateId(int templateId) {
        // Example: a wrapped id of 0 set to 5 marks the wrapper dirty, while setting 0 again
        // leaves the flag unchanged.
        if (templateId != mEmailTemplateTO.getTemplateId()) {
            setDirty(true);
        }
        mEmailTemplateTO.setTemplateId(templateId);
    }

    @Override
    public String getTemplCategoryCode() {
        return mEmailTemplateTO.getTemplCategoryCode();
    }

    @Override
    public void setTemplCategoryCode(String templCategoryCode) {
        updateDirty(templCategoryCode,
                mEmailTemplateTO.getTemplCategoryCode());
        mEmailTemplateTO.setTemplCategoryCode(templCategoryCode);
    }

    @Override
    public String getBccAddress() {
        return mEmailTemplateTO.getBccAddress();
    }

    @Override
    public void setBccAddress(String bccAddress) {
        updateDirty(bccAddress, mEmailTemplateTO.getBccAddress());
        mEmailTemplateTO.setBccAddress(bccAddress);
    }
}
