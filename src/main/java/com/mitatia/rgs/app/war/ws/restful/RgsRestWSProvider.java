/*
 * Receives raw XML over an HTTP binding, resolves the target service from the request path, runs
 * it, and returns the rendered XML response. The JAXB package used to unmarshal the request comes
 * from the @WebParam type of the service's matching web method, or from the service's own package
 * plus ".request". Any throwable along the way becomes an error XML node, which is written out
 * through the same writeOutput path. logRequest and logResponse share a thread-local so that the
 * request and its response are logged together.
 */
package com.mitatia.rgs.app.war.ws.restful;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.talrolin.rgs.app.ws.exception.WSRtException;
import com.talrolin.rgs.gle.util.message.MessageUtil;
import com.talrolin.rgs.util.exception.ExceptionUtil;
import com.talrolin.rgs.util.exception.IException;
import com.talrolin.rgs.util.ReflectionUtil;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.JAXBUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.restful.IRestfulNamespaces;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.ns.restful.ServiceFactory;
import com.mitatia.rgs.app.ns.restful.ServiceId;
import com.mitatia.rgs.app.ns.restful.ServiceIdFactory;
import com.mitatia.rgs.app.ns.restful.impl.ExceptionMessageBuilder;
import com.mitatia.rgs.app.war.ws.security.WSContextProxy;

import java.io.CharArrayReader;
import java.io.CharArrayWriter;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;
import javax.annotation.security.RolesAllowed;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.JAXBException;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.BindingType;
import javax.xml.ws.Provider;
import javax.xml.ws.WebServiceContext;
import javax.xml.ws.WebServiceProvider;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.http.HTTPBinding;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * <code>RgsRestWSProvider</code> handles RESTful XML requests and dispatches them to services
 */
@WebServiceProvider
@BindingType(value = HTTPBinding.HTTP_BINDING)
@RolesAllowed(value ="ws-role")
public class RgsRestWSProvider implements IRestfulNamespaces, Provider<Source> {
    /**
     * Holds this thread's request text from logRequest until logResponse logs it and clears it; it
     * is null if the request failed before logRequest ran.
     */
    private ThreadLocal<String> request = new ThreadLocal<String>();
    @Resource(type = Object.class)
    protected WebServiceContext wsContext;
    
    public Source invoke(final Source request) {
        // Published first so that services and authorization processors running later on this
        // thread can reach the context through WSContextProxy.
        WSContextProxy.setWebServiceContext(this.wsContext);
        MessageContext messageContext = wsContext.getMessageContext(); 
        String pathInfo = (String) messageContext.get(MessageContext.PATH_INFO); 
        ServiceId id = null;
        try {
            // A path that maps to no service, and any other failure from here on, is caught below
            // and answered with an error message rather than a fault.
            id = ServiceIdFactory.INSTANCE.getServiceId(pathInfo);
            IService service = ServiceFactory.INSTANCE.getService(id, ReflectionUtil.getClassLoader());
            String packageName = "";
                    
            // Only services annotated with @WebService are inspected; for any other service the
            // default package below is used.
            if (service != null && service.getClass().getAnnotation(WebService.class) != null) {
                java.lang.reflect.Method[] webMethods = service.getClass().getMethods();
                Method webMethod = getWebMethod(webMethods, id.getMethod());
                if (webMethod != null) {
                    Class<?> reqParamObject = getReqParam(webMethod);
                    if(reqParamObject != null) {
                        packageName = reqParamObject.getPackage().getName();
                    }
                     
                }
            }
            // Fallback package is the service's own package plus ".request"; if service is null
            // this dereference throws, and the catch turns it into an error response.
            if(StringUtils.isEmpty(packageName)) {
                packageName = service.getClass().getPackage().getName() + ".request";
            }
            // The body is read once into a string so the same text can be logged and unmarshalled.
            String content = getContent(request);
            logRequest(content);
            Request params = parseParams(content, packageName);
            Response response = service.execute(params);
            Node node = QuickRender.render(response);
            
            return writeOutput(node);
        } catch (Throwable t) {
            try {
                Node node = handleException(t);
                
                return writeOutput(node);
            } catch (TransformerFactoryConfigurationError e) {
                throw new RuntimeException(e);
            } catch (TransformerException e) {
                throw new RuntimeException(e);
            } 
        }
    }
    
    
    /**
     * An identity transformer copies whatever Source the container supplies into plain text.
     */
    private String getContent(Source source) throws TransformerConfigurationException, TransformerFactoryConfigurationError, TransformerException{
        Transformer transformer = TransformerFactory.newInstance().newTransformer();
        StringWriter sw = new StringWriter();
        transformer.transform(source, new StreamResult(sw));
        return sw.toString();
        
    }

