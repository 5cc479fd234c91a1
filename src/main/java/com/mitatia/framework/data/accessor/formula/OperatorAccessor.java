/*
 * Evaluates one operator node of a formula tree on each getObject call, reading its operands from
 * the node given, with nothing cached. The ternary, && and || read later operands only when
 * needed, while every other binary operator reads both. toNumber turns the operands into numbers,
 * and its results decide between whole-number, floating-point and string handling.
 */
package com.mitatia.framework.data.accessor.formula;

import java.math.BigDecimal;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.DataType;

/**
 * A built-in operator of the formula language, computed from the accessors of its operands.
 * Arithmetic stays in whole numbers while both operands are whole (division included), and
 * uses doubles otherwise; '+' joins strings when an operand is not a number. Comparisons are
 * numeric when both operands are numbers, by string otherwise.
 */
public class OperatorAccessor extends AbstractAccessor
{
    protected final String mOperator;
    protected final IAccessor[] mOperands;

    /**
     * @param operator one of + - * / % == != < <= > >= && || ! neg ?:
     * @param operands the operand accessors
     */
    public OperatorAccessor(String operator, IAccessor[] operands)
    {
        super(null);
        mOperator = operator;
        mOperands = operands;
    }

    public Object getObject(IDataNode node) throws DataException
    {
        String op = mOperator;
        if (op.equals("?:"))
        {
            // Only the chosen branch is read, so the other branch is never evaluated and cannot
            // raise an error.
            return DataType.toBoolean(mOperands[0].getObject(node))
                   ? mOperands[1].getObject(node) : mOperands[2].getObject(node);
        }
        if (op.equals("&&"))
        {
            // Java's && stops after a false left operand, so the right one is not read; ||
            // likewise stops after a true one.
            return Boolean.valueOf(DataType.toBoolean(mOperands[0].getObject(node))
                                   && DataType.toBoolean(mOperands[1].getObject(node)));
        }
        if (op.equals("||"))
        {
            return Boolean.valueOf(DataType.toBoolean(mOperands[0].getObject(node))
                                   || DataType.toBoolean(mOperands[1].getObject(node)));
        }
        if (op.equals("!"))
        {
            return Boolean.valueOf(!DataType.toBoolean(mOperands[0].getObject(node)));
        }
        if (op.equals("neg"))
        {
            Number value = toNumber(mOperands[0].getObject(node));
            if (value == null)
            {
                throw new DataException("Cannot negate [" + mOperands[0] + "]");
            }
            // A whole operand stays whole: negating 5 gives Long -5, 2.5 gives Double -2.5, and
            // the string "3" gives Long -3.
            return isWhole(value) ? (Number) Long.valueOf(-value.longValue())
                                  : (Number) Double.valueOf(-value.doubleValue());
        }
        Object left = mOperands[0].getObject(node);
        Object right = mOperands[1].getObject(node);
        Number leftNum = toNumber(left);
        Number rightNum = toNumber(right);
        boolean numeric = leftNum != null && rightNum != null;
        // With a non-number operand, '+' joins strings: "a" + 1 gives "a1". But "2" + 3 gives Long
        // 5, because the string "2" parses as a number.
        if (op.equals("+") && !numeric)
        {
            return DataType.toString(left) + DataType.toString(right);
        }
        if (op.equals("==") || op.equals("!=") || op.equals("<") || op.equals("<=")
            || op.equals(">") || op.equals(">="))
        {
            int cmp;
            if (numeric)
            {
                cmp = Double.compare(leftNum.doubleValue(), rightNum.doubleValue());
            }
            else if (left == null || right == null)
            {
                // With one side null, null sorts below anything and two nulls are equal.
                cmp = (left == right) ? 0 : (left == null ? -1 : 1);
            }
            else
            {
                // Strings compare with String.compareTo, char by char and case-sensitively, so "B"
                // < "a".
                cmp = DataType.toString(left).compareTo(DataType.toString(right));
            }
            boolean result;
            if (op.equals("=="))
            {
                result = cmp == 0;
            }
            else if (op.equals("!="))
            {
                result = cmp != 0;
            }
            else if (op.equals("<"))
            {
                result = cmp < 0;
            }
            else if (op.equals("<="))
            {
                result = cmp <= 0;
            }
            else if (op.equals(">"))
            {
                result = cmp > 0;
            }
            else
            {
                result = cmp >= 0;
            }
            return Boolean.valueOf(result);
        }
        if (!numeric)
        {
            // Reached for - * / % when an operand is not a number, such as a boolean or
            // non-numeric text.
            throw new DataException("Operator " + op + " needs numbers [" + left + "] [" + right + "]");
        }
        if (isWhole(leftNum) && isWhole(rightNum))
        {
            long a = leftNum.longValue();
            long b = rightNum.longValue();
            // Zero divisors are checked only for whole numbers. The double branch follows IEEE
            // rules, so 1.0 / 0 gives Infinity and 1.0 % 0 gives NaN.
            if ((op.equals("/") || op.equals("%")) && b == 0)
            {
                throw new DataException("Division by zero");
            }
            switch (op.charAt(0))
            {
            case '+': return Long.valueOf(a + b);
            case '-': return Long.valueOf(a - b);
            case '*': return Long.valueOf(a * b);
            // Long division truncates toward zero: 7 / 2 gives 3 and -7 / 2 gives -3, and % takes
            // the dividend's sign.
            case '/': return Long.valueOf(a / b);
            case '%': return Long.valueOf(a % b);
            default: break;
            }
        }
        else
        {
            double a = leftNum.doubleValue();
            double b = rightNum.doubleValue();
            switch (op.charAt(0))
            {
            case '+': return Double.valueOf(a + b);
            case '-': return Double.valueOf(a - b);
            case '*': return Double.valueOf(a * b);
            case '/': return Double.valueOf(a / b);
            case '%': return Double.valueOf(a % b);
            default: break;
            }
        }
        throw new DataException("Unknown operator [" + op + "]");
    }

    private static boolean isWhole(Number value)
    {
        // Only integral boxed types count as whole; Double, Float and BigInteger go through the
        // floating-point branch.
        return value instanceof Long || value instanceof Integer || value instanceof Short
               || value instanceof Byte;
    }

    /** @return the value as a number (Long when whole), or null when it is not one */
    private static Number toNumber(Object value)
    {
        if (value instanceof Boolean || value == null)
        {
            return null;
        }
        if (value instanceof BigDecimal)
        {
            BigDecimal decimal = (BigDecimal) value;
            // A BigDecimal with a scale of 0 or less becomes a Long, so 12 and 1.2E+3 (1200) are
            // whole. 12.50 and 12.00 have scale 2 and become Doubles.
            return (decimal.scale() <= 0) ? (Number) Long.valueOf(decimal.longValue())
                                          : (Number) Double.valueOf(decimal.doubleValue());
        }
        if (value instanceof Number)
        {
            return (Number) value;
        }
        String text = value.toString().trim();
        if (text.length() == 0)
        {
            // Blank text is not a number, so "" + 1 joins as text and "" < 1 compares as strings.
            return null;
        }
        try
        {
            // Text is tried as a long first, so "42" stays whole, "4.2" and "1e3" become doubles,
            // and text such as "abc" gives null.
            return Long.valueOf(text);
        }
        catch (NumberFormatException e)
        {
            try
            {
                return Double.valueOf(text);
            }
            catch (NumberFormatException e2)
            {
                return null;
            }
        }
    }

    public String toString()
    {
        return "(" + mOperator + ")";
    }
}
