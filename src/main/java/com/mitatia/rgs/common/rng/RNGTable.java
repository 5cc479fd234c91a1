/*
 * Holds kRNGTableSize pre-generated values drawn from the shared RNG and hands out one slot chosen
 * at random per pull, refilling that slot with a fresh value. The constructor fills every slot,
 * then registers the table and its request document in static name-keyed maps that RNGEater reads.
 * Each pullValues call picks a slot with marsaglia and draws full cycles until validatePull
 * accepts one for the request. It then trims the value to mBitsToShift bits and stores it. When
 * useResult is true, the value previously held in that slot is split into the request's random
 * numbers.
 */
package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * A full game's random numbers are pulled from this table
 *
 *
 */
public class RNGTable implements IRNGConstants {

    /**
     * After construction every slot holds a value, so pulls with useResult find a previous entry.
     */
    private BigNum mOutputVector[];

    private final short mBitsToShift;

    /**
     * Bitmap of slots written since the last fillTable; mNumFilled counts its set bits.
     */
    private BigNum mEntriesFilled;

    private int mNumFilled;

    private final String mTableName;

    private RNG mRng;

    private RandomRequestDocument mRandomRequestDocument;

    /**
     * Collection of all RNG tables keys = name of the table and value = table
     */
    private static final WeakHashMap mTableRef = new WeakHashMap();

    /**
     * Collection of all RandomRequst Documents keys = name of the table and
     * value = document object
     */
    private static final WeakHashMap mRequestRef = new WeakHashMap();

    /**
     * Constructor
     *
     * @param bitsToShift
     * @param tableName
     * @param randomRequestDoc
     * @throws RNGException
     */
    public RNGTable(short bitsToShift, String tableName,
                    RandomRequestDocument randomRequestDoc) throws RNGException {
        mRng = RNG.getInstance();
        mOutputVector = new BigNum[kRNGTableSize];
        // A non-positive shift is replaced by 1, so each cycle moves the state.
        mBitsToShift = bitsToShift > 0 ? bitsToShift : (short) 1;
        mEntriesFilled = new BigNum(kRNGTableSize);
        mTableName = tableName;
        mNumFilled = 0;
        mRandomRequestDocument = randomRequestDoc;
        // Filling runs before registration, so RNGEater never sees a table from this constructor
        // before it is full.
        fillTable();
        registerTable(this);
        cacheRequest(this);
    }

    /**
     * register the RNGtable instance
     *
     * @param table
     */
    private void registerTable(RNGTable table) {
        // A later table with the same name replaces this entry.
        mTableRef.put(table.mTableName, table);
    }

    /**
     * cache the request document of the RNGtable instance
     *
     * @param table
     */
    private void cacheRequest(RNGTable table) {
        mRequestRef.put(table.mTableName, table.mRandomRequestDocument);
    }

    /**
     * Get the number of registered tables
     *
     * @return
     */
    public static int getTableCount() {
        return mTableRef.size();
    }

    /**
     * @throws RNGException
     */
    public void fillTable() throws RNGException {
        mEntriesFilled.clear();
        mNumFilled = 0;
        // Slots are chosen at random, so the number of pulls varies; the loop ends only once every
        // slot has been hit.
        while (mNumFilled < kRNGTableSize) {
            pullValues(false, mRandomRequestDocument);
        }
    }

