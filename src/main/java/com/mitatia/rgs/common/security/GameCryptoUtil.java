/*
 * Encrypts and decrypts strings and streams with a DES secret key read from the outcome-encryption
 * keystore through SecurityUtil. getInstance builds one shared instance, and its constructor loads
 * the key and a cipher. encrypt and decrypt both go through process, which reuses that one cipher
 * under a lock and carries ciphertext as Base64 text. getInputStream and getOutputStream build a
 * fresh cipher on each call, so a stream never shares cipher state with process or with another
 * stream. Every security or encoding failure is rethrown as the unchecked SysException.
 */
package com.mitatia.rgs.common.security;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.security.SecurityUtil;
import com.mitatia.framework.util.exception.SysException;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;

import org.apache.commons.codec.binary.Base64;

/**
 * Crypto service such as encryption and decryption for Outcome and Wager files.
 * <p>
 * Encrypt/Decrypt the content of the file using java.crypto library using the keys stored in the
 * encrypted keystore file.
 * 
 */
public final class GameCryptoUtil {

    /** This class holds a singleton instance. */
    private static GameCryptoUtil gInstance = null;

    /** Flag for encrypt method. */
    private static final boolean  kEncrypt  = true;

    /** Flag for decrypt method. */
    private static final boolean  kDecrypt  = false;

    /** The encryption cipher algorithm. */
    private static final String   kAlgorithm = "DES/ECB/PKCS5Padding";

    /** The name of the Java provider. */
    private static final String   kProviderName = "SunJCE";

    /** The cipher used to encrypt/decrypt the data. */
    private Cipher                mCipher;

    /** Data Encoding. */
    private String                mEncoding = "UTF8";

    /** The symmetrical key used to encrypt/decrypt the data. */
    private Key                   mKey;

    /**
     * Static method to get the singleton instance.
     * 
     * @return instance
     */
    public static synchronized GameCryptoUtil getInstance() {
        // An instance whose key never arrived is thrown away and rebuilt, so each call retries the
        // keystore until its key is ready; once mKey is set, the same instance is returned from
        // then on.
        if (gInstance == null || gInstance.mKey == null) {
            gInstance = new GameCryptoUtil();
        }
        return gInstance;
    }

    /**
     * Private constructor to get the cipher and the key
     * 
     * @throws SysException
     */
    private GameCryptoUtil() {
        try {
            KeyStoreUtil ksu = SecurityUtil.getInstance().getOutcomeEncryptionKey();
            // When the keystore is not complete, mKey stays null and only a trace is logged; the
            // object is still built, and getInstance discards it on its next call.
            if (ksu.isComplete()) {
                mKey = ksu.getSecretKey();
            } 
            else {
                LogFacade.logTrace(GameCryptoUtil.class, "The Keystore Util is not ready yet");
            }

            // The cipher is fetched even when there is no key, so a missing algorithm or provider
            // fails here as SysException rather than at first use.
            mCipher = Cipher.getInstance(kAlgorithm, kProviderName);

        // wrap up any security exceptions in a RuntimeException
        } catch (DataException de) {
            // DataException from the keystore lookup is wrapped as SysException, so callers only
            // ever see unchecked failures.
            throw new SysException(de);
        } catch (GeneralSecurityException ex) {
            throw new SysException(ex);
        }
    }

    /**
     * An InputStream whose source is decrypted using the DES cipher.
     * 
     * @param in The InputStream
     * @return the Stream.
     */

    public CipherInputStream getInputStream(InputStream in) {

        // Each call makes its own cipher because a cipher stream keeps its own position in the
        // data; sharing mCipher would disturb both the stream and any concurrent process call.
        try {
            // put a new cipher into DECRYTP_MODE
            Cipher cipher = Cipher.getInstance(kAlgorithm, kProviderName);
            cipher.init(Cipher.DECRYPT_MODE, mKey);

            // return an InputStream based on the Cipher
            return new CipherInputStream(in, cipher);
        } catch (GeneralSecurityException e) {
            throw new SysException(e);
        }
    }

    /**
     * Mirror of getInputStream for writing: bytes written to the returned stream are encrypted
     * with mKey, and closing it writes the final padded block.
     */
    public CipherOutputStream getOutputStream(OutputStream out) {

        try {
            // put a new cipher into ENCRYTP_MODE
            Cipher cipher = Cipher.getInstance(kAlgorithm, kProviderName);
            cipher.init(Cipher.ENCRYPT_MODE, mKey);

            // return an OutputStream based on the Cipher
            return new CipherOutputStream(out, cipher);

        } catch (GeneralSecurityException e) {
            throw new SysException(e);
        }
    }

    /**
     * Encrypt the given string.
     * 
     * @param src The string to be encrypted.
     * @return The encrypted string.
     */
    public String encrypt(String src) {
        return process(kEncrypt, src);
    }

    /**
     * Decrypt the given string.
     * 
     * @param src The string to be decrypted.
     * @return The decrypted string.
     */
    public String decrypt(String src) {
        // Expects the Base64 text that encrypt produced under the same key; other text generally
        // fails in doFinal and surfaces as SysException.
        return process(kDecrypt, src);
    }

    /**
     * Internal method to either encrypt or decrypt a string.
     * 
     * @param encrypt Use true for encrypt and false for decrypt.
     * @param data The string to be processed.
     * @return The resulting string.
     */
    private synchronized String process(boolean encrypt, String data) {

        // Use to avoid encrypting/decrypting empty strings.
        if (data == null || data.length() == 0) {
            // Null comes back as null and an empty string as empty, in both directions, and the
            // cipher is never touched.
            LogFacade.logTrace(GameCryptoUtil.class, "Received empty string to process, returning source unprocessed");
            return data;
        }

        // The method is synchronized because mCipher is one shared object and init followed by
        // doFinal must run as a unit; interleaved threads would mix modes or data.
        try {
            // With PKCS5 padding on 8-byte DES blocks, a 5-byte plaintext becomes 8 ciphertext
            // bytes and 12 Base64 characters, while an 8-byte plaintext gains a full padding
            // block, giving 16 bytes and 24 characters.
            if (encrypt) {
                // put the cipher into ENCRYPT mode
                mCipher.init(Cipher.ENCRYPT_MODE, mKey);

                // get the data as a byte array using the defined encoding.
                byte[] plaintext = data.getBytes(mEncoding);

                // encrypt the data
                byte[] ciphertext = mCipher.doFinal(plaintext);

                // return a Base64 string representation of the encrypted data
                return new String(Base64.encodeBase64(ciphertext), mEncoding);
            // decode the Base64 data, then decrypt it
            } else {
                // put the cipher into DECRYPT mode
                mCipher.init(Cipher.DECRYPT_MODE, mKey);

                // get the encoded data as a byte array using the defined encoding
                byte[] ciphertext = Base64.decodeBase64(data.getBytes(mEncoding));

                // decrypt the base64 decoded data
                byte[] decryptedText = mCipher.doFinal(ciphertext);

                // return the decrypted data as a string
                return new String(decryptedText, mEncoding);
            }

        // wrap any exceptions in a RuntimeException
        } catch (GeneralSecurityException ex) {
            throw new SysException(ex);
        } catch (UnsupportedEncodingException e) {
            // Raised only if the platform does not support the charset named by mEncoding.
            throw new SysException("Unknown encoding: " + mEncoding, e);
        }
    }
}
