package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.basetype.StringAccessor;

import java.util.Iterator;

public class MaxGlowAccessor extends StringAccessor
{
	private final IAccessor mSymbolList;
	private final IAccessor mLiteralList;
	private final IAccessor mWild;
	private final IAccessor mMask;

	public MaxGlowAccessor(IAccessor symbolList, IAccessor literalList, IAccessor wild, IAccessor mask)
	{
		super(null);
		// Save reference to symbol list
		mSymbolList = symbolList;
		// Save reference to literals list
		mLiteralList = literalList;
		// Save reference to wild
		mWild = wild;
		// Save reference to mask
		mMask = mask;
	}

	@Override
	public final String getString(IDataNode data) throws DataException
	{
		String			literalsName	= mLiteralList.getString(data);
		String			symbolsName		= mSymbolList.getString(data);
		String			mask			= mMask.getString(data);
		String			wild			= mWild.getString(data);
		// Stays null when no literal list name is given or the literal list is empty.
		String			mostMatch		= null;

		// Check if we have literals
		if ((literalsName != null) && (literalsName.length() > 0)) {
			// Get the IDataNode for the literals list
			IDataNode literalNode = data.getChild(literalsName);
			// Create an iterator to access the literals list
			Iterator accIter = literalNode.getAccessors().values().iterator();
			// Get the symbol list
			IDataNode symbolNode = data.getChild(symbolsName);
			// Match count
			int lastMatch = 0;

			// Check all literals
			while (accIter.hasNext()) {
				// Create an iterator to access the symbols list
				Iterator symbolIter = symbolNode.getAccessors().values().iterator();
				// Build pattern
				StringBuffer pattern = new StringBuffer();
				// Each literal rescans the symbols from the first one and builds one pattern
				// character per mask position.
				int matches = 0;
				// Get the next literal
				IAccessor accessor = (IAccessor)accIter.next();
				String literal = accessor.getString(literalNode);
				
				// Get the max glow for each literal
				for(int maskCount = 0; maskCount < mask.length(); maskCount++)
				{
					// Get the character for this position
					char maskChar = mask.charAt(maskCount);
					// Get the next symbol
					IAccessor symAccessor = (IAccessor)symbolIter.next();
					// The symbol list must hold at least mask.length() entries, or next() throws
					// NoSuchElementException.
					String symbol = symAccessor.getString(symbolNode);
					// Check the mask and the wild state
					if(((symbol.equals(literal)) || ((wild != null) && (wild.length() > 0) && (symbol.equals(wild)))) && (maskChar == 'X')){
						// Only an uppercase 'X' enables a position, and the wild counts only when
						// non-empty. For example, mask "XXX-", symbols A W A A, literal A and wild
						// W give "1110".
						pattern.append('1');
						matches++;
					}else{
						pattern.append('0');
					}
				}
				// See if this is our new max match
				if(matches >= lastMatch) {
					// With >=, ties go to the later literal, and the first literal always sets a
					// pattern even with zero matches.
					mostMatch = pattern.toString();
					lastMatch = matches;
				}
			}
		}

		// Return the max match glow
		return mostMatch;
	}
	
	@Override
	public void setString(IDataNode data, String newValue) throws DataException {
		// The value is computed on every read, so writes are refused.
		throw new DataException("Setting data is not supported by this accessor.");
	}
}
