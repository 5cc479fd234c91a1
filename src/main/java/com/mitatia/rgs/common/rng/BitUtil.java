package com.mitatia.rgs.common.rng;

import java.io.PrintStream;

public class BitUtil {
	
	/**
	 * Just an independent printer that can be used anywhere to print
	 * a number of bits as an ASCII string. 
	 * @param out - the stream for output
	 * @param bits - the vector
	 * @param length - the number of bits in the vector to print
	 */
	public static void printBits( PrintStream out, long bits, int length) {
		// displayMask starts at bit length - 2. The first digit comes from the sign bit and the
		// rest from the top of the shifting value. For length 64 this prints bits 63 down to 0.
		long displayMask = 1;

		displayMask = displayMask <<(length-2);
		
		// always padding to the left
		if( bits >= 0 ) {
			out.print("0");
		} else {
			out.print("1");
		}

		for( int j=2; j<=length; j++) {
			if( (bits & displayMask) > 0 ) {
				// bit is on
				out.print("1");
			} else {
				// bit is off
				out.print("0");
			}

			// get the next bit
			bits <<=1;
			// j is the 1-based count of digits printed, so a space follows every 8th digit. A
			// length of 64 ends with a space before the newline.
			if( ( j %8 ) == 0 ) {
				out.print(" ");
			}
		}
		
		out.println("");
	}
	
	/**
	 * Returns the given number of bits as an ASCII string, grouped by bytes.
	 * @param bits - the vector
	 * @param length - the number of bits in the vector to convert
	 * @return the bit string
	 */
	public static String convertToBits( long bits, int length) {
		StringBuffer out = new StringBuffer();
		long displayMask = 1;

		// Same layout as printBits. A length that is a multiple of 8 leaves a trailing space in
		// the returned string.
		displayMask = displayMask <<(length-2);
		
		// always padding to the left
		if( bits >= 0 ) {
			out.append("0");
		} else {
			out.append("1");
		}

		for( int j=2; j<=length; j++) {
			if( (bits & displayMask) > 0 ) {
				// bit is on
				out.append("1");
			} else {
				// bit is off
				out.append("0");
			}

			// get the next bit
			bits <<=1;
			if( ( j %8 ) == 0 ) {
				out.append(" ");
			}
		}
		
		return out.toString();
	}
	
	}
