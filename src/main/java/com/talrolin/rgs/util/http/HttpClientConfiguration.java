/*
 * Holds the fixed settings that HttpClientBuilder reads: pool limits, retry count, connect and
 * socket timeouts, and two optional nested groups for proxy and Basic authentication. Every value
 * is set once through a constructor and read back only through getters. A null proxy or
 * authentication group tells the builder to skip that feature.
 */
package com.talrolin.rgs.util.http;

/**
 * Encapsulation of configuration of HTTP Client.
 *
 */
public class HttpClientConfiguration {

    /**
     * These three values go straight into an HttpHost, so proxySchema is a URL scheme such as
     * "http", and a null scheme falls back to HttpHost's default.
     */
    public static final class ProxyConfiguration {
        private String proxyHost;
        private int proxyPort;
        private String proxySchema;

        public ProxyConfiguration(String proxyHost, int proxyPort, String proxySchema) {
            this.proxyHost = proxyHost;
            this.proxyPort = proxyPort;
            this.proxySchema = proxySchema;
        }

        public String getProxyHost() {
            return proxyHost;
        }

        public int getProxyPort() {
            return proxyPort;
        }

        public String getProxySchema() {
            return proxySchema;
        }
    }

    /**
     * authenticationHost limits which target host is sent the user name and password.
     */
    public static final class BasicAuthenticationConfiguration {
        private String authenticationHost;
        private String userName;
        private String password;

        public BasicAuthenticationConfiguration(String authenticationHost, String userName, String password) {
            this.userName = userName;
            this.password = password;
            this.authenticationHost = authenticationHost;
        }

        public String getPassword() {
            return password;
        }

        public String getUserName() {
            return userName;
        }

        public String getAuthenticationHost() {
            return authenticationHost;
        }
    }

    /**
     * Upper bound on pooled connections to a single route.
     */
    private int connectionPerHost;
    /**
     * Upper bound on pooled connections over all routes; a value below connectionPerHost also
     * lowers what any one route can get.
     */
    private int totalConnection;
    /**
     * Number of retries passed to the retry handler; 0 means no retries.
     */
    private int retryCount;
    /**
     * Connect timeout in milliseconds, passed unchanged into RequestConfig.
     */
    private int connectionTimeout;
    /**
     * Socket read timeout in milliseconds, passed unchanged into RequestConfig.
     */
    private int socketTimeout;
    private ProxyConfiguration proxyConfiguration;
    private BasicAuthenticationConfiguration basicAuthenticationConfiguration;

    /**
     * The authentication group comes before the proxy group in this parameter list, which is the
     * reverse of the field order, so check argument positions.
     */
    public HttpClientConfiguration(int connectionPerHost, int totalConnection, int retryCount, int connectionTimeout, int socketTimeout, BasicAuthenticationConfiguration basicAuthenticationConfiguration, ProxyConfiguration proxyConfiguration) {
        this.connectionPerHost = connectionPerHost;
        this.totalConnection = totalConnection;
        this.retryCount = retryCount;
        this.connectionTimeout = connectionTimeout;
        this.socketTimeout = socketTimeout;
        this.proxyConfiguration = proxyConfiguration;
        this.basicAuthenticationConfiguration = basicAuthenticationConfiguration;
    }

    public int getConnectionPerHost() {
        return connectionPerHost;
    }

    public int getTotalConnection() {
        return totalConnection;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public ProxyConfiguration getProxyConfiguration() {
        return proxyConfiguration;
    }

    public BasicAuthenticationConfiguration getBasicAuthenticationConfiguration() {
        return basicAuthenticationConfiguration;
    }
}
