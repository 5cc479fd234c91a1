/*
 * Reports the failures of running named statements as a DaoException, so callers of the node
 * builder catch one type; the cause form keeps the database's SQLException for callers to inspect.
 */
package com.mitatia.framework.access;

import com.mitatia.framework.dao.DaoException;

/**
 * A failure to run a named statement: an unknown name, a bad statements file or a SQLException
 * of the database (then the cause). It is the DaoException of the node builder.
 */
public class AccessException extends DaoException {

    private static final long serialVersionUID = 1L;

    /**
     * @param aMessage what went wrong
     */
    public AccessException(String aMessage) {
        super(aMessage);
    }

    /**
     * @param aCause the failure, such as the SQLException of the database
     */
    public AccessException(Throwable aCause) {
        super(aCause);
    }
}
