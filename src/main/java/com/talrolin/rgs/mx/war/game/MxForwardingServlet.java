/*
 * Routes /mx/initstate, /mx/play and /mx/close requests, marked with MX integration mode, to one
 * of two handler sets chosen by the softwareid. A middle group starting with a non-zero digit goes
 * to the /tc paths. A middle group starting with zero goes to the legacy paths, where play is
 * rebuilt into a GameServlet path from request parameters. Any failure is turned into an XML error
 * node by ExceptionProcessor and written by buildResponse with its default namespace declaration
 * removed.
 */
package com.talrolin.rgs.mx.war.game;

import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;
import com.talrolin.util.xml.XMLUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;

public class MxForwardingServlet extends HttpServlet {

	private static final long serialVersionUID = 1L;
	/**
	 * Both maps are keyed by the request path without the context path, filled once in the static
	 * block and only read afterwards.
	 */
	private static Map<String, String> oldGamesUrlMap = new HashMap<String, String>();
	private static Map<String, String> newGamesUrlMap = new HashMap<String, String>();
	static {
		oldGamesUrlMap.put("/mx/initstate", "/init.do?action=game");
		// These placeholders are filled in by getOldGameRedirectURL from the request parameters.
		oldGamesUrlMap.put("/mx/play", "/GameServlet/<SKIN_CODE>/<SOFTWARE_ID>/<CURRENCY_CODE><DENOM_AMT>/FLSH");
		oldGamesUrlMap.put("/mx/close", "/load.do?action=close");

		newGamesUrlMap.put("/mx/initstate", "/tc/initstate");
		newGamesUrlMap.put("/mx/play", "/tc/play");
		newGamesUrlMap.put("/mx/close", "/tc/close");
	}

	/**
	 * This will handle the GET request from the player
	 * 
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		doPost(request, response);
	}

	/**
	 * This will handle the POST request from the player
	 * 
	 * @param request
	 * @param response
	 * @throws ServletException
	 * @throws IOException
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

		try {
			// Set before forwarding so that the target handler sees MX mode.
			request.setAttribute("IntegrationMode", IntegrationModeEnum.MX);
			String softwareId = getSoftwareId(request);
			// getSoftwareId has already required the 3-4-3 digit form, so exactly one branch
			// matches: 123-4567-890 goes to the new paths and 123-0567-890 to the old ones.
			if (matchPattern(softwareId, "[0-9]{3}-[^0][0-9]{3}-[0-9]{3}")) {
				getServletContext().getRequestDispatcher(newGamesUrlMap.get(getCorrectpathInfo(request))).forward(request, response);
			} else if (matchPattern(softwareId, "[0-9]{3}-[0][0-9]{3}-[0-9]{3}")) {
				getServletContext().getRequestDispatcher(getOldGameRedirectURL(request)).forward(request, response);
			}

		} catch (Throwable e) {
			String skinCode = request.getParameter("skincode");
			Node node = ExceptionProcessor.handleException(skinCode == null ? null : skinCode.trim(), e);
			// build the exception response
			try {
				buildResponse(response, node);
			} catch (TransformerFactoryConfigurationError ex) {
				throw new ServletException(ex);
			} catch (TransformerException ex) {
				throw new ServletException(ex);
			}
		}
	}

	private String getCorrectpathInfo(HttpServletRequest request) {
		// Removes the first occurrence of the context path: "/app/mx/play" with context "/app"
		// gives "/mx/play".
		return request.getRequestURI().replaceFirst(request.getContextPath(), "");
	}

	private String getOldGameRedirectURL(HttpServletRequest request) {
		String redirectPathinfo = oldGamesUrlMap.get(getCorrectpathInfo(request));
		// Only the legacy play target contains placeholders, so initstate and close are returned
		// unchanged.
		if (redirectPathinfo.contains("GameServlet")) {
			String skinCode = getRequestParameter(request, "skincode");
			String currencyCode = getRequestParameter(request, "currencycode");
			String denomAmount = getRequestParameter(request, "denomamount");
			// Skin code, and currency code joined with denom amount, must each be a single path
			// segment so that substitution cannot add segments or a query; "../x" or "USD/5" is
			// rejected.
			if (!isPathSegment(skinCode) || !isPathSegment(currencyCode + denomAmount)) {
				throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Game input is invalid.");
			}
			redirectPathinfo = redirectPathinfo.replace("<SKIN_CODE>", skinCode);
			redirectPathinfo = redirectPathinfo.replace("<SOFTWARE_ID>", getRequestParameter(request, "softwareid"));
			redirectPathinfo = redirectPathinfo.replace("<CURRENCY_CODE>", currencyCode);
			redirectPathinfo = redirectPathinfo.replace("<DENOM_AMT>", denomAmount);
		}
		return redirectPathinfo;
	}

	private static boolean isPathSegment(String segment) {
		// "." and ".." are refused, as is any text holding /, \, ?, #, ; or %. The (?s) flag lets
		// .* cross line breaks, so a newline cannot hide those characters.
		if (".".equals(segment) || "..".equals(segment)) {
			return false;
		}
		return !matchPattern(segment, "(?s).*[/\\\\?#;%].*");
	}

	/**
	 * Retrieve the Software ID parameter and validate that it is a String in XXX-XXXX-XXX layout.
	 * 
	 * @param request
	 * @return the trimmed software id
	 */
	public static String getSoftwareId(HttpServletRequest request) {
		String softwareId = request.getParameter("softwareid");

		// Because matches needs the whole string, a value with surrounding spaces is rejected
		// here.
		if (StringUtils.isNullOrEmpty(softwareId) || !matchPattern(softwareId, "[0-9]{3}-[0-9]{4}-[0-9]{3}")) {
			throw new BusinessGLERtException(ExceptionModuleEnum.GE, 1009, "Game input is invalid.");
		}

		return softwareId.trim();
	}

	/**
	 * This will write the given node as XML to the servlet response stream.
	 * 
	 * @param resp
	 * @param node
	 * @throws IOException
	 * @throws TransformerException
	 * @throws TransformerFactoryConfigurationError
	 */
	public static void buildResponse(HttpServletResponse resp, final Node node) throws IOException, TransformerFactoryConfigurationError,
			TransformerException {
		Monitor mon = MonitorFactory.start(MxForwardingServlet.class + "(Build Response)");
		try {
			StringWriter sw = new StringWriter();
			XMLUtil.write(node, sw);
			String xml = sw.toString();
			// Take off the namespace
			int index = xml.indexOf(" xmlns=\"");
			if (index > -1) {
				String tmp = xml.substring(0, index);
				index = xml.indexOf("\"", index + 8);
				xml = tmp + xml.substring(index + 1);
			}

			resp.setContentType("application/xml");
			resp.setCharacterEncoding("UTF-8");
			Writer out = resp.getWriter();
			out.write(xml);
			out.flush();
		} finally {
			mon.stop();
		}
	}

	public static String getRequestParameter(HttpServletRequest request, String key) {
		// The parameter is expected to be present; a missing one throws on trim, and doPost turns
		// that into an error response.
		return request.getParameter(key).trim();
	}

	public static boolean matchPattern(String string, String patternString) {

		// The pattern is compiled on every call, and matches succeeds only if it covers the entire
		// input.
		Pattern pattern = Pattern.compile(patternString);
		Matcher matcher = pattern.matcher(string);

		if (matcher.matches()) {
			return true;
		} else {
			return false;
		}
	}
}
