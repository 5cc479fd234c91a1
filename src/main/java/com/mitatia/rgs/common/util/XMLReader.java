/*
 * Converts a URL-encoded name=value query, read from a Reader, an HTTP request body or a string,
 * into an XML document held in a StringReader, and as a node parser passes that XML to the
 * standard XML-to-data-node parser. getXMLReader does the work, while fromHttpRequest,
 * fromQueryString and parse only adapt the input and the exceptions around it. Each pair becomes
 * one child element of a root element, in input order. The decoded name is checked as an XML name
 * and the decoded value is escaped as text.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.INodeParser;
import com.mitatia.framework.data.text.AbstractNodeParser;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.net.URLDecoder;
import java.util.StringTokenizer;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;

/**
 * Helper class to convert name-value pairs into XML reader like XMLToDataNode.getStandardInstance().parse(Reader) would
 * receive.
 * 
 */
public class XMLReader extends AbstractNodeParser
{
    public static final INodeParser gParser = new XMLReader();

    public static INodeParser getInstance()
    {
        return gParser;
    }

    private XMLReader()
    {

    }

    /**
     * Turns name=value pairs into XML before standard parsing. For example, "a=1&b=x<y" becomes
     * "<root><a>1</a><b>x&lt;y</b></root>". A ServletException is wrapped as DataException to fit
     * the parser contract.
     */
    public IBuilderNode parse(final Reader reader) throws DataException, IOException
    {
        try
        {
            final Reader xmlReader = XMLReader.getXMLReader(reader);

            return XMLToDataNode.getStandardInstance().parse(xmlReader);
        } catch (ServletException e)
        {
            throw new DataException(e);
        }
    }

    public static Reader getXMLReader(final Reader reader) throws ServletException
    {
        try
        {
            // TODO For now we'll throw the data into a StringBuffer, decompose and build a real XML document
            //    do something a little more efficient
            final StringBuffer query = new StringBuffer();

            int c;

            // All input is buffered before splitting; the caller's reader is read to its end and
            // is not closed here.
            while ((c = reader.read()) != -1)
            {
                query.append((char) c);
            }

            final StringBuffer xml = new StringBuffer("<root>");

            // StringTokenizer drops empty tokens, so "a=1&&b=2" yields two elements and an empty
            // query yields "<root></root>".
            final StringTokenizer token = new StringTokenizer(query.toString(), "&");

            // TODO Add character encoding processing
            while (token.hasMoreTokens())
            {
                final String param = token.nextToken();

                LogFacade.logTrace(XMLReader.class, "Token [" + param + "]");

                // Only the first '=' splits a pair, so "a=b=c" gives element a with text "b=c" and
                // "a=" gives an empty element; a pair with no '=' rejects the whole query.
                final int eq = param.indexOf('=');
                if (eq < 0)
                {
                    throw new ServletException("Invalid parameter [" + param + "]");
                }
                // Decoding turns '+' into a space; a malformed %-escape throws
                // IllegalArgumentException, which is wrapped below as a ServletException.
                final String tag = URLDecoder.decode(param.substring(0, eq), "UTF-8");
                final String value = URLDecoder.decode(param.substring(eq + 1), "UTF-8");

                // The name is written into the tags as it is, so it must pass the name check; "2x"
                // or "a b" fail.
                if (!isXmlName(tag))
                {
                    throw new ServletException("Invalid parameter name [" + tag + "]");
                }

                xml.append("<" + tag + ">");
                xml.append(escapeText(value));
                xml.append("</" + tag + ">");
            }

            xml.append("</root>");

            return new StringReader(xml.toString());
        } catch (IOException e)
        {
            throw new ServletException(e);
        } catch (IllegalArgumentException e)
        {
            throw new ServletException(e);
        }
    }

    /**
     * The first character must be a letter (Character.isLetter, so any Unicode letter), '_' or
     * ':'; later ones may also be digits, '-' or '.'. So "a1.b-c" passes, and "-a" and "" fail.
     */
    private static boolean isXmlName(final String name)
    {
        if (name.length() == 0)
        {
            return false;
        }
        for (int i = 0; i < name.length(); i++)
        {
            final char ch = name.charAt(i);
            final boolean start = Character.isLetter(ch) || ch == '_' || ch == ':';
            if (!(start || (i > 0 && (Character.isDigit(ch) || ch == '-' || ch == '.'))))
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Escapes only &, < and >, which is enough for element text; "a&b" becomes "a&amp;b".
     */
    private static String escapeText(final String text)
    {
        final StringBuffer out = new StringBuffer(text.length());
        for (int i = 0; i < text.length(); i++)
        {
            final char ch = text.charAt(i);
            switch (ch)
            {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                default:
                    out.append(ch);
            }
        }
        return out.toString();
    }

    /**
     * Reads the request body, not the URL's query string; an IOException from getReader becomes a
     * ServletException.
     */
    public static Reader fromHttpRequest(final HttpServletRequest request) throws ServletException
    {
        try
        {
            return getXMLReader(request.getReader());
        } catch (IOException e)
        {
            throw new ServletException(e);
        }
    }

    public static Reader fromQueryString(final String queryString) throws ServletException
    {
        LogFacade.logTrace(XMLReader.class, "Query string [" + queryString + "]");

        return getXMLReader(new StringReader(queryString));
    }
}
