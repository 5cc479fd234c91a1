package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.util.game.spec.IGameSpec;

import java.io.Reader;
import java.io.Writer;

import javax.xml.transform.Transformer;

/**
 * Abstract implementation of a transform.  Used with the decorator pattern.
 */
public abstract class DecoratorTransform implements ITransform
{
    /**
     * Every method forwards here unchanged, and subclasses override only what they change.
     */
    protected ITransform mWrappedTransform = null;
    
    /**
     * Create and initialize an instance of the decorated transform.
     * 
     * @param wrappedTransform An implementation of the ITransform interface to be wrapped.
     */
    public DecoratorTransform( ITransform wrappedTransform )
    {
        // Not checked for null; a null fails on the first forwarded call.
        mWrappedTransform = wrappedTransform;
    }
    
    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @see ITransform.transform(Transformer, Reader)
     */
    public IDataNode transform(Transformer transformer,Reader in) throws NumberedException
    {
        return mWrappedTransform.transform(transformer, in);
    }

    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @see ITransform.transform(Transformer, IDataNode)
     */    
    public Writer transform(Transformer transformer,IDataNode node) throws NumberedException
    {
        return mWrappedTransform.transform(transformer, node);
    }

    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @see ITransform.transform(Transformer, IDataNode, Writer)
     */    
    public void transform(Transformer transformer, IDataNode node, Writer out) throws NumberedException
    {
        mWrappedTransform.transform(transformer, node, out);
    }
    
    /**
     * Incorporates informational data into the main data block.
     * 
     * @param transformer Implementation-specific transform object type.
     * @see ITransform.transform(Transformer,Reader,Writer)
     */    
    public void transform(Transformer transformer, Reader in, Writer out) throws NumberedException
    {
        mWrappedTransform.transform(transformer, in, out);
    }
    
    /**
     * Returns the transform object for a given transform.
     *  
     * @param transformKey Transform object key.
     * @return Transform object.
     * @see ITransform.getTransform(Object)
     */        
    public Transformer getTransform(Object transformKey) throws NumberedException
    {
        // The wrapped transform builds the transformer from its own XSL source. A subclass that
        // overrides only getTransformReader does not change the transformers returned here.
        return mWrappedTransform.getTransform(transformKey);
    }
    
    /**
     * Handles clean-up of a transformer when an implementation does
     * not allow the transform to be garbage collected after the code
     * is finished with it.
     * 
     * @param transformer  A transformer object to be released.
     * @param transformKey The key associated with the transformer.
     * @see ITransform.releaseTransform(Transformer,Object)
     */    
    public void releaseTransform(Transformer transformer, Object transformKey)
    {
        // A subclass overriding getTransform should override this too, so borrowed transformers go
        // back to where they came from.
        mWrappedTransform.releaseTransform(transformer, transformKey);
    }
    
   /**
    * Returns an object that can be used as the transform key using 
    * the meta data rendered by a particular client.
    * 
    * @param type   A type enum representing the type of content being transformed.
    * @param client String containing the client identifier.
    * @return Object with the implementation-defined transform key; null if not valid
    * @see ITransform.getTransformKey(TransformTypeEnum,String)
    */    
    public Object getTransformKey(TransformTypeEnum type, String client) throws NumberedException
    {
        return mWrappedTransform.getTransformKey(type, client);
    }
    
    /**
     * Returns an object that can be used as the transform key using 
     * the meta data rendered by a game spec object.
     * 
     * @param type   A type enum representing the type of content being transformed.
     * @param gs     IGameSpec instance.
     * @return Object with the implementation-defined transform key; null if not valid.
     * @see ITransform.getTransformKey(TransformTypeEnum, IGameSpec)
     */       
    public Object getTransformKey(TransformTypeEnum type, IGameSpec gs) throws NumberedException
    {
        return mWrappedTransform.getTransformKey(type, gs);
    }

    /**
     * Returns a reader over the XSL for a given transform key, useful when
     * partially overriding XSL.
     *  
     * @param transformKey Transform object key.
     * @return Reader over the transform XSL.
     * @see ITransform.getTransformReader(Object)
     */     
    public Reader getTransformReader(Object transformKey) throws NumberedException
    {
    	// Decorators that cache XSL text override this, and the rest pass the reader through
    	// unchanged.
    	return mWrappedTransform.getTransformReader(transformKey);
    }    
}
