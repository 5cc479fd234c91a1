package com.mitatia.rgs.admin.contentmanagement.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * Transfer Object that captures data fields for Email Template.
 */
public class EmailTemplateTO extends TransferObject 
{
    
    /**
     * No setter validates its input, so null and empty strings are stored as given. Until set, the
     * id reads 0, the flag reads false and every string reads null.
     */
    private int mTemplateId;
    private String mEmailTemplateName;
    /**
     * Defaults to false, so a newly built template reads as disabled until setEnabledInd(true) is
     * called.
     */
    private boolean mEnabledInd;
    private String mDescription;
    /**
     * Address fields are plain strings; nothing here checks their format or splits a list of
     * several addresses.
     */
    private String mFromAddress;
    private String mSubject;
    private String mEmailBody;
    private String mTemplCategoryCode;
    private String mBccAddress;

    
    /**
     *  Returns the templateId attribute for the EmailTemplateTO object.
     * @return int templateId
     */
    public int getTemplateId() 
    {
        return mTemplateId;
    }
    
    /**
     *  Sets the templateId attribute for the EmailTemplateTO object.
     * @param int templateId
     */
    public void setTemplateId(int templateId) 
    {
        // Any int is accepted, including 0 and negatives. 0 is also the value before any call, so
        // an unset id and an id of 0 look the same.
        mTemplateId = templateId;
    }

    /**
     *  Returns the templCategoryCode attribute for the EmailTemplateTO object.
     * @return String templCategoryCode
     */
    public String getTemplCategoryCode() 
    {
        return mTemplCategoryCode;
    }
    
    /**
     * Sets the templCategoryCode attribute for the EmailTemplateTO object.
     * @param String templCategoryCode
     */
    public void setTemplCategoryCode(String templCategoryCode) 
    {
        // Stored as given; this class does not check the code against any list of categories.
        mTemplCategoryCode = templCategoryCode;
    }
    
    /**
     * Returns the emailTemplateName attribute for the EmailTemplateTO object.
     * @return String emailTemplateName
     */
    public String getEmailTemplateName() 
    {
        return mEmailTemplateName;
    }
    
    /**
     * Sets the emailTemplateName attribute for the EmailTemplateTO object.
     * @param String emailTemplateName
     */
    public void setEmailTemplateName(String emailTemplateName) 
    {
        mEmailTemplateName = emailTemplateName;
    }
    
    /**
     * Gets the enabledInd attribute for the EmailTemplateTO object.
     * @return boolean
     */
    public boolean getEnabledInd()
    {
        return mEnabledInd;
    }
    
    /**
     * Sets the enabledInd attribute for the EmailTemplateTO object.
     * @param boolean enabledInd
     */
    public void setEnabledInd( boolean enabledInd )
    {
        mEnabledInd = enabledInd;
    }

    /**
     * Gets the description attribute for the EmailTemplateTO object.
     * @return String description
     */
    public String getDescription()
    {
        return mDescription;
    }
    
    /**
     * Sets the description attribute for the EmailTemplateTO object.
     * @param String description
     */
    public void setDescription( String description )
    {
        mDescription = description;
    }

    /**
     * Gets the emailBody attribute for the EmailTemplateTO object.
     * @return String
     */
    public String getEmailBody()
    {
        return mEmailBody;
    }
    
    /**
     * Sets the emailBody attribute for the EmailTemplateTO object.
     * @param String emailBody
     */
    public void setEmailBody( String emailBody )
    {
        mEmailBody = emailBody;
    }

    /**
     * Gets the fromAddress attribute for the EmailTemplateTO object.
     * @return String
     */
    public String getFromAddress()
    {
        return mFromAddress;
    }
    
    /**
     * Sets the fromAddress attribute for the EmailTemplateTO object.
     * @param String fromAddress
     */
    public void setFromAddress( String fromAddress )
    {
        mFromAddress = fromAddress;
    }
    
    /**
     * Gets the subject attribute for the EmailTemplateTO object.
     * @return String
     */
    public String getSubject()
    {
        return mSubject;
    }
    
    /**
     * Sets the subject attribute for the EmailTemplateTO object.
     * @param String subject
     */
    public void setSubject( String subject )
    {
        mSubject = subject;
    }

    /**
     * Gets the bcc attribute for the EmailTemplateTO object.
     * @return String
     */
    public String getBccAddress()
    {
        return mBccAddress;
    }
    
    /**
     * Sets the bcc attribute for the EmailTemplateTO object.
     * @param String bccAddress
     */
    public void setBccAddress( String bccAddress )
    {
        mBccAddress = bccAddress;
    }
}
