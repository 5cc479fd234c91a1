package com.mitatia.rgs.common.rng;

import java.math.BigInteger;

/**
 * The intent of a Big Num class is to define a mechanism to store a large
 * number in an explicitly defined amount of memory. It is essentially an
 * efficient bit vector. The user specifies the number of bits to use on the
 * constructor and cannot be changed thereafter.
 * 
 */
public class BigNum {
	// bits captured in this BigNum
	protected int mBitsRequested;
	// number of java longs needed to store the requested number of bits
	protected int mArrayLength;
	// contain the actual bits
	protected long[] mNumArray;

	/*
	 * A static array of masks; entry i has the low i+1 bits set
	 * Used for bit manipulations
	 */
	public static long[] BIT_MASK = new long[64];

	static {
		/*
		 * Initialize the array (BIT_MASK) that we will use as a bit mask for
		 * computations
		 */
		long value = 0L;
		// Each entry adds one more low bit: BIT_MASK[0] = 1, BIT_MASK[1] = 3, BIT_MASK[63] = -1
		// (all 64 bits). Index a mask by bit count minus one.
		long mask = 1L;

		for (int i = 0; i < 64; i++) {
			BIT_MASK[i] = value | mask;
			value = BIT_MASK[i];
			mask = mask << 1;
		}
	}

	/**
	 * @param numOfBits
	 */
	public BigNum(final int numOfBits) {
		mBitsRequested = numOfBits;
		// Rounds up to whole longs. For example, 607 bits need 10 longs: 9 full longs plus 31 bits
		// in the top one.
		mArrayLength = calcLongSize(numOfBits);
		mNumArray = new long[mArrayLength];
	}

	/**
	 * Creates a duplicate of the given BigNum
	 * 
	 * @param BigNum
	 *            bg2
	 */
	public BigNum(final BigNum bg2) {
		if (bg2 == null) {
			throw new IllegalArgumentException("BigNum(bg2): BigNum is null");
		}

		// The array is copied, so later changes to either BigNum do not affect the other.
		mBitsRequested = bg2.mBitsRequested;
		mArrayLength = bg2.getArrayLength();
		mNumArray = new long[mArrayLength];

		for (int i = 0; i < mArrayLength; i++) {
			mNumArray[i] = bg2.mNumArray[i];
		}
	}

	/**
	 * Construct a BigNum from a BigInteger and a size.
	 * 
	 * Note: Generated BigInteger objects will be at the most the size requested
	 * and will most likely be smaller. Therefore, your request for X bits may
	 * __not__ be filled by a BigInteger generator of the same size.
	 * 
	 * @param BigInteger
	 *            bigInt
	 * @param final
	 *            numOfBits
	 */
	public BigNum(final BigInteger bigInt, final int numOfBits) {
		// toByteArray() is big-endian two's complement. It may carry an extra leading sign byte,
		// or be shorter than numOfBits / 8 bytes.
		this(bigInt.toByteArray(), numOfBits);
	}

	/**
	 * Construct a BigNum from a set of bytes
	 * 
	 * 
	 * @param byte
	 *            [] byteArray
	 * @param int
	 *            numOfBits
	 */
	public BigNum(final byte[] byteArray, final int numOfBits) {
		this(numOfBits);

		// Bytes are taken from the end of the array (least significant) into bit positions 0, 8,
		// 16 and so on. Filling stops when numOfBits is reached or the bytes run out, so extra
		// high bytes are dropped. For 607 bits the last write at position 600 takes only 7 bits.
		int length = byteArray.length;
		int startPos = 0;
		int bits = 8;
		int i = length - 1;

		do {
			if ((numOfBits - startPos) < 8) {
				// last byte in the vector
				bits = numOfBits - startPos;
			}
			// The byte is sign-extended to a long, but set() keeps only the low 'bits' bits, so
			// the extension never reaches the stored value.
			this.set(startPos, bits, byteArray[i]);
			startPos += 8;
			i--;
		} while ((numOfBits - startPos) > 0 && i >= 0);
	}

	/**
	 * A hex string constructor.
	 * 
	 * Parses the given hexadecimal string and stores no more than the given
	 * number of bits.
	 * 
	 * @param String
	 *            bitValue
	 * @param final
	 *            numOfBits
	 */
	public BigNum(final String bitValue, final int numOfBits) {
		this((new BigInteger(bitValue, 16)), numOfBits);
	}

	/**
	 * Key function - Returns the size of the number represented in this BigNum.
	 * 
	 * @return int bitsRequested
	 */
	public int getBitsRequested() {
		return mBitsRequested;
	}

