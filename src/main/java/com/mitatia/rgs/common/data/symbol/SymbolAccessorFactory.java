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
 * Builds symbol accessors.
 */
public class SymbolAccessorFactory extends AbstractAccessorFactory {

	/** The name of this factory.*/
	public static final String kFactoryName = "symbol";
	/** The stop attribute.*/
	public static final String kStopParam = "stop";
	/** The reel attribute.*/
	public static final String kReelParam = "reel";
	/** The name of the unique list we should check against. */
	public static final String kUniqueSetParam = "uniqueIn";
	
	/** The parameter which indicates which accessor numbers we *don't* want to use. */
	public static final String kRemoveListParam = "remove";
	
	/**
	 * All of the attributes that this accessor returns.
	 */
	static final IListMultiMap gAccessorAttributes;
	/**
	 * Attributes expose source "symbol", the stop and reel formulas, the unique set shared with
	 * virtual stops, and the remove list as given.
	 */
	static
	{
		gAccessorAttributes = AccessorUtils.newAccessorMap(4);
		gAccessorAttributes.put("source", ConstantAccessorFactory.newAccessor(kFactoryName));
		gAccessorAttributes.put(kStopParam, new SymbolAttribute(SymbolAttribute.kStopAttr));
		gAccessorAttributes.put(kReelParam, new SymbolAttribute(SymbolAttribute.kReelAttr));
		// The same stateless instance also serves virtual stop accessors.
		gAccessorAttributes.put(kUniqueSetParam, UniqueSetAttribute.getInstance());
		gAccessorAttributes.put(kRemoveListParam, new SymbolAttribute(SymbolAttribute.kRemoveAttr));
	}	
	
	/** Factory used to get formula accessors for our child accessors. */
	protected final FormulaAccessorFactory fFormulaFactory;

	/**
	 * Create a new symbol accessor factory.
	 * 
	 * @param pFormulaFactory the factory used to get formula accessors for our
	 * child accessors.
	 */
	public SymbolAccessorFactory(FormulaAccessorFactory pFormulaFactory)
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
	 * Builds a symbol accessor from the required stop and reel formulas and the
	 * optional unique set and remove list.
	 */
	public final IAccessor newAccessor(IBuilderNode pBuilderNode, Map pParams, String pXpath) throws DataException
	{
		// Get the stop accessor
		IAccessor lStop = MapUtils.getRequiredFormula(fFormulaFactory, pParams, kStopParam);
		//Get the reel accessor 
		IAccessor lReel = MapUtils.getRequiredFormula(fFormulaFactory, pParams, kReelParam);              				
		//Get the unique list param (if there is one)
		String lUniqueSet = MapUtils.getString(pParams, kUniqueSetParam, "");
		//Get the remove list 
		String lRemoveList = MapUtils.getString(pParams, kRemoveListParam, "");
		// Stop and reel are required. uniqueIn and remove default to "" when absent, so a missing
		// remove list takes the direct virtual-stop lookup in SymbolAccessor.
		return new SymbolAccessor(lStop, lReel, lUniqueSet, lRemoveList);
	}

}
