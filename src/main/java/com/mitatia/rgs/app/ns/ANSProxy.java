/*
 * Base for proxies that call a native system web service. invoke first applies the read timeout to
 * the port returned by getPort, then delegates to the subclass's doInvoke and maps every failure
 * onto the NS exception types. A RemoteException becomes NSTimeOutException or NSDownException, an
 * IOException or any other exception is wrapped in NSException, and an NSException is rethrown
 * unchanged. Elapsed time is traced on every path. initRequestContext copies the endpoint,
 * credentials and timeouts from NSServiceInfo into a JAX-WS request context.
 */
package com.mitatia.rgs.app.ns;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.exception.NSDownException;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSTimeOutException;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.Map;

import javax.xml.rpc.Stub;
import javax.xml.ws.BindingProvider;

public abstract class ANSProxy implements INSProxy {

    protected NSServiceInfo mServerData;

    /**
     * Seconds; both setReadTimeout and initRequestContext multiply by 1000, so the default 15
     * becomes 15000 milliseconds.
     */
    private int mReadTimeout = 15;

    private static final String kAttrReadTimeout = "readTimeout";
    /**
     * Property key set on JAX-RPC stubs by setReadTimeout.
     */
    private static final String ANS_JAXWS_SPI_READ_TIME_OUT = "com.sun.xml.internal.ws.request.timeout";

    protected ANSProxy(NSServiceInfo pServiceData) throws NSException {
        mServerData = pServiceData;
    }

    public INSResponse invoke(INSRequest pNSRequest) throws NSException {
        // Runs before doInvoke so the timeout is already on the port when the remote call is made.
        setReadTimeout();
        INSResponse response = null;
        long start = System.currentTimeMillis();
        long total = 0;
        try {
            response = doInvoke(pNSRequest);
        } catch (RemoteException re) {
            LogFacade.logTrace(getClass(), "t(" + Thread.currentThread().getName() + ") RemoteException", new Object[0]);
            // Lowercasing makes the match case-insensitive, so "Read Timed Out" is also reported
            // as a timeout.
            if (re.getMessage().toLowerCase().contains("timed out")) {
                throw new NSTimeOutException(re);
            } else {
                throw new NSDownException(re);
            }
        } catch (java.io.IOException ioe) {
            LogFacade.logTrace(getClass(), "t(" + Thread.currentThread().getName() + ") IOException", new Object[0]);
            // This block only logs; the inner try swallows any failure while building the log
            // entry, so the NSException below is still thrown.
            try {
                if (ioe.getMessage().toLowerCase().contains("certificate") || ioe.getStackTrace().toString().toLowerCase().contains("certificate")) {
                    LogFacade.logErrorExplicit(
                            getClass(),
                            "Invalid SSL certificate error encountered while communicating with Native System "
                                    + "[operConfigId: %d endpoint: %s [message: %s]]",
                            new Object[]{
                                    mServerData.mOperConfigId,
                                    mServerData.mWSEndPointUrl,
                                    ioe.getMessage()});
                }
            } catch (Exception e) {
            }
            throw new NSException(ioe);
        } catch (NSException e) {
            LogFacade.logTrace(getClass(), "t(" + Thread.currentThread().getName() + ") Exception:" + e.getClass().getName(), new Object[0]);
            throw e;
        } catch (Exception e) {
            LogFacade.logTrace(getClass(), "t(" + Thread.currentThread().getName() + ") Exception:" + e.getClass().getName(), new Object[0]);
            throw new NSException(e);
        } finally {
            // Runs on success and on failure, so each call logs its duration in milliseconds.
            long end = System.currentTimeMillis();
            total = end - start;
            LogFacade.logTrace(getClass(), "********" + getClass().getName() + "**********: " + total, new Object[0]);
        }
        return response;
    }

    public abstract INSResponse doInvoke(INSRequest pNSRequest) throws Exception;

    protected abstract Object getPort();

    /**
     * Only a JAX-RPC Stub port gets this property; any other port type is left untouched here and
     * gets its timeouts through initRequestContext.
     */
    private void setReadTimeout() {
        Object objPort = getPort();
        if ((objPort != null) && (objPort instanceof Stub)) {
            Stub stub = (Stub) objPort;
            stub._setProperty(ANS_JAXWS_SPI_READ_TIME_OUT, mReadTimeout * 1000);
        }
    }

    /**
     * Sets the following JAX-WS properties on the JAX-WS RequestContext object:
     * <ul>
     * <li>{@link javax.xml.ws.BindingProvider#USERNAME_PROPERTY}</li>
     * <li>{@link javax.xml.ws.BindingProvider#PASSWORD_PROPERTY}</li>
     * <li>{@link javax.xml.ws.BindingProvider#SESSION_MAINTAIN_PROPERTY}</li>
     * <li>com.sun.xml.ws.connect.timeout</li>
     * <li>com.sun.xml.ws.request.timeout</li>
     * </ul>
     *
     * @param pBindingProvider
     * @param pServerData
     */
    public void initRequestContext(BindingProvider pBindingProvider, NSServiceInfo pServerData, Boolean sessionMaintain, boolean useLocal) {
        // When useLocal is true the endpoint is set from the service info, because the port was
        // built from a classpath WSDL. When it is false, the address given in the WSDL is kept.
        Map<String, Object> requestContext = pBindingProvider.getRequestContext();
        if (useLocal) {
            requestContext.put(BindingProvider.ENDPOINT_ADDRESS_PROPERTY, pServerData.mWSEndPointUrl);
        }
        requestContext.put(BindingProvider.USERNAME_PROPERTY, pServerData.mUserName);
        requestContext.put(BindingProvider.PASSWORD_PROPERTY, pServerData.mPassword);
        requestContext.put(BindingProvider.SESSION_MAINTAIN_PROPERTY, sessionMaintain);
        // Connect and request timeouts share the same value, e.g. 15 seconds gives 15000 for both.
        requestContext.put("com.sun.xml.ws.connect.timeout", mReadTimeout * 1000);
        requestContext.put("com.sun.xml.ws.request.timeout", mReadTimeout * 1000);
    }
}
