/*
 * Servlet whose init only passes the configuration to the base class. Its GET sets an HTML content
 * type, opens the response output stream, builds a fixed HTML message in a local buffer and writes
 * a success trace.
 */
package com.mitatia.rgs.app.war.wsmanager.servlet;

import com.mitatia.framework.log.LogFacade;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class WsManagerReInitServlet extends HttpServlet  {

	// Override the init(ServletConfig) the method
	// gets invoked before the first request is serviced.....
	public void init(final ServletConfig config) throws ServletException
	{
		super.init(config);
	}

	// Handle a GET
	public void doGet(final HttpServletRequest reg, final HttpServletResponse res)
		throws ServletException, IOException
	{
		// Set the content type of the response.
		res.setContentType("text/html");

		// Once the output stream has been obtained, a later getWriter call on this response would
		// throw IllegalStateException under the Servlet API.
		res.getOutputStream();

		StringBuffer xmlBuffer = null;
		xmlBuffer = new StringBuffer("<?html version=\"1.0\"?>\n\n<Html>");
		reg.getParameter("Skin");
		xmlBuffer.append("<b>Start MegaJackpot Has been OBSOLETEd  -Feb. 2008- </b>");

		LogFacade.logTrace(WsManagerReInitServlet.class, "SUCCESS");
	}
}
