/*
 * Wraps an Apache CXF WebClient for XML REST calls. Each constructor builds a base client, either
 * for the jackpot URL with credentials or for the meter URL without them. post and get derive a
 * fresh client from that base for each call and append the given path. setTimeout changes the
 * connection timeout on the base client's HTTP conduit.
 */
package com.talrolin.rgs.app.jackpot.service.dispatcher;

import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.gle.request.processor.jackpot.meter.JackpotMeterConfig;
import com.mitatia.framework.log.LogFacade;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.cxf.jaxrs.client.ClientConfiguration;
import org.apache.cxf.jaxrs.client.WebClient;
import org.apache.cxf.transports.http.configuration.HTTPClientPolicy;

public class ACXFDispatcher<K, V> implements IRestDispatcher<K, V> {

	private WebClient mWebClient;
    /**
     * The base URI is jpkUrl followed directly by servicePath, with no separator added. Calls send
     * credentials from the config, and both request and response use application/xml.
     */
    public ACXFDispatcher(JackpotSystemConfig config, String servicePath) {
        
        String path = config.getJpkUrl() + servicePath;
        this.mWebClient = WebClient.create(path, config.getUserId(), config.getPassword(), null);
        this.mWebClient = mWebClient.type("application/xml").accept("application/xml");
    }

    /**
     * The meter variant uses the meter URL alone, with no credentials.
     */
    public ACXFDispatcher(JackpotMeterConfig config) {
        
        this.mWebClient = WebClient.create(config.getJpkMeterUrl());
        this.mWebClient = mWebClient.type("application/xml").accept("application/xml");
    }

    @Override
    public V post(String servicePath, K request, Class<V> responsePath) {
        WebClient client = fromClient(servicePath);
        return client.post(request, responsePath);
    }

    @Override
    public V get(String servicePath, Class<V> responsePath) {
        WebClient client = fromClient(servicePath);
        return client.get(responsePath);
    }
    @Override
    public V get(String servicePath, Class<V> responsePath, Map<String, Object> parameters) {
        WebClient client = fromClient(servicePath);
        // When parameters is null or empty, this is a plain GET. Otherwise each entry becomes one
        // query parameter on the per-call client.
        if(parameters != null && parameters.size() > 0) {
            Set<Entry<String, Object>> entrySet = parameters.entrySet();
            Iterator<Entry<String, Object>> iterator = entrySet.iterator();
            while (iterator.hasNext()) {
                Entry<String, Object> next = iterator.next();
                client.query(next.getKey(), next.getValue());
            }
        }
        
        return client.get(responsePath);
    }

    private WebClient fromClient(String servicePath) {

        // Copies the base client, so path and query changes for this call do not build up on
        // mWebClient across calls.
        WebClient client = WebClient.fromClient(mWebClient);
        // A null or empty servicePath leaves the base URI as it is. FeedService passes null and so
        // posts to the base URI.
        if (!StringUtils.isEmpty(servicePath)) {
            client = client.path(servicePath);
        }
        if (LogFacade.isTraceEnabled(getClass())) {
            LogFacade.logTrace(getClass(), "URI:" + client.getCurrentURI());
        }

        return client;
    }

	public void setTimeout(long timeOut)
	{
		// Zero or negative values leave the current timeout in place.
		if (timeOut <= 0)
			return;
		
		ClientConfiguration conf = WebClient.getConfig(mWebClient);
		HTTPClientPolicy policy = conf.getHttpConduit().getClient();
		// Only the connection timeout is set here; the receive timeout is not changed.
		policy.setConnectionTimeout(timeOut);
	}

}