    /**
     * pulls a new value from the rng
     *
     */
    public synchronized RandomRequestDocument pullValues(boolean useResult,
                                                         RandomRequestDocument randomRequest) throws RNGException {
        BigNum result = null;
        // The slot index is the marsaglia output modulo kRNGTableSize, drawn before any full
        // cycle.
        int entryNum = (int) (mRng.marsaglia() % kRNGTableSize);
        if (useResult) {
            // Captured before the slot is overwritten, so the caller receives a value from an
            // earlier pull, not the one generated now.
            result = mOutputVector[entryNum];
        }
        if (!mEntriesFilled.testBit(entryNum)) {
            mEntriesFilled.setBit(entryNum);
            mNumFilled++;
        }

        BigNum randomVariable;

        // Rejected states are dropped and counted only in the total pulls; the loop repeats until
        // one passes.
        do {
            randomVariable = mRng.fullCycle(mBitsToShift);
        } while (!validatePull(randomVariable, randomRequest));

        mRng.incrementValidPull();

        // Shifting left and then back right by getBitsRequested minus mBitsToShift trims the value
        // to its low mBitsToShift bits before it is rewrapped at that width.
        randomVariable.shiftLeftBy((randomVariable.getBitsRequested() - mBitsToShift));
        randomVariable.shiftRightBy((randomVariable.getBitsRequested() - mBitsToShift));
        BigNum newValue = new BigNum(randomVariable.toBigInteger(), mBitsToShift);
        mOutputVector[entryNum] = newValue;

        // when the result is used, map the previously stored entry onto the
        // random numbers of the request
        if (useResult) {
            // Each random number reads its own bit field from the earlier slot value, getNoOfBits
            // long, starting at getStartPosition.
            try {
                RandomRequestDocument.RandomRequest.RandomNumber[] randomElementIter = randomRequest
                        .getRandomRequest().getRandomNumberArray();
                for (int i = 0; i < randomElementIter.length; i++) {

                    // get the random number element
                    RandomRequestDocument.RandomRequest.RandomNumber randomNumber = randomElementIter[i];

                    // get the long out of BigNum
                    long rand = result.get(randomNumber.getStartPosition(),
                            randomNumber.getNoOfBits());

                    // store the value in the random number element
                    randomNumber.setValue(rand);
                }
            } catch (Exception e) {
                // Any failure while reading fields or setting values is rethrown as RNGException.
                throw new RNGException(e);
            }
        }
        return randomRequest;
    }

    /**
     * Checks that every requested random number lies between 1 and its
     * maximum and is unique within its duplicate set.
     *
     */
    public boolean validatePull(BigNum randomVariable,
                                RandomRequestDocument randomRequest) throws RNGException {
        try {
            BigNum bigNum = randomVariable;

            //we need to chek if a random number has exceeded the set limit and a duplicate entry exists for the numbers which have unique requirment
            Map uniqueMaps = new HashMap();

            // loop through all the random numbers in the request document and
            // read them as unsigned longs based on the start position and no
            // of bits.
            RandomRequestDocument.RandomRequest.RandomNumber[] randomElementIter = randomRequest
                    .getRandomRequest().getRandomNumberArray();
            for (int i = 0; i < randomElementIter.length; i++) {

                // get the random number element
                RandomRequestDocument.RandomRequest.RandomNumber randomElement = randomElementIter[i];

                // get the big number randomNumber for specified bit
                // allocation on specific position.
                long rand = bigNum.get(randomElement.getStartPosition(),
                        randomElement.getNoOfBits());

                //Check if the random number has exceeded the maximum limit
                if (rand > randomElement.getMaximum() || rand <= 0) {
                    // Zero is rejected as well as anything above getMaximum, so accepted values
                    // lie from 1 to the maximum.
                    return false;
                }

                String uniqueSetName = randomElement.getDuplicateName();

                // Numbers without a duplicate name get only the range check.
                if (uniqueSetName != null && uniqueSetName.length() > 0) {
                    // Keeps one set per duplicate name and compares values by their string form;
                    // for example, two numbers in set A that both read 7 reject the state, and
                    // pullValues draws again.
                    HashSet uniqueSet = (HashSet) uniqueMaps.get(uniqueSetName);

                    if (uniqueSet == null) {
                        uniqueSet = new HashSet();
                        uniqueMaps.put(uniqueSetName, uniqueSet);
                    }

                    if (!uniqueSet.add(LongUtil.toString(rand))) {
                        return false;
                    }
                }

            }
        } catch (Exception e) {
            // Any exception, including one from the request document, becomes an RNGException.
            throw new RNGException(e);
        }
        return true;
    }

    /**
     * Returns the number of results filled already
     *
     * @return
     */
    public int getNumFilled() {
        return mNumFilled;
    }

    /**
     * returns the ref to the tables (usually for the eater)
     *
     * @return
     */
    public static WeakHashMap getTableRef() {
        // Returns the shared static map itself, which RNGEater iterates directly.
        return mTableRef;
    }

    /**
     * returns the ref to the requestDocument(usually for the eater)
     *
     * @return
     */
    public static WeakHashMap getRequestRef() {
        return mRequestRef;
    }
}
