/*
 * Singleton factory that builds GetPokerHandNameAccessor for the formula engine, either from an
 * operand stack or from an argument array. Both paths pass the accessors in the order handValue,
 * then handRank.
 */
package com.mitatia.rgs.common.data.formula.poker;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.formula.IFunctionFactory;
import com.mitatia.framework.data.accessor.formula.dotpath.IOperatorFactory;

import java.util.Stack;

public class GetPokerHandNameFactory implements IFunctionFactory,
                                                IOperatorFactory {
   private static final GetPokerHandNameFactory gInstance =
      new GetPokerHandNameFactory();

   public static GetPokerHandNameFactory getInstance() {
      return gInstance;
   }
   
   private GetPokerHandNameFactory() {
      super();
   }
   
   public boolean isFunction() {
      return true;
   }
   
   /**
    * Operands come off the stack in reverse push order, so handRank, pushed last, is popped first.
    */
   public IAccessor newOperator(Stack operands) {
      IAccessor handRank = (IAccessor)operands.pop();
      IAccessor handValue = (IAccessor)operands.pop();
      return new GetPokerHandNameAccessor(handValue, handRank);
   }
   
   public IAccessor newAccessor(IAccessor[] arguments) {
      // Exactly two arguments are required; for example, three gives "Expected 2 arguments: 3".
      if(arguments.length != 2)
         throw new IllegalArgumentException(new StringBuilder("Expected 2 arguments: ")
               .append(arguments.length).toString());
      return new GetPokerHandNameAccessor(arguments[0], arguments[1]);
   }
}
