/*
 * Builds RandomLongAccessor instances for the "randomlong" source. Each one is bounded by a
 * formula compiled from the required "max" parameter through the formula factory given at
 * construction. Every RandomLongAccessor returns this class's static attribute map. The map
 * reports "source" as the constant factory name and "max" through a RandomLongAttribute that reads
 * the bound formula back as text.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.MapUtils;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AbstractAccessorFactory;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;

import java.util.Map;

public class RandomLongFactory extends AbstractAccessorFactory
{
    public static final String kFactoryName = "randomlong";
    public static final String kMaxParam = "max";

    /**
     * Package-visible so that RandomLongAccessor can return it as its attributes.
     */
    static final IListMultiMap   gAccessorAttributes = AccessorUtils.newAccessorMap( 2 );
    protected final FormulaAccessorFactory mFormulaFactory;

    public RandomLongFactory( FormulaAccessorFactory formulaFactory )
    {
        mFormulaFactory = formulaFactory;
    }
    
    public final String getName()
    {
        return kFactoryName;
    }

    public final IAccessor newAccessor( IBuilderNode builderNode,
                                        Map params,
                                        String str ) throws DataException
    {
        // The bound is required because the accessor derives its bit width and valid range from
        // it; the builder node and the data string are not used.
        IAccessor high = MapUtils.getRequiredFormula( mFormulaFactory, 
                                                      params,
                                                      kMaxParam );

        return new RandomLongAccessor( high );
    }

    static
    {
        gAccessorAttributes.put( "source", 
                                 ConstantAccessorFactory.newAccessor( kFactoryName ) );
        gAccessorAttributes.put( kMaxParam, 
                                 new RandomLongAttribute( RandomLongAttribute.kMaxAttr ) );
    }
}