	/**
	 * Number of longs used to store the bits
	 * 
	 * @return int mArrayLength
	 */
	public int getArrayLength() {
		return mArrayLength;
	}

	/**
	 * For special access to this class Why? Performance! Use this to get the
	 * array and to a sequential memory copy
	 * 
	 * @return long[] mNumArray
	 */
	public long[] getNumArray() {
		// This is the live internal array, not a copy. Writes through it change this BigNum and
		// skip the top-long masking that setLong() applies.
		return mNumArray;
	}

	/**
	 * @return String bigNumber
	 */
	public String getHexString() {
		// toBinaryString() includes leading zeros; BigInteger drops them, so the hex has no
		// leading zeros and zero gives "0".
		BigInteger bigInt = new BigInteger(this.toBinaryString(), 2);
		return bigInt.toString(16);
	}

	/**
	 * Overriding the default byte array output of the BigInteger
	 * 
	 * @return byte[] bytes
	 */
	public byte[] toByteArray() {
		return this.toBigInteger().toByteArray();
	}

	/**
	 * Convert this BigNum into a BigInteger
	 * 
	 * @return BigInteger
	 */
	public BigInteger toBigInteger() {
		// The digit string has no '-' sign, so the result is the unsigned value and never
		// negative, even when the top stored bit is 1.
		return new BigInteger(toBinaryString(), 2);
	}

	/**
	 * @return String
	 */
	public String toBinaryString() {
		// Output is exactly 64 digits per long, most significant long first. The capacity argument
		// is only a size hint.
		StringBuffer buffer = new StringBuffer(mBitsRequested);
		long value = 0L;

		for (int i = mArrayLength - 1; i >= 0; i--) {
			value = mNumArray[i];

			long displayMask = 1L;
			// Bit 63 cannot be tested with '& mask > 0' because that mask is negative. It is read
			// from the sign instead, and the remaining bits are tested at bit 62 as the value
			// shifts left.
			displayMask <<= 62;

			// always padding to the left
			if (value >= 0) {
				buffer.append("0");
			} else {
				buffer.append("1");
			}

			// 63 passes print bits 62 down to 0 of the current long.
			for (int j = 2; j <= 64; j++) {
				// bit is on
				if ((value & displayMask) > 0) {
					buffer.append("1");
				}
				// bit is off
				else {
					buffer.append("0");
				}

				value <<= 1;
			}
		}

		return buffer.toString();
	}

	/**
	 * Get the java long stored at index Use with extreme care.
	 * 
	 * @param index
	 *            number of the long
	 * @return java long
	 */
	public long getLong(final int index) {
		if ((index < mArrayLength) && (index >= 0)) {
			return mNumArray[index];
		} else {
			throw new IndexOutOfBoundsException("getLong(): index out of range");
		}
	}

	/**
	 * set a long in the BigNum array Use with extreme care
	 * 
	 * @param index
	 *            index of the long to set
	 * @param value
	 *            value of the long
	 */
	public void setLong(final int index, final long value) {
		if (index < mArrayLength) {
			mNumArray[index] = value;

			if (index == mArrayLength - 1) {
				// Clears bits above mBitsRequested in the top long. For 607 bits, (606 & 63) = 30
				// and BIT_MASK[30] keeps the low 31 bits. For a multiple of 64 the index is 63,
				// which keeps the whole long.
				mNumArray[index] &= BIT_MASK[(mBitsRequested - 1) & 0x3f];
			}
		} else {
			throw new IndexOutOfBoundsException("getLong(): index out of range");
		}
	}

	/**
	 * Clears the contents of this BigNum
	 */
	public void clear() {
		int i;
		for (i = 0; i < mArrayLength; i++) {
			mNumArray[i] = 0L;
		}
	}

	/**
	 * Shifts all the bits stored in this BigNum left by one. The MSB of each
	 * long is carried into the LSB of the next long; the top long is masked
	 * when finished.
	 * 
	 */
	public void shiftLeft() {
		long oldCarryBit = 0L;
		long newCarryBit = 0L;
		int i = 0;

		// The carry runs from low index to high. The bit shifted out of the top long is lost, and
		// the mask after the loop removes the bit pushed past mBitsRequested.
		for (i = 0; i < mArrayLength; i++) {
			/*
			 * grab MSB bit that the bit that's shifted 'out'
			 */
			newCarryBit = (mNumArray[i] >> 63) & 1L;

			/*
			 * Shift by one. The MSB gets shifted out.
			 */
			mNumArray[i] = mNumArray[i] << 1;

			/*
			 * add the previous bit MSB to the LSB
			 */
			mNumArray[i] |= oldCarryBit;

			/*
			 * Set the previous bit MSB, which may get shifted out of the array
			 */
			oldCarryBit = newCarryBit;
		}

		/*
		 * The length acts as the MSB. Stopping the roll-over of bit 0.
		 */
		mNumArray[i - 1] &= BIT_MASK[(mBitsRequested - 1) & 0x3f];
	}

