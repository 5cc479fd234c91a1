/*
 * Helpers for directory logins: reading string values out of JNDI search results, rendering binary
 * SID attributes as text, and turning authentication failure messages into short tokens.
 * getADAuthErrorCode relies on getADAuthErrorCodeAsInt to pull a hexadecimal data code from the
 * exception text. Custom errors are read from "ldap.custom.AD." keys in a message. isDbDeployment
 * reads the security config to tell whether logins use the database.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.common.admin.business.dao.DAOException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.AuthenticationException;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchResult;

public class LDAPUtils {
		
	public static String getAttributeStringValue(SearchResult result, String key) throws NamingException {
		Attributes attributes = result.getAttributes();
		
		String value = null;
		// Only the first value of a multivalued attribute is read. An absent attribute or null
		// value gives null. Any byte[] value is treated as a SID.
		if (attributes.get(key) != null && attributes.get(key).get() != null) {
			Object attribute = attributes.get(key).get();
			if (attribute instanceof byte[]) {
				value = LDAPUtils.getSIDAsString( (byte[]) attribute );
			} else {
				value=attribute.toString();
			}
		}
		return value;
	}
	
	
	public static String getSIDAsString(byte[] SID) {
		// Expected layout: byte 0 is the revision, byte 1 is the sub-authority count, bytes 2-7
		// are the authority, and four-byte sub-authorities follow from byte 8. The array must hold
		// at least 8 + 4 * count bytes, or indexing throws ArrayIndexOutOfBoundsException.
		StringBuilder strSID = new StringBuilder("S-");

		// <AD-SID Revision>: byte 0
		strSID.append(SID[0]).append('-');

		StringBuilder tmpBuff = new StringBuilder();
		// <AD-SID IdentifierAuthority>: bytes 2-7 hexadecimal 
		for (int t = 2; t <= 7; t++) {
			// Each byte adds its unpadded hex digits, and the joined text is then read by
			// Long.parseLong in base 10. For example, bytes 00 00 00 00 00 05 give "000005" and
			// then 5.
			String hexString = Integer.toHexString(SID[t] & 0xFF);
			tmpBuff.append(hexString);
		} 
		strSID.append(Long.parseLong(tmpBuff.toString()));

		// <AD-SID SubAuthorityCount>: byte 1; each sub authority is 4 bytes long, read from the right, byte encoded in hex
		int count = SID[1];
		for (int i = 0; i < count; i++) {
			// We have little endian format. Setup the format as =>
			// [11 10 9 8] [15 14 13 12] ....
			int currSubAuthOffset = i * 4;
			// Clear String Buffer
			tmpBuff.setLength(0);
			tmpBuff.append(String.format("%02X%02X%02X%02X", (SID[11 + currSubAuthOffset] & 0xFF), (SID[10 + currSubAuthOffset] & 0xFF), (SID[9 + currSubAuthOffset] & 0xFF), (SID[8 + currSubAuthOffset] & 0xFF)));
			// Bytes 8-11 of 15 00 00 00 are reversed to "00000015" and read base 16 to give 21.
			// Using a long keeps the full unsigned 32-bit range.
			strSID.append('-').append(Long.parseLong(tmpBuff.toString(), 16));
		}
		return strSID.toString();
	}
	
	/**
	 * checks if authentication is based on database.
	 * 
	 * @return
	 */
	public static boolean isDbDeployment() {
		try {
			// A config read failure is rethrown unchecked, so callers never see the checked
			// DataException.
			String platform = Config.getSectionNode("security").getString("authentication");
			return "database".equalsIgnoreCase(platform);
		} catch (DataException e) {
			throw new RuntimeException(e);
		}
	}
	
	public static String getADAuthErrorCode(AuthenticationException e) {
		int dataCode = getADAuthErrorCodeAsInt(e);
		// default token match exception.
		String adErrorMessageToken = "Unknown";
		// Codes not listed fall back to "Unknown", and so does a message with no data field, which
		// yields code 0.
		switch (dataCode) {
			case 1317: adErrorMessageToken = "NoUser"; break;
			case 1326: adErrorMessageToken = "InvalidPassword"; break;
			case 1330: adErrorMessageToken = "PasswordExpired"; break;
			case 1331: adErrorMessageToken = "AccountDisabled"; break;
			case 1793: adErrorMessageToken = "AccountExpired"; break;
			case 1907: adErrorMessageToken = "ChangePassword"; break;
			case 1909: adErrorMessageToken = "lockedAccount"; break;
		}
		return adErrorMessageToken;		
	}
	
	public static int getADAuthErrorCodeAsInt(Throwable e) {
		String message = e.getMessage();
		// For a message containing ", data 52e, v1" the group is "52e", which is 1326 in hex. The
		// group runs to the last comma in the message.
		Pattern p = Pattern.compile(", data (.+),");	
		// get a matcher object
	    Matcher m = p.matcher(message);
        int dataCode = 0;
	    if (m.find()) {
	    	//get the value of captured group
	    	dataCode = Integer.parseInt(m.group(1),16);
	    }
	    return dataCode;
	}
	
	public static String getADCustomErrorCode(DAOException e) {
		String message = e.getMessage();
		// Group 2 is only the suffix: "ldap.custom.AD.Locked" gives "Locked", while group 1 would
		// give the whole key. The suffix stops at the first non-word character.
		return getMessageKey(message, 2);
	}
	
	 public static String getMessageKey(String message, int index) {
		 Pattern p = Pattern.compile("(ldap\\.custom\\.AD\\.(\\w+))");	
	     // get a matcher object
	     Matcher m = p.matcher(message);
	     String dataCode = "Unknown";
	     if (m.find()) {
	    	//get the value of captured group
	    	 dataCode = m.group(index);
	     }
	    return dataCode;
	}	
		
}
