/*
 * Turns an HTTP request into the maps a "ProcessorChain" bean consumes and writes the chain's
 * answer back as XML or JSON. doGet and doPost both go through process, which reads the body,
 * headers, query parameters and request attributes. It then resolves the channel and presentation
 * type, wraps the HTTP session and runs the chain. A Node result is serialized; a string result
 * comes back through the "skbResult" request attribute and is written directly when the "from_skb"
 * attribute is true. Failures become error nodes from ExceptionProcessor, written in the same
 * format. Subclasses supply getMethod and may override resetRequestParameter.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.IRequestProcessor;
import com.talrolin.rgs.gle.request.processor.common.ExceptionProcessor;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSConfig;
import com.talrolin.rgs.gle.request.processor.handler.CustomJSHandler;
import com.talrolin.rgs.gle.util.exception.GLEException;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;
import com.talrolin.rgs.gle.util.session.SessionMap;
import com.talrolin.rgs.util.RGSConfiguration;
import com.talrolin.rgs.util.jsonTranslation.JsonTranslator;
import com.talrolin.util.xml.XMLUtil;
import com.jamonapi.Monitor;
import com.jamonapi.MonitorFactory;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.spring.ServiceLookup;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.attributes.ChanPresTechOldNewMapper;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedChannelEnum;
import com.mitatia.rgs.util.game.attributes.DeprecatedPresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

/**
 * AbstractProcessor servlet.
 * 
 * Derive off of this to process GLE functionality into a servlet for consumption by the end user.
 * 
 */
public abstract class AbstractProcessorServlet extends HttpServlet
{
    /**
     * Copy all request attributes into a new map.
     */
    public static Map<String, Object> buildAttributes(HttpServletRequest req)
    {
        // Takes a snapshot of every request attribute into a new mutable map; process later adds
        // "rgsHost" to it and processAttributes copies it back onto the request.
        Enumeration<String> names = req.getAttributeNames();
        Map<String, Object> rtn = new HashMap<String, Object>();
        while (names.hasMoreElements())
        {
            String name = names.nextElement();
            rtn.put(name, req.getAttribute(name));
        }
        return rtn;
    }

    /**
     * Stores one value per header name, the one getHeader returns, then adds synthetic X- entries
     * describing the connection; the map is read-only so the chain cannot alter it.
     */
    protected Map<String, String> buildHeader(HttpServletRequest req)
    {
        Enumeration<String> names = req.getHeaderNames();
        Map<String, String> rtn = new HashMap<String, String>();
        while (names.hasMoreElements())
        {
            String name = names.nextElement();
            rtn.put(name, req.getHeader(name));
        }
        // Get the HTTP request information to the header
        rtn.put("X-Remote-Address", req.getRemoteAddr());
        rtn.put("X-Remote-Host", req.getRemoteHost());
        rtn.put("X-Remote-Port", Integer.toString(req.getRemotePort()));
        rtn.put("X-Remote-User", req.getRemoteUser());
        rtn.put("X-Local-Name", req.getLocalName());
        rtn.put("X-Local-Port", Integer.toString(req.getLocalPort()));
        rtn.put("X-Server-Name", req.getServerName());
        rtn.put("X-Server-Port", Integer.toString(req.getServerPort()));
        rtn.put("X-Protocol", req.getProtocol());
        rtn.put("X-Is-Secure", Boolean.toString(req.isSecure()));

        // Pull back the original client IP from "X-Forwarded-For"
        // Ensure that the header is case insensitive
        String xffHeaderValue = req.getHeader("X-Forwarded-For");
        // Tries the header name as given, then in lower case, then in upper case; the first
        // non-null value wins, and null is stored when none is found.
        if (xffHeaderValue == null)
        {
            xffHeaderValue = req.getHeader("X-Forwarded-For".toLowerCase());
        }
        if (xffHeaderValue == null)
        {
            xffHeaderValue = req.getHeader("X-Forwarded-For".toUpperCase());
        }
        rtn.put("X-Forwarded-For", xffHeaderValue);

        return Collections.unmodifiableMap(rtn);
    }

    /**
     * Move values from attributes into the servlet request. Create the attribute if it doesn't exist
     * 
     * @param req
     *            the request
     * @param attribs
     *            the attributes
     */
    @SuppressWarnings("unused")
    protected void processAttributes(HttpServletRequest req, Map<String, Object> attribs)
    {
        // Every entry overwrites the request attribute with the same key; by the servlet API, a
        // null value removes that attribute instead.
        Set<String> keys = attribs.keySet();
        for (String key : keys)
        {
            Object oldValue = req.getAttribute(key);
            Object newValue = attribs.get(key);

            if (oldValue != null && newValue != null && !newValue.equals(oldValue))
            {
            }
            req.setAttribute(key, newValue);
        }
    }

