package com.mitatia.framework.security;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * The keys that encrypt, decrypt, sign and verify the program's data.
 */
public interface IEncryption
{
    /**
     * @return the current secret key
     */
    Key getSecretKey() throws GeneralSecurityException;

    /**
     * @return the secret key of the alias (with the current secret key's password)
     */
    Key getSecretKey(String alias) throws GeneralSecurityException;

    /**
     * @return the alias of the current secret key
     */
    String getCurrentSecretKeyAlias();

    /**
     * @return the alias of the current private key of the key set
     */
    String getCurrentPrivateKeyAlias(String keySet) throws GeneralSecurityException;

    /**
     * @return the private key of the alias in the key set
     */
    PrivateKey getPrivateKey(String keySet, String alias) throws GeneralSecurityException;

    /**
     * @return the public key (of the certificate) of the alias in the key set
     */
    PublicKey getPublicKey(String keySet, String alias) throws GeneralSecurityException;
}
