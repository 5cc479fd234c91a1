package com.talrolin.rgs.util.http;

import com.mitatia.framework.log.LogFacade;

import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpRequestBase;

/**
 * Convenience class for creating Method-Object.
 */
public class HttpClientMethodFactory {
    /**
     * The only instance, since the constructor is private.
     */
    public static final HttpClientMethodFactory INSTANCE = new HttpClientMethodFactory();

    private HttpClientMethodFactory() {

    }

    /**
     * Create new Method instance of the specified HTTP method type
     *
     * @param path        desired http path of new method-object
     * @param sslIndicator whether to use https instead of http
     * @param methodType  desired method type (PUT, GET, POST)
     * @return newly created object of the specified http method-type
     */
    public HttpRequestBase newMethod(String path, boolean sslIndicator, MethodTypeEnum methodType) {
    	// The path must not include a scheme, because one is prefixed from sslIndicator. A
    	// malformed URI makes the request constructor throw IllegalArgumentException.
    	LogFacade.logTrace(HttpClientMethodFactory.class, "newMethod: " + path);

        HttpRequestBase method = null;

        // Every enum value has a case, so the result is non-null. A null methodType throws
        // NullPointerException.
        switch (methodType) {
            case PUT:
                if(sslIndicator) {
                    method = new HttpPut("https://" + path);
                } else {
                    method = new HttpPut("http://" + path);
                }
                break;
            case GET:
                if(sslIndicator) {
                    method = new HttpGet("https://" + path);
                } else {
                    method = new HttpGet("http://" + path);
                }
                break;
            case POST:
                if(sslIndicator) {
                    method = new HttpPost("https://" + path);
                } else {
                    method = new HttpPost("http://" + path);
                }
                break;
        }

        return method;
    }

    public HttpRequestBase newMethod(String host, String port, String contextPath, boolean sslIndicator, MethodTypeEnum methodType) {
        StringBuffer buffer = new StringBuffer();
        buffer.append(host).append(":").append(port).append(contextPath);
        return newMethod(buffer.toString(), sslIndicator, methodType);
    }
}
