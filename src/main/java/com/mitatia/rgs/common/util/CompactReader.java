package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.compact.CompactTextToDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;

/**
 * Compact reader reads and converts compact text.
 */
public class CompactReader extends Reader {

    /** The reader's input. */
    protected BufferedReader mReader;

    /** The next node to return. */
    protected String mNextNode;


    /** Static parser. */
    protected final static CompactTextToDataNode gParser =
        CompactTextToDataNode.getInstance();


    /**
     * Ctor.
     *
     * @param aReader   The reader.
     */
    public CompactReader(BufferedReader aReader) {
        super();
        mReader = aReader;
        mNextNode = null;
    } // ctor


    /**
     * Ctor.
     *
     * @param aReader   The reader.
     */
    public CompactReader(Reader aReader) {
        this(new BufferedReader(aReader));
    } // ctor


    /**
     * Ctor.
     *
     * @param anInputStream The input stream to read from.
     */
    public CompactReader(InputStream anInputStream) {
        this(new InputStreamReader(anInputStream));
    } // ctor


    /**
     * {@inheritDoc}
     */
    public int read(char[] aBuffer, int off, int len) throws IOException {
        try {
            // A null mNextNode means the next line must be read. An empty string means the current
            // line's XML is used up and a newline is due.
            if (mNextNode == null) {
                // read the next compact line
                String compactLine = mReader.readLine();

                // End of input is reported only at a line boundary. A line that has started is
                // always finished, with its trailing newline, before -1 is returned.
                if (compactLine == null) {
                    // end reached
                    return -1;
                } // if

                IDataNode node = gParser.parse(new StringReader(compactLine));
                StringWriter buffer = new StringWriter();

                DataNodeToXML.getNoWhitespaceInstance().format(node, buffer);
                mNextNode = buffer.toString();
            } // if

            char nextChar;

            // Each call fills exactly one char at off and returns 1, whatever len is, so callers
            // must loop. For example, a line rendering as "<a/>" takes four calls, then a fifth
            // for '\n', before the next line is read.
            if (mNextNode.length() > 0) {
                // next char
                nextChar = mNextNode.charAt(0);
                mNextNode = mNextNode.substring(1);
            } else {
                // newline
                nextChar = '\n';
                mNextNode = null;
            } // if else

            aBuffer[off] = nextChar;
            return 1;
        } catch (DataException gonnaHurt) {
            // Reader methods may only throw IOException, so parse failures are rethrown as one;
            // the DataException is not attached to it.
            throw new IOException();
        }
    } // read


    /**
     * {@inheritDoc}
     */
    public void close() throws IOException {
        mReader.close();
    } // close


    /**
     * Test method.
     *
     * @param anArgs the args.
     */
    public static void main(String[] anArgs) {
        try {
            Reader in = new CompactReader(System.in);
            int next;

            while ((next = in.read()) != -1) {
                System.out.print((char)next);
            } // while
        } catch (Throwable t) {
            t.printStackTrace();
        } // catch
    } // main

} // CompactReader
