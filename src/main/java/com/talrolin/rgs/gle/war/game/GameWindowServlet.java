/*
 * Serves the game window request. The inherited process call returns a DOM node, and the servlet
 * forwards either to a game page or to an error page, depending on whether that node is an
 * exception node. The skin generation the shared handler reports for the skincode (v3, v2 or
 * legacy) then picks the page. For v2 and v3 game pages, getDispatcher stores the custom JS path
 * and mode as request attributes and may route to the content servlet instead of the JSP. Any
 * exception along this path is turned into an exception node and shown on the matching error page.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.common.xml.js.v2.ContainerType;
import com.talrolin.rgs.gle.common.xml.js.v2.ModeType;
import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSConfig;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSHandler;
import com.talrolin.rgs.gle.request.processor.handler.CustomMode;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;

import java.io.IOException;
import java.util.Map;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;

public class GameWindowServlet extends AbstractProcessorServlet {
	private static final String GAME_PATH = "/gle/game.jsp";
	private static final String GAME_PATH_V2 = "/glev2/game.jsp";
	private static final String GAME_PATH_V3 = "/glev3/game.jsp";
	
	private static final String EXCEPTION_PATH = "/gle/exception.jsp";
	private static final String EXCEPTION_PATH_V2 = "/glev2/exception.jsp";
	private static final String EXCEPTION_PATH_V3 = "/glev3/exception.jsp";
	
	private static final String CONTENT_SERVLET = "/tc/content";
	
	/**
	 * Because it is static, this one handler instance is shared by every request and every
	 * instance of this servlet.
	 */
	private static final CustomJSHandler handler = new CustomJSHandler();
	
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.gamewindow;
	}
	
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		try{
			Node node = process(req);
			RequestDispatcher disp;
			// The skin generation is worked out before branching so both the game and error paths
			// can use it. v3 is tested first below, so a skincode that passes both checks is
			// handled as v3.
			boolean IS_V2_SKIN = handler.isV2Skin(getValue(getParameterMap(req).get("skincode")));
			boolean IS_V3_SKIN = handler.isV3Skin(getValue(getParameterMap(req).get("skincode")));
			if (!ExceptionProcessor.isExceptionNode(node)) {
				Map<String, String[]> parameters = getParameterMap(req);
				String nsCode = getValue(parameters.get("nscode"));
				String skinCode = getValue(parameters.get("skincode"));
				String chnlCode = getValue(parameters.get("channel"));
				String presCode = getValue(parameters.get("presenttype"));
				if(IS_V3_SKIN) {
					disp = getDispatcher(req, nsCode, skinCode, chnlCode, presCode, GAME_PATH_V3);
				} else if (IS_V2_SKIN) {
					disp = getDispatcher(req, nsCode, skinCode, chnlCode, presCode, GAME_PATH_V2);
				} else {
					// Legacy skins get no custom JS attributes and always go straight to the
					// legacy game JSP.
					disp = req.getRequestDispatcher(GAME_PATH);
				}
			} else {
				Map<String, String[]> parameters = getParameterMap(req);
				String nsCode = getValue(parameters.get("nscode"));
				String skinCode = getValue(parameters.get("skincode"));
				String chnlCode = getValue(parameters.get("channel"));
				String presCode = getValue(parameters.get("presenttype"));				
				// These five attributes are copied from the exception node for the error page, and
				// the catch path below writes the same set.
				req.setAttribute("Message", ExceptionProcessor.getExceptionMessage(node));
				req.setAttribute("Reference", ExceptionProcessor.getExceptionReference(node));
				req.setAttribute("SupportMessage", ExceptionProcessor.getSupportMessage(node));
				req.setAttribute("SupportEmail", ExceptionProcessor.getSupportEmail(node));
				req.setAttribute("SupportPhoneNumber", ExceptionProcessor.getSupportPhoneNumber(node));
				if(IS_V3_SKIN || IS_V2_SKIN) {
					// Only v2 and v3 skins get the custom JS path and mode on the exception page.
					CustomJSConfig jsConfig = handler.perform(nsCode, skinCode, chnlCode, presCode, null);
					req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
					req.setAttribute("MODE", jsConfig.getMode());
					disp = req.getRequestDispatcher(IS_V3_SKIN ? EXCEPTION_PATH_V3 : EXCEPTION_PATH_V2);
				} else {
					disp = req.getRequestDispatcher(EXCEPTION_PATH);
				}
			}
			disp.forward(req, resp);
		}catch(Exception e){
			// Builds an exception node from the caught exception, using the language parameter and
			// the default channel when none is sent. Unlike the normal error path, only MODE is
			// set here, from getMode, and CustomJSConfig is left unset.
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
				RequestDispatcher disp;
				if(handler.isV3Skin(skinCode)){
					CustomMode mode = handler.getMode(nsCode, skinCode, channel, presCode, null);
					req.setAttribute("MODE", mode);
					disp = req.getRequestDispatcher(EXCEPTION_PATH_V3);
				} else if(handler.isV2Skin(skinCode)){
					CustomMode mode = handler.getMode(nsCode, skinCode, channel, presCode, null);
					req.setAttribute("MODE", mode);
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
	 * Sets CustomJSConfig and MODE on the request before choosing a target, so whichever
	 * dispatcher is returned sees them. Example: a DIRECT mode whose container type is not CUSTOM
	 * goes to the given JSP, while any non-DIRECT mode, or a DIRECT one in a CUSTOM container,
	 * goes to the content servlet.
	 */
	private RequestDispatcher getDispatcher(HttpServletRequest req, String nsCode, String skinCode, String chnlCode,
			String presCode, String jspPath) {
        CustomJSConfig jsConfig = handler.perform(nsCode, skinCode, chnlCode, presCode, null);
        req.setAttribute("CustomJSConfig", jsConfig.getJsPath());
        req.setAttribute("MODE", jsConfig.getMode());
        RequestDispatcher disp;
        CustomMode mode = jsConfig.getMode();
        if (!ModeType.DIRECT.equals(mode.getType())){
        	// The content servlet is looked up through the servlet context, so its path is
        	// resolved from the application root rather than relative to the current request.
        	disp = getServletContext().getRequestDispatcher(CONTENT_SERVLET);
        } else if (ContainerType.CUSTOM.equals(mode.getContainerType())) {
        	disp = getServletContext().getRequestDispatcher(CONTENT_SERVLET);
        } else {
        	disp = req.getRequestDispatcher(jspPath);
        }
        return disp;
	}
}
