package com.mitatia.rgs.common.data.symbol;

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

/**
 * Builds Virtual stop accessors.
 */
public class VirtualStopAccessorFactory extends AbstractAccessorFactory {

	/** The name of this factory.*/
	public static final String kFactoryName = "virtual";
	/** The reel attribute.*/
	public static final String kReelParam = "reel";
	/** The name of the unique list we should check against. */
	public static final String kUniqueSetParam = "uniqueIn";
	
	/**
	 * All of the attributes that this accessor returns.
	 */
	static final IListMultiMap gAccessorAttributes;
	/**
	 * Attributes report source "virtual", the reel formula and the shared unique set. The map size
	 * of 2 is a capacity hint for these three entries.
	 */
	static
	{
		gAccessorAttributes = AccessorUtils.newAccessorMap(2);
		gAccessorAttributes.put("source", ConstantAccessorFactory.newAccessor(kFactoryName));
		gAccessorAttributes.put(kReelParam, new VirtualStopAttribute(VirtualStopAttribute.kReelAttr));
		gAccessorAttributes.put(kUniqueSetParam, UniqueSetAttribute.getInstance());
	}	

	/** Factory used to get formula accessors for our child accessors. */
	protected final FormulaAccessorFactory fFormulaFactory;

	/**
	 * Create a new virtual accessor factory.
	 * 
	 * @param pFormulaFactory the factory used to get formula accessors for our
	 * child accessors.
	 */
	public VirtualStopAccessorFactory(FormulaAccessorFactory pFormulaFactory)
	{
		// The formula factory turns the reel parameter string into an accessor.
		fFormulaFactory = pFormulaFactory;
	}

	/** {@inheritDoc} */
	public final String getName()
	{
		return kFactoryName;
	}

	/**
	 * Builds a virtual stop accessor from the required reel formula and the
	 * optional unique set.
	 */
	public final IAccessor newAccessor(IBuilderNode pBuilderNode, Map pParams, String pXpath) throws DataException
	{
		//Get the reel formula 
		IAccessor lReel = MapUtils.getRequiredFormula(fFormulaFactory, pParams, kReelParam);
		//Get the unique list param (if there is one)
		String lUniqueSet = MapUtils.getString(pParams, kUniqueSetParam, "");
		
		// Only the reel formula is required. uniqueIn defaults to "" when absent, so getUniqueSet
		// returns "" rather than null.
		return new VirtualStopAccessor(lReel, lUniqueSet);
	}
	
}