    private Method getWebMethod(java.lang.reflect.Method[] webMethods, String methodName) {
        Map<String,Method> methoMap = new HashMap<String,Method>();
        if(webMethods != null) {
            for(Method method : webMethods) {
                if(method.getAnnotation(WebMethod.class) != null && method.getAnnotation(WebResult.class) != null) {
                    methoMap.put(method.getName(), method);
                }
            }
            if (methoMap.size() == 1) {
            	return methoMap.values().iterator().next();
            } else {
            	return methoMap.get(methodName);
                
            }
        }
        
        return null;
    }
    
    private Class<?> getReqParam(Method webMethod) {
        if(webMethod.getParameterAnnotations() != null) {
            Annotation[][] annotationArray = webMethod.getParameterAnnotations();
            for(int i = 0 ; i < annotationArray.length; ++i) {
                if(annotationArray[i] != null) {
                    for(Annotation ann : annotationArray[i]) {
                        if(ann != null && ann.annotationType().equals(WebParam.class)) {
                            return webMethod.getParameterTypes()[i];
                        }
                    }
                }
            }
            return null;
        }
        return null;
    }


    /**
     * The XML is serialized once into a char array, which is used both for the log line and as the
     * returned source.
     */
    private Source writeOutput(Node node) throws TransformerFactoryConfigurationError,
            TransformerException {
        CharArrayWriter charWriter = new CharArrayWriter();
        XMLUtil.write(node, charWriter);
        char[] chars = charWriter.toCharArray();
        
        logResponse(new String(chars));
        
        return new StreamSource(new CharArrayReader(chars));
    }
    
    private Request parseParams(final String xml, final String packageName) throws IOException, JAXBException, ParserConfigurationException, SAXException, TransformerFactoryConfigurationError, TransformerException {
        return (Request)JAXBUtil.unmarshall(packageName, xml);
    }
    
    /**
     * Logs the throwable, wraps anything that is not an IException in WSRtException, and builds an
     * error node from its number, the reference and the message looked up for that number.
     */
    private Node handleException(Throwable t) {
        String ref = ExceptionUtil.logException(RgsRestWSProvider.class, t);
        IException e;
        if (t instanceof IException) {
            e = (IException) t;
        } else {
            e = new WSRtException(t);
        }
        
        ref = ExceptionUtil.generateReference(e, ref);
        
        String msg = MessageUtil.getMessage(e.getNumber());
        
        return new ExceptionMessageBuilder().number(e.getNumber()).reference(ref).message(msg).build();
    }
    
    private void logRequest(String requestString) {
        request.set(requestString); 
        
    }
    
    private void logResponse(String response ) {
        try {
            LogFacade.logDebug(RgsRestWSProvider.class, 
                "\nRGS Hosted V2 REST Request:\n%s\n\nRGS Hosted V2 REST Response:\n%s\n", 
                new Object[] {request.get(), response});
        } finally {
            // Cleared in finally, even if logging throws, so the next request on a pooled thread
            // never logs this request's text.
            request.set(null); 
        }
    }
}
