/*
 * Turns an exception into a response document holding one error entry and writes it as text to the
 * caller's Writer. The Throwable overload finds the root cause with getRootCause and captures that
 * cause's stack trace as a string. It then passes the outer exception's text and that trace to the
 * string overload, which builds the document, logs the message and writes it. Both flags are set
 * once at class load, so getRootCause tests for SAX and servlet types only when those classes can
 * be loaded.
 */
package com.mitatia.rgs.common.rng.exception;

import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.log.LogFacade;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.Writer;

public class ErrorProcessor
{
    ////////////////////////
    // CLASS VARS
    ////////////////////////
    protected static final boolean gHaveSAXException = classExists("org.xml.sax.SAXException");
    protected static final boolean gHaveServletException = classExists("javax.servlet.ServletException");

    ////////////////////////
    // CONSTRUCTORS
    ////////////////////////
    protected ErrorProcessor()
    {
    }

    ////////////////////////
    // PUBLIC METHODS
    ////////////////////////
    // convenience method
    public static void processError(Throwable exception, Writer out)
    {
        LogFacade.logError(ErrorProcessor.class, "processError");
        // The message comes from the outer exception but the trace comes from the root, so a
        // ServletException whose root cause is an SQLException yields the servlet text with the
        // SQL trace.
        Throwable sourceexception = getRootCause(exception);
        ByteArrayOutputStream boa = new ByteArrayOutputStream();
        PrintWriter writer = new PrintWriter(boa);
        sourceexception.printStackTrace(writer);
        // PrintWriter buffers its output, so without this flush boa can still be empty.
        writer.flush();

        processError(exception.toString(), boa.toString(), out);
    }

    public static void processError(String message, String stackTrace, Writer out)
    {
        RandomResponseDocument   randomResponseDoc = RandomResponseDocument.Factory.newInstance();
        RandomResponseDocument.RandomResponse randomResponse = randomResponseDoc.addNewRandomResponse();
        RandomResponseDocument.RandomResponse.Error responseError = randomResponse.addNewError();

        // send a response error to the responseDoc.
        responseError.setErrorMessage(message);
        responseError.setErrorStack(stackTrace);

        LogFacade.logError(ErrorProcessor.class, "Exception Message: " + message);

        try
        {
            // A failed write is ignored, so the error is logged even when nothing reaches out.
            out.write(randomResponseDoc.toString());
        }
        catch (IOException ioe)
        {
            // trouble saving randomResponseDoc to the open stream?  guess we'll just have to punt.
        }

    }// method


    public final static boolean classExists(String className)
    {
        try
        {
            Class.forName(className);
            return true;
        }
        catch (Exception e)
        {
            return false;
        }
    }

    /**
     * Follows the nested exceptions down to the source exception.
     * @param e
     * @return the root exception
     */
    public static Throwable getRootCause( final Throwable e )
    {
        // Each pass moves to the nested exception through the accessor for its type; for an
        // SQLException that is the next exception in its chain, so A followed by B returns B. Any
        // other type, or a null from the accessor, ends the loop and returns the last non-null
        // exception, and a null argument returns null.
        Throwable nested = e;
        Throwable source = null;
        while( nested != null )
        {
            source = nested;

            if (gHaveSAXException && (source instanceof org.xml.sax.SAXException))
            {
                nested = ( (org.xml.sax.SAXException)source ).getException();
            }
            else if (source instanceof java.sql.SQLException)
            {
                nested = ( (java.sql.SQLException)source ).getNextException();
            }
            else if ( gHaveServletException && (source instanceof javax.servlet.ServletException))
            {
                nested = ( (javax.servlet.ServletException)source ).getRootCause();
            }
            else
            {
                nested = null;
            }
        }
        return source;
    }
}
