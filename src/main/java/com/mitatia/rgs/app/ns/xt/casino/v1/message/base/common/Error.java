/*
 * Holds the four string parts of an error, type, code, klass and msg, with bean accessors and
 * JiBX-named load and store accessors that share the same fields. Nothing is validated or
 * defaulted, so any part can be null or empty, and the last write through either route is what is
 * read back.
 */
package com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common;

public class Error {

	/**
	 * Bar-delimited list of factory names in the same form as on the other classes. Unlike the
	 * lists on Body and Customer, it names only response factories and none of the request ones.
	 */
	public static final String JiBX_bindingList = "|com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.JiBX_cancelResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.JiBX_heartBeatResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.init.JiBX_initResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.JiBX_endGameSessionResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.JiBX_baseResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v4.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.JiBX_cancelResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.JiBX_endGameSessionResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.JiBX_getPlayerBalanceResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.init.JiBX_initResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.play.JiBX_playResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.JiBX_reconResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.JiBX_notifyResponseFactory"
		+ "|com.mitatia.rgs.app.ns.xt.casino.v8.message.play.JiBX_playResponseFactory"
		+ "|";

	private String type;
	private String code;
	/**
	 * The field is named klass as it stands. Its setter, its getter and both JiBX accessors use
	 * that same name, so renaming it means changing all four.
	 */
	private String klass;
	private String msg;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getKlass() {
		return klass;
	}

	public void setKlass(String klass) {
		this.klass = klass;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * The store and load pairs mirror the setters and getters field for field with no conversion.
	 * A message built with setCode reads back unchanged through the load accessor, and a value
	 * stored here reads back through getCode.
	 */
	public void JiBX_access_store_code_1_0(String arg1) {
		code = arg1;
	}

	public void JiBX_access_store_msg_1_0(String arg1) {
		msg = arg1;
	}

	public void JiBX_access_store_type_1_0(String arg1) {
		type = arg1;
	}

	public void JiBX_access_store_klass_1_0(String arg1) {
		klass = arg1;
	}

	public String JiBX_access_load_code_1_0() {
		return code;
	}

	public String JiBX_access_load_msg_1_0() {
		return msg;
	}

	public String JiBX_access_load_type_1_0() {
		return type;
	}

	public String JiBX_access_load_klass_1_0() {
		return klass;
	}
}
