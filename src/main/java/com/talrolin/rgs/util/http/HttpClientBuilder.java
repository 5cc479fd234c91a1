/*
 * Builds an Apache HttpClient from an HttpClientConfiguration. It sets up a pooling connection
 * manager with a UTF-8 connection charset and per-route and total limits, and a default request
 * config with timeouts, an optional proxy and an optional cookie-ignoring policy. A retry handler
 * and optional Basic credentials are added as well. Both build overloads delegate to
 * concreteBuild, which creates a new pool and client on every call, so separately built clients
 * share no connections. The private constructor leaves INSTANCE as the only way in.
 */
package com.talrolin.rgs.util.http;

import org.apache.http.Consts;
import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.config.AuthSchemes;
import org.apache.http.client.config.CookieSpecs;
import org.apache.http.client.config.RequestConfig;
import org.apache.http.config.ConnectionConfig;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.DefaultHttpRequestRetryHandler;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;

/**
 * Convenience class for creating http apache clients
 * with all necessary configurations
 */
public class HttpClientBuilder {
    /**
     * Single shared instance; the builder keeps no per-call state in fields, so one instance
     * serves all callers.
     */
    public static final HttpClientBuilder INSTANCE = new HttpClientBuilder();

    private static final String UTF_8 = "UTF-8";

    private HttpClientBuilder() {

    }

    /**
     * Construct http client based on HttpClientConfiguration, ignoring cookies
     *
     * @param configuration client configuration
     * @return the configured http client
     */
    public HttpClient build(HttpClientConfiguration configuration) {
        // Defaults ignoreCookie to true, so clients built here neither store nor send cookies.
        return concreteBuild(configuration, true);
    }


    /**
     * @param configuration client configuration
     * @param ignoreCookie  whether the client should ignore cookies
     * @return the configured http client
     */
    public HttpClient build(HttpClientConfiguration configuration, boolean ignoreCookie) {
        return concreteBuild(configuration, ignoreCookie);
    }

    /**
     * Each call makes its own connection pool, so callers should keep and reuse the returned
     * client rather than build one per request.
     */
    public HttpClient concreteBuild(HttpClientConfiguration configuration, boolean ignoreCookie) {
        PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();

        ConnectionConfig.Builder connectionConfigBuilder = ConnectionConfig.custom();
        connectionConfigBuilder.setCharset(Consts.UTF_8);

        connectionManager.setDefaultConnectionConfig(connectionConfigBuilder.build());
        // With, for example, connectionPerHost 5 and totalConnection 20, at most 5 connections go
        // to one route and at most 20 are open overall.
        connectionManager.setDefaultMaxPerRoute(configuration.getConnectionPerHost());
        connectionManager.setMaxTotal(configuration.getTotalConnection());

        RequestConfig.Builder requestConfigBuilder = RequestConfig.custom();
        // RequestConfig takes these timeouts in milliseconds, where 0 means wait forever and a
        // negative value leaves the system default.
        requestConfigBuilder.setConnectTimeout(configuration.getConnectionTimeout());
        requestConfigBuilder.setSocketTimeout(configuration.getSocketTimeout());
        // Turns off the Expect: 100-continue handshake, so request bodies go out without waiting
        // for an interim server reply.
        requestConfigBuilder.setExpectContinueEnabled(false);

        // The proxy is applied only when a ProxyConfiguration was given; null means connections go
        // straight to the target.
        if (configuration.getProxyConfiguration() != null) {
            HttpHost proxyHost = new HttpHost(configuration.getProxyConfiguration().getProxyHost(),
                    configuration.getProxyConfiguration().getProxyPort(),
                    configuration.getProxyConfiguration().getProxySchema());
            requestConfigBuilder.setProxy(proxyHost);
        }

        //HTTP Client ignores cookies when ignoreCookie is set
        if (ignoreCookie) {
            requestConfigBuilder.setCookieSpec(CookieSpecs.IGNORE_COOKIES);
        }

        org.apache.http.impl.client.HttpClientBuilder concreteBuilder = org.apache.http.impl.client.HttpClientBuilder.create();
        concreteBuilder.setConnectionManager(connectionManager);
        // Retries failed I/O up to retryCount times, and 0 disables retrying; the true flag allows
        // a retry even after the request was fully sent.
        concreteBuilder.setRetryHandler(new DefaultHttpRequestRetryHandler(configuration.getRetryCount(), true));
        concreteBuilder.setDefaultRequestConfig(requestConfigBuilder.build());

        //set credential provider
        if (configuration.getBasicAuthenticationConfiguration() != null) {
            CredentialsProvider credentialsProvider = new BasicCredentialsProvider();
            // The credentials are scoped to the configured host on any port and realm, and only
            // for the Basic scheme, so other hosts never receive them.
            credentialsProvider.setCredentials(new AuthScope(configuration.getBasicAuthenticationConfiguration().getAuthenticationHost(), AuthScope.ANY_PORT, AuthScope.ANY_REALM, AuthSchemes.BASIC),
                    new UsernamePasswordCredentials(configuration.getBasicAuthenticationConfiguration().getUserName(), configuration.getBasicAuthenticationConfiguration().getPassword()));
            concreteBuilder.setDefaultCredentialsProvider(credentialsProvider);
        }

        // The returned client owns the connection manager created above.
        return concreteBuilder.build();
    }
}
