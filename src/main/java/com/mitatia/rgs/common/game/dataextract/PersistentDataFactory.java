package com.mitatia.rgs.common.game.dataextract;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.exception.GameException;

/**
 * The PersistentDataFactory class returns instances that can extract
 * persistent data out of a player's outcome and put that data into the
 * player's persistent data.
 */
public class PersistentDataFactory {

	//*****************************************************
	// instance elements
	//*****************************************************
	
	/** The instance of PersistenDataFactory. */
	protected static PersistentDataFactory mInstance;
	/** The exception that could have been encountered creating the factory. */ 
	private static GameException mException = null;
	
	//*****************************************************
	// static initialization
	//*****************************************************
	static {
		// If the constructor throws, mInstance stays null and the exception is kept, so the class
		// still loads and the failure comes out of getInstance instead.
		try {
			mInstance = new PersistentDataFactory();
		} catch (GameException ge) {
			mException = ge;
		}
	}


	//*****************************************************
	// instance creation static methods
	//*****************************************************
	
	/**
	 * Gets the PersistenDataFactory instance.
	 *
	 * @return The PersistenDataFactory.
	 * @throws GameException if the factory could not be created
	 */
	public static PersistentDataFactory getInstance() throws GameException {
		// The same stored exception object is rethrown on every call; creating the factory is
		// never retried.
		if (mException != null)
			throw mException;
			
		return mInstance;	
	}	
	
	//*****************************************************
	// constructors
	//*****************************************************

	/**
	 * Creates a persistent data factory.  Protected, since only one of these may exist.
	 */
	protected PersistentDataFactory() throws GameException {
	}

	//*****************************************************
	// instance methods
	//*****************************************************

	/**
	 * Gets the data extract from an outcome for a specific game.
	 *
	 * @param softwareId  The game's software ID.
	 * @return The data extract.
	 */
	public IDataExtract getGameDataExtract(String softwareId) {
		LogFacade.logTrace(PersistentDataFactory.class, "getGameDataExtract " + softwareId);
		
		// Never null, because a null or unknown ID maps to DEFAULT, so the switch below cannot
		// throw a NullPointerException.
		SoftwareIdEnum unqualNum = SoftwareIdEnum.getSoftwareId(softwareId);
		// Several IDs can share one extract class, and a new extract instance is returned on every
		// call.
		switch (unqualNum) {
			case VAC2000017001:
			case VAC2000017002 :
				return new VacUSAGameDataExtract();
			case WOF2000020001:
			case WOF2000020002:
				return new WOFGameDataExtract();
			case GOAL2000032001:
			case GOAL2000032101:
			case BAN2000029001:
			case BAN2000029101:
			case TPIR2000040101 :
				return new LeisureGameDataExtract();
			case TPIR2000066001:
				return new TPIRGameDataExtract();
			case WOFTAF2000075001:
				return new WofTafGameDataExtract();
			case MONO2000076001:
				return new MonopolyGameDataExtract();		
			case ENCUNI2000081001:
			case ENCUNI2000081002:
				return new EncUnicornGameDataExtract();
			case MONOMEGA2000085001 :
				return new MonoMegaGameDataExtract();
			case CLUEMEGA2000087001:
				return new CluedoMegaGameDataExtract();					
			case TEXTEA2000088001 :
				return new TexasTeaGameDataExtract(); 
			case  RRWBSD2000116001:
				return new RainbowRichesWBSDGameDataExtract();				
			// DEFAULT and any constant not listed here both get the default extract, so a new game
			// needs its own case or it silently falls back.
			case DEFAULT :
				return new DefaultDataExtract();
			default :
				return new DefaultDataExtract();
		}
	}

}
