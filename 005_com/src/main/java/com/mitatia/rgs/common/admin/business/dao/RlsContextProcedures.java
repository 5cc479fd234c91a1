package com.mitatia.rgs.common.admin.business.dao;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

/**
 * The row-level security context of the admin's database session as an H2 alias (see
 * db/rgs-schema.sql): pgRgs_RLS_Context.sprgs_set_skins_for_adminuser, which
 * LabelSecurityAwareDataSource calls on each connection it hands out.
 */
public final class RlsContextProcedures
{
    /** No instances. */
    private RlsContextProcedures()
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
}
