/*
 * Supplies a single shared factory that turns seven argument accessors into an
 * EvalPokerHandAccessor, either from an array in argument order or from an operand stack.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class EvalPokerHandFactory
  implements IFunctionFactory, IOperatorFactory
{  
  /**
   * Returns the one instance created when the class loads.
   */
  public static EvalPokerHandFactory getInstance()
  {
    return gInstance;
  }

  /**
   * Constructs a new EvalPokerHandFactory.
   */
  private EvalPokerHandFactory()
  {
  }
  
  /**
   * @see IOperatorFactory#isFunction()
   * @return true.
   */
  public boolean isFunction()
  {
    return true;
  }

  /**
   * @see IOperatorFactory#newOperator(Stack)
   * @return an EvalPokerHandAccessor object.
   */
  public IAccessor newOperator(Stack operands)
  {
    // Operands come off the stack in reverse, so the last one pushed is royal and the first pushed
    // is count, the same order as newAccessor's arguments.
    IAccessor royal = (IAccessor)operands.pop();
    IAccessor straightFlush = (IAccessor)operands.pop();
    IAccessor straight = (IAccessor)operands.pop();
    IAccessor cardRank = (IAccessor)operands.pop();
    IAccessor handRank = (IAccessor)operands.pop();
    IAccessor hand = (IAccessor)operands.pop();
    IAccessor count = (IAccessor)operands.pop();

    return new EvalPokerHandAccessor(count, hand, handRank, cardRank, straight, straightFlush, royal);
  }

  /**
   * @see IFunctionFactory#newAccessor(IAccessor[])
   * @return an EvalPokerHandAccessor object.
   */
  public IAccessor newAccessor(IAccessor[] arguments)
  {
    // Exactly seven arguments are required, in the order count, hand, handRank, cardRank,
    // straight, straightFlush, royal.
    if (arguments.length != 7)
    {
      throw new IllegalArgumentException("Expected 7 arguments found " + arguments.length);
    }
    
    return new EvalPokerHandAccessor(arguments[0], arguments[1], arguments[2], arguments[3], arguments[4], arguments[5], arguments[6]);
  }
  
  private static final EvalPokerHandFactory gInstance = new EvalPokerHandFactory();
}
