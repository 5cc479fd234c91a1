/*
 * Wraps an H2 connection pool built once from a JDBC URL, user and password, and hands out its
 * connections with auto-commit on. Every getConnection call draws from that one pool, and each
 * caller must close the connection it gets so that it returns to the pool.
 */
package com.mitatia.framework.access.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

import org.h2.jdbcx.JdbcConnectionPool;

/**
 * Hands out the database connections of one database user: a pool of connections to the JDBC URL
 * of the database settings.
 */
public class JDBCStatementBroker {

    /** The pool of connections. */
    private final JdbcConnectionPool mPool;

    /**
     * Creates a broker for one database user.
     *
     * @param anURL the JDBC URL
     * @param aUser the database user
     * @param aPassword the user's password
     */
    public JDBCStatementBroker(String anURL, String aUser, String aPassword) {
        mPool = JdbcConnectionPool.create(anURL, aUser, aPassword);
    }

    /**
     * Returns a connection of the pool, in auto-commit mode. The caller closes it.
     *
     * @return the connection
     * @throws SQLException when the database cannot be reached
     */
    public Connection getConnection() throws SQLException {
        Connection connection = mPool.getConnection();
        // Set on every checkout, so each caller starts in auto-commit mode whatever mode the
        // connection was left in before.
        connection.setAutoCommit(true);
        return connection;
    }
}
