/*
 * Builds and reads an encrypted customer session cookie. A text record of expiration time, entry
 * type, customer ID, password or PIN and session ID is Blowfish-encrypted in CFB mode through the
 * Cryptix provider, then hex-encoded. One constructor logs a customer in and leaves the encrypted
 * value unset until getCookieValue computes it. The other decodes a hex value with decryptCookie,
 * then checkExpiration decides whether the cookie must be renewed. Renewal clears mCookieValue, so
 * the next getCookieValue stamps a new expiration of now plus the maximum idle time and
 * re-encrypts. The key, IV and shared date format are set once in the static initializer.
 */
package com.mitatia.rgs.cash.game;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.framework.util.log.LogManager;
import com.mitatia.rgs.util.RgsCommonEnv;

import cryptix.provider.Cryptix;
import cryptix.provider.key.RawSecretKey;
import cryptix.provider.mode.CFB;
import cryptix.util.core.Hex;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.Security;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

import xjava.security.Cipher;

/**
 * Encrypts and decrypts the customer cookie value.
 * 
 * Cookie format: "\d\d:\d\d:\d\d \d\d\d\d-\d\d-\d\d|(N|W)\d+|\S+|\d+" Fields
 * separated by '|', and two types (PIN and password) Start with the cookie
 * expiration time, of the form "ss:mm:HH yyyy-MM-dd". Next comes a character to
 * determine the type of cookie entry. The next number stores the Customer ID.
 * The next unbounded word is the overriding identifier (PIN or password). For a
 * user that isn't logged in, the first field is a special value
 * "NOT_LOGGED_IN", and the rest of the fields are omitted.
 * 
 */
public class CustomerCookie implements Serializable
{
    static final long serialVersionUID = 0x3E8L;
    public static final String kSecuritySection = "security";
    public static final String kCookieKey = "cookieKey";
    public static final char kPasswordCookieType = 'W';
    public static final char kPINCookieType = 'N';
    /**
     * Fallback idle limits in milliseconds, used when the "cookie" config section lacks an
     * accessor or reading it throws.
     */
    private static final long kMaxMilliDefault = 0xdbba0L;
    private static final long kMinMilliDefault = 0x927c0L;
    /**
     * Filled on first use by expirationInit and shared by every instance afterwards.
     */
    private static IDataNode gCookieConfig = null;
    private static IAccessor gMaxMillisAccessor = null;
    private static IAccessor gMinMillisAccessor = null;
    // Initialize static routines
    static
    {
        // Add Cryptix as a provider
        try
        {
            // A failure here is only logged, so later Cipher.getInstance calls for the "Cryptix"
            // provider can still throw GeneralSecurityException.
            Security.addProvider(new Cryptix());
        }
        catch(RuntimeException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, "Couldn't add Cryptix provider", new Object[] { e });
        }

        // Fill in the initialization vector
        kInitializationVector = new byte[] { -2, -36, -70, -104, 118, 84, 50, 16 };

