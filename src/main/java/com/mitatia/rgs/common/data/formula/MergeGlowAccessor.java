/*
 * Combines two glow strings position by position, writing '1' only where both have '1' and '0'
 * otherwise, like a bitwise AND; for example, 1101 and 0111 give 0101.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

public class MergeGlowAccessor extends StringAccessor
{
	protected IAccessor mGlowOne;
	protected IAccessor mGlowTwo;
	
	public MergeGlowAccessor(IAccessor glowOne, IAccessor glowTwo) {
		super(null);
		mGlowOne = glowOne;
		mGlowTwo = glowTwo;
	}
	
	@Override
	public final String getString(IDataNode data) throws DataException
	{
		String glowOneStr = mGlowOne.getString(data);
		String glowTwoStr = mGlowTwo.getString(data);
		char[] glowOneArr = glowOneStr.toCharArray();
		char[] glowTwoArr = glowTwoStr.toCharArray();
		StringBuffer pattern = new StringBuffer();
		
		// The loop runs over the first string's length, so the second string must be at least as
		// long; any extra characters in the second are ignored.
		for(int arrcount = 0; arrcount < glowOneArr.length; arrcount++) {
			if((glowOneArr[arrcount] == '1') && (glowTwoArr[arrcount] == '1')) {
				pattern.append('1');
			} else {
				pattern.append('0');
			}
		}
		
		return pattern.toString();
	}
	
	@Override
	public void setString(IDataNode data, String newValue) throws DataException {
		throw new DataException("Setting data is not supported by this accessor.");
	}
}
