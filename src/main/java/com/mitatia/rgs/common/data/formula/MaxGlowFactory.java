/*
 * Builds a MaxGlowAccessor, which returns the 1/0 pattern of the literal with the most masked
 * matches. It takes four accessors, given as an argument array or popped from an operand stack,
 * and shares one eager instance through getInstance.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class MaxGlowFactory implements IFunctionFactory, IOperatorFactory {
	private static final MaxGlowFactory gInstance = new MaxGlowFactory();

	public static MaxGlowFactory getInstance()
	{
		return gInstance;
	}

	private MaxGlowFactory()
	{
	}

	public boolean isFunction()
	{
		return true;
	}

	public IAccessor newOperator(Stack operands)
	{
		// Pops in reverse of the constructor order, so mask must be on top and symbolList fourth
		// down.
		IAccessor mask = (IAccessor)operands.pop();
		IAccessor wild = (IAccessor)operands.pop();
		IAccessor literalList = (IAccessor)operands.pop();
		IAccessor symbolList = (IAccessor)operands.pop();

		return new MaxGlowAccessor(symbolList, literalList, wild, mask);
	}

	public IAccessor newAccessor(IAccessor[] arguments)
	{
		if (arguments.length != 4) {
			throw new IllegalArgumentException("Expected 4 arguments: " + arguments.length);
		}

		return new MaxGlowAccessor(arguments[0], arguments[1], arguments[2], arguments[3]);
	}
}
