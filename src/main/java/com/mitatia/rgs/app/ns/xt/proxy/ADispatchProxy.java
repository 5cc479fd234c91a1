/*
 * Base proxy that wraps a subclass's doInvoke in exception translation and timing. The constructor
 * stores the service info and gets a dispatcher for it from the DispatcherFactory singleton, and
 * subclasses use both. invoke maps failures onto NSException types: transport failures to
 * NSDownException, parse and bean-to-XML failures to NSFormatException, "timed out" web-service
 * failures to NSTimeOutException, and the rest to NSException. validateEndpoint sends a HEAD
 * request with credentials to the configured endpoint and returns the status code.
 */
package com.mitatia.rgs.app.ns.xt.proxy;

import com.sun.tools.ws.wsdl.framework.ParseException;
import com.sun.xml.ws.client.ClientTransportException;
import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSProxy;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSDownException;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.NSTimeOutException;
import com.mitatia.rgs.app.ns.xt.dispatch.DispatcherFactory;
import com.mitatia.rgs.app.ns.xt.dispatch.IDispatch;

import java.io.IOException;

import javax.xml.transform.Source;
import javax.xml.ws.WebServiceException;

import org.apache.commons.httpclient.Credentials;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.HttpMethod;
import org.apache.commons.httpclient.UsernamePasswordCredentials;
import org.apache.commons.httpclient.auth.AuthScope;
import org.apache.commons.httpclient.methods.HeadMethod;

public abstract class ADispatchProxy implements INSProxy {
	protected NSServiceInfo mServerData;
	protected IDispatch<Source> dispatcher;

	public ADispatchProxy(NSServiceInfo serverData) {
		this.mServerData = serverData;
		// The dispatcher is looked up once per proxy and then reused for every invoke.
		this.dispatcher = DispatcherFactory.getInstance().getDispatcher(serverData);
	}
	
	@Override
	public INSResponse invoke(INSRequest request) throws NSException {
		// Taken before the try block so that the finally block can time calls that fail as well as
		// calls that return.
		long before = System.currentTimeMillis();
		
		try {
			return doInvoke(request);
		} catch (IOException io) {
			LogFacade.logTrace(this.getClass(), "t(" + Thread.currentThread().getName() + ") IOException");

			// A certificate that is not installed correctly or has expired ends up
			// as an IOException; log a more meaningful message for it.
			try {
				// The match ignores case. This check sits inside its own try so that a failure
				// while checking or logging cannot replace the NSException thrown below.
				if (io.getMessage().toLowerCase().contains("certificate") || io.getStackTrace().toString().toLowerCase().contains("certificate")){				
					LogFacade.logErrorExplicit(this.getClass(),
							"Invalid SSL certificate error encountered while communicating with Native System [operConfigId: %s endpoint: %s [message: %s]]",
							mServerData.mOperConfigId, mServerData.mWSEndPointUrl, io.getMessage());
				}
			} catch (Exception e) {
				// catch what happens in logging, just go forward.
			}
				
			throw new NSException(io);
		} catch (ClientTransportException e) {
			// ClientTransportException is a WebServiceException subtype, so this clause must stay
			// ahead of the WebServiceException clause. Here a transport failure is reported as the
			// native system being down.
			LogFacade.logTrace(this.getClass(), "t(" + Thread.currentThread().getName() + ") ClientTransportException");
			throw new NSDownException(e);
		} catch (ParseException e) {
			LogFacade.logTrace(this.getClass(), "t(" + Thread.currentThread().getName() + ") ParseException");
			throw new NSFormatException(e);
		} catch (Bean2XMLException e) {
			LogFacade.logTrace(this.getClass(), "t(" + Thread.currentThread().getName() + ") Bean2XMLException");
			throw new NSFormatException(e);
		} 
		catch (WebServiceException e) {
			LogFacade.logTrace(this.getClass(), "t(" + Thread.currentThread().getName() + ") WebServiceException");
			// Timeouts are recognised from the exception message only.
			if(e.getMessage().toLowerCase().contains("timed out")) {
				// Example: the message "Read timed out" lowercases to a string containing "timed
				// out" and gives NSTimeOutException. "Connection refused" falls through to a plain
				// NSException.
				throw new NSTimeOutException(e);
			}
			throw new NSException(e);
		} 
		catch (Exception e) {
			// The catch-all comes after the specific clauses. It wraps any other checked or
			// runtime exception from doInvoke and logs its class name.
			LogFacade.logTrace(this.getClass(), "t(" + Thread.currentThread().getName() + ") Exception:" + e.getClass().getName());
			throw new NSException(e);
		} finally {
			long after = System.currentTimeMillis();
			// Elapsed milliseconds; for example, before 1000 and after 1250 log 250. This runs on
			// both the return path and the throw path.
			LogFacade.logTrace(this.getClass(), "********" + getClass().getName() + "**********: " + (after - before));
		}

	}
	
	/**
	 * Subclasses perform the actual call here. Any exception they throw is mapped by invoke rather
	 * than passed out raw.
	 */
	protected abstract INSResponse doInvoke(INSRequest request) throws Exception;

	public int validateEndpoint() throws NSException {
		try {
			HttpClient client = new HttpClient();
	        HttpMethod method = new HeadMethod(mServerData.mWSEndPointUrl);
			// Preemptive mode makes commons-httpclient send the credentials with the first request
			// instead of waiting for a 401 challenge.
			client.getParams().setAuthenticationPreemptive(true);
	        Credentials defaultcreds = new UsernamePasswordCredentials(mServerData.mUserName, mServerData.mPassword);
	        // The credentials apply only to the configured host and port, in any realm.
	        client.getState().setCredentials(new AuthScope(mServerData.mWSHostname, mServerData.mWSPortNumber, AuthScope.ANY_REALM), defaultcreds);
			    
			// Returns the HTTP status code, for example 200 or 401. Network failures surface as
			// IOException and are wrapped in NSException.
			return client.executeMethod(method);
		} catch (HttpException e) {
			throw new NSException(e);
		} catch (IOException e) {
			throw new NSException(e);
		}
	}

}
