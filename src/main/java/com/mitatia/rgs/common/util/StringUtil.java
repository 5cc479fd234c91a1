/*
 * Hashes passwords and formats small values as strings. The hash algorithm and output encoding are
 * read once from the security config when the class loads, and a config failure aborts class
 * initialization with a SecurityException. String input becomes bytes through toBytes, is digested
 * by hashBytes, and is then encoded as Base64 or hex by getDigest, while getHexDigest always uses
 * hex. The date helpers reshape two-part slash-separated strings.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.util.Config;
import com.mitatia.framework.util.exception.SysException;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.StringTokenizer;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;

/**
 * String Utility class
 */
public class StringUtil {
	
	/**
	 * Both values are set once at class load, so later config changes are not seen.
	 */
	private static String gHashAlgorithm = null;
	private static String gEncodingAlgorithm = null;
	
	static {
		try {
			gHashAlgorithm = Config.getSectionNode("security").getString("passwordHashAlgo");
			gEncodingAlgorithm = Config.getSectionNode("security").getString("passwordEncodingAlgo");
			
		} catch (DataException de) {
			throw new SecurityException(de);
		}
	}
	
	public static byte[] toBytes(char[] message) {
		return toBytes(message, "UTF-8");
	}

	
	public static byte[] toBytes(char[] message, String encoding) {

		// SHA-1 keeps the legacy byte conversion
		if (gHashAlgorithm.equalsIgnoreCase("SHA-1")) {
			// oldToBytes can return a longer array than newToBytes for the same text, so the same
			// password digests differently on the two paths.
			return oldToBytes(message, encoding);
		}
		
		return newToBytes(message, encoding);
	}
	
	
	private static byte[] newToBytes(char[] message, String encoding) {
		byte[] result = null;
		try {
			result = new String(message).getBytes(encoding);
		} catch (UnsupportedEncodingException uee) {
			throw new SysException("Unknowning encoding " + encoding, uee);
		}
		return result;
	}
	
	// Returns the encoder's whole backing array, which may be longer than the encoded bytes.
	private static byte[] oldToBytes(char[] message, String encoding) {
		// An unknown charset name raises the unchecked UnsupportedCharsetException here, unlike
		// the SysException in newToBytes. A new encoder reports unmappable characters, which
		// become a SysException.
		Charset charset = Charset.forName(encoding);
		CharsetEncoder encoder = charset.newEncoder();
	    CharBuffer cb = CharBuffer.wrap(message);
	    byte[] result = null;
	    try {
			result = encoder.encode(cb).array();
		} catch (CharacterCodingException e) {
			throw new SysException("Digest failed", e);
		}
		return result;
	}
		
	private static byte[] hashBytes(byte[] data) {	
		// Null or empty input is rejected before any digest is made.
		if (data == null || data.length < 1) {
			throw new SysException("Password zero length.");
		}
		byte[] digestedBytes = null;
		try {
			// A fresh MessageDigest per call means no instance is shared between threads.
			MessageDigest md = MessageDigest.getInstance(gHashAlgorithm);
			digestedBytes = md.digest(data);
		} catch(NoSuchAlgorithmException nsae) {
			throw new SysException("Unknown hash algorithm " + gHashAlgorithm, nsae);
		}
		return digestedBytes;
	}
	
	public static String getDigest(byte[] data) throws SysException {
		byte[] hashedData = hashBytes(data);
		String result = null;
		// Encoding names match without regard to case. Any other value throws rather than
		// returning null.
		if (gEncodingAlgorithm.equalsIgnoreCase("Base64")) {
			result = new String(Base64.encodeBase64(hashedData));
		} else if (gEncodingAlgorithm.equalsIgnoreCase("Hex")) {
			result = new String(Hex.encodeHex(hashedData));
		}
		else {
			throw new SysException("Unknown digest algorithm " + gEncodingAlgorithm);
		}

		return result;
	}
	
	public static String getDigest(String data) {
		// String input passes through toBytes, so UTF-8 and the SHA-1 byte rule apply. The byte[]
		// overload hashes its bytes as given.
		return getDigest(toBytes(data.toCharArray()));
	}
	
	public static String getHexDigest(byte[] data) {
		// Hex output no matter which encoding is configured.
		return new String(Hex.encodeHex(hashBytes(data)));
	}
	
	public static String getHexDigest(String data) {
		return getHexDigest(toBytes(data.toCharArray()));
	}
	
	public static String convertDateStr(String dateStr){
		String resultStr = dateStr;
		// "12/3456" becomes "12/56". Input shorter than seven characters, or without exactly two
		// slash-separated parts, is returned unchanged.
		if(dateStr != null && dateStr.length() >= 7){
			StringTokenizer t = new StringTokenizer(dateStr,"/");
			if(t.hasMoreTokens()&& t.countTokens() == 2) {
				String monthStr = t.nextToken();
				String yearStr = t.nextToken();
				yearStr = yearStr.substring(yearStr.length() - 2);
				resultStr = monthStr+"/"+ yearStr;
			}
		}
		
		return resultStr;
	}
	
	public static String getScaledDoubleValue(double doubleVar, int scale){
		// new BigDecimal(double) keeps the exact binary value, so 2.675 is really 2.67499... and
		// scale 2 gives "2.67", not "2.68".
		BigDecimal bigVar = new BigDecimal(doubleVar);
		BigDecimal bigVarRounded = bigVar.setScale(scale, BigDecimal.ROUND_HALF_UP);
		return bigVarRounded.toString();
	}
	
	public static String convertTOTMDateFormat(String dateStr){
		String resultStr = dateStr;
		if(dateStr != null && dateStr.length() >= 7){
			StringTokenizer t = new StringTokenizer(dateStr,"/");
			if(t.hasMoreTokens()&& t.countTokens() == 2) {
				String monthStr = t.nextToken();
				String yearStr = t.nextToken();
				// "12/3456" becomes "123456", and the same input guards apply as in
				// convertDateStr.
				resultStr = monthStr + yearStr;
			}
		}
		
		return resultStr;
	}
}
