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
 * Builds physical stop accessors.
 * These accessors take virtual stops and their reels to determine a physical 
 * stop position on a symbol data source.
 */
public class PhysicalStopAccessorFactory extends AbstractAccessorFactory {

	/** The name of this factory.*/
	public static final String kFactoryName = "physical";
	/** The stop attribute.*/
	public static final String kStopParam = "stop";
	/** The reel attribute.*/
	public static final String kReelParam = "reel";
	
	/**
	 * All of the attributes that this accessor returns.
	 */
	static final IListMultiMap gAccessorAttributes;
	/**
	 * Attributes report source "physical" plus the original stop and reel formulas. The map size
	 * of 3 matches these three entries.
	 */
	static
	{
		gAccessorAttributes = AccessorUtils.newAccessorMap(3);
		gAccessorAttributes.put("source", ConstantAccessorFactory.newAccessor(kFactoryName));
		gAccessorAttributes.put(kStopParam, new PhysicalStopAttribute(PhysicalStopAttribute.kStopAttr));
		gAccessorAttributes.put(kReelParam, new PhysicalStopAttribute(PhysicalStopAttribute.kReelAttr));
	}	
	
	/** Factory used to get formula accessors for our child accessors. */
	protected final FormulaAccessorFactory fFormulaFactory;

	/**
	 * Create a new physical stop accessor factory.
	 * 
	 * @param pFormulaFactory the factory used to get formula accessors for our
	 * child accessors.
	 */
	public PhysicalStopAccessorFactory(FormulaAccessorFactory pFormulaFactory)
	{
		// The formula factory turns the stop and reel parameter strings into accessors.
		fFormulaFactory = pFormulaFactory;
	}
	
	/** {@inheritDoc} */
	public final String getName()
	{
		return kFactoryName;
	}

	/**
	 * Builds a physical stop accessor from the required stop and reel formulas.
	 */
	public final IAccessor newAccessor(IBuilderNode pBuilderNode, Map pParams, String pXpath) throws DataException
	{
		// Get the stop accessor
		IAccessor lStop = MapUtils.getRequiredFormula(fFormulaFactory, pParams, kStopParam);
		//Get the reel accessor 
		IAccessor lReel = MapUtils.getRequiredFormula(fFormulaFactory, pParams, kReelParam);              				
		
		// Both stop and reel come through getRequiredFormula, and there is no default for either.
		return new PhysicalStopAccessor(lStop, lReel);
	}

}
