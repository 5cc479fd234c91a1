/*
 * A lazily created singleton whose one HttpClient, backed by a multithreaded connection manager,
 * is shared by every caller, so concurrent requests draw on pooled connections. Each PostMethod
 * made here must release its connection after use to return it to the pool.
 */
package com.mitatia.rgs.common.data.random.rngproxy;

import com.mitatia.framework.util.exception.NumberedException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.MultiThreadedHttpConnectionManager;
import org.apache.commons.httpclient.methods.PostMethod;

/**
 * Makes the HTTP POST methods of the RNG, SNG and CDS requests, and holds the one HttpClient,
 * with pooled connections, that sends them.
 */
public class HttpMethodFactory
{
    private static HttpMethodFactory gInstance = null;

    private final HttpClient mHttpClient;

    private HttpMethodFactory()
    {
        mHttpClient = new HttpClient(new MultiThreadedHttpConnectionManager());
    }

    /**
     * Returns the shared factory, made on first use.
     */
    public static synchronized HttpMethodFactory getInstance() throws NumberedException
    {
        // Because the method is synchronized on the class, threads racing on first use still get
        // one instance and therefore one connection pool.
        if (gInstance == null)
        {
            gInstance = new HttpMethodFactory();
        }
        return gInstance;
    }

    /**
     * @return the client shared by every caller
     */
    public HttpClient getHttpClient()
    {
        return mHttpClient;
    }

    /**
     * Makes a POST to http://host:port/path, or https when ssl is set. A path without a leading
     * slash gets one.
     */
    public PostMethod newMethod(String host, int port, String path, boolean ssl)
    {
        // A null path posts to the root, and both rng and /rng become /rng, so the path never runs
        // into the port.
        String file = path == null ? "/" : (path.startsWith("/") ? path : "/" + path);
        return new PostMethod((ssl ? "https" : "http") + "://" + host + ":" + port + file);
    }
}
