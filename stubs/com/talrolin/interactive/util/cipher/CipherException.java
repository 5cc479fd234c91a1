/*
 * Stand-in for CipherException of the outside cipher library (com.talrolin.interactive.util.cipher),
 * which is neither in the repo nor on Maven Central. CipherUtil.decrypt throws it when a stored value
 * cannot be decrypted; this build's CipherUtil stand-in never does.
 */
package com.talrolin.interactive.util.cipher;

/**
 * A stored value that could not be decrypted.
 */
public class CipherException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public CipherException(String message, Throwable cause) {
        super(message, cause);
    }
}
