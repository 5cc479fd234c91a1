/*
 * Holds three credential strings for a message: a token, a user name and a password. Its binding
 * list names both request and response factories across many protocol-version packages.
 * Application code uses the get/set pairs, while JiBX marshalling and unmarshalling go through the
 * JiBX_access_load and JiBX_access_store methods. Both paths read and write the same three fields,
 * so a value set through one is what the other sees. Nothing is validated or defaulted: fields
 * start null, any string including null or empty is accepted, and no call order is required.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

/**
 * The Auth class represents the object that's used to authenticate
 * requests and responses.
 */
public class Auth{
	/**
	 * This list names both request and response factories because Auth is bound inside both kinds
	 * of message. JiBX reads this field by name to find the factories that apply to Auth. Entries
	 * follow the same pattern as the other lists: a leading '|' for each name and one closing '|'.
	 * A new binding therefore goes in as '|' plus its class name, placed before the final '|'.
	 */
	public static final String JiBX_bindingList =
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.JiBX_baseRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.JiBX_cancelRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.JiBX_endGameSessionRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.init.JiBX_initRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.JiBX_baseRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.JiBX_cancelRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.JiBX_endGameSessionRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.init.JiBX_initRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.JiBX_baseRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.JiBX_baseRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.JiBX_cancelRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.JiBX_endGameSessionRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.JiBX_getPlayerBalanceRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.init.JiBX_initRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.JiBX_notifyGameInProgressRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_notifyRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v9.message.play.JiBX_playRequestFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.JiBX_reconRequestFactory"+
			"|";
	/**
	 * User authentication token.
	 */
	private String token;
	/**
	 * Password for a new authentication.
	 */
	private String password;
	/**
	 * Username for a new authentication.
	 */
	private String userName;
	
	/** 
	 * Gets the value of the token.
	 * 
	 * @return The token.
	 */
	public String getToken(){
		// Returns the stored reference as is, which is null until setToken or
		// JiBX_access_store_token_1_0 has assigned it.
		return this.token;
	}
	
	/** 
	 * Sets the value of the token.
	 */
	public void setToken(String token){
		// Overwrites any earlier token, including one stored by JiBX. Passing null clears it, and
		// JiBX_access_load_token_1_0 then returns null.
		this.token=token;
	}
	
	/** 
	 * Gets the value of the password.
	 * 
	 * @return The password.
	 */
	public String getPassword(){
		// Reads the same field the JiBX password accessors use, so after
		// JiBX_access_store_password_1_0 runs, this yields the value it stored.
		return this.password;
	}
	
	/** 
	 * Sets the value of the password.
	 */
	public void setPassword(String password){
		// Performs no check on length or content. An empty string is stored as given and stays
		// distinct from null.
		this.password=password;
	}
	
	/** 
	 * Gets the value of the userName.
	 * 
	 * @return The userName.
	 */
	public String getUserName(){
		// Reads the userName field that JiBX_access_load_userName_1_0 and
		// JiBX_access_store_userName_1_0 also use.
		return this.userName;
	}
	
	/** 
	 * Sets the value of the userName.
	 */
	public void setUserName(String userName){
		// Replaces the user name without touching token or password, so the three credentials can
		// be set in any order and any subset may stay null.
		this.userName=userName;
	}
	
	/**
	 * JiBX binding accessor that stores the token.
	 */
	public void JiBX_access_store_token_1_0(String token){
		// JiBX calls this when unmarshalling. It writes the same field as setToken, so a later
		// setToken call replaces the value read from the message, and the reverse also holds.
		this.token=token;
	}
	
	/**
	 * JiBX binding accessor that loads the token.
	 */
	public String JiBX_access_load_token_1_0(){
		// JiBX calls this when marshalling. It returns whatever setToken or the store accessor
		// last assigned, so a change made through setToken appears in the output.
		return this.token;
	}
	
	/**
	 * JiBX binding accessor that stores the userName.
	 */
	public void JiBX_access_store_userName_1_0(String userName){
		// Has the same effect as setUserName. JiBX calls it by this exact name when unmarshalling,
		// so renaming it or changing its parameter type breaks that binding.
		this.userName=userName;
	}
	
	/**
	 * JiBX binding accessor that stores the password.
	 */
	public void JiBX_access_store_password_1_0(String password){
		// Stores the password exactly as given, with the same effect as setPassword. The two can
		// be mixed freely because neither has side effects beyond the assignment.
		this.password=password;
	}
	
	/**
	 * JiBX binding accessor that loads the userName.
	 */
	public String JiBX_access_load_userName_1_0(){
		// Returns the current user name for marshalling, or null when nothing has set it.
		return this.userName;
	}
	
	/**
	 * JiBX binding accessor that loads the password.
	 */
	public String JiBX_access_load_password_1_0(){
		// Returns the same value as getPassword. Reading does not clear or alter the field, so
		// marshalling one Auth repeatedly yields the same password each time.
		return this.password;
	}
}
