/*
 * Stand-in for the geo service client library's exception
 * (com.talrolin.interactivegame.geoservice.api.stub), which is not in the repo nor on Maven Central.
 */
package com.talrolin.interactivegame.geoservice.api.stub;

/**
 * A geo service request that could not be set up or sent, with the kind of failure.
 */
public class GeoServiceStubException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The kind of failure.
	 */
	public enum Code {
		CONFIGURATION_ERROR, CONNECTION_ERROR, RESPONSE_ERROR
	}

	private final Code code;

	public GeoServiceStubException(String message) {
		this(Code.CONFIGURATION_ERROR, message);
	}

	public GeoServiceStubException(String message, Throwable cause) {
		this(Code.CONFIGURATION_ERROR, message, cause);
	}

	public GeoServiceStubException(Code code, String message) {
		super(message);
		this.code = code;
	}

	public GeoServiceStubException(Code code, String message, Throwable cause) {
		super(message, cause);
		this.code = code;
	}

	/**
	 * The kind of failure.
	 */
	public Code getCode() {
		return code;
	}
}
