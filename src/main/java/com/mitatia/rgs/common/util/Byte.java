/*
 * Splits shorts and longs into big-endian byte arrays and joins them back. The get methods undo
 * the getBytes methods.
 */
package com.mitatia.rgs.common.util;

/**
 * Packs numbers into bytes and back, most significant byte first, so that packed values compare
 * in the order of their leading fields (the poker formulas put the hand rank first).
 */
public final class Byte {
	private Byte() {
	}

	/**
	 * Returns the two bytes of a short, high byte first.
	 */
	public static byte[] getBytes(short value) {
		return new byte[] { (byte) (value >> 8), (byte) value };
	}

	/**
	 * Returns the eight bytes of a long, high byte first.
	 */
	public static byte[] getBytes(long value) {
		byte[] b = new byte[8];
		for (int i = 7; i >= 0; i--) {
			// The lowest byte fills the last slot before the value shifts, so 0x0102L gives b[6] =
			// 1 and b[7] = 2.
			b[i] = (byte) value;
			value >>= 8;
		}
		return b;
	}

	/**
	 * Reads the short held in the first two bytes, high byte first.
	 */
	public static short getShort(byte[] b) {
		return getShort(b[0], b[1]);
	}

	/**
	 * Joins two bytes into a short, high byte first.
	 */
	public static short getShort(byte high, byte low) {
		// The masks stop sign extension. Without them, a low byte of (byte) 0x80 would widen to
		// 0xFFFFFF80 and overwrite the high byte.
		return (short) (((high & 0xff) << 8) | (low & 0xff));
	}

	/**
	 * Joins eight bytes into a long, b0 being the high byte.
	 */
	public static long getLong(byte b0, byte b1, byte b2, byte b3, byte b4, byte b5, byte b6, byte b7) {
		long value = 0;
		for (byte b : new byte[] { b0, b1, b2, b3, b4, b5, b6, b7 }) {
			// Each step moves the value 8 bits left before the next byte goes in, so b7 ends in
			// the lowest 8 bits.
			value = (value << 8) | (b & 0xff);
		}
		return value;
	}
}
