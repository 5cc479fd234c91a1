/*
 * Base for parsers in which subclasses implement only the Reader form. The string and file forms
 * build a reader, call it and turn an IOException into a DataException. parseFile goes through
 * parseFileChecked, which reads the file as UTF-8 and closes it whatever the outcome.
 */
package com.mitatia.framework.data.text;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringReader;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.INodeParser;

/**
 * Base of the node parsers: a subclass reads from a Reader, and the string and file forms are
 * made from that.
 */
public abstract class AbstractNodeParser implements INodeParser
{
    public abstract IBuilderNode parse(Reader reader) throws DataException, IOException;

    /**
     * @return the root of the tree parsed from the text
     */
    public IBuilderNode parse(String text) throws DataException
    {
        try
        {
            return parse(new StringReader(text));
        }
        catch (IOException e)
        {
            throw new DataException(e);
        }
    }

    /**
     * @return the root of the tree parsed from the file (UTF-8)
     */
    public IBuilderNode parseFile(String fileName) throws DataException, IOException
    {
        // IOException is declared, but parseFileChecked already turns every IOException into a
        // DataException.
        return parseFileChecked(fileName);
    }

    /**
     * parseFile with every failure given as a DataException.
     */
    protected IBuilderNode parseFileChecked(String fileName) throws DataException
    {
        // Stays null until the file opens, so finally closes only a reader that exists; a missing
        // file fails before any reader is made.
        Reader reader = null;
        try
        {
            reader = new InputStreamReader(new FileInputStream(fileName), "UTF-8");
            return parse(reader);
        }
        catch (IOException e)
        {
            throw new DataException(e);
        }
        finally
        {
            if (reader != null)
            {
                try
                {
                    // Closing in finally releases the file even when parsing throws. A failure to
                    // close is dropped, so it never replaces the parse result or the original
                    // error.
                    reader.close();
                }
                catch (IOException ignore)
                {
                    // nothing left to do
                }
            }
        }
    }
}