    /**
     * Retrieve data from the request that is the reader
     * 
     * @param req
     *            the request to process
     * @return the string representation of the request content
     * @exception IOException
     *                if data can not be read from the request stream
     */
    protected String buildContent(HttpServletRequest req) throws IOException
    {
        // first check if our content is available via attribute .
        String contentString = (String) req.getAttribute("content");
        // the attribute is consumed here, so remove it from the request.
        if (StringUtils.isNotBlank(contentString))
        {
            // The "content" attribute is used only when not blank and is removed once taken, so a
            // later call reads the request body instead.
            req.removeAttribute("content");
            return contentString;
        }
        // Reads the whole body in 512-character chunks; an empty body gives an empty string.
        Reader reader = req.getReader();
        StringBuffer content = new StringBuffer(512);
        char cbuf[] = new char[512];
        int count;

        // read returns -1 at end of stream and may fill fewer than 512 chars, so only the first
        // count chars of the buffer are appended.
        while ((count = reader.read(cbuf, 0, cbuf.length)) != -1)
        {
            content.append(cbuf, 0, count);
        }

        return (content.toString());
    }

    /**
     * Process the request
     * 
     * @return
     * 
     * @param req
     *            The request to process
     */
    protected Node process(HttpServletRequest req) throws GLEException
    {
        // Times each call under the class name plus "(Process)"; the finally block stops the
        // monitor on every exit, including thrown exceptions.
        Monitor mon = MonitorFactory.start(this.getClass().getName() + "(Process)");
        Map<String, String[]> parameters = null;
        try
        {
            // Get the ProcessChain
            IRequestProcessor processor = (IRequestProcessor) ServiceLookup.getBean("ProcessorChain");

            // Without a "ProcessorChain" bean nothing is processed and null is returned to doPost.
            if (processor == null)
            {
                return null;
            }

            // All four inputs are built before resetRequestParameter runs, so an override can
            // adjust parameters, attributes and content before the chain sees them.
            String content = buildContent(req);
            Map<String, String> header = buildHeader(req);
            parameters = getParameterMap(req);
            Map<String, Object> attributes = buildAttributes(req);

            resetRequestParameter(req, parameters, attributes, content);

            // Add the nscode into the context
            LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), getValue(parameters.get("nscode")));
            // getValue yields the first value of the parameter, or null when it is absent.
            LogFacade.setContext(LogFacade.ContextEnum.SECURE_TOKEN.toString(), getValue(parameters.get("securetoken")));

            // Only the first value of each parameter is taken; getParameterMap never stores more
            // than one.
            String channel = parameters.get("channel") != null ? parameters.get("channel")[0] : null;
            String presentType = parameters.get("presenttype") != null ? parameters.get("presenttype")[0] : null;
            String technology = parameters.get("technology") != null ? parameters.get("technology")[0] : null;
            ChanPresTechOldNewMapper.NewResult newR = null;
            // With no technology parameter, the deprecated channel and presentation values are
            // translated to the new enums; otherwise both strings are parsed directly, falling
            // back to defaults when null.
            if (technology == null)
            {
                newR = ChanPresTechOldNewMapper.getIntance().toNewResult(
                        DeprecatedChannelEnum.getDefaultIfNull(channel),
                        DeprecatedPresentationTypeEnum.getDefaultIfNull(presentType));
            }
            ChannelEnum chEnum = newR == null ? ChannelEnum.getDefaultIfNull(channel) : newR.channel;
            PresentationTypeEnum presentEnum = newR == null ? PresentationTypeEnum.getDefaultIfNull(presentType)
                    : newR.presentation;

            // The session wrapper carries the resolved channel and presentation type, and the
            // SessionMap view of it is what the chain reads and writes.
            HttpSessionWrapper sessionWrapper = new HttpSessionWrapper(req.getSession(), chEnum, presentEnum);
            Map<String, Object> session = new SessionMap(sessionWrapper);
            // MethodName tells the chain which operation to run and stopProcessor starts false;
            // the chain's output is read back from the "Result" entry.
            Map<String, Object> result = new HashMap<String, Object>();
            result.put("MethodName", getMethod());
            result.put("stopProcessor", new Boolean(false));

            attributes.put("rgsHost", RGSConfiguration.getInstance().getProperty("rgs.loadbalancer.url"));

