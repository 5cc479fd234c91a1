/*
 * Provides one shared factory that builds a JAX-WS dispatcher for posting XML payloads over plain
 * HTTP to a service's endpoint, wrapped in the project's IDispatch interface. Each getDispatcher
 * call creates a new Service and Dispatch, so nothing is cached or shared between calls.
 */
package com.mitatia.rgs.app.ns.xt.dispatch;

import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.dispatch.jaxWS.JWDispatch;
import com.mitatia.rgs.app.ns.xt.dispatch.jaxWS.JWHandlerResolver;

import java.util.Map;

import javax.xml.namespace.QName;
import javax.xml.transform.Source;
import javax.xml.ws.Dispatch;
import javax.xml.ws.Service;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.http.HTTPBinding;

public class DispatcherFactory {

  private static DispatcherFactory mInstance = new DispatcherFactory();

  /**
   * Singleton constructor.
   */
  private DispatcherFactory() {
    // Singleton
  }

  /**
   * Gets the single instance of DispatcherFactory.
   *
   * @return single instance of DispatcherFactory
   */
  public static DispatcherFactory getInstance() {

    return mInstance;
  }

  /**
   * Gets the dispatcher.
   *
   * @param serverData the server data
   * @return the dispatcher
   */
  public IDispatch<Source> getDispatcher(NSServiceInfo serverData) {
    return getJWDispatcher(serverData);
  }

  /**
   * Gets the JW dispatcher.
   *
   * @param serverData the server data
   * @return JWDispatch object
   */
  private IDispatch<Source> getJWDispatcher(NSServiceInfo serverData) {

    // These names only identify the dynamically added port; the address it posts to comes from
    // mWSEndPointUrl.
    QName serviceName = new QName("http://www.talrolin.com/rgs/xt", "GameRequest");
    QName portName = new QName("http://www.talrolin.com/rgs/xt", "GameResponse");
    Service service = Service.create(serviceName);
    service.addPort(portName, HTTPBinding.HTTP_BINDING, serverData.mWSEndPointUrl);
    service.setHandlerResolver(new JWHandlerResolver());

    // PAYLOAD mode with the HTTP binding exchanges the bare XML body as a Source, with no SOAP
    // envelope.
    Dispatch<Source> wsDispatch =
        service.createDispatch(portName, Source.class, Service.Mode.PAYLOAD);
    Map<String, Object> context = wsDispatch.getRequestContext();

    context.put(MessageContext.HTTP_REQUEST_METHOD, "POST");
    // Both the connect and the read timeout take mReqTimeOut; these keys are the property names of
    // the JAX-WS reference implementation.
    context.put("com.sun.xml.ws.connect.timeout", serverData.mReqTimeOut);
    context.put("com.sun.xml.ws.request.timeout", serverData.mReqTimeOut);

    return new JWDispatch<Source>(wsDispatch);
  }

}
