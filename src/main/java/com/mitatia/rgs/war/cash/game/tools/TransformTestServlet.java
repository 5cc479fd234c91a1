/*
 * Test page for game-history and paytable output. GET returns an HTML form with fields for
 * transaction id, language, skin, software id and denomination, plus three submit buttons that
 * share one parameter name. POST dispatches on the clicked button's value. The detail button
 * renders HTML history for the transaction, and Get XML streams the history response as XML. Get
 * Paytable builds a game spec from skin, software, denomination and the FLASH client type and
 * renders its paytable. Any exception becomes an HTML error page with an escaped trace.
 */
package com.mitatia.rgs.war.cash.game.tools;

import com.talrolin.rgs.gle.impt.proxy.IMPTProxyGameSessionIdHolder;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.framework.util.exception.ExceptionUtils;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.common.util.processor.ClientProcessor;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.game.spec.SrcGameSpec;
import com.mitatia.rgs.util.type.ClientTypeEnum;
import com.mitatia.rgs.war.cash.game.GameServlet;
import com.mitatia.rgs.war.cash.game.IGameRefresh;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.Reader;
import java.io.StringWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * HTTP servlet that tests a GLE transform request.
 */

public class TransformTestServlet extends HttpServlet implements HttpConstants {

	protected static final String kTransID = "TXN";
	
	protected static final String kLangCode = "LCOD";

	protected static final String kSkinCode = "SKCD";

	protected static final String kSoftwareID = "MID";
	
	protected static final String kDenomID = "DID";
	
	protected static final String kPayButton = "Get Paytable";

	protected static final String kDetailButton = "Get Detail";

	protected static final String kGetXMLButton = "Get XML";

