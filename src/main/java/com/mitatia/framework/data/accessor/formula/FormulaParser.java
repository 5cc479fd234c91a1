/*
 * Parses by recursive descent, with one method per precedence level; each level calls the next
 * tighter level for its operands. mPos is the only state, and it is moved forward by take and by
 * the literal readers. Binary levels loop, so chains group to the left, while the ternary and
 * unary levels recurse and group to the right. Literals become constant accessors, and names
 * become calls or paths through the owning factory. mPos is never reset, so each parser serves one
 * parse call.
 */
package com.mitatia.framework.data.accessor.formula;

import java.util.ArrayList;
import java.util.List;

import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;

/**
 * Reads the text of a formula into a tree of accessors. Grammar, loosest first:
 * {@code c ? a : b}, {@code ||}, {@code &&}, {@code == !=}, {@code < <= > >=}, {@code + -},
 * {@code * / %}, unary {@code - !}, then numbers, 'quoted' or "quoted" strings, true, false,
 * parentheses, {@code name(arg, ...)} calls and paths (names joined by '.').
 */
class FormulaParser
{
    private final FormulaAccessorFactory mFactory;
    private final String mText;
    private int mPos = 0;

    FormulaParser(FormulaAccessorFactory factory, String text)
    {
        mFactory = factory;
        mText = text;
    }

    IAccessor parse() throws ParseException
    {
        IAccessor result = parseTernary();
        skipSpace();
        // Anything left after the whole expression is an error, so "1 2" fails at the 2 rather
        // than parsing as 1.
        if (mPos < mText.length())
        {
            throw error("Unexpected [" + mText.charAt(mPos) + "]");
        }
        return result;
    }

    private ParseException error(String message)
    {
        // The position in the message counts within the text given to the constructor, spaces
        // included.
        return new ParseException(message + " at " + mPos + " in formula [" + mText + "]");
    }

    private void skipSpace()
    {
        while (mPos < mText.length() && Character.isWhitespace(mText.charAt(mPos)))
        {
            mPos++;
        }
    }

    /** Consumes the symbol when it comes next. */
    private boolean take(String symbol)
    {
        // Spaces before every symbol are skipped here, so the grammar methods never handle spaces
        // themselves.
        skipSpace();
        if (mText.startsWith(symbol, mPos))
        {
            // "<" must not take the start of "<=", nor "!" that of "!="
            if (symbol.length() == 1 && "<>!=".indexOf(symbol.charAt(0)) >= 0
                && mPos + 1 < mText.length() && mText.charAt(mPos + 1) == '=')
            {
                // Returning false leaves mPos where it was, so whichever level tests for the
                // two-character operator can still take it.
                return false;
            }
            mPos += symbol.length();
            return true;
        }
        return false;
    }

    private IAccessor op(String operator, IAccessor left, IAccessor right)
    {
        // Every binary operator becomes an OperatorAccessor with exactly two operands, left first.
        return new OperatorAccessor(operator, new IAccessor[] { left, right });
    }

    private IAccessor parseTernary() throws ParseException
    {
        IAccessor condition = parseOr();
        if (take("?"))
        {
            // The branches recurse into parseTernary, so "a ? b : c ? d : e" groups as "a ? b : (c
            // ? d : e)", and a nested ternary may also stand between ? and :.
            IAccessor whenTrue = parseTernary();
            if (!take(":"))
            {
                throw error("Expected ':'");
            }
            IAccessor whenFalse = parseTernary();
            return new OperatorAccessor("?:", new IAccessor[] { condition, whenTrue, whenFalse });
        }
        return condition;
    }

    private IAccessor parseOr() throws ParseException
    {
        IAccessor left = parseAnd();
        // The loop builds left-nested trees: "a || b || c" becomes "(a || b) || c".
        while (take("||"))
        {
            left = op("||", left, parseAnd());
        }
        return left;
    }

    private IAccessor parseAnd() throws ParseException
    {
        IAccessor left = parseEquality();
        while (take("&&"))
        {
            left = op("&&", left, parseEquality());
        }
        return left;
    }

    private IAccessor parseEquality() throws ParseException
    {
        IAccessor left = parseRelation();
        while (true)
        {
            if (take("=="))
            {
                left = op("==", left, parseRelation());
            }
            else if (take("!="))
            {
                left = op("!=", left, parseRelation());
            }
            else
            {
                return left;
            }
        }
    }

    private IAccessor parseRelation() throws ParseException
    {
        IAccessor left = parseAdditive();
        while (true)
        {
            // The two-character forms are tried first. take also refuses a single "<" or ">" that
            // is followed by '=', so "a >= b" never splits into ">" and "= b".
            if (take("<="))
            {
                left = op("<=", left, parseAdditive());
            }
            else if (take(">="))
            {
                left = op(">=", left, parseAdditive());
            }
            else if (take("<"))
            {
                left = op("<", left, parseAdditive());
            }
            else if (take(">"))
            {
                left = op(">", left, parseAdditive());
            }
            else
            {
                return left;
            }
        }
    }