	/**
	 * Performs a left shift by a given number of bits
	 * 
	 * @param numShift
	 */
	public void shiftLeftBy(final int numShift) {
		// The shift splits into whole longs and leftover bits: 70 gives longShift 1 and bitShift
		// 6. numShift must be below 64 * mArrayLength, or indexSrc starts negative and the first
		// read throws.
		final int numLongs = mArrayLength;
		final int longShift = numShift / 64;
		final int bitShift = numShift & 0x3f;
		int indexEnd = 0;
		int indexDst = numLongs - 1;
		int indexSrc = indexDst - longShift;

		// Shortcut for zero source longs: while the next lower source long is also zero, the
		// destination long is simply zeroed.
		if (mNumArray[indexSrc] == 0) {
			/* Set the top numBits of result to 0. */

			// scan down for any significant bits in the
			// top longs of the number being shifted
			while (indexSrc > indexEnd && mNumArray[indexSrc - 1] == 0) {
				mNumArray[indexDst--] = 0L;
				indexSrc--;
			}
		}

		// long shift the number to fill up the destination vector
		while (indexSrc >= indexEnd) {
			// Java takes long shift counts mod 64, so '>>> (64 - 0)' would not shift at all. That
			// is why bitShift 0 is a plain copy.
			if (bitShift == 0) {
				mNumArray[indexDst] = mNumArray[indexSrc];
			} else if (indexSrc > indexEnd) {
				mNumArray[indexDst] = (mNumArray[indexSrc] << bitShift)
						| (mNumArray[indexSrc - 1] >>> (64 - bitShift));
			} else {
				mNumArray[indexDst] = (mNumArray[indexSrc] << bitShift);
			}

			indexSrc--;
			indexDst--;
		}

		// pad zeros upto the end of the vector.
		while (indexDst >= indexEnd) {
			mNumArray[indexDst--] = 0L;
		}

		mNumArray[numLongs - 1] &= BIT_MASK[(mBitsRequested - 1) & 0x3f];
	}

	/**
	 * Shifts all the bits stored in this BigNum right by one. The LSB of each
	 * long is carried into the MSB of the next lower long.
	 * 
	 */
	public void shiftRight() {
		long oldCarryBit = 0L;
		long newCarryBit = 0L;
		int i = 0;

		// Top-down, the LSB of each long becomes the MSB of the next lower long, and bit 0 of long
		// 0 is lost. No top mask is needed because bits only move down.
		for (i = mArrayLength - 1; i >= 0; i--) {
			/*
			 * grab LSB bit
			 */
			newCarryBit = (mNumArray[i] & 1L) << 63;

			/*
			 * Shift by one. The LSB gets shifted out!
			 */
			mNumArray[i] = mNumArray[i] >>> 1;

			/*
			 * add the previous LSB as the MSB
			 */
			mNumArray[i] = mNumArray[i] | oldCarryBit;

			/*
			 * Set the previous bit MSB, which may get shifted out of the array
			 */
			oldCarryBit = newCarryBit;
		}
	}

	/**
	 * Performs a right shift by a given number of bits
	 * 
	 * @param numShift
	 */
	public void shiftRightBy(final int numShift) {
		int bit = 0;
		int longByte = 0;

		bit = numShift & 0x3f;
		longByte = numShift / 64;

		int dataSrc = 0;
		int dataDst = 0;

		dataSrc = dataDst + longByte;
		int dataEnd = (dataDst + mArrayLength - 1);

		// numShift equal to mBitsRequested is allowed and clears everything. Only larger values
		// throw.
		if (numShift > mBitsRequested) {
			throw new IndexOutOfBoundsException(
					"shiftRightBy(): numShift exceeds the size of BigNum!");
		}

		// long shift the number to fill up the destination vector
		while (dataSrc <= dataEnd) {
			// Same mod-64 shift rule as in shiftLeftBy: a zero bit offset must not reach the '<<
			// (64 - bit)' branch.
			if (bit == 0) {
				mNumArray[dataDst] = mNumArray[dataSrc];
			} else if (dataSrc < dataEnd) {
				mNumArray[dataDst] = (mNumArray[dataSrc] >>> bit)
						| (mNumArray[dataSrc + 1] << (64 - bit));
			} else {
				mNumArray[dataDst] = (mNumArray[dataSrc] >>> bit);
			}

			dataSrc++;
			dataDst++;
		}

		// pad zeros upto the end of the vector.
		while (dataDst <= dataEnd) {
			mNumArray[dataDst++] = 0L;
		}
	}

