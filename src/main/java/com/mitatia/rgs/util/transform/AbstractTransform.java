/*
 * Supplies the shared ITransform transform methods and leaves key lookup and XSL reading to
 * subclasses. Text from a Reader can be run through a Transformer and parsed into an IDataNode. An
 * IDataNode can be rendered through a Transformer into a new StringWriter or into the caller's
 * Writer, and raw text can be streamed from a Reader to a Writer. getTransform builds a fresh
 * Transformer on every call and releaseTransform is empty, so nothing is pooled here. Library and
 * IO failures are wrapped in NumberedException.
 */
package com.mitatia.rgs.util.transform;

import com.mitatia.framework.collections.CollectionException;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToTransform;
import com.mitatia.framework.data.text.xml.TransformToDataNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.framework.util.performance.IPerformanceTiming;
import com.mitatia.framework.util.performance.PerformanceManager;

import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.apache.commons.pool.PoolableObjectFactory;

public abstract class AbstractTransform implements ITransform
{
    /**
     * Root element name given to every DataNodeToTransform renderer in this class.
     */
    static final public String kOutputRootName = "output";

    public IDataNode transform(Transformer transformer, Reader in) throws NumberedException
    {
        try
        {
            IPerformanceTiming timing = PerformanceManager.startTiming("transform");             

            // A new parser is built on each call around the caller's transformer, so no parser
            // state is kept between calls.
            TransformToDataNode parser = new TransformToDataNode(transformer);
            IDataNode inputNode = parser.parse(in);

            timing.stopTiming();
            return inputNode;
        }
        catch (com.mitatia.framework.data.DataException de)
        {
            throw new NumberedException(de); // TODO: improve error handling
        }
        catch (java.io.IOException ioe)
        {
            throw new NumberedException(ioe); // TODO: improve error handling
        }
    }

    public Writer transform(Transformer transformer, IDataNode node) throws NumberedException
    {
        try
        {
            DataNodeToTransform renderer = new DataNodeToTransform(transformer, kOutputRootName, -1, false, false);
            // Output is buffered in memory and the StringWriter itself is returned, so callers
            // read the text with toString.
            StringWriter outputString = new StringWriter();
            renderer.format(node, outputString);
            return outputString;
        }
        catch (com.mitatia.framework.data.DataException de)
        {
            throw new NumberedException(de); // TODO: improve error handling
        }
        catch (java.io.IOException ioe)
        {
            throw new NumberedException(ioe); // TODO: improve error handling
        }
    }

    public void transform(Transformer transformer, IDataNode node, Writer out) throws NumberedException
    {
        try
        {
            IPerformanceTiming timing = PerformanceManager.startTiming("transform");             

            DataNodeToTransform renderer = new DataNodeToTransform(transformer, kOutputRootName, -1, false, false);
            renderer.format(node, out);

            timing.stopTiming();
        }
        catch (com.mitatia.framework.data.DataException de)
        {
            throw new NumberedException(de); // TODO: improve error handling
        }
        catch (java.io.IOException ioe)
        {
            throw new NumberedException(ioe); // TODO: improve error handling
        }
    }

    public void transform(Transformer transformer, Reader in, Writer out) throws NumberedException
    {
            try
            {
                IPerformanceTiming timing = PerformanceManager.startTiming("transform");                   

                // Skips the IDataNode model entirely: the Reader's text goes straight through the
                // transformer into the caller's Writer.
                transformer.transform(new StreamSource(in), new StreamResult(out));

                timing.stopTiming();
            }
            catch (TransformerException t)
            {
                throw new NumberedException(t); // TODO: improve error handling
            }
    }

    public Transformer getTransform(Object transformKey) throws NumberedException
    {
        try
        {
            PoolableObjectFactory factory = new XSLTTransformFactory(this, transformKey);
            // makeObject is called directly, with no pool, so each call returns a new Transformer
            // that the caller owns.
            return (Transformer) factory.makeObject();
        }
        catch (CollectionException ce)
        {
            throw new NumberedException(ce);
        }
        catch (Exception ce)
        {
            throw new NumberedException(ce);
        }
    }

    /**
     * Does nothing because getTransform keeps no pool; CachingTransform overrides this to return
     * transformers to its pool.
     */
    public void releaseTransform(Transformer transformer, Object transformKey)
    {
    }

}
