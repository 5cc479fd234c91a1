/*
 * Sends HTTP GET requests to one of two URLs read from RGSConfiguration.properties, forwarding
 * only the caller's IGTIPLJSESSIONID cookie. The private constructor runs once to build the static
 * INSTANCE, loading both URLs and building the shared static HttpClient from the ipl.http.*
 * values. sendRequest and sendJlotteryRequest each pass their URL to send, which builds the GET
 * and a per-call cookie store, then executes it. If any of those values is missing or not a
 * number, the client stays null and every send throws IllegalStateException.
 */
package com.talrolin.rgs.gle.util.ipl;

import com.talrolin.rgs.util.http.HttpClientBuilder;
import com.talrolin.rgs.util.http.HttpClientConfiguration;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

import java.util.Properties;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import org.apache.http.HttpResponse;
import org.apache.http.client.CookieStore;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCookieStore;
import org.apache.http.impl.cookie.BasicClientCookie;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * The ipl_client is used to send GET requests to the configured IPL game urls
 * 
 */
public class IplClient
{
    /**
     * Shared by all calls and assigned only in the constructor; it stays null when the
     * configuration fails to parse.
     */
    private static HttpClient httpClient = null;

    private static String gameUrl = null;
    
    private static String jLotteryGameUrl = null;

    /**
     * Send ipl request
     * 
     * @param queryString queryString
     * @param req HttpServletRequest obj
     * @return The web response
     * @throws Exception Exception
     */
    public HttpResponse sendRequest(String queryString, HttpServletRequest req)
        throws Exception
    {
        return send(queryString, gameUrl, req);
    }

    /**
     * Send get request
     *
     * @param queryString queryString
     * @param url protocol://host:port/urlPath
     * @param req HttpServletRequest obj
     * @return The web response
     * @throws Exception Exception
     */
	private HttpResponse send(String queryString, String url, HttpServletRequest req)
			throws Exception {
		HttpGet get = null;
		HttpResponse resp = null;
		get = new HttpGet(url + "?" + queryString);
		// The cookie domain is taken from the target host so the copied cookie matches the
		// outgoing request and is sent with it.
		String domain = get.getURI().getHost();
		Cookie[] cookies = req.getCookies();
		HttpContext httpContext = new BasicHttpContext();
		// A new store for each call keeps one caller's session cookie out of another caller's
		// request.
		CookieStore cookieStore = new BasicCookieStore();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				// Only this session cookie is forwarded; all other incoming cookies are dropped.
				if ("IGTIPLJSESSIONID".equals(cookie.getName())) {
					BasicClientCookie basicCookie = new BasicClientCookie(
							cookie.getName(), cookie.getValue());
					basicCookie.setDomain(domain);
					cookieStore.addCookie(basicCookie);
				}
			}
		}
		// HttpClient reads its cookie store from the context under this attribute key.
		httpContext.setAttribute("http.cookie-store", cookieStore);
		if (httpClient == null) {
			throw new IllegalStateException("ipl httpclient is not configured: ipl.http.* values are missing or not numbers");
		}
		resp = httpClient.execute(get, httpContext);
		return resp;
	}
    /**
     * Private Constructor
     */
    private IplClient()
    {
        Properties props = CustomizableResourceLoader.getInstance().getResult("RGSConfiguration.properties", Properties.class);
        gameUrl = props.getProperty("ipl.game.url");
        jLotteryGameUrl = props.getProperty("ipl.game.jlottery.url");
        
        HttpClientConfiguration configuration = null;
        try
        {
            int connectionPerHost = Integer.valueOf(props.getProperty("ipl.http.max.connection")).intValue();
            // The per-host and total limits read the same property, so they are always equal.
            int totalConnection = Integer.valueOf(props.getProperty("ipl.http.max.connection")).intValue();
            int retryCount = Integer.valueOf(props.getProperty("ipl.http.retry.times")).intValue();
            int connectionTimeout = Integer.valueOf(props.getProperty("ipl.http.connection.timeout")).intValue();
            int socketTimeout = Integer.valueOf(props.getProperty("ipl.http.socket.timeout")).intValue();

            configuration = 
                new HttpClientConfiguration(connectionPerHost, totalConnection, retryCount,
                                            connectionTimeout, socketTimeout,
                                            null /* userAgent */, 
                                            null /* contentCharset */ );
            httpClient = HttpClientBuilder.INSTANCE.build(configuration, false);
        }
        catch (NumberFormatException e)
        {
            // The failure is logged only at debug level, and httpClient stays null, so the problem
            // first shows when send is called.
            LogFacade.logDebug(IplClient.class, "ipl httpclient configuration values are not numbers!", new Object[0]);
        }
    }

    /**
     * build ipl instance
     */
    public static final IplClient INSTANCE = new IplClient();

	/**
	 * Send jLottery game request
	 * 
	 * @param queryString
	 *            queryString
	 * @param req
	 *            HttpServletRequest obj
	 * @return The web response
	 * @throws Exception
	 *             Exception
	 */
	public HttpResponse sendJlotteryRequest(String queryString,
			HttpServletRequest req) throws Exception {
		// Follows the same path as sendRequest, but targets the jLottery URL.
		return send(queryString, jLotteryGameUrl, req);
	}

}
