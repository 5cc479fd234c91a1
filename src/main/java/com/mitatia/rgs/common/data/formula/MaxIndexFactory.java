/*
 * Supplies MaxIndexAccessor objects from one function argument or one popped operand, and shares a
 * single eager instance through getInstance.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

/**
 * Creates a MaxIndexAccessor for the list named by the accessor that is passed in.
 */
public class MaxIndexFactory implements IFunctionFactory, IOperatorFactory {
	private static final MaxIndexFactory gInstance = new MaxIndexFactory();

	public static MaxIndexFactory getInstance()
	{
		return gInstance;
	}

	private MaxIndexFactory()
	{
	}

	public boolean isFunction()
	{
		return true;
	}

	public IAccessor newOperator(Stack operands)
	{
		// The operand names the list. The accessor returns the zero-based position of the first
		// largest positive value, or -1 when no value exceeds 0; for example, values 0, 4, 4 give
		// 1.
		IAccessor operand = (IAccessor)operands.pop();

		return new MaxIndexAccessor(operand);
	}

	public IAccessor newAccessor(IAccessor[] arguments)
	{
		if (arguments.length != 1) {
			throw new IllegalArgumentException("Expected 1 argument: " + arguments.length);
		}

		return new MaxIndexAccessor(arguments[0]);
	}
}
