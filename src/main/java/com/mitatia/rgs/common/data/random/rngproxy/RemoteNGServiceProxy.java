/*
 * Holds one endpoint. For each request it posts the request XML through the shared HttpClient from
 * HttpMethodFactory, parses the body and checks for an Error element. Factory, transport and parse
 * failures all become RNGException, and the connection goes back to the pool in every case. The
 * SSL choice comes from the service info passed with each call, not from the instance.
 */
package com.mitatia.rgs.common.data.random.rngproxy;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.IOException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.StringRequestEntity;
import org.apache.xmlbeans.XmlException;

/**
 * Posts the random request to a remote number generator service (RNG or SNG) and reads its
 * random response. The service draws the numbers and sets the transaction id.
 */
public class RemoteNGServiceProxy implements INGServiceProxy
{
    private final String mHost;
    private final int mPort;
    private final String mPath;

    /**
     * @param host the service host
     * @param port the service port
     * @param path the path the requests are posted to
     */
    public RemoteNGServiceProxy(String host, int port, String path)
    {
        mHost = host;
        mPort = port;
        mPath = path;
    }

    /**
     * The remote service does the whole request, so this is getRandomResponse.
     */
    public RandomResponseDocument executeMethod(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException
    {
        // Unlike the local proxy, no id is added here; the response keeps whatever id the service
        // returned.
        return getRandomResponse(xmlRandom, rngServiceInfo);
    }

    /**
     * Posts the request, over https when the service info says so, and returns the response. An
     * Error in the response, a transport failure or a body that is not a random response becomes
     * RNGException.
     */
    public RandomResponseDocument getRandomResponse(RandomRequestDocument xmlRandom, IRNGServiceInfo rngServiceInfo) throws RNGException
    {
        PostMethod post = null;
        String response = null;
        try
        {
            HttpMethodFactory httpMethodFactory = HttpMethodFactory.getInstance();
            HttpClient client = httpMethodFactory.getHttpClient();
            post = httpMethodFactory.newMethod(mHost, mPort, mPath, rngServiceInfo.getSSLIndicator());
            // The body is the request's XML text sent as text/xml in ISO-8859-1; the null charset
            // argument leaves the charset to the content type.
            post.setRequestEntity(new StringRequestEntity(xmlRandom.xmlText(), "text/xml; charset=ISO-8859-1", null));
            // The HTTP status is not read; success depends only on the body parsing as a random
            // response without an Error.
            client.executeMethod(post);
            response = post.getResponseBodyAsString();

            RandomResponseDocument xmlResponse = RandomResponseDocument.Factory.parse(response);
            if (xmlResponse.getRandomResponse().isSetError())
            {
                RandomResponseDocument.RandomResponse.Error error = xmlResponse.getRandomResponse().getError();
                // The service's message and code go into the text; this RNGException passes
                // through the catches below, which wrap only the three checked types.
                throw new RNGException("RNG response error ErrorMessage:\n" + error.getErrorMessage() + "\nRNG ErrorCode:\n" + error.getErrorCode());
            }
            return xmlResponse;
        }
        catch (NumberedException e)
        {
            throw new RNGException(e);
        }
        catch (IOException e)
        {
            throw new RNGException(e);
        }
        catch (XmlException e)
        {
            throw new RNGException(e);
        }
        finally
        {
            // Runs on success and failure alike; response is still null here when the call failed
            // before a body was read.
            LogFacade.logTrace(RemoteNGServiceProxy.class, "Request:\n" + xmlRandom.xmlText() + "\nResponse:\n" + response);
            if (post != null)
            {
                // post is null only when getting the factory threw before the method was made.
                post.releaseConnection();
            }
        }
    }
}
