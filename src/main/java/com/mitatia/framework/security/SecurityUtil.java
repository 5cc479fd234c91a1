/*
 * Holds the process-wide pair of key stores behind one synchronized singleton. Both stores are
 * made lazily from the "security" configuration section. The outcome store is built without being
 * opened, for its users to open or replace. The model store is opened on its first request and,
 * when it shares the outcome store's file, also gets its private key from the "secureinfo"
 * section.
 */
package com.mitatia.framework.security;

import java.io.IOException;
import java.security.GeneralSecurityException;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.talrolin.interactive.util.cipher.CipherUtil;

/**
 * Holds the program's two key stores: the outcome encryption key store (set by the game servlets
 * once its passwords are checked; until then an unopened one of the "security" section's
 * keystoreFilePath) and the model public key store, which verifies the signed game models: the
 * "security" section's modelKeystoreFilePath (by default keystoreFilePath), opened with its
 * modelKeyStorePass (none needed to read certificates); when it is the outcome store's file, its
 * current private key is the secure settings' (secureinfo) privateKeyAlias, once they are loaded.
 */
public class SecurityUtil
{
    /** The configuration section of the key stores. */
    public static final String kSecuritySection = "security";

    /**
     * Made eagerly when the class loads, so getInstance never returns null.
     */
    private static final SecurityUtil gInstance = new SecurityUtil();

    private KeyStoreUtil mOutcomeEncryptionKey = null;
    private KeyStoreUtil mModelPublicKey = null;

    /**
     * @return the security holder
     */
    public static SecurityUtil getInstance()
    {
        return gInstance;
    }

    /**
     * @return the outcome encryption key store
     */
    public synchronized KeyStoreUtil getOutcomeEncryptionKey() throws DataException, GeneralSecurityException
    {
        if (mOutcomeEncryptionKey == null)
        {
            // The store is built here without being opened, and setOutcomeEncryptionKey can
            // replace it with an opened one.
            mOutcomeEncryptionKey = new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(security().getString("keystoreFilePath")));
        }
        return mOutcomeEncryptionKey;
    }

    /**
     * Sets the outcome encryption key store.
     */
    public synchronized void setOutcomeEncryptionKey(KeyStoreUtil outcomeEncryptionKey)
    {
        mOutcomeEncryptionKey = outcomeEncryptionKey;
    }

    /**
     * @return the model public key store, opened on the first call
     */
    public synchronized KeyStoreUtil getModelPublicKey() throws DataException, IOException, GeneralSecurityException
    {
        if (mModelPublicKey == null)
        {
            IDataNode security = security();
            // modelKeystoreFilePath falls back to keystoreFilePath. With only keystoreFilePath
            // configured, both stores read the same file.
            String file = security.getString("modelKeystoreFilePath", security.getString("keystoreFilePath"));
            KeyStoreUtil keyStore = new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(file));
            // A missing modelKeyStorePass opens the store with a null password.
            keyStore.openKeyStore(security.getString("modelKeyStorePass", null));
            IDataNode secureInfo = Config.getSectionNode("secureinfo");
            // The comparison uses the configured names, not the resolved paths.
            if (secureInfo != null && file.equals(security.getString("keystoreFilePath")))
            {
                // the signers made on the store (DataNodeSigner) read its current private key alias
                keyStore.setPrivateKeyInfo(secureInfo.getString("privateKeyAlias"), CipherUtil.decrypt(secureInfo.getString("privateKeyPass")));
            }
            // The store is cached only after every step succeeded, so a failure makes the next
            // call try again from the start.
            mModelPublicKey = keyStore;
        }
        return mModelPublicKey;
    }

    /**
     * Throws instead of returning null, so getters can read settings from the section without a
     * null check.
     */
    private static IDataNode security() throws DataException
    {
        IDataNode security = Config.getSectionNode(kSecuritySection);
        if (security == null)
        {
            throw new DataException("Configuration section " + kSecuritySection + " not loaded");
        }
        return security;
    }
}