        // Initialize the key, from the settings that RgsCommonEnv loads (gameconfig)
        try
        {
            RgsCommonEnv.initialize();
            // The key is the ASCII bytes of the configured string; if either catch below runs,
            // mCookieKey stays null.
            String cookieKey = Config.getSectionNode("security").getString("cookieKey");
            mCookieKey = new RawSecretKey("Cryptix", cookieKey.getBytes("ASCII"));
        }
        catch(UnsupportedEncodingException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, "Error in Static Initializer", new Object[] { e });
        }
        catch(DataException | NumberedException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, "Error in Static Initializer", new Object[] { e });
        }

        // Initialize the Date constants
        kExpirationLength = "ss:mm:HH yyyy-MM-dd".length();
        // A single formatter is shared by all instances, so every use of it is wrapped in
        // synchronized, because SimpleDateFormat keeps internal state while formatting and
        // parsing.
        gExpirationFormat = new SimpleDateFormat("ss:mm:HH yyyy-MM-dd");
    }

    protected static long getCurrentTime()
    {
        // Creation and expiration times are both taken from this clock, so their differences stay
        // consistent.
        return Config.getCurrentTime();
    }

    // Expiration times are stored in milliseconds.
    protected static long getMaxExpiration()
    {
        long l;
        try
        {
            // The first call loads both accessors, so getMinExpiration afterwards skips
            // expirationInit too.
            if(gMaxMillisAccessor == null)
                expirationInit();
            l = gMaxMillisAccessor.getLong(gCookieConfig);
        }
        catch(DataException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, 
                    "Retrieves the maximum time for a session to be idle before expiring.", new Object[0]);
            return 0xdbba0L;
        }
        return l;
    }

    protected static long getMinExpiration()
    {
        long l;
        try
        {
            if(gMinMillisAccessor == null)
                expirationInit();
            l = gMinMillisAccessor.getLong(gCookieConfig);
        }
        catch(DataException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, 
                    "Retreives the minimum time for a session to be idle before expiring.", new Object[0]);
            return 0x927c0L;
        }
        return l;
    }

    protected static void expirationInit() throws DataException
    {
        gCookieConfig = Config.getSectionNode("cookie");
        if(gCookieConfig != null)
        {
            gMaxMillisAccessor = gCookieConfig.getAccessor("maxmillis");
            gMinMillisAccessor = gCookieConfig.getAccessor("minmillis");
        }
        // If only one accessor is missing, both are replaced, so max and min always come from the
        // same source, either config or defaults.
        if(gMaxMillisAccessor == null || gMinMillisAccessor == null)
        {
            LogFacade.logDebug(com.mitatia.rgs.cash.game.CustomerCookie.class, 
                    "Max Millis Accessor or Min Millis Accessor is null from configuration", new Object[0]);
            gMaxMillisAccessor = ConstantAccessorFactory.newAccessor(0xdbba0L);
            gMinMillisAccessor = ConstantAccessorFactory.newAccessor(0x927c0L);
        }
    }

    // Two constructors - one for encrypted, one for decryting.
    public CustomerCookie(int customerID, String passwordOrPIN, int sessionID, char type)
    {
        mCreateTime = getCurrentTime();
        // Expiration starts equal to the creation time and no encrypted value exists yet, so the
        // first getCookieValue sets the real expiration and encrypts.
        logIn(customerID, passwordOrPIN, sessionID, type);
    }

    public CustomerCookie(String cookieValue) throws GeneralSecurityException, ParseException
    {
        // Now is taken before decrypting so checkExpiration measures the remaining life against
        // the current time.
        mCreateTime = getCurrentTime();
        mCookieValue = cookieValue;
        decryptCookie();
        checkExpiration();
    }

    public void updateCreateTime()
    {
        mCreateTime = getCurrentTime();
        // Calling this per request is what slides the cookie forward once its remaining life drops
        // under the minimum.
        checkExpiration();
    }

    private void checkExpiration()
    {
        if(!isLoggedIn())
            return;
        // Example: expiration 1,000,000, now 700,000, leaves 300,000; if the minimum were 600,000
        // the cookie is marked new and its value cleared for re-encryption. A cookie already past
        // expiration also passes this test, but isExpired then stops getCookieValue from renewing
        // it.
        mNewCookie = mExpiration - mCreateTime < getMinExpiration();
        if(mNewCookie)
            mCookieValue = null;
    }

    private void decryptCookie() throws GeneralSecurityException, ParseException
    {
        // The stored value is hex text, so it is turned back into ciphertext bytes before
        // decryption.
        byte bytes[] = Hex.fromString(mCookieValue);
        String cookie = decryptBytes(bytes);

        if (LogFacade.isTraceEnabled(CustomerCookie.class)) {
            LogFacade.logTrace(com.mitatia.rgs.cash.game.CustomerCookie.class, 
                               "Decrypted cookie", new Object[0]);
        }

        // The logged-out marker has no other fields; mCookieValue keeps the incoming hex, so
        // getCookieValue returns it unchanged.
        if(cookie.equals("NOT_LOGGED_IN"))
        {
            setLoggedOut();
            return;
        }
        int nextIndex = 0;
        // Parsing walks the fields in the order encryptCookie writes them: time up to the first
        // '|', then a type character fused to the customer ID, then the password up to the next
        // '|', then the session ID to the end.
        int sepIndex = cookie.indexOf('|', nextIndex);
        if(sepIndex == -1)
            throw new ParseException("Couldn't find separator", nextIndex);
        String timeStr = cookie.substring(nextIndex, sepIndex);
        synchronized(gExpirationFormat)
        {
            mExpiration = gExpirationFormat.parse(timeStr).getTime();
        }
        // The type character has no separator of its own and sits right before the customer ID
        // digits. If '|' is the last character, charAt throws StringIndexOutOfBoundsException
        // rather than ParseException.
        if(cookie.charAt(nextIndex = sepIndex + 1) != 'W' && cookie.charAt(nextIndex) != 'N')
            throw new ParseException((new StringBuilder()).append("Incorrect cookie type [").append(cookie.charAt(nextIndex)).append("]").toString(), 
                    nextIndex);
        mCookieType = cookie.charAt(nextIndex++);
        sepIndex = cookie.indexOf('|', nextIndex);
        if(sepIndex == -1)
            throw new ParseException("Couldn't find separator", nextIndex);
        String idString = cookie.substring(nextIndex, sepIndex);
        // A non-numeric ID surfaces as NumberFormatException, not ParseException.
        mCustomerID = Integer.parseInt(idString);
        nextIndex = sepIndex + 1;
        sepIndex = cookie.indexOf('|', nextIndex);
        if(sepIndex == -1)
            throw new ParseException("Couldn't find separator", nextIndex);
        // The password ends at the next '|', so a '|' inside it would shift the following field.
        mPasswordOrPIN = cookie.substring(nextIndex, sepIndex);
        nextIndex = sepIndex + 1;
        sepIndex = cookie.length();
        String sessionIDString = cookie.substring(nextIndex, sepIndex);
        mSessionID = Integer.parseInt(sessionIDString);
    }

    public boolean isNewCookie()
    {
        return mNewCookie;
    }

    private void encryptCookie() throws GeneralSecurityException
    {
        String cookie;
        if(isLoggedIn())
        {
            // Initial capacity is sized from the 10-digit ID limits and the 32-character password
            // limit; longer values still fit because the buffer grows.
            StringBuffer cookieBuf = new StringBuffer(1 + kExpirationLength + 1 + 1 + 10 + 1 + 32 + 1 + 10);
            synchronized(gExpirationFormat)
            {
                cookieBuf.append(gExpirationFormat.format(new Date(mExpiration))).append('|').append(mCookieType).append(Integer.toString(mCustomerID)).append('|').append(mPasswordOrPIN).append('|').append(Integer.toString(mSessionID));
            }
            cookie = cookieBuf.toString();
        }
        else
        {
            cookie = "NOT_LOGGED_IN";
        }
        byte bytes[] = encryptString(cookie);
        // Hex encoding keeps the ciphertext bytes as printable text for a cookie value.
        mCookieValue = Hex.toString(bytes);
    }

    // Login
    public boolean isLoggedIn()
    {
        // Integer.MIN_VALUE in the customer ID is the only marker of the logged-out state.
        return mCustomerID != Integer.MIN_VALUE;
    }

    public void logIn(int customerID, String passwordOrPIN, int sessionID, char cookieType)
    {
        mCustomerID = customerID;
        mPasswordOrPIN = passwordOrPIN;
        mSessionID = sessionID;
        mCookieType = cookieType;
        mExpiration = mCreateTime;

        mNewCookie = true;
        mCookieValue = null;
    }

    public void logOut()
    {
        if(!isLoggedIn())
        {
            return;
        }
        else
        {
            setLoggedOut();
            // Clearing the value makes the next getCookieValue encrypt the "NOT_LOGGED_IN" marker.
            mNewCookie = true;
            mCookieValue = null;
            return;
        }
    }

    private void setLoggedOut()
    {
        mCustomerID = 0x80000000;
        mPasswordOrPIN = null;
        mSessionID = 0x80000000;
    }

    public boolean isExpired()
    {
        // A logged-out cookie is never expired; a logged-in one is expired once its expiration is
        // earlier than its creation time.
        return isLoggedIn() && mExpiration - mCreateTime < (long) 0;
    }

    // Accessors for the cookie contents
    public int getCustomerID()
    {
        return mCustomerID;
    }

    public String getPassword()
    {
        return mPasswordOrPIN;
    }

    public int getSessionID()
    {
        return mSessionID;
    }

    public String getCookieValue() throws GeneralSecurityException
    {
        // The expiration is recomputed only when no encrypted value exists and the cookie is not
        // expired. Example: now 700,000 and a maximum of 900,000 give expiration 1,600,000.
        if(mCookieValue == null && !isExpired())
        {
            mExpiration = mCreateTime + getMaxExpiration();
            encryptCookie();
        }
        return mCookieValue;
    }

    // Helper routines for encrypting and decrypting.
    private static final byte[] encryptString(String value) throws GeneralSecurityException
    {
        try
        {
            CFB cipher = getCookieCipher();
            cipher.initEncrypt(mCookieKey);
            return cipher.crypt(value.getBytes("ASCII"));
        }
        catch(UnsupportedEncodingException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, "Encrypt a string using the cookie cipher.", 
                    new Object[0]);
            throw new IllegalArgumentException(e.toString());
        }
    }

    public static final String decryptBytes(byte bytes[]) throws GeneralSecurityException
    {
        try
        {
            CFB cipher = getCookieCipher();
            cipher.initDecrypt(mCookieKey);
            // CFB decryption with the same key and fixed IV inverts encryptString; a wrong key
            // yields garbage text that decryptCookie then rejects or misparses.
            return new String(cipher.crypt(bytes), "ASCII");
        }
        catch(UnsupportedEncodingException e)
        {
            LogFacade.logError(com.mitatia.rgs.cash.game.CustomerCookie.class, "Decrypt bytes using the cookie cipher.", 
                    new Object[0]);
            throw new IllegalArgumentException(e.toString());
        }
    }

    private static CFB getCookieCipher() throws GeneralSecurityException
    {
        // A new cipher is built per call, so no cipher state is shared between encryptions or
        // threads.
        Cipher blowfish = Cipher.getInstance("Blowfish", "Cryptix");
        return new CFB(blowfish, kInitializationVector);
    }

    // Test routines
    private static void test(String cookieValue) throws GeneralSecurityException, ParseException
    {
        System.out.println("");
        System.out.println((new StringBuilder()).append("Cookie [").append(cookieValue).append("]").toString());
        System.out.println("");
        CustomerCookie cookie = new CustomerCookie(cookieValue);
        System.out.println((new StringBuilder()).append("Logged in?  [").append(cookie.isLoggedIn()).append("]").toString());
        System.out.println((new StringBuilder()).append("Customer ID [").append(cookie.getCustomerID()).append("]").toString());
        System.out.println((new StringBuilder()).append("Password    [").append(cookie.getPassword()).append("]").toString());
        System.out.println((new StringBuilder()).append("Session ID  [").append(cookie.getSessionID()).append("]").toString());
        System.out.println((new StringBuilder()).append("Expired?    [").append(cookie.isExpired()).append("]").toString());
    }

    public static void main(String args[])
    {
        LogManager.useLog4J("test/log4j.properties");
        try
        {
            // Encrypts a fresh cookie and feeds its hex value back through decoding, then decodes
            // each command-line argument.
            CustomerCookie cookie1 = new CustomerCookie(14, "password", 97, 'W');
            test(cookie1.getCookieValue());
            int size = args.length;
            for(int i = 0; i < size; i++)
                test(args[i]);

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // Member variables
    private long mCreateTime;
    /**
     * Absolute time on the Config clock, in milliseconds, after which the cookie counts as
     * expired.
     */
    private long mExpiration;
    private int mCustomerID;
    private String mPasswordOrPIN;
    private int mSessionID;
    /**
     * Null means the cookie must be encrypted again on the next getCookieValue.
     */
    private String mCookieValue;
    /**
     * True when the caller should send the cookie back because it was created, logged out or
     * renewed.
     */
    private boolean mNewCookie;
    /**
     * Set from the decoded text, which decryptCookie limits to 'W' or 'N'; logIn stores whatever
     * it is given.
     */
    private char mCookieType;

    // Private constants
    // Encryptryion key and Initialization Vector
    private static final String kProvider = "Cryptix";
    private static final String kAlgorithm = "Blowfish";
    private static final byte kInitializationVector[];
    // Encryption key
    private static RawSecretKey mCookieKey;
    // Constants to represent the cookie data
    private static final int kNotLoggedIn = 0x80000000;
    private static final String kLoggedOutValue = "NOT_LOGGED_IN";
    private static final int kMaxPasswordLength = 32;
    private static final int kMaxCustomerLength = 10;
    private static final int kMaxSessionLength = 10;
    private static final char kCookieSeparator = '|';
    private static final String kExpirationFormat = "ss:mm:HH yyyy-MM-dd";
    /**
     * The pattern's length equals the formatted date's length because every field has a fixed
     * width for four-digit years.
     */
    private static final int kExpirationLength;
    private static final DateFormat gExpirationFormat;

}
