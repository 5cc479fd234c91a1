/*
 * Mutable holder for one player session as read from the database: player identity, session id,
 * secure token, balance and four attribute enums. Each enum attribute can be set directly or from
 * a database code string, which the matching enum converts, so a row mapper can fill it from raw
 * columns. UserInfoDAO.getActiveSessions gets its rows as ValueObject and casts each one to this
 * class.
 */
package com.mitatia.rgs.util.manager.bean.dao;

import com.mitatia.framework.dao.ValueObject;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;

/**
 * Hold the session information from db
 */
public class SessionInfo implements ValueObject  {

	private String 					mPlayerName;
	private String 					mSkinCode;
	private int 					mSessionId;
	private String 					mSecureToken;
	private int 					mPlayerId;
	/**
	 * Balance is a double, so amounts are binary floating point values, not exact decimals.
	 */
	private double 					mBalance;
	private ChannelEnum 			mChannel;
	private PresentationTypeEnum 	mPresentationType;
	private IntegrationModeEnum 	mIntegrationMode;
	private TechnologyEnum          mTechnology;

	public String getPlayerName() {
		return mPlayerName;
	}

	public String getSkinCode() {
		return mSkinCode;
	}

	public int getSessionId() {
		return mSessionId;
	}

	public String getSecureToken() {
		return mSecureToken;
	}

	public int getPlayerId() {
		return mPlayerId;
	}
	
	public double getBalance() {
		return mBalance;
	}

	public ChannelEnum getChannel() {
		return mChannel;
	}

	public PresentationTypeEnum getPresentationType() {
		return mPresentationType;
	}
	
	public IntegrationModeEnum getIntegrationMode() {
		return mIntegrationMode;
	}

	public void setBalance(double balance) {
		this.mBalance = balance;
	}

	public void setPlayerId(int playerId) {
		this.mPlayerId = playerId;
	}

	public void setPlayerName(String playerName) {
		this.mPlayerName = playerName;
	}

	public void setSecureToken(String secureToken) {
		this.mSecureToken = secureToken;
	}

	public void setSessionId(int sessionId) {
		this.mSessionId = sessionId;
	}

	public void setSkinCode(String skinCode) {
		this.mSkinCode = skinCode;
	}

	public void setChannel(ChannelEnum channel) {
		this.mChannel = channel;
	}
	
	/**
	 * Converts the stored channel code with ChannelEnum.fromString; what an unknown code yields is
	 * up to that method, so callers that already hold an enum should use setChannel.
	 */
	public void setChannelAsString(String channelDbCode) {
		this.mChannel = ChannelEnum.fromString(channelDbCode);
	}

	public void setIntegrationMode(IntegrationModeEnum integrationMode) {
		this.mIntegrationMode = integrationMode;
	}
	
	/**
	 * Unlike the other string setters, this one goes through
	 * IntegrationModeEnum.getIntegrationModeFromDBCode rather than a fromString method.
	 */
	public void setIntegrationModeAsString(String integModeDbCode) {
		this.mIntegrationMode = IntegrationModeEnum.getIntegrationModeFromDBCode(integModeDbCode);
	}

	public void setPresentationType(PresentationTypeEnum presentationType) {
		this.mPresentationType = presentationType;
	}

	public void setPresentationTypeAsString(String presTypeDbCode) {
		this.mPresentationType = PresentationTypeEnum.fromString(presTypeDbCode);
	}

	public void setTechnologyAsString(String techDbCode) {
		this.mTechnology = TechnologyEnum.fromString(techDbCode);
	}
	public void setTechnology(TechnologyEnum technology) {
		this.mTechnology = technology;
	}
	public TechnologyEnum getTechnology() {
		return mTechnology;
	}
}