	/**
	 * Performs a right shift by a given number of bits and returns the result
	 * as a new BigNum
	 * 
	 * @param numShift
	 */
	public BigNum shiftRightCopy(final int numShift) {
		// This BigNum is left unchanged. With numShift at or above 64 * mArrayLength the copy loop
		// never runs and the result is zero.
		BigNum srcBg = new BigNum(mBitsRequested);
		int dataDst = 0, dataSrc = 0;

		final int numLongs = mArrayLength;
		final int longShift = numShift / 64;
		final int bitShift = numShift & 0x3f;
		final int dataEnd = numLongs - 1;
		final int srcEnd = numLongs - 1;

		dataDst = 0;
		dataSrc = longShift;

		while (dataSrc <= srcEnd) {
			if (bitShift == 0) {
				srcBg.mNumArray[dataDst] = mNumArray[dataSrc];
			} else {
				if (dataSrc < srcEnd) {
					srcBg.mNumArray[dataDst] = (mNumArray[dataSrc] >>> bitShift)
							| (mNumArray[dataSrc + 1] << (64 - bitShift));
				} else {
					srcBg.mNumArray[dataDst] = (mNumArray[dataSrc] >>> bitShift);
				}
			}

			dataSrc++;
			dataDst++;
		}
		while (dataDst <= dataEnd) {
			// setLong also masks the top long of the copy.
			srcBg.setLong(dataDst++, 0L);
		}

		return srcBg;
	}

	/**
	 * Sets a single bit to 1
	 * 
	 * @param bit
	 */
	public void setBit(final int bit) {
		set(bit, 1, 1L);
	}

	public void clearBit(final int bit) {
		set(bit, 1, 0L);
	}

	/**
	 * Write the number of given bits into this BigNum at a given location, all
	 * other bits are unchanged.
	 * 
	 * @param int startPos - position to set the first bit
	 * @param int numOfBits - number of bits to set
	 * @param long value - value of the bits to put into the BigNum
	 */
	public void set(final int startPos, int numOfBits, long value) {
		// Preconditions: 1 <= numOfBits <= 64 and startPos + numOfBits <= mBitsRequested. Only the
		// low numOfBits bits of value are stored, and all other bits keep their value.
		int longByte = 0;
		int bit = 0;
		long oldValue = 0L, newValue = 0L;

		if (numOfBits == 0) {
			throw new IllegalArgumentException("Number of Bits to se is 0");
		}
		if (mBitsRequested < (startPos + numOfBits)) {
			throw new IndexOutOfBoundsException(
					"position greater than size of BigNum");
		}
		if (64 < numOfBits) {
			throw new IndexOutOfBoundsException(
					"Number of requested bits is > 64");
		}
		// Bit Setting algorithm
		// Check to see it this value starts with a long
		// Check to see if the end of the value crosses over another long

		// calculate the starting long byte and the bit
		longByte = (startPos >> 6);
		bit = startPos & 0x3f;

		if (0 == bit) {
			// starts at the beginning of a long and crosses no long
			oldValue = mNumArray[longByte];

			// At bit 0 of a long, at most 64 bits fit, so the field never crosses into the next
			// long.
			oldValue &= (~BIT_MASK[numOfBits - 1]);
			oldValue |= (value & BIT_MASK[numOfBits - 1]);

			mNumArray[longByte] = oldValue;
		} else {
			// starts in the middle of a long
			oldValue = mNumArray[longByte];

			// Clears only the target field, shifted to 'bit'. Mask bits pushed past bit 63 fall
			// off, and the crossing branch below handles those positions.
			newValue = oldValue &= ~(BIT_MASK[numOfBits - 1] << bit);

			newValue |= ((value & BIT_MASK[numOfBits - 1]) << bit);
			mNumArray[longByte] = newValue;

			// Example: bit 60 with numOfBits 10 puts 4 bits here and the other 6 in the low bits
			// of the next long. '>>=' shifts in sign bits, but the mask below drops them.
			if (64 < (bit + numOfBits)) {
				// crosses the java long storage
				value >>= (64 - bit); // dump the stored bits
				numOfBits = (bit + numOfBits) - 64; // store the remaing bits
				longByte++; // goto the next increment
				oldValue = mNumArray[longByte];

				oldValue &= ~BIT_MASK[numOfBits - 1];
				oldValue |= (value & BIT_MASK[numOfBits - 1]);

				mNumArray[longByte] = oldValue;
			}
		}
	}

