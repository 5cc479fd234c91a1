/*
 * Supplies MaxAccessor objects to the formula engine from one function argument or one popped
 * operand, and shares a single eager instance through getInstance.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

/**
 * Creates a MaxAccessor for the list named by the accessor that is passed in.
 */
public class MaxFactory implements IFunctionFactory, IOperatorFactory {
	private static final MaxFactory gInstance = new MaxFactory();

	public static MaxFactory getInstance()
	{
		return gInstance;
	}

	private MaxFactory()
	{
	}

	public boolean isFunction()
	{
		return true;
	}

	public IAccessor newOperator(Stack operands)
	{
		// The single operand names the list; MaxAccessor returns 0 when the list is empty or holds
		// no value above 0.
		IAccessor operand = (IAccessor)operands.pop();

		return new MaxAccessor(operand);
	}

	public IAccessor newAccessor(IAccessor[] arguments)
	{
		if (arguments.length != 1) {
			throw new IllegalArgumentException("Expected 1 argument: " + arguments.length);
		}

		return new MaxAccessor(arguments[0]);
	}
}
