/*
 * Opens one JCEKS key store file and serves keys from it. openKeyStore must succeed first, because
 * every lookup goes through checkOpen. setSecretKeyInfo then holds the current secret key itself,
 * while setPrivateKeyInfo keeps only the private key's alias and password, so getPrivateKey
 * reopens that key on each call. The key set names that callers pass only appear in error
 * messages: every alias is looked up in the one store as given.
 */
package com.mitatia.framework.security;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;

/**
 * A key store file (JCEKS, which holds secret keys as well as key pairs) and the keys used from it:
 * the current secret key and the current private key, each set by its alias and password once
 * the store is open. The key sets that the callers name are kept in the one store: an alias is
 * looked up as it is.
 */
public class KeyStoreUtil implements IEncryption
{
    /** The type of the key stores. */
    public static final String kKeyStoreType = "JCEKS";

    /**
     * The two-argument openKeyStore replaces this path, and the error messages name it.
     */
    private String mFilePath;
    /**
     * Stays null until a load succeeds, and checkOpen tests it before every key lookup.
     */
    private KeyStore mKeyStore = null;
    private String mSecretKeyAlias = null;
    /**
     * Kept so that getSecretKey(alias) can open other aliases with the current secret key's
     * password.
     */
    private char[] mSecretKeyPass = null;
    private Key mSecretKey = null;
    private String mPrivateKeyAlias = null;
    /**
     * Only the alias in mPrivateKeyAlias has a known password, and getPrivateKey refuses every
     * other alias.
     */
    private char[] mPrivateKeyPass = null;

    /**
     * @param filePath the key store file
     */
    public KeyStoreUtil(String filePath)
    {
        mFilePath = filePath;
    }

    /**
     * Opens the key store file with its password.
     *
     * @return true once it is open
     * @throws IOException when the file cannot be read
     * @throws UnrecoverableKeyException when the password is wrong (the password tools ask again)
     */
    public boolean openKeyStore(String password) throws IOException, GeneralSecurityException
    {
        KeyStore keyStore = KeyStore.getInstance(kKeyStoreType);
        InputStream in = new FileInputStream(mFilePath);
        try
        {
            // Following KeyStore.load, a null password loads the store without checking its
            // integrity.
            keyStore.load(in, password == null ? null : password.toCharArray());
        }
        catch (IOException e)
        {
            // KeyStore.load reports a wrong password as an IOException caused by an
            // UnrecoverableKeyException. Unwrapping it lets callers tell a bad password from an
            // unreadable file.
            if (e.getCause() instanceof UnrecoverableKeyException)
            {
                throw (UnrecoverableKeyException) e.getCause();
            }
            throw e;
        }
        finally
        {
            // The stream is closed whatever load does.
            in.close();
        }
        // The store is kept only after a successful load, so a failed open leaves the previous
        // store in use.
        mKeyStore = keyStore;
        return true;
    }

    /**
     * Opens another key store file with its password.
     *
     * @return true once it is open
     */
    public boolean openKeyStore(String filePath, String password) throws IOException, GeneralSecurityException
    {
        // The new path is kept even when the open that follows fails.
        mFilePath = filePath;
        return openKeyStore(password);
    }

    /**
     * Sets the current secret key, checking that the alias holds a key the password opens.
     */
    public void setSecretKeyInfo(String alias, String password) throws GeneralSecurityException
    {
        // getKey throws before any field changes, so a bad alias or password leaves the previous
        // secret key in place.
        mSecretKey = getKey(alias, password);
        mSecretKeyAlias = alias;
        mSecretKeyPass = password.toCharArray();
    }

    /**
     * Sets the current private key, checking that the alias holds a private key the password
     * opens.
     */
    public void setPrivateKeyInfo(String alias, String password) throws GeneralSecurityException
    {
        // The key is opened only to check its type and is not held, so a failing check changes
        // nothing.
        if (!(getKey(alias, password) instanceof PrivateKey))
        {
            throw new KeyStoreException("Alias " + alias + " holds no private key");
        }
        mPrivateKeyAlias = alias;
        mPrivateKeyPass = password.toCharArray();
    }

    /**
     * @return whether the store is open and both the secret and the private key are set
     */
    public boolean isComplete()
    {
        // The private key counts as set once its alias is set, because the key object itself is
        // never held.
        return mKeyStore != null && mSecretKey != null && mPrivateKeyAlias != null;
    }

    /**
     * @return the key of the alias, opened with the password
     * @throws IOException when the key store is not open
     */
    public Key getKeyByAliasPassword(String alias, String password) throws GeneralSecurityException, IOException
    {
        // Unlike checkOpen, this method reports an unopened store as an IOException.
        if (mKeyStore == null)
        {
            throw new IOException("Key store " + mFilePath + " is not open");
        }
        return getKey(alias, password);
    }

    public Key getSecretKey()
    {
        return mSecretKey;
    }

    public Key getSecretKey(String alias) throws GeneralSecurityException
    {
        // A null or current alias returns the held key without a store lookup. For example,
        // getSecretKey("k2") while the current alias is "k1" opens k2 with k1's password.
        if (alias == null || alias.equals(mSecretKeyAlias))
        {
            return mSecretKey;
        }
        return getKey(alias, new String(mSecretKeyPass));
    }

    public String getCurrentSecretKeyAlias()
    {
        return mSecretKeyAlias;
    }

    public String getCurrentPrivateKeyAlias(String keySet) throws GeneralSecurityException
    {
        if (mPrivateKeyAlias == null)
        {
            throw new KeyStoreException("No private key set for " + keySet);
        }
        return mPrivateKeyAlias;
    }

    public PrivateKey getPrivateKey(String keySet, String alias) throws GeneralSecurityException
    {
        // Any alias other than the current private one fails with UnrecoverableKeyException before
        // the store is read.
        char[] password = alias.equals(mPrivateKeyAlias) ? mPrivateKeyPass : null;
        if (password == null)
        {
            throw new UnrecoverableKeyException("No password for private key " + alias + " of " + keySet);
        }
        Key key = getKey(alias, new String(password));
        if (!(key instanceof PrivateKey))
        {
            throw new KeyStoreException("Alias " + alias + " holds no private key");
        }
        return (PrivateKey) key;
    }

    public PublicKey getPublicKey(String keySet, String alias) throws GeneralSecurityException
    {
        checkOpen();
        // Reading a certificate needs no password, and a missing alias gives null.
        Certificate certificate = mKeyStore.getCertificate(alias);
        if (certificate == null)
        {
            throw new KeyStoreException("No certificate " + alias + " for " + keySet);
        }
        return certificate.getPublicKey();
    }

    private Key getKey(String alias, String password) throws GeneralSecurityException
    {
        checkOpen();
        // KeyStore.getKey returns null for a missing alias, and that null becomes a
        // KeyStoreException naming the file.
        Key key = mKeyStore.getKey(alias, password == null ? null : password.toCharArray());
        if (key == null)
        {
            throw new KeyStoreException("No key " + alias + " in " + mFilePath);
        }
        return key;
    }

    private void checkOpen() throws KeyStoreException
    {
        if (mKeyStore == null)
        {
            throw new KeyStoreException("Key store " + mFilePath + " is not open");
        }
    }
}
