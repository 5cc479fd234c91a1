/*
 * Carries the fund mode sent in a v2 ORB header: a type, an id, a line count and a stake per line.
 * As in the other message classes, plain getters and setters and the JiBX_access_ load and store
 * methods touch the same four fields. The JiBX_bindingList constant puts the names of the request
 * factories for base, cancel, heartbeat, init, play and recon in one string, with each name
 * enclosed by "|" on both sides.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common;

import java.math.BigDecimal;

public class FundMode {

	/**
	 * A named type value; nothing in this class compares type with it, and setType accepts any
	 * string.
	 */
	public static final String FREESPIN = "FREESPIN";

	private String type;
	private String id;
	/**
	 * numLines is a primitive int, so it reads 0 rather than null when never stored, while
	 * stakePerLine, a BigDecimal, stays null.
	 */
	private int numLines;
	private BigDecimal stakePerLine;

	public String getType() {
		return this.type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getId() {
		return this.id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public int getNumLines() {
		return this.numLines;
	}

	public void setNumLines(int numLines) {
		this.numLines = numLines;
	}

	public BigDecimal getStakePerLine() {
		return this.stakePerLine;
	}

	public void setStakePerLine(BigDecimal stakePerLine) {
		this.stakePerLine = stakePerLine;
	}

	/**
	 * The store methods mirror the setters exactly, with no checks, so a negative line count or a
	 * null stake is kept as given.
	 */
	public void JiBX_access_store_type_1_0(String type) {
		this.type = type;
	}

	public void JiBX_access_store_id_1_0(String id) {
		this.id = id;
	}

	public void JiBX_access_store_numLines_1_0(int numLines) {
		this.numLines = numLines;
	}

	public void JiBX_access_store_stakePerLine_1_0(BigDecimal stakePerLine) {
		this.stakePerLine = stakePerLine;
	}

	public String JiBX_access_load_type_1_0() {
		return this.type;
	}

	public String JiBX_access_load_id_1_0() {
		return this.id;
	}

	public int JiBX_access_load_numLines_1_0() {
		return this.numLines;
	}

	public BigDecimal JiBX_access_load_stakePerLine_1_0() {
		return this.stakePerLine;
	}

	/*
	 * 
	 * JiBX bindingList
	 */
	public final static String JiBX_bindingList = ""
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.JiBX_baseRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.JiBX_cancelRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.JiBX_heartBeatRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.JiBX_initRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.JiBX_playRequestFactory"
			+ "|com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.JiBX_reconRequestFactory" + "|";

}
