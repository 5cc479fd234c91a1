/*
 * Stand-in for the geo service client library (com.talrolin.interactivegame.geoservice.api.stub),
 * which is not in the repo nor on Maven Central. It asks the geo server over HTTP:
 *   GET <GeoServiceStub.url>/<provider>?<name>=<value>&...
 * and reads a JSON answer:
 *   {"status":"SUCCESS","content":{"countryCode":"US","stateCode":"NV","stateCodeType":"ISO3166-2"},
 *    "additionalInfo":{"adminName1":"Nevada","adminCode1":"NV"}}
 * (the "deviceInfo" query, parameter useragent, answers content {"deviceType":"TABLET"}).
 * Settings (GeoServiceStub.properties): GeoServiceStub.url (required), GeoServiceStub.timeout
 * (milliseconds, default 5000).
 */
package com.talrolin.interactivegame.geoservice.api.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponse;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus.GeoServiceProviderStatusCode;
import com.talrolin.interactivegame.geoservice.api.vo.response.GeoServiceResponseStatus.StatusCode;
import com.talrolin.interactivegame.geoservice.api.vo.response.device.GeoServiceDeviceInfo;
import com.talrolin.interactivegame.geoservice.api.vo.response.ipaddress.GeoServiceIpAddressInfo;
import com.talrolin.interactivegame.geoservice.api.vo.response.location.GeoServiceLocationInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Sends geo service requests to the configured geo server. The content of an answer is read as a
 * GeoServiceLocationInfo, or for the "quova" provider as a GeoServiceIpAddressInfo.
 */
public class GeoServiceStub {

	private final String url;
	private final int timeout;

	public GeoServiceStub(Properties properties) throws GeoServiceStubException {
		if (properties == null || properties.getProperty("GeoServiceStub.url") == null) {
			throw new GeoServiceStubException(GeoServiceStubException.Code.CONFIGURATION_ERROR, "GeoServiceStub.url is not set.");
		}
		this.url = properties.getProperty("GeoServiceStub.url").trim();
		try {
			this.timeout = Integer.parseInt(properties.getProperty("GeoServiceStub.timeout", "5000").trim());
		} catch (NumberFormatException e) {
			throw new GeoServiceStubException(GeoServiceStubException.Code.CONFIGURATION_ERROR, "GeoServiceStub.timeout is not a number.", e);
		}
	}

	/**
	 * Asks the provider with the given parameters and returns its answer.
	 */
	@SuppressWarnings("unchecked")
	public <T> GeoServiceResponse<T, StatusCode> sendRequest(String provider, Map<String, String> params)
			throws GeoServiceStubException {
		JsonObject answer;
		try {
			HttpURLConnection con = (HttpURLConnection) new URL(url + "/" + provider + query(params)).openConnection();
			con.setConnectTimeout(timeout);
			con.setReadTimeout(timeout);
			if (con.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new GeoServiceStubException(GeoServiceStubException.Code.CONNECTION_ERROR, "Geo server answered HTTP " + con.getResponseCode());
			}
			InputStream is = con.getInputStream();
			try (Reader reader = new InputStreamReader(is, "UTF-8")) {
				answer = new JsonParser().parse(reader).getAsJsonObject();
			}
		} catch (IOException e) {
			throw new GeoServiceStubException(GeoServiceStubException.Code.CONNECTION_ERROR, "Cannot reach the geo server: " + e.getMessage(), e);
		} catch (RuntimeException e) {
			throw new GeoServiceStubException(GeoServiceStubException.Code.RESPONSE_ERROR, "Invalid geo server answer: " + e.getMessage(), e);
		}
		StatusCode code;
		try {
			code = GeoServiceProviderStatusCode.valueOf(answer.get("status").getAsString());
		} catch (RuntimeException e) {
			code = GeoServiceProviderStatusCode.PROVIDER_ERROR;
		}
		Gson gson = new Gson();
		T content = answer.has("content")
				? (T) gson.fromJson(answer.get("content"), "quova".equals(provider) ? GeoServiceIpAddressInfo.class
						: "deviceInfo".equals(provider) ? GeoServiceDeviceInfo.class : GeoServiceLocationInfo.class) : null;
		Map<String, String> additionalInfo = new HashMap<String, String>();
		if (answer.has("additionalInfo")) {
			for (Map.Entry<String, JsonElement> e : answer.getAsJsonObject("additionalInfo").entrySet()) {
				additionalInfo.put(e.getKey(), e.getValue().isJsonNull() ? null : e.getValue().getAsString());
			}
		}
		return new GeoServiceResponse<T, StatusCode>(new GeoServiceResponseStatus<StatusCode>(code),
				new GeoServiceResponse.Body<T>(content, additionalInfo));
	}

	private static String query(Map<String, String> params) throws UnsupportedEncodingException {
		StringBuilder sb = new StringBuilder();
		if (params != null) {
			for (Map.Entry<String, String> e : params.entrySet()) {
				sb.append(sb.length() == 0 ? '?' : '&').append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
						.append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
			}
		}
		return sb.toString();
	}
}
