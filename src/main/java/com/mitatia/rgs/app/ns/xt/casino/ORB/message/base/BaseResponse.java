/*
 * Response base class that carries an optional Error and the JiBX binding list for the response
 * factories. Application code uses getError and setError, while the binding framework reads and
 * writes the same field through the JiBX access pair, so both paths see one value, and a null
 * error is returned as is by either.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base;

public class BaseResponse
{
	/**
	 * Lists the response factories that mirror the ten request factories in BaseRequest.
	 */
	public static final String JiBX_bindingList = 
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory"+
			"|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|"; 

    	private com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error error; //Error

    	/**
     	* @return Returns the error.
     	**/
	public com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error getError() {
		return this.error;
	}
	
    	/**
    	* @param error The error to set.
    	**/
	public void setError( com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error error ) {
		this.error = error;
	}
	
    /**
     * Store and load methods bypass the public accessors, so any logic added to setError would not
     * run when the binding fills this field.
     */
    public void JiBX_access_store_error_1_0(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error value) {
        error = value;
    }
    
    public com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error JiBX_access_load_error_1_0() {
        return error;
    }

}
