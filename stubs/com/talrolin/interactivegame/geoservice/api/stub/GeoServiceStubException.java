/*
 * Stand-in for the geo service client library's exception
 * (com.talrolin.interactivegame.geoservice.api.stub), which is not in the repo nor on Maven Central.
 */
package com.talrolin.interactivegame.geoservice.api.stub;

/**
 * A geo service request that could not be set up or sent.
 */
public class GeoServiceStubException extends Exception {

	private static final long serialVersionUID = 1L;

	public GeoServiceStubException(String message) {
		super(message);
	}

	public GeoServiceStubException(String message, Throwable cause) {
		super(message, cause);
	}
}
