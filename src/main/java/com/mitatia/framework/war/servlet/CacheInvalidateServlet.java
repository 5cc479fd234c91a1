/*
 * Serves a cache-administration HTML page and an XML endpoint over HTTP. doGet forwards to doPost,
 * which sends requests with PART=JAVA to processJavaCall; that method runs one flush action on a
 * JBossCacheClusterInvalidation and replies with <SUCCESS/> or an <ERROR> element. Any other
 * request either shows a login form or, when loadPage=no, authenticates through the container,
 * runs the chosen flush, reads per-server cache sizes, and passes the flags, exception and sizes
 * to generateHTMLCode to render. Between requests, the credentials last posted are kept in the
 * HTTP session, so later form posts may omit them.
 */
package com.mitatia.framework.war.servlet;

import com.mitatia.framework.cache.admin.CacheAdminException;
import com.mitatia.framework.cache.admin.CacheClusterInvalidation;
import com.mitatia.framework.cache.admin.JBossCacheClusterInvalidation;
import com.mitatia.framework.cache.admin.ServerUnreachableException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class CacheInvalidateServlet extends HttpServlet {

    /**
     * Maps each label shown in the value-object dropdowns to the class name submitted as the
     * option value, so fqnAsString and flushValueObjects receive class names, not labels. Because
     * it is a HashMap, the dropdown options appear in no fixed order.
     */
    public static final Map<String, String> kValueObjectMaps = new HashMap<String, String>();

    static {
    	kValueObjectMaps.put("PayModel", "com.mitatia.rgs.util.value.PayModelValue");
		kValueObjectMaps.put("Country", "com.mitatia.rgs.util.value.CountryValue");
		kValueObjectMaps.put("Skin", "com.mitatia.rgs.util.value.SkinValue");
		kValueObjectMaps.put("Game", "com.mitatia.rgs.util.value.GameValue");
		kValueObjectMaps.put("Currency", "com.mitatia.rgs.util.value.CurrencyValue");
		kValueObjectMaps.put("MiniBetAmt", "com.mitatia.rgs.util.value.MiniBetAmtValue");
		kValueObjectMaps.put("Denom", "com.mitatia.rgs.util.value.DenomValue");
		kValueObjectMaps.put("ClientType", "com.mitatia.rgs.util.value.ClientTypeValue");
		kValueObjectMaps.put("ConfigText", "com.mitatia.rgs.util.value.ConfigTextValue");
		kValueObjectMaps.put("Language", "com.mitatia.rgs.util.value.LanguageValue");
    }
    
    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);
    }

    protected void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException {
    	String part = "";
    	// PART=JAVA is handled entirely by processJavaCall, which answers in XML; none of the
    	// form, session or page logic below runs for it.
    	part = request.getParameter("PART");
		if("JAVA".equals(part))
		{
			processJavaCall(request, response);
			return;

		}
    	
    	CacheClusterInvalidation weblogicClusterInvalidation = null;
    	// Below, resultSuccess becomes false only where exception is also set, and
    	// generateHTMLCode relies on this when it prints exception.getMessage().
    	boolean resultSuccess = true;
    	Exception exception = null;
    	boolean loadPage = true;
        // A missing value, or any value other than "no" (ignoring case), leaves this true: only
        // the login form is drawn and no cache call is made. Every form rendered by
        // generateHTMLCode posts loadPage=no as a hidden field.
        loadPage = !"no".equalsIgnoreCase(request.getParameter("loadPage"));
        String action = request.getParameter("Action");
        Map<String, List> map = null;
        
        try	
        {
            if(!loadPage)
            {
            	HttpSession session = request.getSession(true);
            	String user = request.getParameter("user");
            	String password = request.getParameter("password");
            	// Non-empty credentials replace the session copies. If either is missing or empty,
            	// both are read from the session instead, so the operation forms, which post no
            	// user or password, still log in after the first successful submit.
            	if (user != null && password != null && !"".equals(user) && !"".equals(password))
            	{
            		session.setAttribute("JMXUSER", user);
            		session.setAttribute("JMXPASSWORD", password);
            	}
            	else
            	{
            		user = (String) session.getAttribute("JMXUSER");
            		password = (String) session.getAttribute("JMXPASSWORD");
            	}
            	try
            	{
            		// only a user of the container's realm (realm.properties) may flush
            		request.login(user, password);
            	}
            	catch (ServletException e)
            	{
            		// A rejected login sends the user back to the login form; the rethrown
            		// exception reaches the outer catch, which records it so the form shows it in
            		// its ERROR row.
            		loadPage = true;
            		throw e;
            	}
            	// A new invalidation object is built for each request; nothing else carries over
            	// between requests except the session credentials.
            	weblogicClusterInvalidation = new JBossCacheClusterInvalidation();
            	
            	if("flushFqn".equals(action)) {
            		String[] valueObjects = request.getParameterValues("valueObject");
            		String[] values = request.getParameterValues("value");
            		// The eleven dropdown and text pairs of the Flush FQN form arrive as parallel
            		// arrays and are joined by index into one path.
            		String fqnStr = fqnAsString(valueObjects, values);
                    flushFQN(fqnStr, weblogicClusterInvalidation);
                    resultSuccess = true;
                }
            	else if ("flushValueObjects".equals(action))
            	{
            		String valueObjects = request.getParameter("valueObject");
            		weblogicClusterInvalidation.flushValueObjects(valueObjects);
            	}
            	else if ("flushAll".equals(action))
            	{
            		// Browsers omit unchecked checkboxes and send "on" for a checked box with no
            		// value, so a missing parameter reads as false here.
            		boolean flushRootFqn = "on".equalsIgnoreCase(request.getParameter("flushRootFqn"));
            		boolean flushAllValueObjects = "on".equalsIgnoreCase(request.getParameter("flushAllValueObjects"));
            		if(flushRootFqn) {
            			weblogicClusterInvalidation.flushRootFqn();
            		}
            		if(flushAllValueObjects) {
            			weblogicClusterInvalidation.flushAllValueObjects();
            		}
                     resultSuccess = true;
            	}
            	// Cache sizes are fetched after the action step whenever it did not throw,
            	// including for an empty or unknown Action, so the operations page can fill its
            	// size table.
            	try
            	{
            		map = weblogicClusterInvalidation.getCacheSize();
            	} 
            	catch (ServerUnreachableException e)
            	{
            		// An unreachable server still counts as success and leaves map null.
            		resultSuccess = true;
            	}
            	catch (CacheAdminException e)
            	{
            		// Any other CacheAdminException from the size query switches back to the login
            		// form, which shows the error.
            		loadPage = true;
            		resultSuccess = false;
            		exception = e;
            	}
                
            }
        }
        catch(Exception e) {
            // Failures from login, fqnAsString or any flush end up here. loadPage keeps its
            // current value, so a flush that fails after a good login is reported inside the
            // matching section of the operations page.
            resultSuccess = false;
            exception = e;
        }
        generateHTMLCode(request, response, loadPage, resultSuccess, exception, map);
	}

	private void processJavaCall(HttpServletRequest request, HttpServletResponse response) throws ServletException
	{
		// Each action reads only its own parameters: flushFqn takes a finished path in fqn rather
		// than the dropdown pairs, and the value-object actions take valueObjectClass. An Action
		// that matches none of the branches flushes nothing and still reports <SUCCESS/>.
		CacheClusterInvalidation weblogicClusterInvalidation = new JBossCacheClusterInvalidation();
		String action = request.getParameter("Action");
		PrintWriter writer = null;
		
		try {
            writer = new PrintWriter(new OutputStreamWriter(response.getOutputStream()));
            response.setContentType("text/xml");

            writer.write("<?xml version=\"1.0\"?>\n");
            
            if ("flushFqn".equals(action))
            {
            	String fqnStr = request.getParameter("fqn");
                flushFQN(fqnStr, weblogicClusterInvalidation);
            }
            else if ("flushRootFqn".equals(action))
        	{
            	weblogicClusterInvalidation.flushRootFqn();
        	}
            else if ("flushAllValueObjects".equals(action))
        	{
            	weblogicClusterInvalidation.flushAllValueObjects();
        	}
            else if ("flushValueObjects".equals(action))
        	{
            	String valueObjectClass = request.getParameter("valueObjectClass");
            	weblogicClusterInvalidation.flushValueObjects(valueObjectClass);
        	}
            else if ("flushValueObject".equals(action))
        	{
            	String valueObjectClass = request.getParameter("valueObjectClass");
            	String valueObjectKey = request.getParameter("valueObjectKey");
            	weblogicClusterInvalidation.flushValueObject(valueObjectClass, valueObjectKey);
        	}
            
            writer.write("<SUCCESS/>");
        } catch (CacheAdminException e) {
            // The message and stack trace go through StringUtils.xmlEscape so the reply stays
            // well-formed XML. The return still runs the finally block, which flushes and closes
            // the writer.
            writer.write("<ERROR>"+StringUtils.xmlEscape(e.getMessage()));
            StringWriter trace = new StringWriter();
            e.printStackTrace(new PrintWriter(trace));
            writer.write("<StackTrace>"+StringUtils.xmlEscape(trace.toString())+"</StackTrace>");
            writer.write("</ERROR>");
            return;
        }
        catch (IOException e) {
            e.printStackTrace();
            // The IOException is rewrapped because ServletException is the only checked exception
            // this method declares.
            throw new ServletException(e);
        } finally{
    		writer.flush();
			writer.close();
		}
	}

	/**
	 * Renders the page from the state doPost computed. When loadPage is true it draws only the
	 * login form, plus an error row if resultSuccess is false. Otherwise it draws three operation
	 * forms, each posting loadPage=no with its own Action, followed by the cache-size table. The
	 * Action of the current request decides which section shows the previous result.
	 */
	private void generateHTMLCode(HttpServletRequest request,     
				                  HttpServletResponse response,
				                  boolean loadPage,
				                  boolean resultSuccess, 
				                  Exception exception,
				                  Map<String, List> map)
			                                         throws ServletException {
    	
		try
		{
	        String action = request.getParameter("Action");
            PrintWriter writer = new PrintWriter(new OutputStreamWriter(response.getOutputStream()));
            response.setContentType("text/html");
            
            writer.println("<HTML>");
            writer.println("<HEAD>");
            
            writer.println("<SCRIPT LANGUAGE=JavaScript>");
            writer.println("function checkInput() {");
            writer.println("var user = document.getElementsByName(\"user\")");
            writer.println("var password = document.getElementsByName(\"password\")");
            writer.println("if(null == user[0].value || \"\" == user[0].value) {");
            writer.println("alert(\"please enter userId\")");
            writer.println("return false");
            writer.println("}");
            writer.println("if(null == password[0].value || \"\" == password[0].value) {");
            writer.println("alert(\"please enter password\")");
            writer.println("return false");
            writer.println("}");
            writer.println("}"); 
            writer.println("</SCRIPT>");
            
            writer.println("</HEAD>");
            writer.println("<BODY>");
            writer.println("<table align=\"center\">");
            writer.println("<tr><td><h1>Cache Management:</h1></tr></td>");
            if(loadPage)
            {
            	writer.println("<form method=\"post\" onsubmit=\"return checkInput()\">\n<tr><td><table>");
            	writer.println("<tr><td><b>Enter Details</b></td></tr>");
            	writer.println("<tr><td>");
	            writer.println("JMX User Name</td><td><INPUT TYPE=TEXT NAME=\"user\">");
	            writer.println("</tr></td>");
	            writer.println("<tr><td>");
	            writer.println("JMX Passowrd</td><td><INPUT TYPE=PASSWORD NAME=\"password\">");
	            writer.println("</tr></td>");
	      		writer.println("<INPUT TYPE=HIDDEN NAME=\"loadPage\" VALUE=\"no\">");
	            writer.println("<tr><td><INPUT TYPE=SUBMIT VALUE=\"submit\"></td></tr>");
	            if (!resultSuccess)
	            {
	                // This is reached after a rejected login or a CacheAdminException from
	                // getCacheSize; exception is non-null because doPost sets it whenever
	                // resultSuccess is false.
	                writer.println("<tr><td><B>ERROR:</B></td><td>" + exception.getMessage() + "</td></tr>");
	            }
                writer.println("</table>");
                writer.println("</form>");
            }
            else
            {
                writer.println("<form method=\"post\">\n<tr><td><table>");
	            writer.println("<tr><td><b>Flush FQN</b></td></tr>");
	            writer.println("<tr><td>");
	            // Only the section whose Action was just run shows a result line, and on failure
	            // it adds the message and stack trace.
	            if(!loadPage && "flushFqn".equals(action))
	            {
	            	if (resultSuccess)
	                {
                		writer.println("Result of Previous Operation: Sucess");
	                }
	            	else
	            	{
                		writer.println("Result of Previous Operation: Failure");
	            		writer.println("<tr><td>");
	            		writer.println(exception.getMessage());
	            		writer.println("</tr></td>");
	            		writer.println("<tr><td>");
	            		exception.printStackTrace(writer);
	            		writer.println("</tr></td>");
	            	}
	            }
	            writer.println("</tr></td>");
	            // Eleven rows allow up to eleven path segments. Every row submits both a
	            // valueObject and a value, even when empty, which keeps the arrays read by
	            // fqnAsString the same length.
	            for(int i =0; i < 11; i ++)
	            {
            		writer.println("<tr><td>");
            		writer.println("<select name=\"valueObject\">");
            		writer.println("<option value=\"\"></option>");
            		for (String key : kValueObjectMaps.keySet())
	                {
            			// The option value is the class name and the visible text is the label, so
            			// paths and flushes use class names.
            			writer.println("<option value=" + kValueObjectMaps.get(key) + ">" + key + "</option>");
	                }
            		writer.println("</select>");
            		writer.println("<INPUT TYPE=TEXT NAME=\"value\">");
            		writer.println("</td></tr>");
	            }
	            writer.println("<tr><td>");
	            writer.println("<INPUT TYPE=HIDDEN NAME=\"loadPage\" VALUE=\"no\">");
				writer.println("<INPUT TYPE=HIDDEN NAME=\"Action\" VALUE=\"flushFqn\">");
	            writer.println("<INPUT TYPE=SUBMIT VALUE=\"submit\">");
	            writer.println("<hr>");
	            writer.println("</tr></td>");
	            writer.println("</table>");
	            writer.println("</tr></td>");
	            writer.println("</form>");
	            writer.println("<form method=\"post\">\n<tr><td><table>");
	            writer.println("<tr><td><b>Flush Value Object</b></td></tr>");
	            writer.println("<tr><td>");
	            if(!loadPage && "flushValueObjects".equals(action))
	            {
	            	if (resultSuccess)
	                {
                		writer.println("Result of Previous Operation: Sucess");
	                }
	            	else
	            	{
                		writer.println("Result of Previous Operation: Failure");
	            		writer.println("<tr><td>");
	            		writer.println(exception.getMessage());
	            		writer.println("</tr></td>");
	            		writer.println("<tr><td>");
	            		exception.printStackTrace(writer);
	            		writer.println("</tr></td>");
	            	}
	            }
	            writer.println("<tr><td>");
	            writer.println("<select name=\"valueObject\">");
        		writer.println("<option value=\"\"></option>");
        		for (String key : kValueObjectMaps.keySet())
                {
        			writer.println("<option value=" + kValueObjectMaps.get(key) + ">" + key + "</option>");
                }
				writer.println("</select>");
	            writer.println("<tr><td>");
	            writer.println("<INPUT TYPE=HIDDEN NAME=\"loadPage\" VALUE=\"no\">");
				writer.println("<INPUT TYPE=HIDDEN NAME=\"Action\" VALUE=\"flushValueObjects\">");
	            writer.println("<INPUT TYPE=SUBMIT VALUE=\"submit\">");
	            writer.println("<hr>");
	            writer.println("</tr></td>");
	            writer.println("</table>");
	            writer.println("</tr></td>");
	            writer.println("</form>");
	            writer.println("<form method=\"post\">\n<tr><td><table>");
		        writer.println("<tr><td><b>Flush RootFqn & AllValueObjects</b></td></tr>");
	            writer.println("<tr><td>");
	            if(!loadPage && "flushAll".equals(action))
	            {
	            	if (resultSuccess)
	                {
                		writer.println("Result of Previous Operation: Sucess");
	                }
	            	else
	            	{
                		writer.println("Result of Previous Operation: Failure");
	            		writer.println("<tr><td>");
	            		writer.println(exception.getMessage());
	            		writer.println("</tr></td>");
	            		writer.println("<tr><td>");
	            		exception.printStackTrace(writer);
	            		writer.println("</tr></td>");
	            	}
	            }
	            writer.println("</tr></td>");
	            writer.println("<tr><td>");
	            writer.println("<INPUT TYPE=CHECKBOX NAME=\"flushRootFqn\">Flush the Root FQN<P>");
	            writer.println("</tr></td>");
	            writer.println("<tr><td>");
	            writer.println("<INPUT TYPE=CHECKBOX NAME=\"flushAllValueObjects\">Flush all the value objects<P>");
	            writer.println("</tr></td>");
	            writer.println("<tr><td>");
	            writer.println("<INPUT TYPE=HIDDEN NAME=\"loadPage\" VALUE=\"no\">");
				writer.println("<INPUT TYPE=HIDDEN NAME=\"Action\" VALUE=\"flushAll\">");
	            writer.println("<INPUT TYPE=SUBMIT VALUE=\"submit\">");
	            writer.println("<hr>");
	            writer.println("</tr></td>");
	            writer.println("</table></tr></td>");
	            writer.println("</form>");
	            writer.println("</table>");
	            
	            writer.println("<table align=\"center\">");
	            writer.println("<tr><td><b>Cache Size</b></td></tr>");
	            writer.println("<tr>");
	            writer.println("<td>");
	            writer.println("Server Name");
	            writer.println("</td>");
	            writer.println("<td>");
	            writer.println("TreeCacheSize");
	            writer.println("</td>");
	            writer.println("<td>");
	            writer.println("LookupCacheSize");
	            writer.println("</td>");
	            writer.println("</tr></td>");
	            // On failure the table shows the exception in place of the sizes.
	            if (!resultSuccess)
                {
                	writer.println("Result of Operation: Failure");
            		writer.println("<tr><td>");
            		writer.println(exception.getMessage());
            		writer.println("</tr></td>");
            		writer.println("<tr><td>");
            		exception.printStackTrace(writer);
            		writer.println("</tr></td>");
                }
	            else
	            {
	            	// Each server maps to a list whose first two entries are printed as
	            	// TreeCacheSize and LookupCacheSize; a null list is shown as an unreachable
	            	// server or a missing MBean.
	            	for (String serverName : map.keySet()) {
	            		List list = map.get(serverName);
			            writer.println("<tr>");
	            		writer.println("<td>");
	            		writer.println(serverName);
	            		writer.println("</td>");
	            		if(list != null) {
		            		writer.println("<td>");
		            		writer.println(list.get(0));
		            		writer.println("</td>");
		            		writer.println("<td>");
		            		writer.println(list.get(1));
		            		writer.println("</td>");
	            		}
	            		else
	            		{
		            		writer.println("<td>");
		            		writer.println("Server was not reachable, or MBean doesn't exist on this server");
		            		writer.println("</td>");
		            		writer.println("<td>");
		            		writer.println("</td>");
	            		}
	            		writer.println("</tr></td>");
	            	}
	            }
            }
            writer.println("</table>");
            writer.println("</BODY>");
            writer.println("</HTML>");
            writer.flush();
			
        } catch (IOException e) {
                throw new ServletException(e);
        }

	}

	/**
	 * GET is handled exactly like POST, so both the page and the XML actions also work from a
	 * plain URL with query parameters.
	 */
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException {
        doPost(request, response);
	}
	
    private void flushFQN(String fqnStr, CacheClusterInvalidation cacheClusterInvalidation) throws CacheAdminException
    {
    	// The path is logged at trace level before delegating, so every FQN flush from either
    	// interface leaves a trace entry.
    	LogFacade.logTrace(CacheInvalidateServlet.class, "fqnStr=" + fqnStr);
        cacheClusterInvalidation.flushFqn(fqnStr);
    }
    
    
    /**
     * Builds a slash-separated path that starts with "/". A non-empty class with a non-empty value
     * adds "class/value/", and a class with an empty value adds just "class/". For example,
     * classes ["GameValue", "CurrencyValue", ""] with values ["7", "", "9"] give
     * "/GameValue/7/CurrencyValue/". If the first class is empty, the result is "/". The value
     * array must be at least as long as valueObjects.
     */
    private String fqnAsString(String[] valueObjects, String[] value) {
		StringBuffer fqnAsString = new StringBuffer("/");
		for(int i = 0 ; i < valueObjects.length; i ++)
		{
			String strObject = valueObjects[i];
			String strValue = value[i];
			if (!"".equals(strObject) && !"".equals(strValue))
			{
				fqnAsString.append(strObject);
				fqnAsString.append("/");
				fqnAsString.append(strValue);
				fqnAsString.append("/");
			}
			else if (!"".equals(strObject) && "".equals(strValue))
			{
				fqnAsString.append(strObject);
				fqnAsString.append("/");
			}
			else
			{
				// Stops at the first row without a class, so any filled rows after a blank one are
				// ignored.
				break;				
			}
		}
		return fqnAsString.toString();
	}
}
