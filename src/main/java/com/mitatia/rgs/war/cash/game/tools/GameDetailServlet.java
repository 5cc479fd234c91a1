/*
 * Test page for transaction details. GET writes an HTML form that posts a TXN field back to this
 * servlet. Any failure while writing the page is sent to sendException, which logs it and writes
 * an HTML error page listing the nested exceptions.
 */
package com.mitatia.rgs.war.cash.game.tools;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ExceptionUtils;
import com.mitatia.rgs.common.util.HttpConstants;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class GameDetailServlet extends HttpServlet implements HttpConstants {

    protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws ServletException,
        IOException {
        try {
            response.setContentType("text/html");

            PrintWriter output = response.getWriter();

            // The form action is relative, so the POST goes to the GameDetailServlet path next to
            // this page.
            output.print("<HTML><HEAD><TITLE>Game Detail Test</TITLE></HEAD>\n"
                + "<BODY>\n"
                + "<FORM ACTION=\"GameDetailServlet\" METHOD=\"POST\">\n"
                + "Transaction ID: \n"
                + "<INPUT TYPE=\"TEXT\" NAME=\"TXN\"><BR><BR>\n"
                + "<INPUT TYPE=\"SUBMIT\" VALUE=\"Get Detail\">\n"
                + "</FORM></BODY></HTML>");

            output.flush();
            output.close();
        } catch (Exception e) {
            // getWriter is used both here and in sendException, so the error page can be written
            // on the same response without mixing writer and stream.
            sendException(response, e);
        }
    }

    protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException,
        IOException {
    }

    protected void sendException(final HttpServletResponse response, final Throwable e) throws IOException {
        LogFacade.logError(GameDetailServlet.class, "Sending Exception", e);
        response.setContentType("text/html");
        PrintWriter output = response.getWriter();
        output.print("<html><head><title>Game Detail Error</title></head>\n"
            + "<body>\n"
            + "<h1>An error occurred.</h1>\n"
            + "<pre>");
        // Prints the full chain of nested exceptions into the pre block of the page.
        ExceptionUtils.printNestedExceptions(e, output);
        output.print("<pre>\n" + "</body></html>\n");
        output.flush();
        output.close();
    }
}
