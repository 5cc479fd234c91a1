/*
 * Exposes the methods declared on DataManager for manual invocation over HTTP GET. init indexes
 * every declared method under a "name$parameterCount" key. doGet first invokes the method named by
 * the MethodName query parameter, if there is one, passing positional arguments from parameters
 * "0", "1" and so on. It then always renders an HTML page that lists every indexed key with its
 * signature. A failed invocation throws SystemRtException before any HTML is written, and the
 * invoked method's return value never reaches the page.
 */
package com.mitatia.rgs.app.war.cache;

import com.talrolin.framework.exception.SystemRtException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.data.DataManager;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.ConvertUtils;

public class CacheQueryServlet extends HttpServlet {

    /**
     * TreeMap keeps the keys sorted, so the listing page is alphabetical; it is filled once in
     * init and only read afterwards.
     */
    private Map<String, Method> allMethods = new TreeMap<>();

    @Override
    public void init() throws ServletException {
        Method[] declaredMethods = DataManager.class.getDeclaredMethods();
        for (Method method : declaredMethods) {
            String key = combineMethodKey(method);
            // overloads with the same parameter count get a "_1" suffix
            if (this.allMethods.containsKey(key)) {
                this.allMethods.put(key + "_1", method);
            } else {
                this.allMethods.put(key, method);
            }
        }
        super.init();
    }

    private String combineMethodKey(Method method) {
        // For example, getSkin with two parameters becomes "getSkin$2", the same form the example
        // link passes as MethodName.
        return method.getName() + "$" + method.getParameterTypes().length;
    }

    @Override
    protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws ServletException, IOException {
        // The invocation runs before any output, so an exception aborts the request without a
        // partial page.
        processRequest(request);
        generateHTML(request, response);
    }

    private void processRequest(HttpServletRequest request) throws UnsupportedEncodingException {

        Map<String, String> requestParamMap = getParameterMap(request);
        // The value must match an index key exactly, including the "$n" part and any "_1" suffix.
        String methodName = requestParamMap.get("MethodName");
        if (StringUtils.isNotBlank(methodName)) {
            Method method = this.allMethods.get(methodName);
            if (null == method) {
                throw new SystemRtException(methodName + " Not Exists!");
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            // Every query parameter except MethodName counts as an argument, so getSkin$2 needs
            // exactly three parameters in total; an extra unrelated parameter also fails this
            // check.
            if (parameterTypes.length != (requestParamMap.size() - 1)) {
                throw new SystemRtException("Expected: " + parameterTypes.length + "; Actual: " + (requestParamMap.size() - 1));
            }
            List<Object> args = new ArrayList<>(parameterTypes.length);
            // Arguments are looked up by their index as a string ("0", "1", ...); a missing index
            // yields null.
            for (int i = 0; i < parameterTypes.length; i++) {
                // Primitives are converted from the string by BeanUtils, and enums by exact
                // constant name, where an unknown name makes Enum.valueOf throw
                // IllegalArgumentException; every other type gets the raw String.
                if (parameterTypes[i].isPrimitive()) {
                    args.add(ConvertUtils.convert(requestParamMap.get(String.valueOf(i)), parameterTypes[i]));
                } else if (parameterTypes[i].isEnum()) {
                    args.add(Enum.valueOf((Class<Enum>) parameterTypes[i], requestParamMap.get(String.valueOf(i))));
                } else {
                    args.add(requestParamMap.get(String.valueOf(i)));
                }
            }
            try {
                // DataManager's methods are called on its singleton instance; type mismatches and
                // exceptions thrown inside the method both arrive here and are wrapped.
                method.invoke(DataManager.getInstance(), args.toArray());
            } catch (Exception e) {
                throw new SystemRtException(e);
            }
        }
    }

    private void generateHTML(HttpServletRequest request, HttpServletResponse response)
            throws IOException {

        // The writer uses the platform default charset and is flushed but not closed.
        PrintWriter writer = new PrintWriter(new OutputStreamWriter(response.getOutputStream()));
        String example = request.getRequestURI() + "?MethodName=getSkin$2&0=WWXT&1=GENX";
        response.setContentType("text/html");
        writer.println("<html>");
        writer.println("<head>");
        writer.println("<title>");
        writer.println("Cache Query");
        writer.println("</title>");
        writer.println("</head>");
        writer.println("<body>");

        writer.println("<p>");
        // The anchor's text repeats the target URL.
        writer.println("<a href='" + (example) +
                "'> Example: " + example);
        writer.println("</a>");
        writer.println("</p>");

        writer.println("<table border=\"1\">");
        writer.println("<thead>");
        writer.println("<tr>");
        writer.println("<th>Method Name</th>");
        writer.println("<th>Signature</th>");
        writer.println("</tr>");
        writer.println("</thead>");
        writer.println("<tbody>");
        for (String key : this.allMethods.keySet()) {
            writer.println("<tr>");
            writer.print("<td>");
            writer.print(key);
            writer.println("</td>");
            writer.print("<td>");
            // Method.toString gives the full signature, including modifiers, return type and
            // parameter types.
            writer.print(allMethods.get(key));
            writer.println("</td>");
            writer.println("</tr>");
        }
        writer.println("</tbody>");
        writer.println("</table>");
        writer.println("</body>");

        writer.println("</html>");
        writer.flush();
    }

    /**
     * Parses the raw query string by hand: keys are taken as they appear, only values are
     * URL-decoded, and for a duplicate key the last occurrence wins.
     */
    private Map<String, String> getParameterMap(HttpServletRequest req) throws UnsupportedEncodingException {
        Map<String, String> map = new HashMap<>();
        String query = req.getQueryString();

        if (StringUtils.isBlank(query)) {
            return map;
        }
        StringTokenizer tokenizer = new StringTokenizer(query, "&");
        while (tokenizer.hasMoreTokens()) {
            String kayValue = tokenizer.nextToken();
            // A token without '=' makes indexOf return -1, and substring(0, -1) then throws
            // StringIndexOutOfBoundsException.
            String key = kayValue.substring(0, kayValue.indexOf('='));
            // Only the first '=' splits the token, so "a=b=c" gives key "a" and value "b=c".
            String value = kayValue.substring(kayValue.indexOf('=') + 1);
            // URL decoding also turns '+' into a space.
            value = URLDecoder.decode(value, "UTF-8");
            map.put(key, value);
        }

        return map;
    }
}
