/*
 * Holds the player and game data that XT requests carry in a single UserInfo object, which nearly
 * all getters read through. The object is filled either from an existing UserInfo or by building a
 * new one from a game transaction. Both constructors also copy the channel, presentation type and
 * technology into separate fields at that moment, so those copies do not follow later changes to
 * the UserInfo or a call to setUserData.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/*
 * AXTRequest is the abstract request class of XT messages
 */
public abstract class AXTRequest extends XTBaseMessage implements INSRequest {
	
	/**
	 * Null after the no-argument constructor, so every getter that reads through it throws
	 * NullPointerException until setUserData is called.
	 */
	private UserInfo mUserData = null;
	/**
	 * Snapshot taken at construction: getChannel reads the live UserInfo, while getNewChannel
	 * returns this copy.
	 */
	private ChannelEnum newChannel;
	private String newPresentationType;
	private TechnologyEnum newTechnology;
	
	public AXTRequest() {
		
	}
	
	/**
	 * The user must not be null; its technology arrives as a string and is converted with
	 * TechnologyEnum.fromString.
	 */
	public AXTRequest(UserInfo user){	
		this.mUserData = user;

		this.newChannel = this.mUserData.getChannel();
		this.newPresentationType = this.mUserData.getPresentationType();
		this.newTechnology = TechnologyEnum.fromString(this.mUserData.getTechnology());

	}
	
	/**
	 * Builds the UserInfo from the transaction, passing null where this source supplies nothing,
	 * then uses setters for the values the UserInfo constructor does not take.
	 */
	public AXTRequest(GameTransactionInfoAdaptor game) {
		mUserData = new UserInfo(game.getUniqueId(), 
					game.getNSCode(), 
					game.getSkinCode(), 
					null,  
					game.getCurrency(), 
					null, 
					game.getCountryCode(), 
					game.getLanguageCode(), 
					game.getSecureToken(), 
					null,
					game.getBalance(), 
					game.getDenomId(), 
					game.getGameId(), 
					game.getSoftwareCode(), 
					null, 
					game.getGameName(), 
					game.getXTAffiliateId(), 
					game.getXtToken(),
					game.getChannel(),
					game.getIntegrationMode());
		
		// Assign to the user info type, subGameInd value
		mUserData.setSubGameInd(game.getSubGameInd()); 
		
		// Assign to the user info type, sesssion ID value
		mUserData.setSessionId(game.getSessionId());

		// The presentation type is converted to its string form only when present; a null type
		// leaves the UserInfo value untouched.
		if (game.getPresentationType() != null) {
			mUserData.setPresentationType(game.getPresentationType().toString());
		}
		
		// Set freespin data in UserInfo
		if(game.isFreespin()){
			mUserData.setFreespin(true);
			mUserData.setFreespinBetPerLine(game.getFreespinBetPerLine());
			mUserData.setFreespinLines(game.getFreespinLines());
			mUserData.setFreespinTokenID(game.getFreespinTokenID());
		}
		
		this.newChannel = this.mUserData.getChannel();
		this.newPresentationType = this.mUserData.getPresentationType();
		// Unlike the UserInfo constructor, technology here is taken from the game directly as an
		// enum rather than parsed from a string.
		this.newTechnology = game.getmTechnology();
		mUserData.setSkinName(game.getSkinName());
		mUserData.setGameOutcomeId(game.getGameOutcomeId());
	}

    public String getPlayerUniqueId() {
        return mUserData.getUniqueId();
    }


    public String getSkinCode() {
        return mUserData.getSkinCode();
    }


    public String getSecureToken() {
        return mUserData.getSecureToken();
    }
    
    public long getSessionId() {
        return mUserData.getSessionId();
    }

    public String getSoftwareId() {
        return mUserData.getSoftwareId();
    }

    public String getTerminalId() {
        return mUserData.getTerminalId();
    }

    public String getCurrencyCode() {
    	return mUserData.getCurrencyCode();
    }

    public String getGameName() {
        return mUserData.getGameName();
    }

    public String getXtAffiliate() {
        return mUserData.getXtAffiliate();
    }


    public String getCountryCode() {
        return mUserData.getCountryCode();
    }


    public UserInfo getUserData() {
        return mUserData;
    }


    /**
     * Replacing the UserInfo does not refresh newChannel, newPresentationType or newTechnology.
     */
    public void setUserData(UserInfo userData) {
        mUserData = userData;
    }


    public String getXtToken() {
        return mUserData.getXtToken();
    }

	public String getLanguageCode() {
		return mUserData.getLanguage();
	}

	public ChannelEnum getChannel() {
		return mUserData.getChannel();
	}
	
	@Override
	public IntegrationModeEnum getIntegrationMode() {
		return mUserData.getIntegrationMode();
	}
	
	public ChannelEnum getNewChannel() {
		return newChannel;
	}
	
	public String getNewPresentationType (){
		return newPresentationType;
	}

	public String getSkinName(){
		return mUserData.getSkinName();
	}

	public TechnologyEnum getNewTechnology() {
		return newTechnology;
	}
    
    
}
