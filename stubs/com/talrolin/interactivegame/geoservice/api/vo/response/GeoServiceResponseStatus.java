/*
 * Stand-in for the geo service client library's response status
 * (com.talrolin.interactivegame.geoservice.api.vo.response), which is not in the repo nor on Maven
 * Central.
 */
package com.talrolin.interactivegame.geoservice.api.vo.response;

/**
 * The status of a geo service answer.
 */
public class GeoServiceResponseStatus<S extends GeoServiceResponseStatus.StatusCode> {

	/**
	 * A status code; name() gives its text.
	 */
	public interface StatusCode {
		String name();
	}

	/**
	 * The codes a provider answers with. A status text the stub does not know becomes
	 * PROVIDER_ERROR.
	 */
	public enum GeoServiceProviderStatusCode implements StatusCode {
		SUCCESS, NO_RESULT, PROVIDER_ERROR
	}

	private final S code;

	public GeoServiceResponseStatus(S code) {
		this.code = code;
	}

	public S getCode() {
		return code;
	}
}