            // parseBoolean(null) is false and parseBoolean("true") is true, so this is true
            // exactly when the refreshed flag exists in the session, whatever its value.
            if (Boolean.parseBoolean(req.getSession().getAttribute("IMPT_FORCE_RANDOM_NUMBER_REFRESHED") == null ? null
                    : "true"))
            {
                session.remove("IMPT_FORCE_DATA");
            }
            // The raw session value is written back through the SessionMap so the chain sees it
            // through that view.
            if (req.getSession().getAttribute("IMPT_FORCE_RANDOM_NUMBER") != null)
            {
                session.put("IMPT_FORCE_RANDOM_NUMBER",
                        req.getSession().getAttribute("IMPT_FORCE_RANDOM_NUMBER"));
            }
            // Call the process method to process the request
            processor.process(header, parameters, attributes, session, content,
                    sessionWrapper.getChannelPresentTypeMap(), result);
            // The login is kept under a new session id, not under the one the session had before
            if (getMethod() == ServletMethodEnum.authenticate || getMethod() == ServletMethodEnum.skb_auth)
            {
                req.changeSessionId();
            }

            // Both force flags are cleared after a successful chain run, so they apply to one
            // processed request only.
            req.getSession().removeAttribute("IMPT_FORCE_RANDOM_NUMBER_REFRESHED");
            req.getSession().removeAttribute("IMPT_FORCE_RANDOM_NUMBER");

