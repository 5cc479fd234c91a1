/*
 * Creates MathAccessor instances for one operation code fixed at construction, so each math
 * function needs its own factory; operand counts are checked only when the MathAccessor is built.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;

public class MathFactory implements IFunctionFactory {
	private final int mOperation;

	public MathFactory(int operation)
	{
		if ((operation < MathAccessor.kAbs) || (operation > MathAccessor.kSqrt)) {
			throw new IllegalArgumentException("Invalid operation [" + operation + "]");
		}

		mOperation = operation;
	}

	public boolean isFunction()
	{
		return true;
	}

	public IAccessor newAccessor(IAccessor[] arguments)
	{
		return new MathAccessor(arguments, mOperation);
	}
}
