/*
 * Maps any failure onto a numbered GLE exception, gives it a reference, logs it and asks
 * GLEExceptionUtil for the node shown to the player. The remaining static methods read fields back
 * out of such a node with XPath that ignores namespace prefixes. Building and reading share no
 * state; the readers accept either the element or the document that owns it, and return null when
 * there is no element.
 */
package com.talrolin.rgs.gle.request.processor.common;

import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.exception.GLEExceptionUtil;
import com.talrolin.rgs.gle.util.exception.GLERtException;
import com.talrolin.rgs.gle.util.exception.IGLEException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.ReferenceGenerator;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.framework.util.exception.NumberedException;

import java.security.GeneralSecurityException;

import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Turns a failure of a GLE request into the exception node shown to the player (the
 * {@code exception} element of the namespace {@value #NAMESPACE}: number, reference, the skin's
 * message for the number in the player's language, buttons and support information), and reads
 * such a node back for the exception pages.
 */
public final class ExceptionProcessor
{
    /** Namespace of the exception node. */
    public static final String NAMESPACE = "http://www.talrolin.com/rgs/gle/common/xml/exception";

    /**
     * Only static helpers; the class is never instantiated.
     */
    private ExceptionProcessor()
    {
    }

    /**
     * Builds the exception node of the failure for the skin, channel and language. A GLE exception
     * keeps its number and message arguments, a numbered exception its module, number, arguments
     * and reference; any other failure is shown as UN 1000. The failure is logged with the node's
     * reference.
     */
    public static Node process(String skinCode, String channel, String language, Throwable t)
    {
        IGLEException ge;
        String reference = null;
        // Order matters: a failure that is both a GLE exception and a numbered one keeps its own
        // number and gets a new reference, not the numbered one's.
        if (t instanceof IGLEException)
        {
            ge = (IGLEException) t;
        }
        else if (t instanceof NumberedException)
        {
            NumberedException ne = (NumberedException) t;
            // From the numbered exception only the module, number and arguments are carried over;
            // its existing reference is kept so that the node and the log show the same reference
            // as the original failure.
            ge = new GLERtException(ne.getExceptionModule(), ne.getExceptionNumber(), ne.getMessageArgs());
            reference = ne.getExceptionReference();
        }
        else
        {
            // Any other failure, such as a NullPointerException, keeps the throwable as its cause
            // but is shown to the player as the generic UN 1000.
            ge = new GLERtException(t, ExceptionModuleEnum.UN, 1000);
        }
        if (reference == null)
        {
            // If the generator fails with a GeneralSecurityException, newReference returns null,
            // and then neither the node nor the log line carries a reference.
            reference = newReference();
        }
        // The log line and the node use the same reference, so a reference that a player reports
        // can be found in the log.
        LogFacade.logError(ExceptionProcessor.class, "GLE request failed, reference %s", reference, t);
        return GLEExceptionUtil.getExceptionNode(skinCode, channel, ge, reference, ge.getMessageArgs(),
                LocaleUtil.getLocale(language));
    }

    /**
     * Builds the exception node of the failure for the skin, in the default channel and language.
     */
    public static Node handleException(String skinCode, Throwable t)
    {
        // A null channel and a null language leave the choice of defaults to GLEExceptionUtil and
        // LocaleUtil.
        return process(skinCode, null, null, t);
    }

    /**
     * Logs a failure that is not shown to the player.
     */
    public static void logException(Throwable t)
    {
        LogFacade.logError(ExceptionProcessor.class, "GLE request failure: %s", String.valueOf(t), t);
    }

    /**
     * Tells whether the node (or the root of the document) is an exception node.
     */
    public static boolean isExceptionNode(Node node)
    {
        Element element = root(node);
        // Both the local name and the namespace must match. An element named exception in no
        // namespace, or one from a DOM built without namespace support, whose local name is null,
        // is not recognised.
        return element != null && "exception".equals(element.getLocalName()) && NAMESPACE.equals(element.getNamespaceURI());
    }

    /** Returns the message of the exception node. */
    public static String getExceptionMessage(Node node) throws XPathExpressionException
    {
        // The local-name() tests need no namespace prefix bound in the XPath, so the child is
        // found whatever prefix the node uses.
        return select(node, "*[local-name()='message']");
    }

    /** Returns the reference of the exception node. */
    public static String getExceptionReference(Node node) throws XPathExpressionException
    {
        // When the attribute is absent, null is returned rather than an empty string.
        return select(node, "@reference");
    }

    /** Returns the support message of the exception node, or null. */
    public static String getSupportMessage(Node node) throws XPathExpressionException
    {
        return select(node, "*[local-name()='supportInfo']/*[local-name()='message']");
    }

    /** Returns the support e-mail address of the exception node, or null. */
    public static String getSupportEmail(Node node) throws XPathExpressionException
    {
        return select(node, "*[local-name()='supportInfo']/*[local-name()='email']");
    }

    /** Returns the support phone number of the exception node, or null. */
    public static String getSupportPhoneNumber(Node node) throws XPathExpressionException
    {
        return select(node, "*[local-name()='supportInfo']/*[local-name()='phoneNumber']");
    }

    /**
     * Returns the text of the node at the path below the exception element, or null when there is
     * none.
     */
    private static String select(Node node, String path) throws XPathExpressionException
    {
        Element element = root(node);
        if (element == null)
        {
            return null;
        }
        // A new XPath is made on each call, so concurrent callers share no XPath object. The path
        // is evaluated from the exception element, so it starts at that element's children, and
        // only the first matching node's text is returned.
        Node found = (Node) XPathFactory.newInstance().newXPath().evaluate(path, element, XPathConstants.NODE);
        return found == null ? null : found.getTextContent();
    }

    private static String newReference()
    {
        try
        {
            return ReferenceGenerator.getReferenceGenerator().createReference();
        }
        catch (GeneralSecurityException e)
        {
            return null;
        }
    }

    private static Element root(Node node)
    {
        if (node instanceof Document)
        {
            return ((Document) node).getDocumentElement();
        }
        // Any other kind of node, and null, gives null; the callers turn that into false or a null
        // text.
        return node instanceof Element ? (Element) node : null;
    }
}
