/*
 * Creates ReelBuilderNode instances under the name "reel". It also holds the one attribute map
 * that both reel builder nodes and reel data nodes report, whose only entry is "node" with the
 * factory name as a constant. The formula factory passed in is stored, but newBuilder uses neither
 * it nor its params.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;

import java.util.Map;

public class ReelBuilderFactory implements IBuilderFactory
{
    public static final String  kFactoryName    = "reel";
    public static final IListMultiMap  gNodeAttributes = AccessorUtils.newAccessorMap( 1 );

    protected final FormulaAccessorFactory fFormulaFactory;

    public ReelBuilderFactory( FormulaAccessorFactory formulaFactory )
    {
        fFormulaFactory = formulaFactory;
    }

    public final String getName()
    {
        return kFactoryName;
    }

    public IBuilderNode newBuilder( Map params ) throws DataException
    {
        // A reel's contents come from its STOP children during postProcess, not from params.
        return new ReelBuilderNode();
    }
    
    static
    {
        gNodeAttributes.put( "node", 
                             ConstantAccessorFactory.newAccessor( kFactoryName ) );
    }
}
