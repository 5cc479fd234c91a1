package com.talrolin.rgs.gle.util.message;

import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;
import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.bundle.CachedBundle;
import com.talrolin.rgs.gle.util.bundle.IBundle;
import com.talrolin.rgs.gle.util.bundle.IBundleLoader;
import com.talrolin.rgs.gle.util.exception.ExceptionMessagingCustomLoader;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.value.SkinChannelValue;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class MessageBySkinUtil extends MessageUtil {
	
	/**
	 * Holds one CachedBundle per skin code, created on first use. Entries are never removed.
	 */
	private static Map<String, CachedBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception>> skinMessagesBundles = new HashMap<String, CachedBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception>>();
	
	/**
	 * Returns the skin's bundle for the locale. The skin's loader is built and cached on the first
	 * call for that skin code.
	 */
	private static IBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> getMessagesBundle(String skinCode, Locale locale) {
		CachedBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> messages;
		synchronized (skinMessagesBundles) {
		messages = skinMessagesBundles.get(skinCode);
		if(messages == null) {
			IBundleLoader<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> loader = new ExceptionMessagingCustomLoader(skinCode);
	        messages = new CachedBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception>(loader);
			skinMessagesBundles.put(skinCode, messages);
		} 
		}
        return messages.getBundle(locale);
	}
	
    /**
     * Get the message by skin code and given key in the default locale.
     *
     * @param skinCode Skin code
     * @param key The key of the message
     * @return The message contents
     */
    public static String getMessage(String skinCode, int key)
    {
        return getMessage(skinCode, key, Locale.getDefault());
    }

    /**
     * Get the message by skin code and given key and given language.
     *
     * @param skinCode Skin code
     * @param key The key of the message
     * @param language The language as String
     * @return The message contents in given language
     */
    public static String getMessage(String skinCode, int key, String language)
    {
        return getMessage(skinCode, key, LocaleUtil.getLocale(language));
    }

    
    /**
     * Get the message by skin code and given key and locale
     *
     * @param skinCode Skin code
     * @param key Key index for the message within the exception file 
     * @param locale Locale The locale needed for the message
     * @return The message contents in given locale
     */
    public static String getMessage(String skinCode, int key, Locale locale)
    {
        // If the skin has no messages for this locale, or lacks this key, the global message file
        // is used instead. That lookup throws CriticalGLERtException when the key is absent there
        // too.
        IBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> msgBundle = getMessagesBundle(skinCode, locale);
        if (msgBundle.getKeys().size() == 0) {
        	return getMessage(key, locale);
        }
        ExceptionMessages.Exception ex = msgBundle.getValue(key);
        if (ex == null)
        {
            return getMessage(key, locale);
        }
        return ex.getMessage();
    }
 
    /**
     * Get the message by skin code and exception number and given language and substitution arguments
     *
     * @param skinCode Skin code
     * @param key Key index for the message within the exception file
     * @param languageCode Language of the message as an ISO code eg. en, fr, de, etc
     * @param args The substitutions which should be performed as an array of strings  
     * @return The message contents in given locale.
     */
    public static String getMessage(String skinCode, int key, String languageCode, String[] args)
    {
        String msg = getMessage(skinCode, key, languageCode);
        return performSubstitutions(msg, args);
    }
       
    /**
     * Get the message by skin code and exception number and locale and substitution arguments.
     * 
     * @param skinCode Skin code
     * @param exceptionNumber Exception number
     * @param locale Locale
     * @param messageArgs Substitution arguments
     */
    public static String getMessage(String skinCode, int exceptionNumber, Locale locale, String[] messageArgs) {
    	String msg = getMessage(skinCode, exceptionNumber, locale);
    	return performSubstitutions(msg, messageArgs);
    }
    
	/**
	 * Appends the support text and the channel's customer-service phone and email, each after
	 * "\n\r". This happens only when skinCode and channel are non-empty, the key is flagged for
	 * support info in the default locale, and at least one contact value is non-empty. Any
	 * exception in this step is ignored, and the message is kept as built so far.
	 */
	public static String getMessage1X(String skinCode, String channel, int key,
			String languageCode, String[] args) {
		String msg = getMessage(skinCode, key, languageCode);
		if (!StringUtils.isEmpty(skinCode) && !StringUtils.isEmpty(channel) && isSupportInfo(skinCode, key)) {
			try {
				SkinChannelValue skinChnl = null;
				skinChnl = DataManager.getInstance().getSkinChannel(skinCode,
						channel);
				String[] phoneEmail = new String[2];
				// With no skin channel both entries stay null, which isEmpty treats as empty, so
				// nothing is appended.
				if (skinChnl != null) {
					phoneEmail[0] = (skinChnl.mCsPhoneNbr == null ? ""
							: skinChnl.mCsPhoneNbr);
					phoneEmail[1] = (skinChnl.mCsEmail == null ? ""
							: skinChnl.mCsEmail);
				}
				if (phoneEmail != null && phoneEmail.length > 1
						&& (!StringUtils.isEmpty(phoneEmail[0]) || !StringUtils.isEmpty(phoneEmail[1]))) {
					msg = msg + "\n\r";
					msg = msg + getSupportInfoMessage(skinCode, languageCode);
					if (!StringUtils.isEmpty(phoneEmail[0])) {
						msg = msg + "\n\r";
						msg = msg + phoneEmail[0];
					}
					if (!StringUtils.isEmpty(phoneEmail[1])) {
						msg = msg + "\n\r";
						msg = msg + phoneEmail[1];
					}
				}
			} catch (Exception e) {
			}
		}
		// Substitution runs after the contact lines are appended, so a "{" in the support text,
		// phone or email is parsed as a placeholder as well.
		return performSubstitutions(msg, args);
	}
	
	public static String getSupportInfoMessage(String skinCode, String language) {
		return getMessage(skinCode, SUPPORT_INFO_MESSAGE_KEY, language);
	}
	
	public static String getSupportInfoMessage(String skinCode, Locale locale) {
		return getMessage(skinCode, SUPPORT_INFO_MESSAGE_KEY, locale);
	}
	
    /**
     * Get the isSupportInfo by skin code and acknowledgeNumber.
     *
     * @param skinCode Skin code
     * @param key Key index for the message within the exception file     
     */
    public static Boolean isSupportInfo(String skinCode, int key)
    {
        return isSupportInfo(skinCode, key, Locale.getDefault());
    }

    /**
     * Get the isSupportInfo by skin code and acknowledgeNumber and given language
     *
     * @param skinCode Skin code
     * @param key The key of the message
     * @param languageCode Language of the message as an ISO code eg. en, fr, de, etc
     * @return The isSupportInfo Boolean
     */
    public static Boolean isSupportInfo(String skinCode, int key, String languageCode)
    {
        return isSupportInfo(skinCode, key, LocaleUtil.getLocale(languageCode));
    }
       
    /**
     * Get the isSupportInfo by skin code and acknowledgeNumber and locale.
     * 
     * @param skinCode Skin code
     * @param key The key of the message
     * @param locale Locale     
     */
    public static Boolean isSupportInfo(String skinCode, int key, Locale locale) {
    	
    	// This uses the same fallback as getMessage: an empty skin bundle or a missing key defers
    	// to the global file. A null flag counts as false.
    	IBundle<Integer, com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages.Exception> msgBundle = getMessagesBundle(skinCode, locale);
        if (msgBundle.getKeys().size() == 0) {
        	return isSupportInfo(key, locale);
        }
        ExceptionMessages.Exception ex = msgBundle.getValue(key);
        if (ex == null)
        {
            return isSupportInfo(key, locale);
        }
        return ex.isSupportinfo() == null ? false : ex.isSupportinfo();
    }

}
