/*
 * Wraps java.util.Base64, encoding with the basic encoder and decoding with the MIME decoder.
 */
package com.mitatia.rgs.common.util;

/**
 * Base64 encoding (RFC 2045 alphabet, no line breaks) of byte arrays, as the outcome signer and
 * the cipher accessor store their binary values in text.
 */
public final class Base64 {
	private Base64() {
	}

	/**
	 * Returns the Base64 characters of the data, as bytes.
	 */
	public static byte[] encode(byte[] data) {
		return java.util.Base64.getEncoder().encode(data);
	}

	/**
	 * Returns the bytes that the Base64 characters stand for; line breaks and other
	 * non-alphabet characters are skipped.
	 */
	public static byte[] decode(byte[] data) {
		// The basic decoder would throw on a line break, while the MIME decoder takes wrapped and
		// unwrapped text alike.
		return java.util.Base64.getMimeDecoder().decode(data);
	}
}
