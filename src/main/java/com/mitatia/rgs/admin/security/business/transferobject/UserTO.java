package com.mitatia.rgs.admin.security.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;
import java.util.Date;

/**
 * An admin user as the console shows it after login.
 */
public class UserTO extends TransferObject
{
    private int userId;
    private String userName;
    private String email;
    private String firstName;
    private String lastName;
    private Date lastLoginDateAndTime;
    private String lastLoginDateTime;
    private boolean passwordExpired;
    private boolean passwordReset;
    private boolean hasSkinsAssigned;
    private String operatorType;

    public int getUserId()
    {
        return userId;
    }

    public void setUserId(int userId)
    {
        this.userId = userId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getFirstName()
    {
        return firstName;
    }

    public void setFirstName(String firstName)
    {
        this.firstName = firstName;
    }

    public String getLastName()
    {
        return lastName;
    }

    public void setLastName(String lastName)
    {
        this.lastName = lastName;
    }

    public Date getLastLoginDateAndTime()
    {
        return lastLoginDateAndTime;
    }

    public void setLastLoginDateAndTime(Date lastLoginDateAndTime)
    {
        this.lastLoginDateAndTime = lastLoginDateAndTime;
    }

    public String getLastLoginDateTime()
    {
        return lastLoginDateTime;
    }

    public void setLastLoginDateTime(String lastLoginDateTime)
    {
        this.lastLoginDateTime = lastLoginDateTime;
    }

    public boolean isPasswordExpired()
    {
        return passwordExpired;
    }

    public void setPasswordExpired(boolean passwordExpired)
    {
        this.passwordExpired = passwordExpired;
    }

    public boolean isPasswordReset()
    {
        return passwordReset;
    }

    public void setPasswordReset(boolean passwordReset)
    {
        this.passwordReset = passwordReset;
    }

    public boolean isHasSkinsAssigned()
    {
        return hasSkinsAssigned;
    }

    public void setHasSkinsAssigned(boolean hasSkinsAssigned)
    {
        this.hasSkinsAssigned = hasSkinsAssigned;
    }

    public String getOperatorType()
    {
        return operatorType;
    }

    public void setOperatorType(String operatorType)
    {
        this.operatorType = operatorType;
    }
}