    private IAccessor parseAdditive() throws ParseException
    {
        IAccessor left = parseMultiplicative();
        while (true)
        {
            if (take("+"))
            {
                left = op("+", left, parseMultiplicative());
            }
            else if (take("-"))
            {
                // Subtraction groups left: "10 - 3 - 2" is "(10 - 3) - 2", which gives 5.
                left = op("-", left, parseMultiplicative());
            }
            else
            {
                return left;
            }
        }
    }

    private IAccessor parseMultiplicative() throws ParseException
    {
        IAccessor left = parseUnary();
        while (true)
        {
            if (take("*"))
            {
                left = op("*", left, parseUnary());
            }
            else if (take("/"))
            {
                left = op("/", left, parseUnary());
            }
            else if (take("%"))
            {
                left = op("%", left, parseUnary());
            }
            else
            {
                return left;
            }
        }
    }

    private IAccessor parseUnary() throws ParseException
    {
        if (take("-"))
        {
            // Unary minus is stored as "neg" so that OperatorAccessor can tell it from binary "-".
            // The recursion lets forms such as "--x" and "!-x" stack.
            return new OperatorAccessor("neg", new IAccessor[] { parseUnary() });
        }
        if (take("!"))
        {
            return new OperatorAccessor("!", new IAccessor[] { parseUnary() });
        }
        return parsePrimary();
    }

    private IAccessor parsePrimary() throws ParseException
    {
        skipSpace();
        if (mPos >= mText.length())
        {
            throw error("Unexpected end");
        }
        char c = mText.charAt(mPos);
        if (c == '(')
        {
            mPos++;
            // The full grammar, ternary included, is allowed inside parentheses, which is how they
            // override precedence: "(1 + 2) * 3" gives 9.
            IAccessor inner = parseTernary();
            if (!take(")"))
            {
                throw error("Expected ')'");
            }
            return inner;
        }
        if (c == '\'' || c == '"')
        {
            // A string runs to the next quote of the same kind, with no escapes. A quote of that
            // kind cannot appear inside, but 'say "hi"' works because the other kind of quote is
            // plain text.
            int end = mText.indexOf(c, mPos + 1);
            if (end < 0)
            {
                throw error("Unterminated string");
            }
            String value = mText.substring(mPos + 1, end);
            mPos = end + 1;
            return ConstantAccessorFactory.newAccessor(value);
        }
        // A leading '.' counts only when a digit follows, so ".5" is a number, while a lone '.'
        // falls through to the final error.
        if (Character.isDigit(c) || (c == '.' && mPos + 1 < mText.length()
                                     && Character.isDigit(mText.charAt(mPos + 1))))
        {
            int start = mPos;
            // Digits and dots are read as one run, so "1.2.3" is taken whole and then rejected by
            // parseDouble as a bad number.
            while (mPos < mText.length()
                   && (Character.isDigit(mText.charAt(mPos)) || mText.charAt(mPos) == '.'))
            {
                mPos++;
            }
            String number = mText.substring(start, mPos);
            try
            {
                // A dot anywhere makes a double; otherwise the number is a long. So "7 / 2" stays
                // whole and gives 3, while "7.0 / 2" gives 3.5. A run of digits too large for a
                // long is reported as a bad number.
                if (number.indexOf('.') >= 0)
                {
                    return ConstantAccessorFactory.newAccessor(Double.parseDouble(number));
                }
                return ConstantAccessorFactory.newAccessor(Long.parseLong(number));
            }
            catch (NumberFormatException e)
            {
                throw error("Bad number [" + number + "]");
            }
        }
        if (Character.isJavaIdentifierStart(c))
        {
            int start = mPos;
            // Dots are part of the name, so "a.b.c" is read as one path, and "a.max(1)" would be
            // looked up as a function named "a.max".
            while (mPos < mText.length() && (Character.isJavaIdentifierPart(mText.charAt(mPos))
                                             || mText.charAt(mPos) == '.'))
            {
                mPos++;
            }
            String name = mText.substring(start, mPos);
            if (take("("))
            {
                List arguments = new ArrayList();
                // An immediate ')' means no arguments, so "f()" passes an empty list. Otherwise
                // each comma-separated argument is read as a full expression.
                if (!take(")"))
                {
                    do
                    {
                        arguments.add(parseTernary());
                    }
                    while (take(","));
                    if (!take(")"))
                    {
                        throw error("Expected ')' after the arguments of " + name);
                    }
                }
                return mFactory.newFunction(name, arguments);
            }
            // true and false are recognised only when no '(' follows, and only in lower case; TRUE
            // is read as a path.
            if (name.equals("true") || name.equals("false"))
            {
                return ConstantAccessorFactory.newAccessor(Boolean.parseBoolean(name));
            }
            return mFactory.newPath(name);
        }
        throw error("Unexpected [" + c + "]");
    }
}
