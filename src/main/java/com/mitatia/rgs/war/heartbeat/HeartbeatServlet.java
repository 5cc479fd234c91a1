/*
 * Exposes the heartbeat service over HTTP. init builds the service and starts its timer, and
 * destroy stops it. GET and POST both read the four request parameters, pass them to beat, and
 * answer in plain text. A valid beat gets the next interval, and a negative result from beat gets
 * a 400 status instead.
 */
package com.mitatia.rgs.war.heartbeat;

import com.talrolin.framework.datagrid.exception.DataGridException;
import com.mitatia.rgs.common.rng.log.LogFacade;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class HeartbeatServlet extends HttpServlet {
	private static final long serialVersionUID = -685313513269615863L;

	private HeartbeatService service;

    @Override
	public void init(ServletConfig config) throws ServletException {
		super.init(config);

		try {
			service = new HeartbeatService();
		} catch (DataGridException e) {
			String msg = "Failed to construct HeartbeatService";
			LogFacade.logError(HeartbeatServlet.class, msg);
			// Wrapping the failure in ServletException leaves the service unset and the timer
			// never started.
			throw new ServletException(msg, e);
		}

		service.startTimer();
    }

    @Override
	public void destroy() {
		service.stopTimer();
    }

    @Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
    	String uniqueId = request.getParameter("uniqueid");
    	String skinCode = request.getParameter("skincode");
    	String channel = request.getParameter("channel");
    	String presentType = request.getParameter("presenttype");

    	int seconds = service.beat(uniqueId, skinCode, channel, presentType);

    	response.setContentType("text/plain");
    	// The wildcard CORS header lets pages from any origin read the response.
    	response.setHeader("Access-Control-Allow-Origin", "*");

    	// A rejected beat returns 400 with an empty body; a valid one returns 200 and the seconds
    	// as text, e.g. 30.
    	if (seconds < 0) {
    		response.setStatus(HttpServletResponse.SC_BAD_REQUEST);
    	} else {
    		response.setStatus(HttpServletResponse.SC_OK);
    		response.getWriter().write(Integer.toString(seconds));
    	}
	}

    @Override
	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		doPost(req, resp);
    }
}
