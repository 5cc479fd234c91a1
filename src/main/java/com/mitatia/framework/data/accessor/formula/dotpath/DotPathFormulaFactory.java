/*
 * Builds formula accessors as its parent factory does, but routes a call whose name has a
 * registered operator to that operator, which consumes the arguments from a stack; unregistered
 * names fall back to the parent.
 */
package com.mitatia.framework.data.accessor.formula.dotpath;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.FormulaAccessorFactory;
import com.mitatia.framework.data.accessor.formula.ParseException;

/**
 * The formula source of the older dialect (version 0): the same formula text, but a call
 * {@code name(args)} goes to the operator registered with {@link #addOperator}, which takes its
 * operands from a stack.
 */
public class DotPathFormulaFactory extends FormulaAccessorFactory
{
    protected final Map mOperators = new HashMap();

    public DotPathFormulaFactory()
    {
    }

    /**
     * Registers an operator; a later registration of the same name replaces the earlier one.
     */
    public void addOperator(String name, IOperatorFactory operator)
    {
        mOperators.put(name, operator);
    }

    protected IAccessor newFunction(String name, List arguments) throws ParseException
    {
        IOperatorFactory operator = (IOperatorFactory) mOperators.get(name);
        if (operator == null)
        {
            return super.newFunction(name, arguments);
        }
        // Arguments are pushed in order, so the last one is on top and is popped first.
        Stack operands = new Stack();
        operands.addAll(arguments);
        IAccessor result;
        // A runtime failure inside the operator, such as popping an empty stack when too few
        // arguments were given, becomes a ParseException naming the call.
        try
        {
            result = operator.newOperator(operands);
        }
        catch (RuntimeException e)
        {
            throw new ParseException("Bad call of " + name + ": " + e);
        }
        // Every argument must be consumed: two arguments to an operator that pops one leave one
        // behind, giving "Too many operands for name: 2".
        if (!operands.isEmpty())
        {
            throw new ParseException("Too many operands for " + name + ": " + arguments.size());
        }
        return result;
    }
}
