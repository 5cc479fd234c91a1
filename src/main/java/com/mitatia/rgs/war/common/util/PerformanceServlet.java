/*
 * Serves performance statistics over HTTP as an XML document, and lets a request parameter turn
 * collection on or off or reset the counters before rendering. Setup in init sets the logger
 * bundle once, guarded by a static flag that all instances share. Each GET first applies the
 * optional command and then formats the root statistics node into the response writer. On any
 * exception the response switches to plain text, and the nested exception chain is printed to the
 * client instead.
 */
package com.mitatia.rgs.war.common.util;

import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionUtils;
import com.mitatia.framework.util.performance.PerformanceManager;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.common.util.Logger;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Simple utility that renders the current performance statistics as XML; the "option" parameter
 * can switch collection on or off or reset the statistics.
 */
public class PerformanceServlet extends HttpServlet implements HttpConstants {

    /**
     * Static, so it is shared by every instance, and a later init call skips the bundle setup.
     */
    protected static boolean mIsInited = false;


    /*
     * (non-Javadoc)
     *
     * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
     */
    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);

        if (mIsInited) {
            return;
        }

        try {
            String bundle = config.getInitParameter("config-bundle");
            Logger.setBundle(bundle);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Set even when setting the bundle threw, so a failed setup is not retried by later init
        // calls.
        mIsInited = true;
    }

    /*
     * (non-Javadoc)
     *
     * @see HttpServlet#
     * doGet(javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
     */
    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {

        try {
            // Get user input
            String option = request.getParameter("option");
            // An unknown value matches none of the three branches, and the statistics are rendered
            // unchanged.
            if (option != null) {
                if (option.equals("off")) {
                    PerformanceManager.setEnabled(false);
                }

                if (option.equals("on")) {
                    PerformanceManager.setEnabled(true);
                }

                if (option.equals("reset")) {
                    PerformanceManager.resetStats();
                }
            }

            response.setContentType("text/xml");
            DataNodeToXML.getStandardInstance().format(PerformanceManager.getRootStats().getStatsNode(),
                    response.getWriter());
        } catch (Exception e) {
            // The same response writer is reused for the error text, so anything the XML formatter
            // already wrote stays ahead of it.
            response.setContentType("text/plain");
            LogFacade.logError(PerformanceServlet.class, "Error in getting user input", new Object[]{e});
            ExceptionUtils.printNestedExceptions(e, response.getWriter());
        }

    }

}
