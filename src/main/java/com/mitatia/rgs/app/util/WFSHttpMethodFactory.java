/*
 * Lazily created singleton that builds one shared Apache HttpClient for WFS calls and produces
 * POST requests for the cap notification endpoint. Host, port, credentials, context path and SSL
 * flag are read from RGSConfiguration once, when the class is initialized. The constructor reads
 * pool, retry and timeout settings, falling back to defaults when they are empty. isWFSEnable
 * reports whether a host is configured. Each call to newCapNotificationMethod returns a request
 * meant to be executed with the client from getHttpClient.
 */
package com.mitatia.rgs.app.util;

import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.rgs.util.http.HttpClientBuilder;
import com.talrolin.rgs.util.http.HttpClientConfiguration;
import com.talrolin.rgs.util.http.HttpClientMethodFactory;
import com.talrolin.rgs.util.http.MethodTypeEnum;
import com.mitatia.framework.util.exception.NumberedException;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * This class is used to provide the utility methods for WFS Execution.
 * 
 */
public class WFSHttpMethodFactory {

    /**
     * volatile so the double-checked locking in getInstance hands other threads a fully
     * constructed instance.
     */
    private static volatile WFSHttpMethodFactory mInstance = null;

    /**
     * Static finals are read once at class initialization, so later configuration changes are not
     * picked up.
     */
    private static final String host = RGSConfiguration.getInstance().getProperty("wfs.host");

    private static final String port = RGSConfiguration.getInstance().getProperty("wfs.port");

    private static final String user = RGSConfiguration.getInstance().getProperty("wfs.userName");

    private static final String password = RGSConfiguration.getInstance().getProperty("wfs.password");

    private static final String contextPath = RGSConfiguration.getInstance().getProperty("wfs.capnotificationapi");

    /**
     * Passed through Boolean.valueOf, so only "true", in any case, selects SSL; null or any other
     * text means false.
     */
    private static final String sslIndicator = RGSConfiguration.getInstance().getProperty("wfs.sslIndicator");

    /**
     * Built once in the constructor and shared by every caller of getHttpClient.
     */
    private HttpClient httpClient;

    /**
     * Construct the HttpClient with all required configuration properties.
     * 
     * @throws NumberedException
     */
    private WFSHttpMethodFactory() throws NumberedException {
        String maxConnectionsProperty = RGSConfiguration.getInstance().getProperty("wfs.connectionperhost");
        // Null or empty settings fall back to defaults: 20 connections per host, 100 in total, 3
        // retries, and 2000 for both timeouts. Non-numeric text such as "abc" makes
        // Integer.valueOf throw an unchecked NumberFormatException out of getInstance.
        Integer maxConnectionsPerHost = StringUtils.isEmpty(maxConnectionsProperty) ? 20 : Integer
                .valueOf(maxConnectionsProperty);

        String totalconnectionProperty = RGSConfiguration.getInstance().getProperty("wfs.totalconnection");
        Integer totalconnection = StringUtils.isEmpty(totalconnectionProperty) ? 100 : Integer
                .valueOf(totalconnectionProperty);

        String retryCountProperty = RGSConfiguration.getInstance().getProperty("wfs.retrycount");
        Integer retryCount = StringUtils.isEmpty(retryCountProperty) ? 3 : Integer.valueOf(retryCountProperty);

        String connectionTimeoutProperty = RGSConfiguration.getInstance().getProperty("wfs.connectiontimeout");
        Integer connectionTimeout = StringUtils.isEmpty(connectionTimeoutProperty) ? 2000 : Integer
                .valueOf(connectionTimeoutProperty);

        String socketTimeoutProperty = RGSConfiguration.getInstance().getProperty("wfs.sockettimeout");
        Integer socketTimeout = StringUtils.isEmpty(socketTimeoutProperty) ? 2000 : Integer
                .valueOf(socketTimeoutProperty);

        // Basic authentication is tied to the configured host, using the configured user name and
        // password.
        HttpClientConfiguration.BasicAuthenticationConfiguration basicAuthenticationConfiguration = new HttpClientConfiguration.BasicAuthenticationConfiguration(
                host, user, password);

        HttpClientConfiguration httpClientConfiguration = new HttpClientConfiguration(maxConnectionsPerHost,
                totalconnection, retryCount, connectionTimeout, socketTimeout, basicAuthenticationConfiguration, null);

        httpClient = HttpClientBuilder.INSTANCE.build(httpClientConfiguration);

    }

    public HttpRequestBase newCapNotificationMethod() {
        // Each call builds a new request object from the static host, port, context path and SSL
        // flag.
        return HttpClientMethodFactory.INSTANCE.newMethod(host, port, contextPath,
                (sslIndicator == null) ? Boolean.FALSE : Boolean.valueOf(sslIndicator), MethodTypeEnum.POST);
    }

    /**
     * Instantiates the WFSHttpMethodFactory.
     * 
     * @return
     * @throws NumberedException
     */
    public static WFSHttpMethodFactory getInstance() throws NumberedException {

        // The first check skips locking once the instance exists; the second, inside the lock,
        // stops two threads from both constructing it. If the constructor throws, mInstance stays
        // null and the next call tries again.
        if (mInstance == null) {
            synchronized (WFSHttpMethodFactory.class) {
                if (mInstance == null) {
                    mInstance = new WFSHttpMethodFactory();
                }
            }
        }
        return mInstance;
    }

    public boolean isWFSEnable() {
        // A null, empty or whitespace-only host counts as disabled; port and credentials are not
        // checked.
        return (StringUtils.isBlank(host)) ? Boolean.FALSE : Boolean.TRUE;
    }

    /**
     * @return the httpClient
     */
    public HttpClient getHttpClient() {
        return httpClient;
    }

}
