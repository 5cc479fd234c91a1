/*
 * Builds a RECT either from coordinates, sizing its fields to the widest value, or by reading one
 * from an InStream. write emits it through an OutStream, and getLength gives the number of bytes
 * that write produces.
 */
package com.mitatia.rgs.client.build;

import java.io.IOException;

/**
 * The SWF RECT record: a 5-bit field size followed by Xmin, Xmax, Ymin and Ymax as signed bit
 * fields of that size, in twips, padded to a whole byte.
 */
public class Rect {

  protected int mMinX;
  protected int mMinY;
  protected int mMaxX;
  protected int mMaxY;
  protected int mBits;

  public Rect(int minX, int minY, int maxX, int maxY) {
    mMinX = minX;
    mMinY = minY;
    mMaxX = maxX;
    mMaxY = maxY;
    mBits = Math.max(Math.max(bitsFor(minX), bitsFor(maxX)), Math.max(bitsFor(minY), bitsFor(maxY)));
  }

  /**
   * Reads a RECT record from the stream.
   */
  public Rect(InStream in) throws IOException {
    mBits = (int) in.readUBits(5);
    mMinX = in.readSBits(mBits);
    mMaxX = in.readSBits(mBits);
    mMinY = in.readSBits(mBits);
    mMaxY = in.readSBits(mBits);
  }

  /** Bits a signed field needs to hold value. */
  private static int bitsFor(int value) {
    int magnitude = value < 0 ? ~value : value;
    // Adds a sign bit to the bit count of the magnitude: for 5500, 13 magnitude bits give 14; for
    // -1, the complement is 0, which gives 1.
    return 33 - Integer.numberOfLeadingZeros(magnitude);
  }

  /**
   * Returns the length of the record in bytes.
   */
  public long getLength() {
    // 5 size bits plus four fields, rounded up to whole bytes: with 14-bit fields, (5 + 56 + 7) /
    // 8 = 8.
    return (5 + 4 * mBits + 7) / 8;
  }

  /**
   * Writes the record, padded to a whole byte.
   */
  public void write(OutStream out) throws IOException {
    out.writeUBits(5, mBits);
    out.writeUBits(mBits, mMinX);
    out.writeUBits(mBits, mMaxX);
    out.writeUBits(mBits, mMinY);
    out.writeUBits(mBits, mMaxY);
    out.flushBits();
  }
}
