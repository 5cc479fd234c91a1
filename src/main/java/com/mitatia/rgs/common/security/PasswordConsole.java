package com.mitatia.rgs.common.security;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.rgs.common.util.InputUtil;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.UnrecoverableKeyException;

/**
 * Reads key store credentials from the console and keeps them in static fields, so one set is
 * shared by every caller in the process. Each validate method loops until the key store utility
 * accepts the input or the process exits.
 */
public class PasswordConsole
{
	/*
	 * Keystore passwords
	 */
		// Key store password
		protected static final String ksPasswordText = "Enter Key Store Password:";
		protected static final String ksPasswordTextError = "Invalid Key Store Password. Please try again!";
		protected static final String ksPasswordNotFoundError = "Key store not found!!!";
		protected static final String ksPasswordTextValid = "Key Store Password Correct!";
		protected static final String ksPasswordName = "KeyStore Password";
		
		// Secret key alias
		protected static final String ksSKAliasText = "Enter Secret Key Alias:";
		protected static final String ksSKAliasTextError = "Invalid Secret Key Alias. Please try again!";
		protected static final String ksSKAliasTextValid = "Secret Key Alias Correct!";
		protected static final String ksSKAliasName = "Encryption Key Alias";
		
		// Secret key password
		protected static final String ksSKPasswordText = "Enter Secret Key Password:";
		protected static final String ksSKPasswordTextError = "Invalid Secret Key Password. Please try again!";
		protected static final String ksSKPasswordTextValid = "Secret Key Password Correct!";
		protected static final String ksSKPasswordName = "Secret Key Password";
	
		// Private key alias
		protected static final String ksPKAliasText = "Enter Private Key Alias:";
		protected static final String ksPKAliasTextError = "Invalid Private Key Alias. Please try again!";
		protected static final String ksPKAliasTextValid = "Private Key Alias Correct!";
		protected static final String ksPKAliasName = "Private Key Alias";
		
		// Private key password
		protected static final String ksPKPasswordText = "Enter Private Key Password:";
		protected static final String ksPKPasswordTextError = "Invalid Private Key Password. Please try again!";
		protected static final String ksPKPasswordTextValid = "Private Key Password Correct!";
		protected static final String ksPKPasswordName = "Private Key Password";
		
		// Database Key password
		protected static final String ksDBKeyPasswordText = "Enter Database Encryption Key Password:";
		protected static final String ksDBKeyPasswordTextError = "Invalid Database Encryption Key Password. Please try again!";
		protected static final String ksDBKeyPasswordTextValid = "Database Key Password Correct!";
		protected static final String ksDBKeyPasswordName = "Database Key Password";
		
		// input error
		protected static final String ksInputIOError = "An IOException occurred on input";
		
		// Database user and password
		protected static final String gDBUserText = "Enter Database User Name:";
		protected static final String gDBPasswordText = "Enter Database User Password:";
		
	
	/*
	 * KeyStoreUtil
	 */
		protected KeyStoreUtil ksu;
	
