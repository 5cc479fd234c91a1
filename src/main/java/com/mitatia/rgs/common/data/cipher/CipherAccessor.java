/*
 * Decorates a string accessor so that reading a value returns it either encrypted into the v2
 * format or decrypted from any of the three formats described below. Writes pass straight through
 * to the source unchanged. CipherDecoratorFactory fixes the direction and whether a random salt is
 * used when it builds the accessor, and it also supplies the IEncryption that provides keys and
 * aliases. Each read pulls the raw string from the source, builds a fresh Cipher and wraps any
 * GeneralSecurityException in a DataException. Apart from the shared random generator, no state is
 * kept between calls.
 */
package com.mitatia.rgs.common.data.cipher;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;
import com.mitatia.framework.security.IEncryption;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.common.util.Base64;

import cryptix.util.core.Hex;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Random;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;

/**
 * An accessor for ciphering data in a data tree.
 *
 * <p> Data accessed by this accessor is ciphered in the following manner:
 *
 * <pre>
 * v0 This is the oldest format.  No version info is stored.  The data is
 * encrypted using the DES algorithm and is stored as a hex string.
 *
 * v1 Data uses the same encryption scheme as v0, but the key alias used for
 * the data is prefixed to the data, so the data looks like:
 *
 *     keyalias|encrypteddata
 *
 * v2 Data is encrypted using the DES/CBC/PKCS5Padding algorithm.  The data is
 * stored as a Base64 encoded string:
 *
 *     {2[keyalias]randomsaltinbase64}encrypteddata
 *
 * The encrypted data is the Base64 encoding of the DES payload; the salt is
 * used as the initialization vector.
 *</pre>
 */
public class CipherAccessor extends StringAccessor
{
    /**
     * Fallback IV used when salting is off. Its 8 bytes match the 8-byte block size that DES/CBC
     * requires of an IvParameterSpec, so any replacement must also encode to exactly 8 bytes.
     */
    public static final String kDefaultSalt = "87654321";

    /**
     * Accessor that the plain or ciphered string is read from, and that every write is forwarded
     * to.
     */
    protected final IAccessor mSource;
    protected final boolean mEncrypt;
    /**
     * When true, each encryption draws a fresh 8-byte random salt. When false, kDefaultSalt is
     * used, so equal inputs encrypted under the same key give equal output.
     */
    protected final boolean mCanSalt;
    /**
     * Supplies secret keys and the current key alias. When null, getString returns the source
     * value untouched.
     */
    protected final IEncryption mEncryptionInfo;
    /**
     * One generator shared by all instances for salt generation.
     */
    protected static final Random gRandom = new SecureRandom();

    /**
     * Create a CipherAccessor.
     * @param source is where we get the data to process.
     * @param encryptionInfo handles cipher initialization.
     */
    protected CipherAccessor(IAccessor source,
                             IEncryption encryptionInfo,
                             boolean isEncrypt,
                             boolean canSalt)
        throws DataException
    {
        super(null);
        mSource = source;
        // Copies the source's attribute node into a DecoratorNode and adds a cipher attribute
        // holding encrypt or decrypt.
        mAttributeNode = CipherDecoratorFactory.buildAttributeNode(source, isEncrypt);
        mEncryptionInfo = encryptionInfo;
        mEncrypt = isEncrypt;
        mCanSalt = canSalt;
    }

