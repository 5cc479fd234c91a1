/*
 * Base class for IAccessorDecoratorFactory implementations: a subclass must supply newAccessor.
 * The eleven typed factory methods, for types from string through Oracle XML, each reject the
 * request with the same DataException by default. A subclass therefore overrides only the typed
 * methods it supports. AccessorAttributeDecoratorFactory overrides only newAccessor, so every
 * typed call on it reaches these defaults. None of the defaults calls newAccessor, so the untyped
 * and typed entry points stay independent.
 */
package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IAccessorDecoratorFactory;
import com.mitatia.framework.data.IBuilderNode;

import java.util.Map;

/**
 * Partial implementation of IAccessorDecoratorFactory.
 */

public abstract class AbstractAccessorDecoratorFactory implements
        IAccessorDecoratorFactory {
    /**
     * Base factory method.
     *
     * @param anSourceNode  The IBuilderNode passed to newAccessor
     * @param anAttributes  The attributes passed to the newAccessor call.
     * @param anAccessor    This will be QUITE null for Literal Accessors.  It
     *                      will be passed into non-Literal Accessors so that
     *                      they may be decorated.
     *
     * @return an accessor.
     *
     * @throws DataException if an error occurs.
     */
    abstract public IAccessor newAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor)
        throws DataException;

    /**
     * Takes the same three arguments as newAccessor, so an override can build its result from the
     * source node, attributes and inner accessor the same way.
     */
    public IAccessor newStringAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        // The message is shared by every typed method, so it does not say which type was
        // requested.
        throw new DataException("Cannot create an accessor of that type");
    }

    /**
     * Even if a subclass's newAccessor can produce int accessors, a call here still fails unless
     * this method is overridden too.
     */
    public IAccessor newIntAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    public IAccessor newLongAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    public IAccessor newDoubleAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    /**
     * Not derived from the double or long defaults: each numeric type has to be overridden on its
     * own.
     */
    public IAccessor newBigDecimalAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    public IAccessor newDateAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    /**
     * Rejects requests for the generic object type as well, so it cannot act as a catch-all for
     * types a subclass leaves out.
     */
    public IAccessor newObjectAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    public IAccessor newArrayAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    public IAccessor newBooleanAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    public IAccessor newClobAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }

    /**
     * Follows the same rule as the other typed methods: it throws unless a subclass overrides it.
     */
    public IAccessor newOracleXmlAccessor(
            IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        throw new DataException("Cannot create an accessor of that type");
    }
} // AbstractAccessorDecoratorFactory
