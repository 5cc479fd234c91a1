/*
 * Wraps an InputStream and decodes SWF fields. Whole bytes and little-endian words are read
 * straight from the stream, while bit fields share a one-byte buffer that any byte read discards.
 * Rect's reading constructor calls readUBits and readSBits one after another, so its fields can
 * straddle byte boundaries.
 */
package com.mitatia.rgs.client.build;

import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Reads SWF data types (little-endian integers and bit fields) from a stream.
 */
public class InStream {

  protected InputStream mIn;
  /** Bits of the current byte not yet read, and how many there are. */
  protected int mBitBuf;
  protected int mBitCount;

  public InStream(InputStream in) {
    mIn = in;
  }

  /**
   * Reads an unsigned byte; -1 at the end of the stream. Any partly read byte is dropped first.
   */
  public int readUI8() throws IOException {
    mBitCount = 0;
    return mIn.read();
  }

  /**
   * Reads an unsigned 32-bit little-endian integer.
   */
  public long readUI32() throws IOException {
    mBitCount = 0;
    long value = 0;
    for (int i = 0; i < 4; i++) {
      int b = mIn.read();
      if (b < 0) {
        throw new EOFException("End of SWF stream");
      }
      // Byte i fills bits 8i to 8i+7, so bytes 01 00 00 00 give 1 and 00 00 00 80 give 2147483648;
      // the long keeps that value positive.
      value |= ((long) b) << (8 * i);
    }
    return value;
  }

  /**
   * Reads an unsigned bit field of numBits bits, most significant bit first.
   */
  public long readUBits(int numBits) throws IOException {
    long value = 0;
    for (int i = 0; i < numBits; i++) {
      if (mBitCount == 0) {
        mBitBuf = mIn.read();
        if (mBitBuf < 0) {
          throw new EOFException("End of SWF stream");
        }
        mBitCount = 8;
      }
      mBitCount--;
      // mBitCount counts down from 7 to 0, so bits come from the high end of each byte first.
      value = (value << 1) | ((mBitBuf >> mBitCount) & 1);
    }
    return value;
  }

  /**
   * Reads a signed (two's complement) bit field of numBits bits.
   */
  public int readSBits(int numBits) throws IOException {
    long value = readUBits(numBits);
    // When the field's top bit is set, 2^numBits is subtracted: the 5-bit field 11110 (30) becomes
    // 30 - 32 = -2.
    if (numBits > 0 && (value & (1L << (numBits - 1))) != 0) {
      value -= (1L << numBits);
    }
    return (int) value;
  }
}
