package com.talrolin.rgs.gle.util.message;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands;
import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.bundle.CachedBundle;
import com.talrolin.rgs.gle.util.bundle.IBundle;
import com.talrolin.rgs.gle.util.bundle.IBundleLoader;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.exception.ExceptionCommandLoader;
import com.talrolin.rgs.gle.util.exception.ExceptionMessagingLoader;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 * Utility class for dealing with message.xml and message
 * contents in a seperation of concerns manner.
 * 
 * 
 */
public class MessageUtil
{
    /**
     * Exception-number prefix, fixed once when the class loads.
     */
    private static String mPrefix;
    private static CachedBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> mMessages;
    private static CachedBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands.Command> mCommands;
    /**
     * Key of the message holding the support text that MessageBySkinUtil.getMessage1X appends.
     */
    protected static int SUPPORT_INFO_MESSAGE_KEY = 9999;

    /**
     * Runs once at class load. A GLERtException thrown here fails class initialization, so
     * MessageUtil and its subclasses cannot be used afterwards.
     */
    static
    {
        try
        {
            IBundleLoader<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> loader = new ExceptionMessagingLoader();
            mMessages = new CachedBundle<Integer, ExceptionMessages.Exception>(loader);

            IBundleLoader<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionCommands.Command> cmdLoader = new ExceptionCommandLoader();
            mCommands = new CachedBundle<Integer, ExceptionCommands.Command>(cmdLoader);

            StringTokenizer token = new StringTokenizer(
                    InetAddress.getLocalHost().getHostAddress(), "."); //$NON-NLS-1$
            StringBuffer host = new StringBuffer();
            while (token.hasMoreTokens())
            {
                host.append(token.nextToken());
            }
            int len = host.length();
            mPrefix = "R" + host.substring(len - 2);
        }
        catch (UnknownHostException e)
        {
            throw new GLERtException(e, ExceptionModuleEnum.GE, 1000,
                    "Cannot generate exception prefix because servers's hosts cannot be reached.");
        }
    }

    /**
     * Get the message by given key in the default locale
     *
     * @param key Message unique key
     * @return The message contents in the default locale
     */
    public static String getMessage(int key)
    {
        return getMessage(key, Locale.getDefault());
    }

    /**
     * Get the message by given key and given language.
     *
     * @param key Exception number
     * @param language Language code with String format
     * @return The message contents in given language
     */
    protected static String getMessage(int key, String language)
    {
        return getMessage(key, LocaleUtil.getLocale(language));
    }
    
    /**
     * Get the message by given key and locale
     *
     * @param key Message unique key
     * @param locale Language locale
     * @return The message contents in given locale
     */
    protected static String getMessage(int key, Locale locale)
    {
        // An unknown key throws CriticalGLERtException rather than returning null. The button,
        // command and support-info lookups follow the same rule.
        IBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> msgBundle = mMessages.getBundle(locale);
        ExceptionMessages.Exception ex = msgBundle.getValue(key);
        if (ex == null)
        {
            throw new CriticalGLERtException("Invalid exception number ["
                    + key + "] encountered.");
        }

        return ex.getMessage();
    }

    
    /**
     * Get the customize buttons by given key and locale
     *
     * @param key Message unique key
     * @param locale Language locale
     * @return The message buttons in given locale
     */
    public static List<String> getMessageButtons(int key, Locale locale)
    {
        IBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> msgBundle = mMessages.getBundle(locale);
        ExceptionMessages.Exception ex = msgBundle.getValue(key);
        if (ex == null)
        {
            throw new CriticalGLERtException("Invalid exception number ["
                    + key + "] encountered.");
        }

        return ex.getButtons().getButton();
    }

    /**
     * Get the customize buttons commands by given key and locale
     *
     * @param key Message unique key
     * @param locale Language locale
     * @return The message buttons commands in given locale
     */
    public static List<ExceptionCommands.Command.Button> getButtonsCommands(int key, Locale locale)
    {
        // Commands come from a separate bundle from messages, so a key can exist in one and not
        // the other.
        IBundle<Integer, ExceptionCommands.Command> cmdBundle = mCommands.getBundle(locale);
        ExceptionCommands.Command cmd = cmdBundle.getValue(key);
        if (cmd == null)
        {
            throw new CriticalGLERtException("Invalid exception number ["
                    + key + "] encountered.");
        }

        return cmd.getButton();
    }

