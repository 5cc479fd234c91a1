package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Reader;
import java.io.Writer;

import javax.xml.transform.Transformer;

/**
 * This interface defines all of the transform-related operations needed to collect
 * the data needed for composition of a data stream in whatever format requested by
 * by the user client.
 */
public interface ITransform
{
    /**
     * Creates and returns an object that can be used as the transform key using 
     * the meta data rendered by a particular client.
     * 
     * @param type    A type enum representing the type of content being transformed.
     * @param client  String containing the client identifier.
     * @return Object with the transform key; null if not valid
     */
    public Object getTransformKey(TransformTypeEnum type, String client) throws NumberedException;
    
    /**
     * Creates and returns an object that can be used as the transform key using the
     * meta data contained in the GameSpec implementation.
     * 
     * @param type      A type enum representing the type of content being transformed.
     * @param gameSpec A GameSpec interface containing game configuration values.
     * @return Object with the transform key; null if not valid.
     */
    public Object getTransformKey(TransformTypeEnum type, IGameSpec gameSpec) throws NumberedException;

    /**
     * Creates and returns a reader over the XSL for a given transform key.
     * 
     * @param transformKey Transform key object.
     * @return A reader over the XSL transform.
     */
    public Reader getTransformReader(Object transformKey) throws NumberedException;

    
    /**
     * Creates and returns a transform object for a given transform key.
     * 
     * @param transformKey Transform key object.
     * @return The XSL transform.
     */     
    public Transformer getTransform(Object transformKey) throws NumberedException;

    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @param in A Reader object from which we'll read the source data to be transformed
     * @return The transformed data in a data node.
     */         
    public IDataNode transform(Transformer transformer,Reader in) throws NumberedException;

    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @param node Data node object containing all data to be rendered.
     * @return Writer containing transformed data.
     */        
    public Writer transform(Transformer transformer,IDataNode node) throws NumberedException;

    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @param node Data node object containing all data to be rendered.
     * @param out Writer that will be populated with the rendered modelNode.
     */        
    public void transform(Transformer transformer, IDataNode node, Writer out) throws NumberedException;

    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer          Implementation-specific transform object type.
     * @param reader Reader object from which to read in the data to be transformed.
     * @param writer Writer object into which we'll write the transformed data.
     */                
    public void transform(Transformer transformer, Reader reader, Writer writer) throws NumberedException;
    
    /**
     * Allows the implementation for a given transform type to handle some clean-up
     * operations.
     * 
     * @param transformer An XSL transform object.
     * @param transformKey The key associated with the transform.
     */     
    public void releaseTransform(Transformer transformer, Object transformKey);
}
