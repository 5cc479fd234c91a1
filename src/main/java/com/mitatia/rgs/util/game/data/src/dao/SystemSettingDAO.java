/*
 * Reads the system-wide settings through a statement that takes no arguments and hands back the
 * raw rows. Each row is a map keyed by the setting names listed in returnParams.
 */
package com.mitatia.rgs.util.game.data.src.dao;

import com.mitatia.framework.dao.ACommonDAO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.dao.annotation.Statement;

import java.util.List;
import java.util.Map;

public class SystemSettingDAO extends ACommonDAO {

    public SystemSettingDAO() throws DaoException {
        super();
    }

    @Statement(name = "getSystemSetting", returnType = Statement.Type.RESULT_SET, returnParams = { "OnlyOneRow", "DefCurrencyCode", "MaxConsoleHeight", "MaxConsoleWidth",
            "DefLanguageCode", "MaxLoginFailsMinutes", "MaxLoginFailsFreq", "MaxResetPasswdMinutes", "MaxResetPasswdFreq", "ChangePasswdDays", "AllowFundXferInd", "DisableRgsInd",
            "VoidIncompleteTxnDays", "MinuteTxnLockNum", "UpdateTm", "UpdateUserId", "RGSVersionSTR", "PhoneNumber", "Email" })
    public List<Map<String, Object>> getSystemSetting() throws DaoException {
        // No conversion or check is done, so callers get whatever doExecute returns and must pick
        // out the columns themselves.
        return doExecute();
    }

}
