/*
 * Handles content POSTs by running the shared processing and forwarding to a content or exception
 * JSP under /gle, /glev2 or /glev3, chosen from the skin version of skincode. An exception result
 * node fills the Message, Reference and support attributes before forwarding. V2 and V3 pages also
 * receive CustomJSConfig and MODE from the custom JS handler. If anything throws, the catch block
 * builds its own exception node and forwards to the matching exception page.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSConfig;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSHandler;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

/**
 * Forwards the request to the content or exception JSP page matching the skin version of the request.
 */
public class ContentServlet extends AbstractProcessorServlet {
	
	private static final String CONTENT_PATH = "/gle/content.jsp";
	private static final String CONTENT_PATH_V2 = "/glev2/content.jsp";
	private static final String CONTENT_PATH_V3 = "/glev3/content.jsp";
	private static final String EXCEPTION_PATH = "/gle/exception.jsp";
	private static final String EXCEPTION_PATH_V2 = "/glev2/exception.jsp";
	private static final String EXCEPTION_PATH_V3 = "/glev3/exception.jsp";
	/**
	 * A single static handler is shared by all requests to this servlet.
	 */
	private static final CustomJSHandler handler = new CustomJSHandler();
	
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.content;
	}
	
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		RequestDispatcher disp;
		
		try {
			Node node = process(req);
			
			// V3 is tested before V2 below, so a skin for which both checks were true would get
			// the V3 page.
			boolean isV2Skin = handler.isV2Skin(getValue(getParameterMap(req).get("skincode")));
			boolean isV3Skin = handler.isV3Skin(getValue(getParameterMap(req).get("skincode")));
			
			// The result node of process decides between the content page and the exception page.
			if(!ExceptionProcessor.isExceptionNode(node)) {
				if(isV3Skin) {
					disp = getDispatcher(req, CONTENT_PATH_V3);
				} else if(isV2Skin) {
					disp = getDispatcher(req, CONTENT_PATH_V2);
				} else {
					// The plain /gle content page receives no CustomJSConfig or MODE attributes,
					// unlike V2 and V3, which go through getDispatcher.
					disp = req.getRequestDispatcher(CONTENT_PATH);
				}
			} else {
				req.setAttribute("Message", ExceptionProcessor.getExceptionMessage(node));
				req.setAttribute("Reference", ExceptionProcessor.getExceptionReference(node));
				req.setAttribute("SupportMessage", ExceptionProcessor.getSupportMessage(node));
				req.setAttribute("SupportEmail", ExceptionProcessor.getSupportEmail(node));
				req.setAttribute("SupportPhoneNumber", ExceptionProcessor.getSupportPhoneNumber(node));
				
				if(isV3Skin) {
					// For V3, getDispatcher sets the JS attributes; the V2 branch below sets the
					// same attributes inline.
					disp = getDispatcher(req, EXCEPTION_PATH_V3);
				} else if(isV2Skin) {
					Map<String, String[]> parameters = null;
					parameters = getParameterMap(req);
					String nsCode = getValue(parameters.get("nscode"));
					String skinCode = getValue(parameters.get("skincode"));
					String chnlCode = getValue(parameters.get("channel"));
					String presCode = getValue(parameters.get("presenttype"));
					CustomJSConfig jsConfig = handler.perform(nsCode, skinCode, chnlCode , presCode,null);
					req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
					req.setAttribute("MODE", jsConfig.getMode());
					
					disp = req.getRequestDispatcher(EXCEPTION_PATH_V2);
				} else {
					disp = req.getRequestDispatcher(EXCEPTION_PATH);
				}
			}
			
			disp.forward(req, resp);
		} catch (Exception e) {
			try {
				Map<String, String[]> parameters = null;
				parameters = getParameterMap(req);
				String nsCode = getValue(parameters.get("nscode"));
				String language = getValue(parameters.get("language"));
				String skinCode = getValue(parameters.get("skincode"));
				String channel = getValue(parameters.get("channel"));
				String presCode = getValue(parameters.get("presenttype"));
				ChannelEnum chEnum = ChannelEnum.getDefaultIfNull(channel);
								
				Node node = ExceptionProcessor.process(skinCode, ChannelEnum.getString(chEnum), language, e);
				
				req.setAttribute("Message", ExceptionProcessor.getExceptionMessage(node));
				req.setAttribute("Reference", ExceptionProcessor.getExceptionReference(node));
				req.setAttribute("SupportMessage", ExceptionProcessor.getSupportMessage(node));
				req.setAttribute("SupportEmail", ExceptionProcessor.getSupportEmail(node));
				req.setAttribute("SupportPhoneNumber", ExceptionProcessor.getSupportPhoneNumber(node));
				
				
				// Here V3 and V2 exception pages both get CustomJSConfig and MODE, while the /gle
				// page gets only the message attributes.
				if(handler.isV3Skin(skinCode)) {
					CustomJSConfig jsConfig = handler.perform(nsCode, skinCode, channel , presCode,null);
					req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
					req.setAttribute("MODE", jsConfig.getMode());
					disp = req.getRequestDispatcher(EXCEPTION_PATH_V3);
				} else if(handler.isV2Skin(skinCode)) {
					CustomJSConfig jsConfig = handler.perform(nsCode, skinCode, channel , presCode,null);
					req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
					req.setAttribute("MODE", jsConfig.getMode());
					disp = req.getRequestDispatcher(EXCEPTION_PATH_V2);
				} else {
					disp = req.getRequestDispatcher(EXCEPTION_PATH);
				}
				disp.forward(req, resp);
			} catch (XPathExpressionException e1) {
				e1.printStackTrace();
			}
		}
	}

	/**
	 * Sets CustomJSConfig to the JS path and MODE from the handler's result for nscode, skincode,
	 * channel and presenttype, then returns a dispatcher for the given JSP path.
	 */
	private RequestDispatcher getDispatcher(HttpServletRequest req,String contentJspPath) throws UnsupportedEncodingException {
		Map<String, String[]> parameters = null;
		parameters = getParameterMap(req);
		
		String nsCode = getValue(parameters.get("nscode"));
		String skinCode = getValue(parameters.get("skincode"));
		String chnlCode = getValue(parameters.get("channel"));
		String presCode = getValue(parameters.get("presenttype"));
		
		CustomJSConfig jsConfig = handler.perform(nsCode, skinCode, chnlCode , presCode,null);
		
		req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
		req.setAttribute("MODE", jsConfig.getMode());
		return req.getRequestDispatcher(contentJspPath);
	}
}