	/**
	 * Get the 'numOfBits' at 'startPos' as a full java long
	 * 
	 * @param startPos
	 *            start bit position, zero-based
	 * @param numOfBits
	 *            how many bits do you want
	 * @return
	 * @throws IndexOutOfBoundsException
	 *             startPos + numOfBits > mBitsRequested || numOfBits > 64
	 */
	public long get(final int startPos, int numOfBits) {
		// Same range rules as set(): 1 to 64 bits, ending at or before mBitsRequested. numOfBits 0
		// fails at BIT_MASK[-1].
		if (mBitsRequested < (startPos + numOfBits)) {
			throw new IndexOutOfBoundsException(
					"position greater than size of BIGNUM start " + startPos
							+ " num " + numOfBits);
		}

		if (64 < numOfBits) {
			throw new IndexOutOfBoundsException(
					"get(): Number of requested bits exceeds 64 " + numOfBits);
		}

		// calculate shift and long index
		int longByte = startPos >> 6;
		int bit = startPos & 0x3f;
		long data = mNumArray[longByte];

		long value = 0;

		if (0 == bit) {
			// starts at the beginning of a long
			value = data;
		} else {
			// The top long has no neighbour to borrow from, so only its own bits are used.
			if (longByte < mArrayLength - 1) {
				// Example: startPos 60, numOfBits 10 takes bits 60 to 63 of this long and bits 0
				// to 5 of the next.
				value = ((data >>> bit) | (mNumArray[longByte + 1] << (64 - bit)));
			} else {
				value = (data >>> bit);
			}
		}

		return value & BIT_MASK[numOfBits - 1];
	}

	/**
	 * Counts the number of oneBits in this BigNum
	 * 
	 * @return int the number of bits set to 1
	 */
	public int countOneBits() {
		int oneBits = 0;
		long value = 0L;

		for (int i = 0; i < mArrayLength; i++) {
			value = mNumArray[i];

			// clear the lowest set bit on each pass
			while (value != 0) {
				oneBits++;
				// value & (value - 1) clears the lowest set bit, so this loop runs once per one
				// bit.
				value &= (value - 1L);
			}
		}

		return oneBits;
	}

	/**
	 * Counts the number of zeroBits in this BigNum
	 * 
	 * @return int the number of bits set to 0
	 */
	public int countZeroBits() {
		// Assumes the bits above mBitsRequested in the top long are zero, which the masking in the
		// shift and set methods maintains.
		return mBitsRequested - this.countOneBits();
	}

	/**
	 * Key function -- Compare two BigNum objects
	 * 
	 * @param BigNum
	 *            bg2 BigNum to test for equality with
	 * @return booolean true if the given BigNum is equal to this BigNum, false
	 *         if not
	 * @throws IllegalArgumentException
	 *             if the number of bits differ between the two BigNums
	 */
	public boolean equals(final BigNum bg2) {
		// This overloads equals(BigNum) and does not override equals(Object), so collections
		// compare BigNums by identity. Different sizes throw instead of returning false.
		if (mBitsRequested != bg2.getBitsRequested()) {
			throw new IllegalArgumentException(
					"BIGNUMs are of different sizes");
		}

		boolean retVal = true;

		for (int i = 0; i < mArrayLength; i++) {
			// compare long values
			if ((mNumArray[i]) != (bg2.mNumArray[i])) {
				retVal = false;
				break;
			}
		}

		return retVal;
	}

