/*
 * Encodes SWF fields into an OutputStream, packing bit fields into a one-byte buffer that is
 * written out when full. A byte write or close first pads and flushes any partial byte, so bit
 * fields always end on a byte boundary before byte data.
 */
package com.mitatia.rgs.client.build;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Writes SWF data types (bytes and bit fields) to a stream.
 */
public class OutStream {

  protected OutputStream mOut;
  /** Bits of the byte being built, and how many are set. */
  protected int mBitBuf;
  protected int mBitCount;

  public OutStream(OutputStream out) {
    mOut = out;
  }

  /**
   * Writes the low 8 bits of value as one byte, after any pending bit field.
   */
  public void writeUI8(int value) throws IOException {
    flushBits();
    mOut.write(value);
  }

  /**
   * Writes the low numBits bits of value, most significant bit first.
   */
  public void writeUBits(int numBits, long value) throws IOException {
    for (int i = numBits - 1; i >= 0; i--) {
      mBitBuf = (mBitBuf << 1) | (int) ((value >> i) & 1);
      mBitCount++;
      if (mBitCount == 8) {
        mOut.write(mBitBuf);
        mBitBuf = 0;
        mBitCount = 0;
      }
    }
  }

  /**
   * Pads a partly written byte with zero bits and writes it.
   */
  public void flushBits() throws IOException {
    if (mBitCount > 0) {
      // Pending bits are left-aligned, because SWF fills bytes from the most significant bit: the
      // three bits 101 are written as 10100000 (160).
      mOut.write(mBitBuf << (8 - mBitCount));
      mBitBuf = 0;
      mBitCount = 0;
    }
  }

  /**
   * Writes any pending bits and closes the stream.
   */
  public void close() throws IOException {
    flushBits();
    mOut.close();
  }
}
