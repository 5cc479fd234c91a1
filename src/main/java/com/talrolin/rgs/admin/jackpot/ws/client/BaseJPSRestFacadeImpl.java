package com.talrolin.rgs.admin.jackpot.ws.client;

import java.util.UUID;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.http.client.CommonsClientHttpRequestFactory;
import org.springframework.web.client.RestTemplate;

/**
 * Jackpot Administration REST Facade Base Implementation
 * 
 */
public abstract class BaseJPSRestFacadeImpl {
	protected String jpsUrl;
	private String path;

	/**
	 * REST Template
	 */
	protected RestTemplate restTemplate;

	/** The credentials to use when communicating with the WS. */
	protected UsernamePasswordCredentials credentials;

	/**
	 * Construct the client for the JPS.
	 * 
	 * @param restTemplate
	 */
	public BaseJPSRestFacadeImpl(RestTemplate restTemplate) {
		this.restTemplate = restTemplate;
	}

	/**
	 * URL of remote JPS system
	 * 
	 * @param jpsUrl
	 *            the url to set
	 */
	public void setJpsUrl(String jpsUrl) {
		this.jpsUrl = jpsUrl;
	}

	/**
	 * Sets the credentials to use when calling the remote JPS system.
	 * 
	 * @param credentials
	 *            the credentials to set
	 */
	public void setCredentials(UsernamePasswordCredentials credentials) {
		this.credentials = credentials;
	}

	/**
	 * Assumes the template was built with a CommonsClientHttpRequestFactory; any other factory
	 * throws ClassCastException. The credentials go on the client's shared state with
	 * AuthScope.ANY, so they are offered to every host and realm that client calls.
	 */
	protected void setBasicAuthenticationCredentials() {
		CommonsClientHttpRequestFactory factory = (CommonsClientHttpRequestFactory) restTemplate
				.getRequestFactory();
		HttpClient client = factory.getHttpClient();
		client.getState().setCredentials(AuthScope.ANY, this.credentials);
	}

	protected HttpHeaders getHeader() {
		HttpHeaders header = new HttpHeaders();
		// Only the request content type is set; the accept type is left to the template.
		header.setContentType(MediaType.APPLICATION_XML);
		return header;
	}

	/**
	 * A new random UUID string on every call, so two calls never share a reference id.
	 */
	protected String createReferenceId() {
		return String.valueOf(UUID.randomUUID());
	}

    /**
     * @param newPath
     *            the path to set
     */
    public void setPath(String newPath)
    {
        path = newPath;
    }

    /**
     * @return the path
     */
    public String getPath()
    {
        return path;
    }

}
