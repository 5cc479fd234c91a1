/*
 * Freespin versions whose toString yields the version text "1" or "2" instead of the constant
 * name.
 */
package com.mitatia.rgs.util.game.attributes;

public enum FreespinVersionEnum {

	DEFAULT_FREESPIN("1"), OFFER_FREESPIN("2");

	private String version;

	private FreespinVersionEnum(String v) {
		this.version = v;
	}

	@Override
	public String toString() {
		return this.version;
	}

}
