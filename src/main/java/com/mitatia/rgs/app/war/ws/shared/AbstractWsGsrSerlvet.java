/*
 * Receives flow requests over HTTP POST, decodes them as Avro or JSON according to Content-Type,
 * and derives a method name from the URI segment that follows the configured path prefix. The
 * decoded request and method are wrapped and passed to flowHandler together with the shared
 * ObjectMapper. The returned wrapper is encoded back in the format chosen by Accept, falling back
 * to the request's own format. Any exception along the way becomes an error response whose status
 * comes from the exception. init must run before requests so pathPrefix and objectMapper are set,
 * and flowHandler must be assigned before any request because handle calls it directly.
 */
package com.mitatia.rgs.app.war.ws.shared;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.microservice.common.vo.FlowResponse;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory;
import com.talrolin.microservice.common.voserializer.VoSerializerFactory.VoType;
import com.talrolin.rgs.gle.request.processor.handler.partialpayout.XTPartialPayoutHandler;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.ws.rs.NotFoundException;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ReflectionToStringBuilder;

public class AbstractWsGsrSerlvet extends HttpServlet {

	/**
	 * Media types recognised by convert; any other value falls back to a default format instead of
	 * being rejected.
	 */
	protected static final String AVRO_MEDIA_TYPE = "application/x-avro-binary";
	protected static final String JSON_MEDIA_TYPE = "application/json";
	/**
	 * Servlet init parameter holding the URI prefix that getMethod searches for.
	 */
	protected static final String PARAM_NAME = "path-prefix";
	protected static final String SLASH = "/";

	protected String pathPrefix;
	protected IFlowHandler flowHandler;
	protected ObjectMapper objectMapper;
	
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		try {
			handle(req, resp);
		} catch (Exception e) {
			LogFacade.logError(getClass(), "Error handling request!", new Object[] { e });
			writeFlowResponse(new FlowResponseWrapper(e), req, resp);
		}
	}

	protected void handle(HttpServletRequest req, HttpServletResponse resp) throws IOException {
		String uri = req.getRequestURI();
		LogFacade.logDebug(getClass(), "The request URI is '%s'", new Object[] { uri });
		
		// The body is read before the method is resolved, so a malformed body fails even on an
		// unknown path.
		FlowRequest fReq = readFlowRequest(req);
		String method = getMethod(uri, pathPrefix);
		LogFacade.logDebug(getClass(), "The method is '%s'", new Object[] { method });
		
		FlowResponseWrapper fResp = flowHandler.handle(new FlowRequestWrapper(method, fReq), getObjectMapper());

		writeFlowResponse(fResp, req, resp);
	}

	protected void writeFlowResponse(FlowResponseWrapper flowResponseWrapper, HttpServletRequest req, HttpServletResponse resp) throws IOException {
		// The Accept header wins, then the request's Content-Type, then Avro; for example
		// Content-Type application/json with no Accept yields JSON.
		VoType def = getContentType(req);
		def = getAcceptType(req, def);
		resp.setContentType(def == VoType.AVRO ? AVRO_MEDIA_TYPE : JSON_MEDIA_TYPE);

		// Status and content type are set before anything is written to the output stream, because
		// the container commits headers once the body starts.
		resp.setStatus(flowResponseWrapper.getHttpStatus());
		LogFacade.logDebug(getClass(), "The FlowResponse [Content-type:%s], http status is %s", new Object[] { def, flowResponseWrapper.getHttpStatus() });
		FlowResponse flowResponse = flowResponseWrapper.toFlowResponse(getObjectMapper());

		if (LogFacade.isDebugEnabled(getClass())) {
			LogFacade.logDebug(getClass(), "The FlowResponse is %s", new Object[] { ReflectionToStringBuilder.toString(flowResponse) });
		}
		VoSerializerFactory.INSTANCE.createFlowResponseVoWriter(def).write(flowResponse, resp.getOutputStream());
	}

	protected FlowRequest readFlowRequest(HttpServletRequest req) throws IOException {
		VoType voType = getContentType(req);
		FlowRequest fReq = VoSerializerFactory.INSTANCE.createFlowRequestVoReader(voType).read(req.getInputStream());

		// A request recognised by XTPartialPayoutHandler has its payload updated before it is
		// logged or returned.
		XTPartialPayoutHandler xtPartialPayoutHandler = new XTPartialPayoutHandler();
		if (xtPartialPayoutHandler.isPASPPRequestFromKafka(fReq)) {
			xtPartialPayoutHandler.updateFlowRequestPayload(fReq);
		}

		if (LogFacade.isDebugEnabled(getClass())) {
			LogFacade.logDebug(getClass(), "The FlowRequest [Content-type:%s] is %s", new Object[] { voType, ReflectionToStringBuilder.toString(fReq) });
		}
		return fReq;
	}

	private VoType getContentType(HttpServletRequest req) {
		String contentType = req.getContentType();
		return convert(contentType, null);
	}

	private VoType getAcceptType(HttpServletRequest req, VoType requestVoType) {
		String accept = req.getHeader("Accept");
		return convert(accept, requestVoType);
	}

	/**
	 * A null default means Avro, and a blank or unrecognised media type returns the default;
	 * parameters after ';' are ignored, so 'application/json; charset=UTF-8' gives JSON.
	 */
	private VoType convert(String mediaType, VoType defaultType) {
		defaultType = defaultType == null ? VoType.AVRO : defaultType;
		VoType voType = defaultType;
		if (StringUtils.isBlank(mediaType)) {
			return defaultType;
		}
		String baseType = StringUtils.substringBefore(mediaType, ";").trim();
		if (AVRO_MEDIA_TYPE.equalsIgnoreCase(baseType)) {
			voType = VoType.AVRO;
		} else if (JSON_MEDIA_TYPE.equalsIgnoreCase(baseType)) {
			voType = VoType.JSON;
		}
		return voType;
	}

	/**
	 * Returns the path segment right after pathPrefix, cut at the next slash; for path
	 * '/api/gsr/placeBet/x' and prefix '/api/gsr', index is 0, from is 0+8+1=9 and the next slash
	 * is at 17, giving 'placeBet'.
	 */
	protected String getMethod(String path, String pathPrefix) {
		int index = path.indexOf(pathPrefix);
		if (index < 0) {
			throw new NotFoundException("Invalid path: '" + path + "'");
		}

		int indexHashtag = path.indexOf("#");
		// Only a '#' or '?' found after the prefix is cut off, so the index of the prefix match
		// stays valid.
		if (indexHashtag > index) {
			path = path.substring(0, indexHashtag);
		}
		int indexQuestionMark = path.indexOf("?");
		if (indexQuestionMark > index) {
			path = path.substring(0, indexQuestionMark);
		}

		// The +1 skips the slash expected between the prefix and the method name.
		int from = index + pathPrefix.length() + 1;
		int index2 = path.indexOf(SLASH, from);
		return index2 < 0 ? path.substring(from) : path.substring(from, index2);
	}

	@Override
	public void init() throws ServletException {
		pathPrefix = getServletConfig().getInitParameter(PARAM_NAME);
		objectMapper = new ObjectMapper();
	}

	protected ObjectMapper getObjectMapper() {
		return objectMapper;
	}
}
