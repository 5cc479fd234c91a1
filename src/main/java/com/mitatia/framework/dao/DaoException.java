/*
 * Carries DAO failures as NumberedExceptions, with constructors taking a message, a cause or both.
 */
package com.mitatia.framework.dao;

import com.mitatia.framework.util.exception.NumberedException;

/**
 * A failure of a DAO: a statement that could not run, or an application error that the database
 * or the DAO raised (then the cause is the SQLException of DAOExceptionEnum).
 */
public class DaoException extends NumberedException {

    private static final long serialVersionUID = 1L;

    /**
     * @param aMessage what went wrong
     */
    public DaoException(String aMessage) {
        super(aMessage);
    }

    /**
     * @param aCause the failure, such as a SQLException or a DataException
     */
    public DaoException(Throwable aCause) {
        // ACommonDAO.execute uses this constructor with the SQLException of a database error, so
        // callers can read the ORA number from getCause().
        super(aCause);
    }

    /**
     * @param aMessage what went wrong
     * @param aCause the failure
     */
    public DaoException(String aMessage, Throwable aCause) {
        super(aMessage, aCause);
    }
}
