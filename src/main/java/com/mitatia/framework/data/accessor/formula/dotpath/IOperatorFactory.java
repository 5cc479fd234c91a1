package com.mitatia.framework.data.accessor.formula.dotpath;

import java.util.Stack;

import com.mitatia.framework.data.IAccessor;

/**
 * An operator of the dot-path formula dialect, registered under a name with
 * {@link DotPathFormulaFactory#addOperator}. The accessors of its operands are pushed on a stack
 * in order, and the operator pops the ones it takes (the last operand first).
 */
public interface IOperatorFactory
{
    /** @return true when the name is called with an argument list */
    boolean isFunction();

    /**
     * @param operands the operand stack
     * @return the accessor computing the operator
     */
    IAccessor newOperator(Stack operands);
}