            // Set the attributes our processing has generated and change into Request attributes
            processAttributes(req, attributes);
            // Get all the ouput attributes
            Object resObj = result.get("Result");
            // A Node is returned for serialization; any other result is treated as a JSON string
            // for the JSON path, and null is returned.
            if (resObj instanceof Node)
            {
                return (Node) resObj;
            }
            else
            {
                String jsonResult = (String) resObj;
                req.setAttribute("skbResult", jsonResult);
                return null;
            }
        }
        catch (IOException e)
        {
            // A body-read failure is wrapped and rethrown, skipping the Throwable branch, so
            // doPost builds the error response.
            throw new GLERtException(e);
        }
        catch (Throwable e)
        {
            // Other failures are turned into an error node built from the query parameters and
            // returned like a normal result; if that also fails, the original exception is
            // rethrown wrapped, and doPost catches it.
            try
            {
                String language = getValue(parameters.get("language"));
                String skinCode = getValue(parameters.get("skincode"));
                String channel = getValue(parameters.get("channel"));
                ChannelEnum chEnum = ChannelEnum.getDefaultIfNull(channel);
                String present = getValue(parameters.get("presenttype"));
                String nsCode = getValue(parameters.get("nscode"));

                // Resolve the custom js for the error page; failures here are only logged
                try
                {
                    // Sets the "CustomJSConfig" and "MODE" request attributes for the error page
                    // from the operator, skin, channel and presentation values.
                    CustomJSHandler handler = new CustomJSHandler();
                    CustomJSConfig config = handler.perform(nsCode, skinCode, channel, present, null);

                    req.setAttribute("CustomJSConfig", config.getJsPath());
                    req.setAttribute("MODE", config.getMode());
                }
                catch (Throwable t)
                {
                    ExceptionProcessor.logException(t);
                }

                return ExceptionProcessor.process(skinCode, ChannelEnum.getString(chEnum), language, e);
            }
            catch (Throwable e1)
            {
                throw new RuntimeException(e);
            }
        }
        finally
        {
            mon.stop();
        }
    }

    /**
     * Returns the first element, or null for a missing parameter.
     */
    protected String getValue(String[] args)
    {
        return args != null ? args[0] : null;
    }

    /**
     * Method allowing the subclass to specify the method to use in future GLE processing.
     * 
     * @return the method to use
     */
    protected abstract ServletMethodEnum getMethod();

    /**
     * Method to reset request parameter which was required to set before method call is made
     */
    protected void resetRequestParameter(HttpServletRequest request, Map<String, String[]> parameters, Map<String, Object> attributes,
            String requestBodyContent) throws GameException
    {
        // Do nothing
    }

    /**
     * Parses the raw query string itself, so body parameters are left out and values are not
     * URL-decoded. Example: "a=1&b&a=2" gives a→["2"] and b→[""]; each array has exactly one
     * element, and a repeated key keeps its last value.
     */
    protected Map<String, String[]> getParameterMap(HttpServletRequest req) throws UnsupportedEncodingException
    {
        Map<String, String[]> map = new HashMap<String, String[]>();
        String query = req.getQueryString();
        if (StringUtils.isBlank(query))
        {
            return map;
        }
        StringTokenizer tokenizer = new StringTokenizer(query, "&");
        while (tokenizer.hasMoreTokens())
        {
            String kayValue = tokenizer.nextToken();
            int separator = kayValue.indexOf("=");
            // a parameter without "=" is taken as a key with an empty value
            String key = separator < 0 ? kayValue : kayValue.substring(0, separator);
            String value = separator < 0 ? "" : kayValue.substring(separator + 1);
            String[] values = { value };
            map.put(key, values);
        }
        return map;
    }

    /**
     * Build the response from the node and set the http request parameters
     * 
     * @param resp
     *            the response object to set parameters on.
     * @param node
     *            the node to extract data from
     * @exception IOException
     *                if the response can not be built
     * @exception TransformerFactoryConfigurationError
     * @exception TransformerException
     */
    protected void buildXMLResponse(HttpServletResponse resp, Node node) throws IOException, TransformerFactoryConfigurationError,
            TransformerException
    {
        // Serializes the node, logs it at debug level, removes the first default namespace
        // declaration and writes UTF-8 XML.
        Monitor mon = MonitorFactory.start(this.getClass().getName() + "(Build Response)");
        try
        {
            StringWriter sw = new StringWriter();
            XMLUtil.write(node, sw);

            String xml = sw.toString();
            LogFacade.logDebug(this.getClass(), xml);

            // strip the first default namespace declaration
            int index = xml.indexOf(" xmlns=\"");
            if (index > -1)
            {
                String tmp = xml.substring(0, index);
                // The offset 8 skips the 8 characters of ` xmlns="` to find the closing quote; for
                // `<r xmlns="urn:x">` the text becomes `<r>`.
                index = xml.indexOf("\"", index + 8);

                xml = tmp + xml.substring(index + 1);
            }

            // Content type and encoding are set before getWriter, since the servlet API takes the
            // charset for the writer at that point.
            resp.setContentType("application/xml");
            resp.setCharacterEncoding("UTF-8");
            Writer out = resp.getWriter();
            out.write(xml);
            out.flush();
        }
        finally
        {
            mon.stop();
        }
    }

    /**
     * A non-empty jsonResult is written as is and the node is ignored; otherwise the node is
     * serialized, stripped of its namespace the same way and translated to JSON.
     */
    protected void buildJSONResponse(HttpServletRequest request, HttpServletResponse resp, Node node, String jsonResult)
            throws IOException, TransformerFactoryConfigurationError, TransformerException
    {
        Monitor mon = MonitorFactory.start(this.getClass().getName() + "(Build Response)");
        try
        {
            if (StringUtils.isEmpty(jsonResult))
            {
                StringWriter sw = new StringWriter();
                XMLUtil.write(node, sw);

                String xml = sw.toString();
                LogFacade.logDebug(this.getClass(), xml);

                int index = xml.indexOf(" xmlns=\"");
                if (index > -1)
                {
                    String tmp = xml.substring(0, index);
                    index = xml.indexOf("\"", index + 8);
                    xml = tmp + xml.substring(index + 1);
                }
                // External code to Convert xml to JSon
                jsonResult = JsonTranslator.xmlToJson(xml);
            }
            resp.setContentType("application/json");
            resp.setCharacterEncoding("UTF-8");
            Writer out = resp.getWriter();
            out.write(jsonResult);
            out.flush();
        }
        finally
        {
            mon.stop();
        }
    }

    /**
     * GET requests take the same path as POST.
     */
    protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        doPost(req, resp);
    }

    /**
     * Process and build a response.
     */
    protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException
    {
        // An absent "from_skb" attribute selects the XML response.
        boolean fromSkateboard = req.getAttribute("from_skb") == null ? false : (boolean) req.getAttribute("from_skb");
        try
        {
            Node node = process(req);
            // Skateboard support
            if (fromSkateboard)
            {
                buildJSONResponse(req, resp, node, (String) req.getAttribute("skbResult"));
            }
            else
            {
                buildXMLResponse(resp, node);
            }
        }
        catch (Throwable e)
        {
            // StringUtils.substringBetween returns null when "skincode=" or a "&" after it is
            // missing. Example: "a=1&skincode=x&b=2" gives "x", but "skincode=x" gives null.
            String queryString = req.getQueryString();
            String skinCode = StringUtils.substringBetween(queryString, "skincode=", "&");
            Node node = ExceptionProcessor.handleException(skinCode, e);
            try
            {
                // The error node is written in the same format the request asked for.
                if (fromSkateboard)
                {
                    buildJSONResponse(req, resp, node, (String) req.getAttribute("skbResult"));
                }
                else
                {
                    buildXMLResponse(resp, node);
                }
            }
            catch (TransformerFactoryConfigurationError e1)
            {
                // Serialization errors while writing the error response are wrapped as
                // ServletException; IOException propagates as declared.
                throw new ServletException(e1);
            }
            catch (TransformerException e1)
            {
                throw new ServletException(e1);
            }
        }
    }
}
