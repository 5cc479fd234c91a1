package com.talrolin.rgs.gle.request.processor.handler;

import com.mitatia.rgs.util.manager.seed.FreespinOffer;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;

import java.util.List;

/**
 * 
 * The AuthenticationState enum defines the state codes returned by the handler
 * method
 * 
 *
 */
public class AuthenticationStateResponse {
	/**
	 * State, playModeChoice and freespinOffers are set independently. Nothing here keeps them
	 * consistent, and each stays null until set.
	 */
	public enum AuthenticationState {

		/**
		 * The player is required to select the player protection limit choice
		 */
		PLAY_MODE_CHOICE,
		
		/**
		 * The player is offered a choice to redeem a freespin offer
		 */
		FREESPIN_V2_OFFER
	}
	
	private AuthenticationState state;
	
	private PlayerProtectionLimitInfo playModeChoice;
	
	/**
	 * The list is stored and returned as given, not copied. Changes made by a caller show through.
	 */
	private List<FreespinOffer> freespinOffers;
	
	/**
	 * @return the playModeChoice
	 */
	public PlayerProtectionLimitInfo getPlayModeChoice() {
		return playModeChoice;
	}
	
	/**
	 * @return the freespinOffers
	 */
	public List<FreespinOffer> getFreespinOffers() {
		return freespinOffers;
	}

	/**
	 * @param playModeChoice
	 *            the playModeChoice to set
	 */
	public void setPlayModeChoice(PlayerProtectionLimitInfo playModeChoice) {
		this.playModeChoice = playModeChoice;
	}
	
	/**
	 * @param freespinOffers
	 *            the freespinOffers to set
	 */
	public void setFreespinOffers(List<FreespinOffer> freespinOffers) {
		this.freespinOffers = freespinOffers;
	}

	/**
	 * @return the state
	 */
	public AuthenticationState getState() {
		return state;
	}

	/**
	 * @param state the state to set
	 */
	public void setState(AuthenticationState state) {
		this.state = state;
	}
}
