package com.mitatia.rgs.app.ns.xt.casino.v1.message.base;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error;

/**
 * The BaseResponse class represents the object that's used in the place of
 * the abstract factory for responses.
 */
public class BaseResponse extends Object{
	/**
	 * This uses the same pipe-delimited format JiBX reads for the request base class. Each factory
	 * name sits between two pipes, and the final pipe closes the last entry. With several bindings
	 * listed, a factory has to be chosen by binding name. Each entry must match the factory's
	 * class name exactly.
	 */
	public static final String JiBX_bindingList =
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory"+
			"|";
	/**
	 * The Error object for errors in a response message.
	 */
	private Error error;
	
	/** 
	 * Gets the value of the error object 
	 * 
	 * @return The error object.
	 */
	public Error getError(){
		// This returns the held Error itself, not a copy, so changes made through it alter this
		// response. It is null until one is set or bound.
		return this.error;
	}
	
	/** 
	 * Sets the value of the error object 
	 */
	public void setError(Error error){
		// The reference is stored as given, with no null check.
		this.error=error;
	}
	
	/**
	 * JiBX binding accessor that loads the error object.
	 */
	public Error JiBX_access_load_error_1_0(){
		// Generated binding code reads the error through this accessor rather than through
		// getError, so both must return the same field.
		return this.error;
	}
	
	/**
	 * JiBX binding accessor that stores the error object.
	 */
	public void JiBX_access_store_error_1_0(Error error){
		// Unmarshalling stores the error here and bypasses setError, so logic added to setError
		// would not run for parsed messages.
		this.error=error;
	}
}
