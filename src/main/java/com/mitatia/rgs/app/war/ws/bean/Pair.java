/*
 * A plain mutable holder of one name and one value, with a two-argument constructor for code that
 * builds rows.
 */
package com.mitatia.rgs.app.war.ws.bean;

/**
 * One named value of a v1 flow request or of a result row: an operation parameter in
 * {@link V1Request}, a result column in {@link V1Response.Rows}. Read and written as JSON.
 */
public class Pair {

	private String name;
	private String value;

	/**
	 * Used by the JSON reader.
	 */
	public Pair() {
	}

	/**
	 * Neither argument is checked, so either may be null and is stored as passed.
	 */
	public Pair(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

}
