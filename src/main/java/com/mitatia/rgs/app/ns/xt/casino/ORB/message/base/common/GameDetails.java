/*
 * Holds four string fields for a game: name, clazz, channelId and extGameId, each readable and
 * writable through two parallel paths. The plain getters and setters serve application code, while
 * the JiBX_access_load and JiBX_access_store methods read and write the very same fields directly,
 * so a value stored by one path is seen by the other. No field is initialised, so every getter
 * returns null until something stores a value, and no method checks its argument before storing
 * it.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

/**
 * Details of the game a request refers to.
 */
public class GameDetails {

	private String name;
	/**
	 * Named clazz because class is a reserved word in Java; getClazz, setClazz and the clazz
	 * accessor pair all use this one field.
	 */
	private String clazz;
	private String channelId;
	private String extGameId;

	// looked up by the JiBX runtime to find the binding factories
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.JiBX_cancelResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.JiBX_initResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.JiBX_playResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.JiBX_reconResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playResponseFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconResponseFactory|";

	public String getClazz() {
		return clazz;
	}

	public void setClazz(String clazz) {
		this.clazz = clazz;
	}

	public String getExtGameId() {
		return extGameId;
	}

	public void setExtGameId(String extGameId) {
		this.extGameId = extGameId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setChannelId(String channelId) {
		this.channelId = channelId;
	}

	public String getChannelId() {
		return channelId;
	}

	//client generated code
	public void JiBX_access_store_name_1_0(String obj) {
		// Assigns the argument as given, so a null argument leaves name null rather than failing
		// here.
		this.name = obj;
	}

	public void JiBX_access_store_clazz_1_0(String obj) {
		this.clazz = obj;
	}

	public void JiBX_access_store_channelId_1_0(String obj) {
		this.channelId = obj;
	}

	//client generated code
	public String JiBX_access_load_name_1_0() {
		// Returns the live field, the same value getName returns, so reads through either path
		// agree.
		return name;
	}

	public String JiBX_access_load_clazz_1_0() {
		return clazz;
	}

	public String JiBX_access_load_channelId_1_0() {
		return channelId;
	}

	/**
	 * Writes extGameId directly and bypasses setExtGameId, so any check later added to that setter
	 * would not apply to values stored through this method.
	 */
	public void JiBX_access_store_extGameId_1_0(String obj) {
		this.extGameId = obj;
	}

	//client generated code
	public String JiBX_access_load_extGameId_1_0() {
		return extGameId;
	}
}
