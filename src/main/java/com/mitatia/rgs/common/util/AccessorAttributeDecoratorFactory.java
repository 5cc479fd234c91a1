package com.mitatia.rgs.common.util;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.MapUtils;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.decorator.AccessorAttributeDecorator;
import com.mitatia.framework.data.decorator.DecoratorNode;
import com.mitatia.framework.log.LogFacade;

import java.util.Iterator;
import java.util.Map;

/**
 * Factory that will create an AccessorAttributeDecorator that will always
 * contains all the attribute keys in the accessor and set them to their default
 * (manual) value.
 */
public class AccessorAttributeDecoratorFactory
        extends AbstractAccessorDecoratorFactory {
    /** Attribute key listing the attributes that will be added. */
    public static final String kAttrParam = "attribute";

    /** Singleton instance. */
    private static final AccessorAttributeDecoratorFactory gInstance =
        new AccessorAttributeDecoratorFactory();


    /**
     * Retrieves singleton instance.
     *
     * @return the singleton instance.
     */
    public static AccessorAttributeDecoratorFactory getInstance() {
        return gInstance;
    }


    /**
     * Utility method to build an attribute node from an accessor and an
     * attribute listing.
     *
     * @param anAccessor    The accessor to add attributes to.
     * @param anAttributes  The attributes (key-default value pairs) to add.
     *
     * @return The newly created attribute node.
     */
    public static final IDataNode buildAttributeNode(
            IAccessor anAccessor,
            Map anAttributes)
        throws DataException {
        // Defaults are put on a DecoratorNode built over the accessor's own attribute node; the
        // accessor itself is not modified here.
        IDataNode attrsNode =
            new DecoratorNode(anAccessor.getAttributeNode());
        IListMultiMap attrs = attrsNode.getAttributes();
        Iterator keyIt = anAttributes.keySet().iterator();
        String key;
        String defValue;

        while (keyIt.hasNext()) {
            key = (String)keyIt.next();

            // Attributes the accessor already has keep their values; only absent keys get the
            // default, wrapped as a constant accessor. Every key in anAttributes is a candidate,
            // including the "attribute" flag itself, and each value is cast to String.
            if (!attrs.containsKey(key)) {
                defValue = (String)anAttributes.get(key);

                LogFacade.logTrace(AccessorAttributeDecoratorFactory.class,
                        "adding attribute ["
                            + key + "] to list of accessor",
                        new Object[0]);
                LogFacade.logTrace(AccessorAttributeDecoratorFactory.class,
                        "with value ["
                            + defValue + "]",
                        new Object[0]);

                attrs.put(
                        key,
                        ConstantAccessorFactory.newAccessor(defValue));
            } // if
        } // while

        return attrsNode;
    } // buildAttributeNode


    /**
     * Protected constructor. Singleton pattern.
     */
    protected AccessorAttributeDecoratorFactory() {
    } // ctor


    /**
     * {@inheritDoc}
     */
    public IAccessor newAccessor(IBuilderNode anSourceNode,
            Map anAttributes,
            IAccessor anAccessor) throws DataException {
        // Decoration is opt-in. Unless the "attribute" entry reads as true (a missing entry counts
        // as false), the incoming accessor is returned unchanged.
        if (!MapUtils.getBoolean(anAttributes, kAttrParam, false)) {
            return anAccessor;
        } else {
            IDataNode attrsWithDefs =
                buildAttributeNode(anAccessor, anAttributes);
            return new AccessorAttributeDecorator(anAccessor, attrsWithDefs);
        } // if else
    } // newAccessor

} // AccessorAttributeDecoratorFactory
