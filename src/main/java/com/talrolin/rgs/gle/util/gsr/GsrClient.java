/*
 * Sends POST requests to the GSR service over an HttpConnector configured once from
 * RGSConfiguration. The single INSTANCE is built at class load, and its constructor reads the
 * target URL, connection limit, retry count, timeout and protocol. sendRequest then uses that
 * configuration to build each request's path, content type and cookies before executing it. A
 * connection failure becomes a CriticalGLERtException.
 */
package com.talrolin.rgs.gle.util.gsr;

import com.talrolin.microservice.common.util.httpclient.HttpConnector;
import com.talrolin.microservice.common.util.httpclient.HttpConnectorConfiguration;
import com.talrolin.microservice.common.util.httpclient.HttpConnectorException;
import com.talrolin.microservice.common.util.httpclient.HttpConnectorRequest;
import com.talrolin.microservice.common.util.httpclient.HttpConnectorResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory.VoType;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.Map;
import java.util.Map.Entry;
import java.util.Properties;

/**
 * HttpClient to connect to GSR
 *
 */
public class GsrClient {

    public static final GsrClient INSTANCE = new GsrClient();

    private HttpConnectorConfiguration cfg;

    private HttpConnector connector;

    /**
     * The wire format read from gsr.http.protocol; sendRequest builds a request only for AVRO or
     * JSON.
     */
    private VoType protocol;

    public VoType getProtocol() {
        return protocol;
    }

    private GsrClient() {
        try {
            final Properties props = RGSConfiguration
                    .getInstance()
                    .getAllProperties();
            final String url = props.getProperty("gsr.http.targetUrl");
            final int maxConnection = Integer.valueOf(props.getProperty("gsr.http.maxConnection"));
            final int retryCount = Integer.valueOf(props.getProperty("gsr.http.retryCount"));
            final int timeout = Integer.valueOf(props.getProperty("gsr.http.timeout"));
            final String protocolStr = props.getProperty("gsr.http.protocol");
            this.protocol = VoType.valueOf(protocolStr);

            this.cfg = new HttpConnectorConfiguration();
            cfg.setTargetUrl(url);
            cfg.setMaxConnection(maxConnection);
            cfg.setSocketTimeout(timeout);
            cfg.setRetryCount(retryCount);
            // These settings are fixed here rather than read from the properties.
            cfg.setBufferSize(1024);
            cfg.setSocketKeepAlive(true);
            cfg.setConnectionKeepAlive(2000L);
            cfg.setSecurity(false);
            cfg.setCategory("GSR");

            connector = new HttpConnector(cfg);
        } catch (Exception e) {
            // Any exception, such as a missing or non-numeric property, is only reported with this
            // message, without the exception itself. Fields assigned after the failing step stay
            // null.
            LogFacade.logError(GsrClient.class,
                "GSR httpclient configuration error!");
        }
    }

    /**
     * Send given content to GSR.
     *
     * @param queryString path appended to the target URL, or null
     * @param body content
     * @param cookies cookies
     * @return GSR response
     */
    public HttpConnectorResponse sendRequest(final String queryString,
                                             final byte[] body,
                                             final Map<String, String> cookies) {
        // A null queryString posts to the target URL itself; otherwise the two are joined with a
        // slash, so target T and play give T/play.
        final String path = (queryString == null) ? cfg.getTargetUrl() : new StringBuilder(String.valueOf(cfg.getTargetUrl())).append("/").append(queryString).toString();

        HttpConnectorRequest req = null;
        // The fourth constructor argument is true for AVRO and false for JSON, and each branch
        // sets its own Content-Type header.
        if (VoType.AVRO == getProtocol()) {
            req = new HttpConnectorRequest(path, "POST", body, true);
            req.getHeaders().put("Content-Type", "application/x-avro-binary");
        } else if (VoType.JSON == getProtocol()) {
            req = new HttpConnectorRequest(path, "POST", body, false);
            req.getHeaders().put("Content-Type", "application/json");
        }
        // Cookies are copied one by one into the request's own cookie map, replacing any entry
        // with the same name; a null map adds none.
        if (cookies != null) {
            LogFacade.logTrace(GsrClient.class, new StringBuilder("GSR request cookies:").append(cookies.size()).toString());

            final Map<String, String> ck = req.getCookies();
            for (Entry<String, String> item : cookies.entrySet()) {
                ck.put(item.getKey(), item.getValue());
            }
        }
        LogFacade.logTrace(GsrClient.class, new StringBuilder("GSR request path:").append(path).toString());

        LogFacade.logTrace(GsrClient.class, new StringBuilder("GSR request body:").append(body).toString());

        HttpConnectorResponse res = null;
        try {
            // Only HttpConnectorException is converted, after logging its message, into a
            // CriticalGLERtException with code 1000. The response is returned as the connector
            // gives it, with no status check.
            res = connector.exec(req);
        } catch (HttpConnectorException e) {
            LogFacade.logError(getClass(), new StringBuilder("Cannot connect to GSR:").append(e.getMessage()).toString());
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000, "Cannot connect to GSR.");
        }
        return res;
    }

}
