/*
 * Lists the application error numbers with their message patterns and builds from each the same
 * SQLException that the database raises. This lets DAO code raise an error that callers handle
 * exactly like one coming from the database through ACommonDAO.execute.
 */
package com.mitatia.framework.dao;

import java.sql.SQLException;
import java.text.MessageFormat;

/**
 * The application errors that the database raises (ORA-20xxx). The DAOs raise the same errors
 * themselves through buildSQLException, so that callers see one kind of error either way.
 */
public enum DAOExceptionEnum {
    ERR_20015(20015, "Game transaction not found"),
    ERR_20063(20063, "Player session not found or not updated"),
    ERR_20065(20065, "Player not found for skin {0} and player {1}"),
    ERR_20111(20111, "Invalid game transaction status {0}"),
    ERR_20112(20112, "Game transaction id and partition date are required"),
    ERR_20114(20114, "Game play is disabled"),
    ERR_20117(20117, "Player session not found"),
    ERR_20118(20118, "Game transaction {0} is completed and cannot be updated"),
    ERR_20119(20119, "Game transaction {0} is void and cannot be updated"),
    ERR_20120(20120, "Invalid wager amount {0}"),
    ERR_20136(20136, "Invalid game transaction status change from {0} to {1}"),
    ERR_20137(20137, "Game outcome work rows not updated"),
    ERR_20138(20138, "Game transaction work row not updated"),
    ERR_20142(20142, "Game transaction {0} not found"),
    ERR_20147(20147, "Next status is required for a pending game transaction"),
    ERR_20160(20160, "Game transaction {0} not updated"),
    ERR_20320(20320, "Invalid authorization action type {0}"),
    ERR_20512(20512, "Invalid game play state change from {0} to {1}"),
    ERR_20513(20513, "Game play state is already {0}"),
    ERR_20555(20555, "Mail template {0} is disabled or not found"),
    /**
     * The whole message is the first argument, so buildSQLException("Skin disabled") gives the
     * message "ORA-20999: Skin disabled".
     */
    ERR_20999(20999, "{0}");

    /** The SQL state of application errors. */
    private static final String kSQLState = "72000";

    /** The error number, as the database raises it. */
    private final int mCode;

    /** The message pattern, with {n} for the arguments. */
    private final String mMessage;

    /**
     * Each constant pairs its error number, which becomes both the ORA- prefix and the JDBC error
     * code, with its message pattern.
     */
    DAOExceptionEnum(int aCode, String aMessage) {
        mCode = aCode;
        mMessage = aMessage;
    }

    /**
     * Builds the SQLException that the database raises for this error: its message starts with
     * "ORA-20xxx: " and its error code is the error number.
     *
     * @param args the values of the message
     * @return the exception
     */
    public SQLException buildSQLException(Object... args) {
        // MessageFormat treats a single quote as the start of quoted text. Doubling each quote
        // makes apostrophes print literally and keeps the {n} placeholders after them working. The
        // arguments are formatted by the default locale, so the number 12345 may appear as
        // "12,345".
        String text = MessageFormat.format(mMessage.replace("'", "''"), args);
        // For example, ERR_20111.buildSQLException("X") gives the message "ORA-20111: Invalid game
        // transaction status X", the SQL state of application errors and the error code 20111.
        return new SQLException("ORA-" + mCode + ": " + text, kSQLState, mCode);
    }
}
