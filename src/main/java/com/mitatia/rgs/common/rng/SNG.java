/*
 * Fills a BigNum covering bitsToShift bits with successive outputs of a linear congruential step
 * started from the given seed, one 32-bit word per output. The seed arrives as a parameter, so
 * equal seeds and widths give equal values as long as mMulti and mAdd are unchanged. No state of
 * this class carries between calls apart from the static pull counters, which all instances share.
 */
package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * Simple Number Generator that uses a linear congruential step to generate
 * numbers from the initial seed
 * 
 *
 */
public class SNG implements ING {

    /**
     * Keep track of the total number of pulls
     */
    private static long mTotalPulled;

    /**
     * Keep track of the total number of valid pulls
     */
    private static long mTotalValid;

    /**
     * Temp holder of the array index length
     */
    protected int mArrayLength;

    /**
     * Default constructor
     */
    public SNG() {

    }

    public long getTotalPulled() {
        return mTotalPulled;
    }

    public synchronized void tilt(String input, int errorCode) {
    }

    public long getTotalValid() {
        return mTotalValid;
    }

    public synchronized BigNum fullCycle(short bitsToShift, int seed) throws RNGException {

        // find out how many ints is needed
        int arrayLength = calcIntSize(bitsToShift);

        // create the big num based on the size of ints needed
        BigNum result = new BigNum(arrayLength * 32);

        int j = 0;

        for (int i = 0; i < arrayLength; i++) {

            //advance the linear congruential generator
            seed = (int)(seed * mMulti);
            // The seed advances before the first write, so word 0 already holds one step past the
            // seed. mMulti and mAdd are not declared in this class and come from ING's type
            // hierarchy.
            seed = (int)(seed + mAdd);

            result.set(j, 32, seed);
            // increment by 32
            j += 32;
        }

        // Every call counts as a pull; validity is counted only through incrementValidPull.
        mTotalPulled++;

        return result;

    }

    /**
     * This function serves as confirmation if a particular state should be used
     * as a true number.
     */
    public synchronized void incrementValidPull() {

        mTotalValid++;
    }

    /**
     * Calculates the int size from bits size
     */
    private int calcIntSize(int numOfBits) {
        int ints = 0;

        ints = numOfBits / 32;
        if (numOfBits % 32 > 0) {
            ints++;
        }

        return ints;
    }
}
