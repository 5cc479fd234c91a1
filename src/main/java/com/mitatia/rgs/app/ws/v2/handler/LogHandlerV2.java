/*
 * Logs each SOAP exchange as indented XML. On an inbound message the payload is rendered, kept in
 * a per-thread slot and passed to XTSoapTraceHandler. On the outbound message the response is
 * rendered, logged at debug together with the stored request, and passed on as well. Rendering
 * borrows a Transformer from a shared pool, because a Transformer is not safe for concurrent use.
 * Both handler entry points return true even when logging fails, so the message chain always
 * continues.
 */
package com.mitatia.rgs.app.ws.v2.handler;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.xt.ws.XTSoapTraceHandler;

import java.io.StringWriter;
import java.util.Collections;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.ws.handler.LogicalHandler;
import javax.xml.ws.handler.LogicalMessageContext;
import javax.xml.ws.handler.MessageContext;

import org.apache.commons.pool.BasePoolableObjectFactory;
import org.apache.commons.pool.impl.GenericObjectPool;

public class LogHandlerV2 implements LogicalHandler<LogicalMessageContext> {

	private static class TransFactory extends
			BasePoolableObjectFactory<Transformer> {

		@Override
		public Transformer makeObject() throws Exception {
			TransformerFactory factory = TransformerFactory.newInstance();

			// Together with the INDENT output property set on each use, this gives two spaces per
			// nesting level.
			factory.setAttribute("indent-number", new Integer(2));

			return factory.newTransformer();
		}
	}

	private static class CustomPoolConfig extends GenericObjectPool.Config {
		private CustomPoolConfig() {

			this.maxIdle = 25; // The cap on the number of "sleeping" instances
			// in the pool.
			this.maxActive = 100; // The cap on the number of active instances
			// from the pool.
			this.minIdle = 10; // The minimum number of idle instances
			// When no transformer is idle, GROW makes the pool create a new one instead of
			// waiting, so borrowing does not block.
			this.whenExhaustedAction = GenericObjectPool.WHEN_EXHAUSTED_GROW;
			this.timeBetweenEvictionRunsMillis = 10 * 60 * 1000; // Run every 10
			// minutes
			this.numTestsPerEvictionRun = 50; // Run through 50 idle objects
			this.minEvictableIdleTimeMillis = 5 * 60 * 1000; // Evict objects
			// older than 5
			// minutes
		}
	}

	/**
	 * Pairs a request with its response only when the same thread handles both directions. It is
	 * cleared after each outbound message, so an old request is never logged with a later
	 * response.
	 */
	private ThreadLocal<String> request = new ThreadLocal<String>();

	private static GenericObjectPool<Transformer> transformerPool = new GenericObjectPool<Transformer>(
			new TransFactory(), new CustomPoolConfig());

	@Override
	public void close(MessageContext messageContext) {
	}

	/**
	 * Faults are logged the same way as normal messages.
	 */
	@Override
	public boolean handleFault(LogicalMessageContext context) {
		try {
			return processMessage(context);
		} catch (Exception e) {
			return true;
		}
	}

	@Override
	public boolean handleMessage(LogicalMessageContext context) {
		try {
			return processMessage(context);
		} catch (Exception e) {
			return true;
		}
	}

	public Set<QName> getHeaders() {
		return Collections.emptySet();
	}

	private boolean processMessage(LogicalMessageContext context) {
		String soapPart;
		Boolean outboundProperty = (Boolean) context
				.get(javax.xml.ws.handler.MessageContext.MESSAGE_OUTBOUND_PROPERTY);

		if (outboundProperty) {
			try {
				soapPart = getSoapPartXML(context);

				LogFacade.logDebug(LogHandlerV2.class,
						"\nRGS Hosted V2 SOAP Request:\n%s\n\nRGS Hosted V2 SOAP Response:\n%s",
						request.get(), soapPart);
				// The response is passed on only if rendering succeeded; a failure skips both the
				// log line and this call.
				XTSoapTraceHandler.setResponse(soapPart);

			} catch (Exception e) {
				return true;
			} finally {
				request.remove();
			}
		} else {

			try {
				soapPart = getSoapPartXML(context);
				request.set(soapPart);
				XTSoapTraceHandler.setRequest(soapPart);
			} catch (Exception e) {
			}
		}

		return true;
	}

	private String getSoapPartXML(LogicalMessageContext context)
			throws TransformerException {
		StringWriter sw = new StringWriter();
		Transformer transformer = null;

		try {
			// Output properties are set on every borrow because pooled transformers are reused
			// across messages.
			transformer = transformerPool.borrowObject();

			transformer.setOutputProperty(OutputKeys.METHOD, "xml");
			transformer.setOutputProperty(OutputKeys.INDENT, "yes");

			transformer.transform(context.getMessage().getPayload(),
					new StreamResult(sw));
		} catch (Exception e) {

			if (transformer != null) {
				// an invalidated transformer must not be returned to the pool as well
				Transformer broken = transformer;
				transformer = null;
				try {
					transformerPool.invalidateObject(broken);
				} catch (Exception e1) {
					// If invalidation itself fails, its exception is thrown in place of the
					// original transform error.
					throw new TransformerException(e1);
				}
			}
			throw new TransformerException(e);
		} finally {
			if (transformer != null) {
				try {
					transformerPool.returnObject(transformer);
				} catch (Exception e) {
					throw new TransformerException(e);
				}
			}
		}

		return sw.toString();
	}
}
