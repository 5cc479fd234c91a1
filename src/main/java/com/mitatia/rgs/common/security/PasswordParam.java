/*
 * Checks key store credentials handed in as arguments rather than typed in: each method opens the
 * key store with the given password and then loads one or both keys through the same KeyStoreUtil.
 * Any exception prints a message and a stack trace to standard error and ends the process with
 * status 1.
 */
package com.mitatia.rgs.common.security;

import com.mitatia.framework.security.KeyStoreUtil;

public class PasswordParam
{
	public static void checkPasswords(String keyStorePass, String PKName, String PKPass, KeyStoreUtil ksu)
	{
		try
		{
			// Opening comes first, so if the key store password fails, no key is ever tried.
			ksu.openKeyStore(keyStorePass);
			ksu.setPrivateKeyInfo(PKName, PKPass);
		}
		catch	(Exception e)
		{
			System.err.println("Error checking key store");
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * The secret key is loaded before the private key; if it fails, the private key is never
	 * tried.
	 */
	public static void checkPasswords(String keyStorePass, String SKalias, String SKpass, String PKalias, String PKpass, KeyStoreUtil ksu)
	{
		try
		{
			ksu.openKeyStore(keyStorePass);
			ksu.setSecretKeyInfo(SKalias, SKpass);
			ksu.setPrivateKeyInfo(PKalias, PKpass);
		}
		catch	(Exception e)
		{
			System.err.println("Error checking key store");
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	/**
	 * Same steps as the four-argument checkPasswords overload above.
	 */
	public static void checkPrivatePassword(String keyStorePass, String PKalias, String PKpass, KeyStoreUtil ksu)
	{
		try
		{
			ksu.openKeyStore(keyStorePass);
			ksu.setPrivateKeyInfo(PKalias, PKpass);
		}
		catch	(Exception e)
		{
			System.err.println("Error checking key store");
			e.printStackTrace();
			System.exit(1);
		}
	}
	
	public static void checkSecretPassword(String keyStorePass, String SKalias, String SKpass, KeyStoreUtil ksu)
	{
		try
		{
			ksu.openKeyStore(keyStorePass);
			ksu.setSecretKeyInfo(SKalias, SKpass);
		}
		catch	(Exception e)
		{
			System.err.println("Error checking key store");
			e.printStackTrace();
			System.exit(1);
		}
	}
}
