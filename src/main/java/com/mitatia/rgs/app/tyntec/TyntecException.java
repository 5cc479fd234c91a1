package com.mitatia.rgs.app.tyntec;

/**
 * This exception is thrown if we experience any problems from within the TyntecClient
 * component.
 */

public class TyntecException extends Exception {
    
    /**
     * Keeps the underlying exception as the cause.
     */
    public TyntecException(String msg, Exception ex) {
        super(msg, ex);
    }

    public TyntecException(String msg) {
        super(msg);
    }
}
