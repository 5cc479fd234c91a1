/*
 * Produces repeatable request values. Each pullValues call asks NumberGeneratorFactory for a fresh
 * generator, runs one fullCycle from the stored seed, trims the result to mBitsToShift bits and
 * writes each requested bit field into the request document. The seed is set only in the
 * constructors, so repeated calls with the same request layout give the same numbers. Unlike
 * RNGTable, there is no slot table and no range or duplicate check.
 */
package com.mitatia.rgs.common.rng;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.rng.exception.RNGException;

/**
 * The SNGTable fills a random request with numbers from a seeded simple
 * number generator.
 * 
 *
 */
public class SNGTable {

	private short mBitsToShift;
	private int mSeed;
	private NumberGeneratorBase mNumberBase;
	
	public SNGTable(short bitsToShift, int seed, NumberGeneratorBase base) throws RNGException {

		// Non-positive shifts become 1, as in RNGTable.
		mBitsToShift = bitsToShift > 0 ? bitsToShift : 1;
		mSeed = seed;
		mNumberBase = base;	

	}

	/**
	 * Convenience Constructor
	 * @param bitsToShift
	 * @param seed
	 */
	public SNGTable(short bitsToShift, int seed) {

		mBitsToShift = bitsToShift > 0 ? bitsToShift : 1;
		mSeed = seed ;
		// The convenience form always uses the linear congruential generator.
		mNumberBase = NumberGeneratorBase.SNG;

	}
	
	/**
	 * pulls a new value from the rng
	 * 
	 */
	public synchronized RandomRequestDocument pullValues(RandomRequestDocument randomRequest) throws RNGException {
		
		

		//get the passed in version of the ING
		ING numberGenerator = NumberGeneratorFactory.getNumberGenerator(mNumberBase);
		
		//BigNumber for the results
		BigNum randomVariable;

		//get the result based on the number of bits to shift
		randomVariable = numberGenerator.fullCycle(mBitsToShift, mSeed);
		// Counted as valid at once, since nothing here rejects a value.
		numberGenerator.incrementValidPull();

		//shift to get a number based on the bits required
		randomVariable.shiftLeftBy((randomVariable.getBitsRequested() - mBitsToShift));
		randomVariable.shiftRightBy((randomVariable.getBitsRequested() - mBitsToShift));
		
		//hold the result inside a bignum object
		BigNum newValue = new BigNum(randomVariable.toBigInteger(), mBitsToShift);
		
		try {
			
			// Unmarshall the random numbers from the request document and
			// convert them to unsigned long based on the start position and no of bits and populate the result integer list.
			RandomRequestDocument.RandomRequest.RandomNumber[] randomElementIter = randomRequest.getRandomRequest().getRandomNumberArray();
			// Each random number takes getNoOfBits bits from getStartPosition of the trimmed
			// value.
			for (int i = 0; i < randomElementIter.length; i++) {
				
				// get the random number element
				RandomRequestDocument.RandomRequest.RandomNumber randomNumber = randomElementIter[i];
			
				// get the long out of BigNum
				long rand = newValue.get(randomNumber.getStartPosition(), randomNumber.getNoOfBits());
			
				// store the value in the random number element
				randomNumber.setValue(rand);
			}
		} catch (Exception e) {
			// Failures while reading the layout or setting values surface as RNGException.
			throw new RNGException(e);
		}
		return randomRequest;
	}
}
