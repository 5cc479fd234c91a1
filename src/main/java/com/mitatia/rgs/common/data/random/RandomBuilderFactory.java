/*
 * Creates RandomBuilderNode instances from a parameter map. It reads an optional "bits" formula
 * through the formula factory given at construction and a "table" flag that defaults to true. It
 * also fills the two static attribute maps that a RandomBuilderNode reports. One map holds "node"
 * and "table" and is used when no bits formula exists, and the other also holds "bits". In both
 * maps "node" is the constant factory name, and the other entries are RandomAttribute readers.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.collections.MapUtils;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderFactory;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;

import java.util.Map;

public class RandomBuilderFactory implements IBuilderFactory
{
    public static final String kFactoryName = "random";
    public static final String kBitsAttr    = "bits";
    public static final String kTableAttr   = "table";
    
    public static final IListMultiMap gNoBitsNodeAttributes  = AccessorUtils.newAccessorMap( 2 );
    public static final IListMultiMap gHasBitsNodeAttributes = AccessorUtils.newAccessorMap( 3 );
    protected final FormulaAccessorFactory fFormulaFactory;

    public RandomBuilderFactory( FormulaAccessorFactory formulaFactory )
    {
        fFormulaFactory = formulaFactory;
    }
    
    public final String getName()
    {
        return kFactoryName;
    }

    public IBuilderNode newBuilder( Map params ) throws DataException 
    {
        // Null is the fallback when no "bits" parameter is given, and a null formula makes the
        // node report gNoBitsNodeAttributes.
        IAccessor bits      = MapUtils.getFormula( fFormulaFactory, params, kBitsAttr, null );
        // Table building stays on unless the "table" parameter turns it off.
        boolean   buildTable = MapUtils.getBoolean( params, kTableAttr, true );
        
        return new RandomBuilderNode( bits, buildTable );
    }
    
    static
    {
        gNoBitsNodeAttributes.put( "node", 
                                   ConstantAccessorFactory.newAccessor( kFactoryName  ) );
        gNoBitsNodeAttributes.put( kTableAttr, 
                                   new RandomAttribute( RandomAttribute.kTableAttr ) );
        
        gHasBitsNodeAttributes.put( "node", 
                                    ConstantAccessorFactory.newAccessor( kFactoryName  ) );
        gHasBitsNodeAttributes.put( kBitsAttr, 
                                    new RandomAttribute( RandomAttribute.kBitsAttr ) );
        gHasBitsNodeAttributes.put( kTableAttr, 
                                    new RandomAttribute( RandomAttribute.kTableAttr ) );
    }

}
