package com.mitatia.rgs.admin.security.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

/**
 * A password change (or reset) of an admin user.
 */
public class ChangePasswordTO extends TransferObject
{
    private int userId;
    private String userName;
    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private String email;
    private String unlockFlg;
    private String usersCurrentPassword;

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

    public String getOldPassword()
    {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword)
    {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword()
    {
        return newPassword;
    }

    public void setNewPassword(String newPassword)
    {
        this.newPassword = newPassword;
    }

    public String getConfirmPassword()
    {
        return confirmPassword;
    }

    public void setConfirmPassword(String confirmPassword)
    {
        this.confirmPassword = confirmPassword;
    }

    public String getEmail()
    {
        return email;
    }

    public void setEmail(String email)
    {
        this.email = email;
    }

    public String getUnlockFlg()
    {
        return unlockFlg;
    }

    public void setUnlockFlg(String unlockFlg)
    {
        this.unlockFlg = unlockFlg;
    }

    public String getUsersCurrentPassword()
    {
        return usersCurrentPassword;
    }

    public void setUsersCurrentPassword(String usersCurrentPassword)
    {
        this.usersCurrentPassword = usersCurrentPassword;
    }
}
