/*
 * Subclasses supply only the URL path through getPath. executeRequest takes host, port and SSL
 * flag from the shared IRNGServiceInfo, posts the request text as XML and returns the response
 * body. Checked failures are rethrown as RNGException. Whatever the outcome, the request and
 * response are trace-logged and the connection is released.
 */
package com.talrolin.rgs.cds.service;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.data.cds.proxy.RemoteCDSServiceProxy;
import com.mitatia.rgs.common.data.random.rngproxy.HttpMethodFactory;
import com.mitatia.rgs.common.data.random.rngproxy.IRNGServiceInfo;
import com.mitatia.rgs.common.rng.exception.RNGException;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.RequestEntity;
import org.apache.commons.httpclient.methods.StringRequestEntity;

/**
 * Executes and returns the response of a CDS request.
 */
public abstract class AbstractCDSHttpService
{
	protected IRNGServiceInfo mRngServiceInfo;

	public AbstractCDSHttpService(IRNGServiceInfo iRNGServiceInfo)
	{
		this.mRngServiceInfo = iRNGServiceInfo;
	}

	public String executeRequest(final String request) throws RNGException
	{
		HttpClient client = null;
		PostMethod post = null;
		String response = null;
		try
		{
			HttpMethodFactory httpMethodFactory = HttpMethodFactory.getInstance();
			client = httpMethodFactory.getHttpClient();
			post = httpMethodFactory.newMethod(this.mRngServiceInfo.getCDSHost(), this.mRngServiceInfo.getCDSPort(), getPath(), this.mRngServiceInfo.getSSLIndicator());

			RequestEntity entity = new StringRequestEntity(request, "text/xml; charset=ISO-8859-1", null);
			post.setRequestEntity(entity);
			client.executeMethod(post);
			response = post.getResponseBodyAsString();

			return response;
		}
		catch (UnsupportedEncodingException e)
		{
			throw new RNGException(e);
		}
		catch (NumberedException e)
		{
			throw new RNGException(e);
		}
		catch (HttpException e)
		{
			throw new RNGException(e);
		}
		catch (IOException e)
		{
			throw new RNGException(e);
		}
		finally
		{
			// This block runs on success and failure alike. After an exception, response is still
			// null, so the log shows "Response: null". Entries are filed under
			// RemoteCDSServiceProxy.
			StringBuffer message = new StringBuffer();
			message.append("Request:\n" ).append(request).append("\nResponse:\n").append(response);
			LogFacade.logTrace(RemoteCDSServiceProxy.class, message.toString());
			// post stays null if the factory failed before creating the method, so the release is
			// guarded.
			if (post != null)
			{
				post.releaseConnection();
			}
		}
	}

	protected abstract String getPath();

}
