/*
 * Carries a failure of an RGS web service call as a checked exception, built from a plain message,
 * a message with its cause, or an RGS error code and error message joined into one text.
 */
package com.mitatia.rgs.util.wsclient;

/**
 * Failure of a call to an RGS web service, thrown by the facades and clients of this package.
 */
public class RGSException extends Exception {

    /**
     * Fixed so that serialized instances keep matching while the class shape stays the same.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @param message what failed
     */
    public RGSException(String message) {
        super(message);
    }

    /**
     * @param message what failed
     * @param cause the exception that made the call fail
     */
    public RGSException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Builds the exception from an error response of RGS; the message holds both values, e.g.
     * "Error Code:2000 Error Message:Internal Error".
     *
     * @param errorCode the error code of the response
     * @param errorMessage the error message of the response
     */
    public RGSException(String errorCode, String errorMessage) {
        super("Error Code:" + errorCode + " Error Message:" + errorMessage);
    }

}