	/**
	 * Parameter name shared by all three submit buttons; the clicked button's label arrives in
	 * doPost as this parameter's value.
	 */
	protected static final String kSubmitButton = "SUBMIT";

	
	/**
	 * Handle HTTP GET requests.
	 */
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		try {
			response.setContentType("text/html");
			PrintWriter output = response.getWriter();
			
			// The form posts back to this servlet; the VALUE attributes are only pre-filled text
			// for the user to overwrite.
			output.print("<HTML><HEAD><TITLE>Transform Test</TITLE></HEAD>\n" +
					"<BODY><CENTER>\n<FORM ACTION=\"TransformTestServlet\" METHOD=\"POST\">\n" +
					"<TABLE BORDER=\"1\">\n" +
					"<TR><TD>Transaction ID:\n<INPUT TYPE=\"TEXT\" NAME=\"" + kTransID +
					"\" SIZE=\"10\"></TD>\n" + "<TD>Language Code:\n<INPUT TYPE=\"TEXT\"" +
					" NAME=\"" + kLangCode + "\" SIZE=\"5\" VALUE=\"en\"></TD>\n" +
					"<TD><INPUT TYPE=\"SUBMIT\" NAME=\"" + kSubmitButton + "\" VALUE=\"" +
					kDetailButton + "\"></TD>\n" + "<TD><INPUT TYPE=\"SUBMIT\" NAME=\"" +
					kSubmitButton + "\" VALUE=\"" + kGetXMLButton + "\"></TD>\n" +	
					"</TR></TABLE><BR>\n" +
					"<TABLE BORDER=\"1\">\n" +
					"<TR><TD>Skin Code:\n<INPUT TYPE=\"TEXT\" NAME=\""
					+ kSkinCode+ "\" SIZE=\"3\" VALUE=\"gm\"></TD>\n" +
					"<TD>Software Id:\n<INPUT TYPE=\"TEXT\" NAME=\""
					+ kSoftwareID+ "\" SIZE=\"12\" VALUE=\"200-xxxx-xxx\"></TD>\n" +
					"<TD>Denom Id:\n<INPUT TYPE=\"TEXT\" NAME=\""
					+ kDenomID+ "\" SIZE=\"7\" VALUE=\"EUR1.00\"></TD>\n" +
					"<TD><INPUT TYPE=\"SUBMIT\" NAME=\"" + kSubmitButton + "\" VALUE=\"" +
					kPayButton + "\"></TD>\n" +
					"</TR>\n</TABLE></FORM></CENTER></BODY></HTML>");
			output.flush();
			output.close();
		} catch(Exception e) {
			sendException(response, e);
		}
	}

	/**
	 * Handle HTTP POST requests.
	 */
	@Override
	protected void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {
		try {
			// Each branch compares the SUBMIT value with a button label; a value matching none of
			// them writes no body.
			if(request.getParameter(kSubmitButton).equals(kDetailButton)) {
				
				response.setContentType("text/html");
				response.setCharacterEncoding("UTF-8");
				
				PrintWriter out = response.getWriter();
				// The HTML history is rendered into this buffer and copied to the response only
				// after processing finishes.
				StringWriter stringWriter = new StringWriter();
				// TXN must parse as a long; non-numeric text throws NumberFormatException, which
				// the catch below reports.
				long txnId = new Long(request.getParameter(kTransID)).longValue();
				String langCode = request.getParameter(kLangCode);
	
				// A random id from 0 to 9999999 is set in the thread-local holder just for the
				// HTML history call; the XML branch does not set it.
				IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.set(Integer.toString((int) (Math.random() * 10000000)));
				ClientProcessor.processGameHistory(txnId, null, null, ClientTypeEnum.HTML, stringWriter, langCode);
				IMPTProxyGameSessionIdHolder.GAME_SESSION_ID_THREAD_LOCAL.remove();

				out.write(stringWriter.toString());				
				out.flush();
				out.close();
			} else if(request.getParameter(kSubmitButton).equals(kGetXMLButton)) {
				response.setContentType("application/xml");
				response.setCharacterEncoding("UTF-8");
				
				PrintWriter out = response.getWriter();
				long txnId = new Long(request.getParameter(kTransID)).longValue();
				String langCode = request.getParameter(kLangCode);
				
				ClientProcessor.GameHistoryResponse result =
					ClientProcessor.getGameHistory(txnId, null, null, ClientTypeEnum.HTML, langCode);
				
				Reader rdr = result.getReader();
				// Copies the history reader to the response in chunks of up to 1024 characters
				// until read returns -1; for example, 2500 characters arrive as 1024, 1024 and
				// 452.
				int bufSize = 1024;
				char[] buf = new char[bufSize];
				int len;
				
				while ((len = rdr.read(buf, 0, bufSize)) != -1) {
					out.write(buf, 0, len);
				}
				
				out.flush();
				out.close();
			} else if(request.getParameter(kSubmitButton).equals(kPayButton)) {
				response.setContentType("text/xml");
				response.setCharacterEncoding("UTF-8");
				PrintWriter out = response.getWriter();
				IGameRefresh refresh = GameServlet.getRefreshInstance();
				String skinCode = request.getParameter(kSkinCode);
				String softwareId = request.getParameter(kSoftwareID);
				String denomId = request.getParameter(kDenomID);
				// Builds a slash-separated spec key, e.g. skin gm, software S and denom EUR1.00
				// give "gm/S/EUR1.00/" followed by the FLASH client type text.
				StringBuffer buf = new StringBuffer();
				buf.append(skinCode);
				buf.append("/");
				buf.append(softwareId);
				buf.append("/");
				buf.append(denomId);
				buf.append("/");
				buf.append(ClientTypeEnum.FLASH.toString());
				IGameSpec spec = new SrcGameSpec(buf.toString()); 
				IDataNode payNode = refresh.getPayTable(spec); 
				ClientProcessor.processPayTable(payNode, spec, out);
				out.flush();
				out.close();
			}
		
		} catch(Exception e) {
			sendException(response, e);
		}
	}
		
	/**
	 * Logs the error, then writes an HTML page with the nested exception chain. The trace is first
	 * captured as a string and XML-escaped, so markup characters in messages appear as text inside
	 * the pre block. The method is protected, so subclasses can reuse it.
	 */
	protected void sendException(HttpServletResponse response, Throwable e) throws IOException {
		LogFacade.logError(TransformTestServlet.class, "Game error while performing test transform", e);
		
		response.setContentType("text/html");
		PrintWriter output = response.getWriter();
		
		output.print("<html><head><title>Game Detail Error</title></head>\n" +
				"<body>\n<h1>An error occurred.</h1>\n<pre>");
		StringWriter trace = new StringWriter();
		PrintWriter traceWriter = new PrintWriter(trace);
		ExceptionUtils.printNestedExceptions(e, traceWriter);
		traceWriter.flush();
		output.print(StringUtils.xmlEscape(trace.toString()));
		output.print("<pre>\n</body></html>\n");

		output.flush();
		output.close();
	}
}
