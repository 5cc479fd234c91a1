/*
 * Singleton factory that builds HighlightPokerHandAccessor for the formula engine, either from an
 * operand stack or from an array of exactly eight accessors. Both paths keep the same order:
 * count, hand, handValue, handRank, cardRank, straight, straightFlush, royal. isFunction returning
 * true marks the factory as a function, not a plain operator.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class HighlightPokerHandFactory implements IFunctionFactory,
                                                  IOperatorFactory {
   private static final HighlightPokerHandFactory gInstance =
      new HighlightPokerHandFactory();

   public static HighlightPokerHandFactory getInstance() {
      return gInstance;
   }
   
   private HighlightPokerHandFactory() {
      super();
   }
   
   public boolean isFunction() {
      return true;
   }
   
   /**
    * Operands come off the stack in reverse push order, so royal, pushed last, is popped first and
    * count, pushed first, is popped last. The stack must hold at least eight entries, or Stack.pop
    * throws EmptyStackException.
    */
   public IAccessor newOperator(Stack operands) {
      IAccessor royal = (IAccessor)operands.pop();
      IAccessor straightFlush = (IAccessor)operands.pop();
      IAccessor straight = (IAccessor)operands.pop();
      IAccessor cardRank = (IAccessor)operands.pop();
      IAccessor handRank = (IAccessor)operands.pop();
      IAccessor handValue = (IAccessor)operands.pop();
      IAccessor hand = (IAccessor)operands.pop();
      IAccessor count = (IAccessor)operands.pop();
      return new HighlightPokerHandAccessor(count, hand, handValue, handRank,
                                            cardRank, straight, straightFlush, royal);
   }
   
   public IAccessor newAccessor(IAccessor[] arguments) {
      // Any other argument count throws IllegalArgumentException that names the count received;
      // for example, seven arguments give "Expected 8 arguments: 7".
      if(arguments.length != 8)
         throw new IllegalArgumentException(new StringBuilder("Expected 8 arguments: ")
               .append(arguments.length).toString());
      return new HighlightPokerHandAccessor(arguments[0],
                                            arguments[1],
                                            arguments[2],
                                            arguments[3],
                                            arguments[4],
                                            arguments[5],
                                            arguments[6],
                                            arguments[7]);
   }
}