    // @see com.mitatia.framework.data.IAccessor#getString(com.mitatia.framework.data.IDataNode)
    public final String getString(IDataNode node) throws DataException
    {
        String result = mSource.getString(node);

        // Empty values are returned as they are in both directions, so an empty string never gets
        // a header.
        if (result.length() == 0)
            return result;

        // Without encryption info the accessor acts as a plain pass-through.
        if (mEncryptionInfo == null)
            return result;

        try
        {
            if (mEncrypt)
            {
                IPerformanceTiming t = PerformanceManager.startTiming("cipherEncrypt");

                // Allocate and generate a salt
                byte[] salt;
                if (mCanSalt)
                {
                    salt = new byte[8];
                    gRandom.nextBytes(salt);
                }
                else
                {
                    salt = kDefaultSalt.getBytes();
                }

                result = mSource.getString(node);
                Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
                IvParameterSpec params = new IvParameterSpec(salt);
                // Encryption always uses the current secret key. Its alias is written into the
                // header so that decryption can look up the same key later.
                cipher.init(Cipher.ENCRYPT_MODE, mEncryptionInfo.getSecretKey(), params);

                StringBuffer sb = new StringBuffer();

                // Add the header
                //  <version> - Single character version number.
                //  <alias>   - Secret key alias used during encryption.
                //  <salt>    - Encoded salt,
                sb.append("{2");
                sb.append("[");
                sb.append(mEncryptionInfo.getCurrentSecretKeyAlias());
                sb.append("]");
                // Example: with current alias k1, the header reads {2[k1]<salt in Base64>} and the
                // Base64 ciphertext follows directly after the closing brace.
                sb.append(new String(Base64.encode(salt)));
                sb.append("}");

                // The encrypted data is a base 64 encoding of the cipher result
                byte[] encBytes = result.getBytes();
                // PKCS5 padding rounds the input up to the next multiple of 8 bytes, so a 5-byte
                // value yields 8 encrypted bytes and an 8-byte value yields 16.
                byte[] encData = cipher.doFinal(encBytes);
                sb.append(new String(Base64.encode(encData)));

                result = sb.toString();

                t.stopTiming();
            }
            else
            {
                IPerformanceTiming t = PerformanceManager.startTiming("cipherDecrypt");

                // Find out the version of the cipher data:
                //  '{' - Cipher v2
                //  '|' - Cipher v1
                //  otherwise - Cipher v0
                int version = 0;
                // A leading brace marks v2. Otherwise any '|' after the first character marks v1,
                // so a value that starts with '|' is treated as v0 hex.
                if (result.charAt(0) == '{')
                {
                    version = 2;
                }
                else if (result.indexOf('|') > 0)
                {
                    version = 1;
                }

                // Create the decryption cipher
                int index = 0;
                Cipher cipher = null;
                switch (version)
                {
                    case 0:
                    {
                        // v0 data carries no alias, so it is decrypted only with the key that is
                        // current at read time.
                        String alias = mEncryptionInfo.getCurrentSecretKeyAlias();
                        cipher = Cipher.getInstance("DES");
                        cipher.init(Cipher.DECRYPT_MODE, mEncryptionInfo.getSecretKey(alias));
                        break;
                    }

                    case 1:
                    {
                        // Example: for k1|0A1B the alias is k1 and the hex payload starts at index
                        // 3.
                        String alias = result.substring(0, result.indexOf('|'));
                        index = result.indexOf('|') + 1;
                        cipher = Cipher.getInstance("DES");
                        cipher.init(Cipher.DECRYPT_MODE, mEncryptionInfo.getSecretKey(alias));
                        break;
                    }

                    case 2:
                    {
                        // The alias lies between the first '[' and the first ']', the Base64 salt
                        // lies between that ']' and the first '}', and the payload follows the
                        // '}'. This parsing depends on the alias containing none of those
                        // characters.
                        String alias = result.substring(result.indexOf('[') + 1, result.indexOf(']'));
                        index = result.indexOf('}') + 1;
                        cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");

                        // Get the salt bytes
                        String saltEnc = result.substring(result.indexOf(']') + 1, result.indexOf('}'));
                        byte[] salt = Base64.decode(saltEnc.getBytes());
                        IvParameterSpec params = new IvParameterSpec(salt);
                        cipher.init(Cipher.DECRYPT_MODE, mEncryptionInfo.getSecretKey(alias), params);
                        break;
                    }

                    default:
                        throw new DataException("Unknown cipher version for " + result);
                }

                byte[] encData = null;
                // v2 payloads are Base64 text; v0 and v1 payloads are hex.
                if (version >= 2)
                {
                    encData = Base64.decode(result.substring(index).getBytes());
                }
                else
                {
                    encData = Hex.fromString(result.substring(index));
                }
                byte[] decData = cipher.doFinal(encData);
                // Decrypted bytes become text through the platform default charset, the same one
                // getBytes used when encrypting.
                result = new String(decData);

                t.stopTiming();
            }
        }
        catch (GeneralSecurityException e)
        {
            // Bad keys, bad padding or corrupt ciphertext all reach callers as DataException.
            throw new DataException(e);
        }

        return result;
    }

    // @see com.mitatia.framework.data.IAccessor#setString(com.mitatia.framework.data.IDataNode, java.lang.String)
    public final void setString(IDataNode node, String newValue) throws DataException
    {
        // Writes are not ciphered. The value goes to the source as given, and the transformation
        // happens only in getString.
        mSource.setString(node, newValue);
    }
}
