package com.mitatia.rgs.util.manager.seed;

/**
 * Specifies the business flow and will be used to resolve a service
 * JACKPOT signifies asynchronous reconciliation requiring jackpot win handling
 * 1STEP signifies asynchronous reconciliation requiring no jackpot win handling
 * DEFAULT signifies a synchronous reconciliation flow
 */
public enum XTFlowType {
		/**
		 *
		 * Two Step game wherein Outcome is revealed in the Wager call response and no payout is given only a 'Continue'.
		 * For example, JackpotLive, JackpotGrand featured in a slot game.
		 * 
		 * Wager:- Wager gets worked and Recon Trans created in PENDING.
		 *   
		 * Recon-Wager to be invoked before Payout and its NEXT State will be PENDING, because we need to check the 
		 * Outcome of the Game with the JPS for SUBWIN/ANYWIN when Payout comes.
		 */		
		JACKPOT ("JPOT"),
		
		/**
		 * 
		 * One Step game wherein Outcome is revealed in the Wager call response and Payout work as well.
		 * Live Jackpot Wagers might come under this category.
		 * 
		 * Wager:- Wager gets worked and Recon Trans created in COMPLETE.
		 * 
		 * Recon-Wager to be invoked before Payout and its NEXT State will also be COMPLETE.
		 */		
		ONESTEP ("1STEP"),	
		
		 /**
		 * 
		 * These games will be used for processing games where the bet placement and the payout calculation
		 * is done in two different recon calls.
		 * 
		 * Wager:- Wager gets worked and Recon Trans created in PENDING and for RGS Recon in OPEN.
		 */		
		TWOSTEPWAGER ("2STEPWAGER"),
		
		/**
		 * 
		 * These games will be used for processing games where the bet placement and the payout calculation
		 * is done in two different wager/recon call.
		 * 
		 * Wager:- Wager gets worked and Recon Trans created in PENDING or COMPLETE/NOFUNDS depending on Outcome of the Game.
		 */		
		TWOSTEPWAGERPAYOUT ("2STEPWAGERPAYOUT"),
		
		/**
		 * 
		 * These games will be used for processing games where the bet placement and the payout calculation
		 * is done in two different recon calls.
		 * 
		 * Wager:- Wager gets worked and Recon Trans created in PENDING for JPS PayoutRequest-Wager.
		 */		
		TWOSTEPPAYOUT ("2STEPPAYOUT"),
		
		/**
		 * 
		 * Synchronous Reconciliation Flow
		 * 
		 * Wager:- Wager gets worked and Recon Trans created in COMPLETE without further reconciliation.
		 */			
		DEFAULT ("DEF"), 
		
		/**
		 * The _JPS_FEED codes are the code of the matching base flow plus a suffix: TWOSTEPWAGER
		 * carries "2STEPWAGER" and TWOSTEPWAGER_JPS_FEED carries "2STEPWAGER_JPS_FEED".
		 */
		MLPJACKPOTWAGER ("MLPJPOTWAGER"),
		
		MLPJACKPOT ("MLPJPOT"),
		
		TWOSTEPWAGERPAYOUT_JPS_FEED ("2STEPWAGERPAYOUT_JPS_FEED"),
		
		TWOSTEPPAYOUT_JPS_FEED ("2STEPPAYOUT_JPS_FEED"),
		
		TWOSTEPWAGER_JPS_FEED ("2STEPWAGER_JPS_FEED"),
		
		ONESTEP_JPS_FEED ("1STEP_JPS_FEED"),
		
		DEFAULT_JPS_FEED ("DEF_JPS_FEED"),
		
		POWERBUCKSJACKPOTWAGER ("PBSJPOTWAGER"),
		
		POWERBUCKSJACKPOT ("PBSJPOT"),
		
		POWERBUCKSJACKPOTPROGWAGER ("PBSJPOTPROGWAGER"),
		
		POWERBUCKSJACKPOTPROG ("PBSJPOTPROG"),
		
		/**
		 * The code is not the constant name, so XTFlowType.valueOf on "1SETP_TRY_MODE_LOGGED_IN"
		 * throws IllegalArgumentException; match on getFlowType() instead.
		 */
		TRY_MODE_LOGGED_IN("1SETP_TRY_MODE_LOGGED_IN"),
		
		TRY_MODE_ANONYMOUS("1SETP_TRY_MODE_ANONYMOUS"),
		
		/**
		 * Here the code and the constant name are the same string, which holds only for the last
		 * three constants.
		 */
		AUTO_COMPLETE_SCENARIO("AUTO_COMPLETE_SCENARIO"),
		
		AUTO_COMPLETE_REVEAL("AUTO_COMPLETE_REVEAL"),
		
		MHB_JACKPOT_WAGER_FEED("MHB_JACKPOT_WAGER_FEED");
		
		
		
		
		// Variables
		private String mFlowType;

		// Constructor
		private XTFlowType(String flowType) {
			mFlowType = flowType;
		}

		// Getter
		public String getFlowType() {
			// Returns the short code, not name(): DEFAULT gives "DEF" and ONESTEP gives "1STEP".
			// Enum.valueOf accepts names only, so mapping a code back needs a scan of values().
			return mFlowType;
		}
		
		
}
