/*
 * Static methods that H2 calls as stored-procedure aliases. Each receives the caller's connection,
 * so its statements run in the calling session. A refusal is raised as an SQLException with SQL
 * state 72000, a message that starts with ORA- and the number, and a vendor code equal to that
 * number, so callers can map errors by vendor code.
 */
package com.mitatia.rgs.common.admin.business.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * The admin's stored procedures as H2 aliases (see db/rgs-schema.sql): the row-level security
 * context of the session (pgRgs_RLS_Context.sprgs_set_skins_for_adminuser, which
 * LabelSecurityAwareDataSource calls on each connection it hands out), the login check and the
 * password change of an admin user. Like their PL/SQL originals they raise application errors
 * (ORA-20xxx).
 */
public final class AdminProcedures
{
    /** The error of a wrong current password (DatabaseSecurityBP reads it as INCORRECT_PASSWORD). */
    private static final int kIncorrectPassword = 20510;

    /** The errors of a refused login (SQLErrorEnum's keys: invalid user name or password, locked, suspended). */
    private static final int kInvalidUserName = 20500;
    private static final int kAccountLocked = 20501;
    private static final int kInvalidPassword = 20505;
    private static final int kAccountSuspended = 20507;

    /** No instances. */
    private AdminProcedures()
    {
    }

    /**
     * Sets the admin user of the session and the skins assigned to that user (comma separated) as
     * the session variables @RLS_ADMIN_USER_ID and @RLS_SKINS.
     *
     * @param aConnection the connection of the calling statement
     * @param aAdminUserId the admin user
     * @throws SQLException when the variables cannot be set
     */
    public static void setSkinsForAdminUser(Connection aConnection, int aAdminUserId) throws SQLException
    {
        // H2 session variables last as long as the connection, so each call replaces whatever
        // values the connection held from an earlier user.
        PreparedStatement ps = aConnection.prepareStatement("SET @RLS_ADMIN_USER_ID = ?");
        try
        {
            ps.setInt(1, aAdminUserId);
            ps.execute();
        }
        finally
        {
            ps.close();
        }
        // LISTAGG joins the user's skin codes with commas in a single subquery; a user with no
        // rows in admin_user_skin gets NULL rather than an empty string.
        ps = aConnection.prepareStatement(
                "SET @RLS_SKINS = (SELECT LISTAGG(skin_code, ',') FROM admin_user_skin WHERE admin_user_id = ?)");
        try
        {
            ps.setInt(1, aAdminUserId);
            ps.execute();
        }
        finally
        {
            ps.close();
        }
    }

    /**
     * Checks an admin user's login (statement loginAdminUser) and refuses it with the error that
     * the login maps to its message: an unknown user name, a wrong password, a locked or a
     * suspended user.
     *
     * @param aConnection the connection of the calling statement
     * @param aUserName the user name (any case)
     * @param aPassword the password (digest)
     * @throws SQLException ORA-20500, ORA-20505, ORA-20501 or ORA-20507 when the login is refused
     */
    public static void checkLogin(Connection aConnection, String aUserName, String aPassword) throws SQLException
    {
        // UPPER on both sides makes the user name match regardless of case.
        PreparedStatement ps = aConnection.prepareStatement(
                "SELECT password, status_code FROM admin_user WHERE UPPER(username) = UPPER(?)");
        try
        {
            ps.setString(1, aUserName);
            ResultSet user = ps.executeQuery();
            if (!user.next())
            {
                throw new SQLException("ORA-" + kInvalidUserName + ": Invalid user name", "72000", kInvalidUserName);
            }
            // The password is checked before the status, so a locked or suspended user only sees
            // those errors after giving the right password.
            if (!user.getString(1).equals(aPassword))
            {
                throw new SQLException("ORA-" + kInvalidPassword + ": Invalid password", "72000", kInvalidPassword);
            }
            // Any status other than LOCK or SUSP, null included, lets the login through.
            if ("LOCK".equals(user.getString(2)))
            {
                throw new SQLException("ORA-" + kAccountLocked + ": Account locked", "72000", kAccountLocked);
            }
            if ("SUSP".equals(user.getString(2)))
            {
                throw new SQLException("ORA-" + kAccountSuspended + ": Account suspended", "72000", kAccountSuspended);
            }
        }
        finally
        {
            ps.close();
        }
    }

    /**
     * Changes the password of an admin user. When the current password is given it must match the
     * stored one. The reset flag is cleared; unlockFlag Y also makes the user active again. The
     * change is added to the user's password history.
     *
     * @param aConnection the connection of the calling statement
     * @param aUserId the admin user
     * @param aNewPassword the new password (digest)
     * @param aUpdateUserId the admin user who makes the change
     * @param aOldPassword the current password (digest), or null for a reset
     * @param aUnlockFlag Y to unlock the user
     * @throws SQLException ORA-20510 when the current password is wrong or the user is unknown
     */
    public static void changePassword(Connection aConnection, int aUserId, String aNewPassword, int aUpdateUserId,
            String aOldPassword, String aUnlockFlag) throws SQLException
    {
        // When the old password is null, the IS NULL test is true and the row is updated whatever
        // its stored password; otherwise it matches only when the stored password is equal. The
        // cast gives H2 a type for the parameter in the IS NULL test.
        PreparedStatement ps = aConnection.prepareStatement("UPDATE admin_user SET password = ?, pwd_reset_flg = 'N',"
                + " pwd_expired_flg = 'N', status_code = CASE WHEN ? = 'Y' THEN 'ACTV' ELSE status_code END,"
                + " update_user_id = ?, update_dt = CURRENT_TIMESTAMP"
                + " WHERE admin_user_id = ? AND (CAST(? AS VARCHAR) IS NULL OR password = ?)");
        try
        {
            ps.setString(1, aNewPassword);
            // Any unlock flag other than Y, null included, keeps the current status.
            ps.setString(2, aUnlockFlag);
            ps.setInt(3, aUpdateUserId);
            ps.setInt(4, aUserId);
            // The old password is bound twice: once for the null test and once for the comparison.
            ps.setString(5, aOldPassword);
            ps.setString(6, aOldPassword);
            // Zero rows means either a wrong current password or an unknown user id; both raise
            // the same error, and the history row is then not written.
            if (ps.executeUpdate() != 1)
            {
                throw new SQLException("ORA-" + kIncorrectPassword + ": Incorrect password", "72000", kIncorrectPassword);
            }
        }
        finally
        {
            ps.close();
        }
        // the password history of the console (statement getChangePasswordHistoryResults)
        ps = aConnection.prepareStatement("INSERT INTO admin_password_history (admin_user_id, action, update_user_id,"
                + " update_dt) VALUES (?, ?, ?, CURRENT_TIMESTAMP)");
        try
        {
            ps.setInt(1, aUserId);
            // Reset when no current password was checked, Change otherwise.
            ps.setString(2, aOldPassword == null ? "Reset" : "Change");
            ps.setInt(3, aUpdateUserId);
            ps.executeUpdate();
        }
        finally
        {
            ps.close();
        }
    }
}
