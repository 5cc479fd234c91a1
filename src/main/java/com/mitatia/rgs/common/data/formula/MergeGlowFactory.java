/*
 * Builds a MergeGlowAccessor from two glow accessors, given as an argument array or popped from an
 * operand stack, and shares one eager instance through getInstance.
 */
package com.mitatia.rgs.common.data.formula;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class MergeGlowFactory implements IFunctionFactory, IOperatorFactory {	
	private static final MergeGlowFactory gInstance = new MergeGlowFactory();

	public static MergeGlowFactory getInstance()
	{
		return gInstance;
	}

	private MergeGlowFactory()
	{
	}

	public boolean isFunction()
	{
		return true;
	}

	public IAccessor newOperator(Stack operands)
	{
		// The second glow is on top of the stack, so it is popped first. The order matters because
		// the first glow sets the length of the result.
		IAccessor glowTwo = (IAccessor)operands.pop();
		IAccessor glowOne = (IAccessor)operands.pop();

		return new MergeGlowAccessor(glowOne, glowTwo);
	}

	public IAccessor newAccessor(IAccessor[] arguments)
	{
		if (arguments.length != 2) {
			throw new IllegalArgumentException("Expected 2 arguments: " + arguments.length);
		}

		return new MergeGlowAccessor(arguments[0], arguments[1]);
	}
}
