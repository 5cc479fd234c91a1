/*
 * Iterates over XML nodes read from a text stream, one document per line, parsing each line with
 * an XMLToDataNode parser (the standard instance unless one is given). hasNext reads ahead and
 * caches the line; next parses the cached line, or reads one itself if hasNext was not called, and
 * then clears the cache. The main method rewrites standard input, line by line, as no-space XML.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.INodeFormatter;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.log.LogFacade;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Iterator;

public class ReaderNodeIterator implements Iterator
{
    protected BufferedReader mReader;
    /**
     * Line read ahead by hasNext but not yet parsed; null means the next call must read from the
     * reader.
     */
    protected String mCurrentLine;
    protected XMLToDataNode mParser;
    
    public ReaderNodeIterator(BufferedReader reader, XMLToDataNode parser)
    {
        mReader = reader;
        mParser = parser;
        mCurrentLine = null;
    }
    public ReaderNodeIterator(Reader unbufferedReader, XMLToDataNode parser)
    {
        this( new BufferedReader(unbufferedReader), parser );
    }
    public ReaderNodeIterator(BufferedReader reader)
    {
        this(reader, XMLToDataNode.getStandardInstance());
    }
    public ReaderNodeIterator(Reader unbufferedReader)
    {
        this(new BufferedReader(unbufferedReader), XMLToDataNode.getStandardInstance());
    }
    public ReaderNodeIterator(InputStream stream)
    {
        this(new InputStreamReader(stream));
    }

    public boolean hasNext()
    {
        try
        {
            // Repeated hasNext calls do not consume lines, because a cached line is kept until
            // next clears it.
            if (mCurrentLine == null)
            {
                mCurrentLine = mReader.readLine();
            }
            if (mCurrentLine != null)
            {
                return true;
            }
            else
            {
                return false;
            }
        }
        catch(IOException e)
        {
            LogFacade.logError(ReaderNodeIterator.class, "Cannot figure out if there are more nodes", new Object[] { e });
            // A read error ends the iteration.
            return false;
        }
    }
    public Object next() 
    {
        try
        {
            if (mCurrentLine == null)
            {
                mCurrentLine = mReader.readLine();
            }
            IDataNode result = mParser.parse(mCurrentLine);
            // Clearing the line after parsing is what moves the iterator forward; without it every
            // next would parse the same line again.
            mCurrentLine = null;
            return result;
        }
        catch(IOException e)
        {
            LogFacade.logError(ReaderNodeIterator.class, "cannot move to next node", new Object[] { e });
            return null;
        }
        catch(DataException e)
        {
            // A line that fails to parse is dropped and null is returned for it, so the iteration
            // carries on with the following line.
            mCurrentLine = null;
            LogFacade.logError(ReaderNodeIterator.class, "cannot move to next node", new Object[] { e });
            return null;
        }
    }
    
    public void remove() throws UnsupportedOperationException
    {
        throw new UnsupportedOperationException();
    }
    public static void main(String [] args)
    {
        try
        {
            INodeFormatter formatter = DataNodeToXML.getNoSpaceBuilderInstance();
            ReaderNodeIterator iterator = new ReaderNodeIterator(System.in);
            while (iterator.hasNext())
            {
                IDataNode node = (IDataNode) iterator.next();
                formatter.format(node, System.out);
                System.out.print("\n");
            }
        }
        catch(Throwable e)
        {
            e.printStackTrace();
            return;
        }
    }
}