	/*
	 * Key information
	 */
		protected static String mPKAlias;
		protected static String mPKPassword;
		protected static String mSKAlias;
		protected static String mSKPassword;
		/**
		 * This alias is never prompted for. validateDB always looks up the database key under it.
		 */
		protected static String mDBAlias = "wwdb1"; //TODO: remove hard-coded value?
		protected static String mDBKeyPassword;
		protected static String mKSPassword;
		protected static String mDBUser;
		protected static String mDBPassword;

	
	/*
	 * Validate Key Store
	 */
	//TODO: return a boolean?
	protected static void validateKS(KeyStoreUtil ksu)
	{
		boolean valid    = false; // valid key store password
		
		// Prompt until the key store password opens the key store
		while (!valid)
		{
			try
			{
				mKSPassword = InputUtil.readStringFromScreen(ksPasswordText);
				// The password itself is never written to the log.
				LogFacade.logTrace(PasswordConsole.class, "mKSPassword: <hidden>");
				
				ksu.openKeyStore(mKSPassword);
				
				valid = true;
				System.out.println(ksPasswordTextValid);
			}
			catch (IOException e)
			{
				// An IOException here is reported as a missing key store and ends the process.
				// Only a GeneralSecurityException leads to another prompt.
				valid = false;
				LogFacade.logError(PasswordConsole.class, "Cannot validate key store", e);
				System.out.println(ksPasswordNotFoundError);
				System.exit(1);
			}
			catch (GeneralSecurityException e)
			{
				valid = false;
				LogFacade.logError(PasswordConsole.class, "Cannot validate key store", e);
				System.out.println(ksPasswordTextError);
			}
		}
	}
	
	
	/*
	 * Validate Secret Key
	 */
	//TODO: return a boolean?
	protected static void validateSK(KeyStoreUtil ksu)
	{
		// Only the part that failed is asked for again. The other value is reused on the next
		// attempt.
		boolean validAlias    = false; // valid alias for encrypt/decrypt and testing
		boolean validPassword = false; // valid password for encrypt/decrypt and testing
		
		// Prompt until both secret key alias and password are accepted
		while (!validPassword || !validAlias)
		{
			try
			{
				System.out.println("");
				
				// Is the secret key alias correct
				if (!validAlias)
				{
					// Prompt user to type in secret key alias
					mSKAlias = InputUtil.readStringFromScreen(ksSKAliasText);
				}
								
				// Is the secret key password correct
				if (!validPassword)
				{
					// Prompt user to type in secret key password
					mSKPassword = InputUtil.readStringFromScreen(ksSKPasswordText);
				}
				
				// Alias and password are checked together in one call, so the exception type below
				// decides which of them was wrong.
				ksu.setSecretKeyInfo(mSKAlias, mSKPassword);
				
				// Alias and password must be valid if no Exception was thrown
				validPassword = true;
				validAlias = true;
				System.out.println(ksSKAliasTextValid);
				System.out.println(ksSKPasswordTextValid);
			}
			catch (UnrecoverableKeyException e)
			{
				// UnrecoverableKeyException extends GeneralSecurityException, so its catch must
				// stay first. It means the alias was found but the password was wrong; any other
				// GeneralSecurityException is taken as a bad alias.
				validPassword = false;
				validAlias = true;
				System.out.println(ksSKPasswordTextError);
			}
			catch (GeneralSecurityException e)
			{
				validPassword = true;
				validAlias = false;
				System.out.println(ksSKAliasTextError);
			}
			catch (IOException e)
			{
				// A failed read ends the process with status 1 rather than prompting again.
				System.out.println(ksInputIOError);
				System.exit(1);
			}
		}
	}
	
	
	/*
	 * Validate Private Key
	 */
	//TODO: return a boolean?
	protected static void validatePK(KeyStoreUtil ksu)
	{
		// Same flow as validateSK, applied to the private key fields.
		boolean validAlias    = false; // valid alias for encrypt/decrypt and testing
		boolean validPassword = false; // valid password for encrypt/decrypt and testing
		
		// Prompt until both private key alias and password are accepted
		while (!validPassword || !validAlias)
		{
			try
			{
				System.out.println("");
				
				// Is the private key alias correct
				if (!validAlias)
				{
					// Prompt user to type in private key alias
					mPKAlias = InputUtil.readStringFromScreen(ksPKAliasText);
				}
								
				// Is the private key password correct
				if (!validPassword)
				{
					// Prompt user to type in private key password
					mPKPassword = InputUtil.readStringFromScreen(ksPKPasswordText);
				}
				
				ksu.setPrivateKeyInfo(mPKAlias,mPKPassword);
				
				// Alias and password must be valid if no Exception was thrown
				validPassword = true;
				validAlias = true;
				System.out.println(ksPKAliasTextValid);
				System.out.println(ksPKPasswordTextValid);
			}
			catch (UnrecoverableKeyException e)
			{
				validPassword = false;
				validAlias = true;
				System.out.println(ksPKPasswordTextError);
			}
			catch (GeneralSecurityException e)
			{
				validPassword = true;
				validAlias = false;
				System.out.println(ksPKAliasTextError);
			}
			catch (IOException e)
			{
				System.out.println(ksInputIOError);
				System.exit(1);
			}
		}
	}
	
		
	/*
	 * Validate Database
	 */
	public static void validateDB(KeyStoreUtil ksu)
	{
		// The alias is fixed, so only the password is ever prompted for. validAlias is set
		// together with validPassword in every branch.
		boolean validPassword = false; // valid password for encrypt/decrypt and testing
		boolean validAlias = false;

		// Prompt until the database key password is accepted
		while (!validPassword || !validAlias)
		{
			try
			{
				System.out.println("");
				
				// Is the database key password correct
				if (!validPassword)
				{
					// Prompt user to type in database key password
					mDBKeyPassword = InputUtil.readStringFromScreen(ksDBKeyPasswordText);
				}
				LogFacade.logTrace(PasswordConsole.class, "mDBPassword: <hidden>");
				
				ksu.getKeyByAliasPassword(mDBAlias, mDBKeyPassword);
				
				// Alias and password must be valid if no Exception was thrown
				validPassword = true;
				validAlias = true;
				System.out.println(ksDBKeyPasswordTextValid);
			}
			catch (GeneralSecurityException e)
			{
				// The alias is fixed, so ask for the password again
				validPassword = false;
				validAlias = true;
				System.out.println(ksDBKeyPasswordTextError);
			}
			catch (IOException e)
			{
				System.out.println(ksInputIOError);
				System.exit(1);
			}
		}
	}
	
	
	
	/**
	 * getPasswords() prompts the user for a series of passwords. If the passwords are correct,
	 * the user is notified and the program moves on to the next password.  If the passwords are
	 * not correct, the user is notified and the user is prompted again for the password.  This
	 * continues until the password is correct.
	 */
	//TODO: return a boolean?
	public static void getPasswords(KeyStoreUtil ksu) throws IOException
	{
		// Only the key store and the secret key are collected here; validatePK and validateDB must
		// be called separately. The key store password is asked for first, so the secret key is
		// checked against an opened key store.
		validateKS(ksu);
		validateSK(ksu);
	}
	
	
	/*
	 * Database user and password
	 */
	public static void getDatabaseUserPassword()
	{
		// On an IOException this only logs. The user, the password or both may then stay null, and
		// callers are not told.
		try
		{
			mDBUser = InputUtil.readStringFromScreen(gDBUserText);
			mDBPassword = InputUtil.readStringFromScreen(gDBPasswordText);
		}
		catch (IOException e)
		{
			LogFacade.logError(PasswordConsole.class, "Cannot retrieve user and password for database", e);
		}
	}

	/**
	 * Returns null until getDatabaseUserPassword has read a value.
	 */
	public static String getDatabaseUser()
	{
		return mDBUser;
	}
	
	public static String getDatabasePassword()
	{
		return mDBPassword;
	}
	
	public static String getKeyStorePassword()
	{
		return mKSPassword;
	}
	
	public static String getSecretKeyAlias()
	{
		return mSKAlias;
	}
	
	public static String getSecretKeyPassword()
	{
		return mSKPassword;
	}
	
	public static String getPrivateKeyAlias()
	{
		return mPKAlias;
	}

	public static String getPrivateKeyPassword()
	{
		return mPKPassword;
	}
	
	public static String getDatabaseKeyPassword()
	{
		return mDBKeyPassword;
	}
	
}
