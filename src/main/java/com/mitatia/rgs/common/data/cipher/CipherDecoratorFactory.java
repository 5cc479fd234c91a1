/*
 * Builds CipherAccessor decorators from a builder's parameter map. When the cipher parameter is
 * absent, the source accessor is returned unwrapped. Otherwise the source is wrapped to encrypt or
 * decrypt, using the IEncryption given to the constructor. Every typed factory method refuses,
 * because a cipher accessor can only be made by decorating an existing source through newAccessor.
 * buildAttributeNode is the shared helper that CipherAccessor calls to label its attribute node
 * with the chosen direction.
 */
package com.mitatia.rgs.common.data.cipher;

import com.mitatia.framework.collections.MapUtils;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.decorator.DecoratorNode;
import com.mitatia.framework.security.IEncryption;

import java.util.Map;

/**
 * <P>Cipher accessor factory, produces an accessor that reads the data from a source,
 * encrypts/decrypts it, then returns that data.</P>
 *
 */
public class CipherDecoratorFactory
    implements
        IAccessorDecoratorFactory
{
    /**
     * Key read from the builder params, and also the attribute name set on each decorated node.
     */
    public static final String kCipherModeParam = "cipher";
    /**
     * Accepted values of the cipher parameter; newAccessor rejects any other value.
     */
    public static final String kEncryptSpec = "encrypt";
    public static final String kDecryptSpec = "decrypt";

    /**
     * Constant accessors yielding encrypt or decrypt, shared by every attribute node this class
     * builds.
     */
    protected static final IAccessor gEncryptAccessor = ConstantAccessorFactory.newAccessor(kEncryptSpec);
    protected static final IAccessor gDecryptAccessor = ConstantAccessorFactory.newAccessor(kDecryptSpec);

    /**
     * Wraps the source's attribute node in a DecoratorNode and puts on the wrapper a cipher
     * attribute whose value is the encrypt or decrypt constant accessor.
     */
    public static final IDataNode buildAttributeNode(IAccessor source, boolean isEncrypt)
        throws DataException
    {
        IDataNode node = new DecoratorNode(source.getAttributeNode());
        node.getAttributes().put(kCipherModeParam,
                                 isEncrypt ? gEncryptAccessor : gDecryptAccessor);
        return node;
    }

    /**
     * Passed as is to every CipherAccessor. If it is null, those accessors pass data through
     * without ciphering.
     */
    protected final IEncryption mEncryption;

    public CipherDecoratorFactory(IEncryption encryption)
    {
        mEncryption = encryption;
    }

    // Methods from IAccessorFactory

    /** @see com.mitatia.framework.data.IAccessorFactory#newObjectAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newObjectAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        // A cipher accessor exists only as a decorator around a source, so none of the typed
        // creation methods can produce one; each of them always throws DataException.
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newArrayAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newArrayAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newStringAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newStringAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        // Even strings are refused here. A string cipher must come through newAccessor so that it
        // has a source to wrap.
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newIntAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newIntAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newLongAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newLongAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newDoubleAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newDoubleAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newDateAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newDateAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newBooleanAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newBooleanAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newClobAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newClobAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        // Same refusal as the other typed methods: no source is available to decorate.
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newOracleXmlAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newOracleXmlAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    /** @see com.mitatia.framework.data.IAccessorFactory#newBigDecimalAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newBigDecimalAccessor(IBuilderNode node,
                                           Map params,
                                           IAccessor source)
            throws DataException
    {
        throw new DataException("Cannot create an accessor of that type");
    }

    // Methods from IAccessorDecoratorFactory

    /** @see com.mitatia.framework.data.IAccessorDecoratorFactory#newAccessor(com.mitatia.framework.data.IBuilderNode, java.util.Map, com.mitatia.framework.data.IAccessor) */
    public IAccessor newAccessor(IBuilderNode node, Map params, IAccessor source)
            throws DataException
    {
        // With no cipher parameter the same source object is returned, so no decoration is
        // applied.
        String mode = MapUtils.getString(params, kCipherModeParam, null);
        if (mode == null)
            return source;

        boolean isEncrypt;
        // Matching is exact and case-sensitive. A value such as Encrypt, or one padded with
        // spaces, falls through to an IllegalArgumentException, which is unchecked rather than a
        // DataException.
        if (mode.equals(kEncryptSpec))
            isEncrypt = true;
        else if (mode.equals(kDecryptSpec))
            isEncrypt = false;
        else
            throw new IllegalArgumentException("Bad " + kCipherModeParam + " mode [" + mode + "]");

        // The cache flag, default false, is what turns on random salting in CipherAccessor. With
        // cache=true each read yields a new salt and a new ciphertext; when it is absent or false,
        // the fixed default salt is used.
        boolean isCached = MapUtils.getBoolean(params, "cache", false);

        return new CipherAccessor(source, mEncryption, isEncrypt, isCached);
    }

}
