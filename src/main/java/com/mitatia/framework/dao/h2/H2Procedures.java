/*
 * Static helpers that the database calls as aliases. Each validate method runs one existence query
 * on the caller's own connection through exists, and when no row is found it throws the
 * SQLException that DAOExceptionEnum builds. The calling statement receives that error instead of
 * a result.
 */
package com.mitatia.framework.dao.h2;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import com.mitatia.framework.dao.DAOExceptionEnum;

/**
 * The stored procedures of the database that are more than one statement, as H2 aliases (see
 * db/rgs-schema.sql). Like their PL/SQL originals they raise application errors (ORA-20xxx).
 */
public final class H2Procedures {

    /** No instances. */
    private H2Procedures() {
    }

    /**
     * Checks that a skin exists and is enabled, and, when a channel is given, that the skin offers
     * the channel.
     *
     * @param aConnection the connection of the calling statement
     * @param aSkinCode the skin
     * @param aChannelCode the channel, or null
     * @throws SQLException ORA-20999 when the check fails
     */
    public static void validateSkin(Connection aConnection, String aSkinCode, String aChannelCode)
            throws SQLException {
        // The channel is bound twice, once for the null test and once for the comparison. A null
        // channel makes the OR true, so only the skin's existence and enabled_ind 'Y' decide. The
        // cast gives the first parameter a type for the null test.
        if (!exists(aConnection, "SELECT 1 FROM skin s WHERE s.skin_code = ? AND s.enabled_ind = 'Y'"
                + " AND (CAST(? AS VARCHAR) IS NULL OR EXISTS (SELECT 1 FROM skin_channel c"
                + " WHERE c.skin_code = s.skin_code AND c.channel_code = ?))", aSkinCode, aChannelCode, aChannelCode)) {
            throw DAOExceptionEnum.ERR_20999.buildSQLException("Invalid or disabled skin " + aSkinCode);
        }
    }

    /**
     * Checks that a player of a skin exists.
     *
     * @param aConnection the connection of the calling statement
     * @param aUniqueId the player's unique id (any case)
     * @param aSkinCode the skin
     * @throws SQLException ORA-20065 when there is no such player
     */
    public static void validatePlayer(Connection aConnection, String aUniqueId, String aSkinCode)
            throws SQLException {
        // The stored capitalized_unique_id is compared with the upper-cased input, so "abc"
        // matches a player stored with "ABC".
        if (!exists(aConnection, "SELECT 1 FROM player WHERE skin_code = ? AND capitalized_unique_id = UPPER(?)",
                aSkinCode, aUniqueId)) {
            throw DAOExceptionEnum.ERR_20065.buildSQLException(aSkinCode, aUniqueId);
        }
    }

    /**
     * @return whether a query with the given parameter values finds a row
     */
    private static boolean exists(Connection aConnection, String aSQL, Object... params) throws SQLException {
        PreparedStatement statement = aConnection.prepareStatement(aSQL);
        try {
            // JDBC parameter indexes start at 1, so params[i] binds to the (i+1)-th '?', and the
            // order of the arguments must follow the order of the placeholders.
            for (int i = 0; i < params.length; i++) {
                statement.setObject(i + 1, params[i]);
            }
            ResultSet resultSet = statement.executeQuery();
            // Only whether a first row exists matters; no column is read.
            return resultSet.next();
        } finally {
            // Runs even when binding or the query throws; closing the statement also closes its
            // result set.
            statement.close();
        }
    }
}
