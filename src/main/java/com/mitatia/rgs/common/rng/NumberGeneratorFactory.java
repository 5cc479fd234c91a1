/*
 * Maps a NumberGeneratorBase to a newly built ING, so every call returns a fresh generator with
 * its own instance state.
 */
package com.mitatia.rgs.common.rng;

/**
 * Factory class for creating ING's
 * 
 *
 */
public class NumberGeneratorFactory {

	/**
	 * Retrieve an instance of a number generator for a particular base
	 * 
	 * @param numberBase
	 * @return
	 */
public static ING getNumberGenerator(NumberGeneratorBase numberBase) {
	
	ING ing = null;
	
	switch(numberBase) {
	
	case SN:
		ing = new SN();
		break;
		
	case SNG:
		ing = new SNG();
		break;
		
	// Any base not listed above falls back to SNG.
	default:
		ing = new SNG();
		break;
		
	}
	
	return ing;

}


}
