/*
 * Parses simple name=value text into a builder node with one constant accessor per property name.
 * Lines are split by a hand-written reader rather than Properties.load, then copied into a
 * CachingBuilderNode by parse.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.caching.CachingBuilderNode;
import com.mitatia.framework.data.text.AbstractNodeParser;
import com.mitatia.framework.log.LogFacade;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Enumeration;
import java.util.Properties;

public class PropertyToDataNode extends
        AbstractNodeParser
{
    public static final PropertyToDataNode gStandardParser = new PropertyToDataNode();
    protected static final String gDelimiterSymbol = "=";
    protected static final String gCommentSymbol = "#";
    protected static final String gBlankSymbol = "";

    public static PropertyToDataNode getStandardInstance()
    {
        return gStandardParser;
    }

    public PropertyToDataNode()
    {
        super();
    }

    public IBuilderNode parseFile( String filename ) throws DataException,
        IOException
    {
        // Opens the file with the platform default character set and hands the reader to parse.
        return parse(new InputStreamReader(new FileInputStream(filename)));
    }

    public IBuilderNode parse(Reader input) throws DataException, IOException
    {
        // Every failure, I/O errors included, comes out as a DataException, because the catch
        // below wraps any Throwable.
        try
        {
            Properties inprop = getPropertiesFromReader(input);
            CachingBuilderNode node = new CachingBuilderNode();
            for (Enumeration e = inprop.propertyNames (); e.hasMoreElements ();)
            {
                String name = (String) e.nextElement ();
                String value = inprop.getProperty(name, gBlankSymbol);
                IAccessor acc = ConstantAccessorFactory.newAccessor(value);
                // Properties keeps each name once, so a name that appears twice in the input gets
                // a single accessor holding its last value.
                node.addAccessor(name, acc);
            }
            return node;
        }
        catch(Throwable e)
        {
            throw new DataException(e);
        }

    }

    protected Properties getPropertiesFromReader(Reader input) throws IOException
    {
        BufferedReader buffinput = new BufferedReader(input);
        Properties prop = new Properties();
        String line = null;
        while ( (line = buffinput.readLine()) != null)
        {
            // Trimming first means indented comments and whitespace-only lines are skipped too.
            line = line.trim();
            LogFacade.logTrace(PropertyToDataNode.class, "line: " + line, new Object[0]);

            //Ignore comments and blank line
            if (!line.equals(gBlankSymbol)
                    && !line.substring(0, 1).equals(gCommentSymbol))
            {
                // The split is at the first '=', and name and value are not trimmed on their own:
                // 'a = b=c' gives name 'a ' and value ' b=c'.
                int index = line.indexOf(gDelimiterSymbol);
                LogFacade.logTrace(PropertyToDataNode.class, "index: " + index, new Object[0]);

                String name = line.substring(0, index);
                String value = line.substring(index + 1);
                LogFacade.logTrace(PropertyToDataNode.class, "name: " + name, new Object[0]);
                LogFacade.logTrace(PropertyToDataNode.class, "value: " + value, new Object[0]);

                prop.setProperty(name, value);
            }
        }
        return prop;
    }

}