    /**
     * Retrieve the prefix string used in exception number
     *
     * @return Prefix string used in exception number
     */
    public static String getPrefix()
    {
        return mPrefix;
    }
    
    
    /**
     * Performs substitutions on a message.  Substitutions take the form
     * {n} where the value of the nth parameter passed in is inserted in the
     * message.
     * 
     * @param msg  Message
     * @param args Substitution arguments
     * 
     * @return A new string containing the message with substitutions inserted
     */
    protected static String performSubstitutions(String msg, String[] args)
    {
    	// With null args the message is returned unchanged, placeholders included.
    	if (args == null) {
    		return msg;
    	}
    	StringBuffer result = new StringBuffer();
    	int index = 0;
    	while (true) {
    		// Every "{" must start a three-character placeholder: "{", one digit 0–9, then one
    		// more character that is skipped unread. A non-digit after "{" throws
    		// NumberFormatException, and an index past the end of args throws
    		// ArrayIndexOutOfBoundsException. Example: "Error {0} on {1}" with ["42", "home"]
    		// gives "Error 42 on home".
    		int paramIndex = msg.substring(index).indexOf("{");
    		if (paramIndex < 0) {
    			// Copies any text after the last placeholder.
    			if (index < msg.length())
    			{
    				result.append(msg.substring(index));
    			}
    			return result.toString();
    		} else {
    			paramIndex = index + paramIndex;
    			result.append(msg.substring(index, paramIndex));
    			int argIndex = Integer.parseInt(msg.substring(paramIndex+1, paramIndex+2));
    			result.append(args[argIndex]);
    			index = paramIndex + 3;
    		}
		}
    }

    /**
     * Get the message by given key and given language and substitution arguments
     *
     * @param key Message unique key
     * @param languageCode Language of the message as an ISO code eg. en, fr, de, etc
     * @param args The substitutions which should be performed as an array of strings              
     * @return The message contents in given locale
     */
    protected static String getMessage(int key, String languageCode, String[] args)
    {
        String msg = getMessage(key, languageCode);
        return performSubstitutions(msg, args);
    }
    
    /**
     * Get the customize message buttons by given key and language
     * 
     * @param messageId - Message unique key
     * @param language - Language of the message as an ISO code (en, fr, de, ...)
     * @return List of message buttons
     */
    public static List<String> getMessageButtons(int messageId, String language) {
        return getMessageButtons(messageId, LocaleUtil.getLocale(language));
    }
    
    /**
     * Get the customize message buttons commands by given key and language
     * 
     * @param messageId - Message unique key
     * @param language - Language of the message as an ISO code (en, fr, de, ...)
     * @return List of message buttons commands
     */
    public static List<ExceptionCommands.Command.Button> getButtonsCommands(int messageId, String language) {
        return getButtonsCommands(messageId, LocaleUtil.getLocale(language));
    }

    /**
     * Get the message by given key and locale and substitution arguments.
     * 
     * @param exceptionNumber Exception number
     * @param locale Locale
     * @param messageArgs Substitution arguments
     */
    protected static String getMessage(int exceptionNumber, Locale locale, String[] messageArgs) {
    	String msg = getMessage(exceptionNumber, locale);
    	return performSubstitutions(msg, messageArgs);
    }
    
    /**
     * Get the isSupportInfo by given key and locale
     *
     * @param key Message unique key
     * @param locale Language locale
     * @return Boolean isSupportInfo
     */
    protected static Boolean isSupportInfo(int key, Locale locale)
    {
        IBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> msgBundle = mMessages.getBundle(locale);
        ExceptionMessages.Exception ex = msgBundle.getValue(key);
        if (ex == null)
        {
            throw new CriticalGLERtException("Invalid exception number ["
                    + key + "] encountered.");
        }

        // A missing supportinfo flag counts as false.
        return ex.isSupportinfo() == null ? false : ex.isSupportinfo();
    }

}
