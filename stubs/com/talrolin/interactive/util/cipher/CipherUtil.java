/*
 * Stand-in for CipherUtil of the outside cipher library (com.talrolin.interactive.util.cipher),
 * which is neither in the repo nor on Maven Central. The real class decrypts passwords that the
 * settings hold encrypted, with an algorithm and key that are not in the repo; this stand-in
 * does not decrypt: it returns its input unchanged, so the settings of this build hold plain
 * (test) passwords. Used by RGSFacade and RGSFacadeV2Impl (and AbstractGameServlet, WSManager, JackpotSystemConfig,
 * SecurityUtil).
 */
package com.talrolin.interactive.util.cipher;

/**
 * Reads the passwords stored in the settings.
 */
public class CipherUtil {

    /**
     * Returns the password that a setting holds. This stand-in returns the value unchanged
     * (null stays null).
     *
     * @param value the stored password
     * @return the password to use
     */
    public static String decrypt(String value) {
        return value;
    }

}