	/**
	 * Masked equality check
	 * 
	 * @param bg2
	 * @param startBit
	 * @param numBits
	 * @return
	 */
	public boolean equalMask(final BigNum bg2, int startBit, int numBits) {
		if (mBitsRequested != bg2.getBitsRequested()) {
			throw new IllegalArgumentException(
					"BIGNUMs are of different sizes");
		}

		int endBit = startBit + numBits;

		if (endBit > mBitsRequested) {
			throw new IndexOutOfBoundsException(
					"position greater than size of BIGNUM");
		}

		// check to see if mask size crosses a long
		int startLong = startBit / 64;
		int endLong = (endBit - 1) / 64;

		long startMask = (BIT_MASK[63] << (startBit & 0x3f));
		long endMask = (BIT_MASK[(endBit - 1) & 0x3f]);

		long val1 = mNumArray[startLong], val2 = bg2.mNumArray[startLong];

		if (startLong == endLong) {
			// only one long
			return (((val1 ^ val2) & (startMask & endMask)) == 0L);
		} else {
			if (((val1 ^ val2) & startMask) != 0L) {
				return false;
			}

			val1 = mNumArray[endLong];
			val2 = bg2.mNumArray[endLong];

			if (((val1 ^ val2) & endMask) != 0L) {
				return false;
			}

			// checking remaining longs without any bitmask
			for (int i = startLong + 1; i < endLong; i++) {
				if ((mNumArray[i]) != (bg2.mNumArray[i])) {
					return false;
				}
			}

			return true;
		}
	}

	/**
	 * Determines if the bit at the given position is 0 or 1
	 * 
	 * @param position
	 * @return the value of the bit at the given position
	 */
	public boolean testBit(final int position) {
		boolean retVal = false;

		if (mBitsRequested > position) {
			int index = (position / 64);
			final int bit = (position & 0x3f);

			if (bit == 63) {
				// bit will overflow if we attempt to shift another bit
				retVal = (((mNumArray[index] >> 63) & 1L) != 0);
			} else {
				retVal = ((mNumArray[index] & (1L << (bit))) != 0);
			}
		} else {
			throw new IndexOutOfBoundsException(
					"testBit(): position greater than size of BIGNUM");
		}

		return retVal;
	}

	/**
	 * Sets the bit at a given bit position to 1 and returns true or false
	 * depending on whether the bit was 1 or 0.
	 * 
	 * @param position
	 * @return
	 */
	public boolean testAndSetBit(final int position) {
		boolean retVal = false;

		if (mBitsRequested > position) {
			int index = (position / 64);
			final int bit = (position & 0x3f);
			// Reads the old bit before setting it, so the return value is the bit's prior state.
			retVal = (mNumArray[index] & (1L << (bit))) != 0;
			mNumArray[index] |= 1L << bit;
		} else {
			throw new IndexOutOfBoundsException(
					"testAndSetBit(): position greater than size of BIGNUM");
		}

		return retVal;
	}

	/**
	 * Exclusive-ORs the given BigNum into this BigNum
	 * 
	 * @param BigNum
	 *            bg2
	 */
	public void xOr(final BigNum bg2) {
		if (bg2 == null) {
			throw new IllegalArgumentException("xOr(): bg2 is null");
		}

		if (mBitsRequested != bg2.getBitsRequested()) {
			throw new IllegalArgumentException("xOr(): BIGNUMs are different sizes");
		}

		for (int i = 0; i < mArrayLength; i++) {
			// bitwise exclusive OR
			mNumArray[i] = mNumArray[i] ^ bg2.mNumArray[i];
		}
	}

	/**
	 * @return boolean equalsZero
	 */
	public boolean equalsZero() {

		// The seeders use this to reject an all-zero FCG value.
		for (int i = 0; i < mArrayLength; i++) {
			if ((mNumArray[i]) != 0L) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Assign this BigNum object the value of the given BigNum parameter.
	 * 
	 * @param BigNum
	 *            bg2
	 */
	public void assign(final BigNum bg2) {
		if (bg2 == null) {
			throw new IllegalArgumentException("bg2 was NULL!");
		}

		if (mBitsRequested != bg2.getBitsRequested()) {
			throw new IllegalArgumentException("BIGNUMS are different sizes!");
		}

		for (int i = 0; i < mArrayLength; i++) {
			// assign the long values
			mNumArray[i] = bg2.mNumArray[i];
		}
	}

	/*
	 * ------------------------------------------------------------- Private
	 * Utility Methods Below
	 * -----------------------------------------------------------
	 */

	/**
	 * Purpose: To compute the size of a long array given a bit count to store
	 * 
	 * @param numOfBits - request to convert
	 * @return int number of longs to fit the number of bits requested
	 */
	private int calcLongSize(final int numOfBits) {
		int longs = 0;

		// Ceiling of numOfBits / 64. For example, 64 gives 1 and 65 gives 2.
		longs = numOfBits / 64;

		if ((numOfBits % 64) > 0) {
			longs++;
		}

		return longs;
	}
}
