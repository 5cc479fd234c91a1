/*
 * Builds formula accessors. newAccessor takes the element's text, or its formula attribute when
 * the text is blank, parses it with a new FormulaParser bound to this factory, and wraps the tree
 * in a FormulaAccessor. While parsing, the parser calls back into newFunction for each call and
 * newPath for each name. The function map filled by addFunction must therefore hold every name a
 * formula calls before that formula is parsed.
 */
package com.mitatia.framework.data.accessor.formula;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AbstractAccessorFactory;
import com.mitatia.framework.data.accessor.DataType;

/**
 * The source "formula": {@code <x source='formula' [type='int']>a + max(b, 2)</x>} (or the text in
 * a formula attribute) becomes an accessor computing the formula against the node it is read on.
 * Names in a formula are paths (see {@link PathAccessor}); {@code name(args)} calls the function
 * registered under that name with {@link #addFunction}.
 */
public class FormulaAccessorFactory extends AbstractAccessorFactory
{
    public static final String kFactoryName = "formula";
    public static final String kFormulaParam = "formula";

    /**
     * Maps a function name to its IFunctionFactory. HashMap lookups are exact, so function names
     * are case-sensitive.
     */
    protected final Map mFunctions = new HashMap();

    public FormulaAccessorFactory()
    {
    }

    /**
     * Registers a function; a later registration of the same name replaces the earlier one.
     */
    public void addFunction(String name, IFunctionFactory function)
    {
        mFunctions.put(name, function);
    }

    public String getName()
    {
        return kFactoryName;
    }

    public IAccessor newAccessor(IBuilderNode builderNode, Map params, String data)
        throws DataException
    {
        String formula = data;
        // Element text wins; the attribute is read only when the text is null or blank.
        if ((formula == null || formula.trim().length() == 0) && params != null)
        {
            formula = (String) params.get(kFormulaParam);
        }
        if (formula == null || formula.trim().length() == 0)
        {
            throw new ParseException("Empty formula");
        }
        String typeName = (params == null) ? null : (String) params.get(kTypeParam);
        // A missing type attribute gives null rather than forName's result, so the formula keeps
        // the expression's own type.
        DataType type = (typeName == null) ? null : DataType.forName(typeName);
        // The parser gets the untrimmed text, so positions in its error messages count from the
        // start of the text as written. The stored formula is trimmed.
        return new FormulaAccessor(formula.trim(), new FormulaParser(this, formula).parse(), type,
                                   getName());
    }

    /**
     * @return the accessor of the formula, with the expression's own type
     */
    public IAccessor parse(String formula) throws ParseException
    {
        // Unlike newAccessor, this throws NullPointerException on trim for a null formula. A blank
        // one is left to the parser, which reports an unexpected end.
        return new FormulaAccessor(formula.trim(), new FormulaParser(this, formula).parse(), null,
                                   getName());
    }

    /**
     * @return the accessor of a call to a registered function
     */
    protected IAccessor newFunction(String name, List arguments) throws ParseException
    {
        IFunctionFactory function = (IFunctionFactory) mFunctions.get(name);
        if (function == null)
        {
            throw new ParseException("Unknown function [" + name + "]");
        }
        try
        {
            // Arguments reach the function as an array in parse order. An IllegalArgumentException
            // from the function factory becomes a ParseException that names the function.
            return function.newAccessor((IAccessor[]) arguments.toArray(new IAccessor[arguments.size()]));
        }
        catch (IllegalArgumentException e)
        {
            throw new ParseException("Bad call of " + name + ": " + e.getMessage());
        }
    }

    /**
     * @return the accessor of a path
     */
    protected IAccessor newPath(String path)
    {
        return new PathAccessor(path, "path");
    }
}
