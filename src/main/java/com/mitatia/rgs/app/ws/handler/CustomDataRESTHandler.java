package com.mitatia.rgs.app.ws.handler;

import com.talrolin.framework.customer.adaptors.RGSRESTAdaptor;
import com.talrolin.rgs.util.threadlocal.CustomNsThreadLocal;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.CustomClassUtil;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.XMLConstants;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

/**
 * Logical JAX-WS handler that hands the message payload to the configured RGSRESTAdaptor. Every
 * path returns true, so the handler chain always continues.
 */
public class CustomDataRESTHandler implements LogicalHandler<LogicalMessageContext> {

	@Override
	public void close(MessageContext context) {
		
	}
	
	@Override
	public boolean handleFault(LogicalMessageContext context) {
		
		return true;
	}

	private String getContentAsString(LogicalMessageContext context) throws TransformerException
	{
		TransformerFactory tf = TransformerFactory.newInstance();
		try {
			// Empty values block external DTD and stylesheet access while the payload is copied.
			// Implementations without these attributes throw IllegalArgumentException, which is
			// ignored so the copy still works.
			tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_DTD, "");
			tf.setAttribute(XMLConstants.ACCESS_EXTERNAL_STYLESHEET, "");
		} catch (IllegalArgumentException e) {
			// implementation does not support these attributes
		}
		Transformer transformer = tf.newTransformer();
		StringWriter sw = new StringWriter();

		transformer.transform(context.getMessage().getPayload(), new StreamResult(sw));
		return sw.toString();
	}
	
	private void printDebugMessage(LogicalMessageContext context) throws TransformerException
	{
		// The level is checked first so the payload is serialized only when it will be logged.
		if(!LogFacade.isDebugEnabled(getClass()))
			return;
		LogFacade.logDebug(getClass(), getContentAsString(context));
	}
	
	@Override
	public boolean handleMessage(LogicalMessageContext context) {
		String contentBak = null;
		try {
			Class<?> adaptorClass = (Class<?>) CustomClassUtil.getRGSParam("customclass");
			LogFacade.logDebug(getClass(), "adaptorClass :" +adaptorClass);
			if (adaptorClass != null) {
				try {
					// This snapshot is taken before the adaptor runs so a failing adaptor's edits
					// can be undone. If the copy fails, contentBak stays null and no restore is
					// tried.
					contentBak = getContentAsString(context);
				} catch (TransformerException e) {
					LogFacade.logDebug(getClass(), "Failed to backup REST content.");
				}
				String serviceMethod = CustomClassUtil.getServiceMethod();
				Boolean outboundProperty = (Boolean) context.get(MessageContext.MESSAGE_OUTBOUND_PROPERTY);
				// An outbound request may be rewritten by the adaptor, so it is logged afterwards.
				// An inbound response is logged before the adaptor reads it.
				if (outboundProperty.booleanValue()) {//request
					// A new adaptor instance is made for each message, so the class needs an
					// accessible no-arg constructor.
					Object adaptorObj = adaptorClass.newInstance();
					if (adaptorObj instanceof RGSRESTAdaptor) {
						Object customerParams =  CustomNsThreadLocal.getInCustomData();
						RGSRESTAdaptor reqAdaptor = (RGSRESTAdaptor) adaptorObj;
						reqAdaptor.handleWSRequest(customerParams, serviceMethod, context);
					}
					printDebugMessage(context);
					
				} else {
					printDebugMessage(context);
					Object adaptorObj = adaptorClass.newInstance();
					if (adaptorObj instanceof RGSRESTAdaptor) {
						RGSRESTAdaptor respAdaptor = (RGSRESTAdaptor) adaptorObj;
						Object obj = respAdaptor.handleWSResponse(serviceMethod, context);
						if (obj != null) {
							// A null result leaves any earlier out-data on the thread untouched.
							CustomNsThreadLocal.setOutCustomData(obj);
						}
					}
				}
			}
		} catch (Exception e) {
			LogFacade.logDebug(getClass(), e.getMessage() + ":" + e.getStackTrace());
			
			if (contentBak != null)
			{
				try {
					// The restore runs in either direction, so an inbound response body is reset
					// too.
					context.getMessage().setPayload(new StreamSource(new StringReader(contentBak)));
					printDebugMessage(context);
					LogFacade.logDebug(getClass(), "Restored to original request REST body due to exception.");
				} catch (Exception ex)
				{
					LogFacade.logDebug(getClass(), "Failed to restore the original REST body.");
				}
			}
		}
		return true;
	}
}
