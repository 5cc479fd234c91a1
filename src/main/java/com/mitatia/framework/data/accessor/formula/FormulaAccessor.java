/*
 * Wraps a parsed expression tree together with its source text and an optional result type. Reads
 * go to the expression with the node given. Only getObject, getString and getType apply the type.
 * The typed getters and all setters pass straight to the expression, so getInt on a formula typed
 * as string still gives the expression's own number. The constructor also builds a fixed map of
 * constant accessors (source, type when given, formula), which getAttributes returns.
 */
package com.mitatia.framework.data.accessor.formula;

import java.math.BigDecimal;
import java.util.Date;

import com.mitatia.framework.collections.IListMultiMap;
import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.IDataSet;
import com.mitatia.framework.data.IDataType;
import com.mitatia.framework.data.accessor.AbstractAccessor;
import com.mitatia.framework.data.accessor.AccessorUtils;
import com.mitatia.framework.data.accessor.DataType;
import com.mitatia.framework.data.accessor.constant.ConstantAccessorFactory;

/**
 * The accessor of a formula: it computes the parsed expression against the node it is read on,
 * converting to the formula's type when one is given. Its "formula" attribute gives the text.
 */
public class FormulaAccessor extends AbstractAccessor
{
    protected final String mFormula;
    protected final IAccessor mExpression;
    protected final DataType mType;
    protected final IListMultiMap mAttributes;

    /**
     * @param formula the text of the formula
     * @param expression the parsed expression
     * @param type the result type, or null to keep the expression's own
     * @param source the name of the source that made it
     */
    public FormulaAccessor(String formula, IAccessor expression, DataType type, String source)
    {
        super(null);
        mFormula = formula;
        mExpression = expression;
        mType = type;
        // The map has room for three entries: source, the optional type and formula.
        mAttributes = AccessorUtils.newAccessorMap(3);
        mAttributes.put("source", ConstantAccessorFactory.newAccessor(source));
        if (type != null)
        {
            // The type entry is left out, rather than stored as null, when the formula keeps the
            // expression's own type.
            mAttributes.put("type", ConstantAccessorFactory.newAccessor(type.getName()));
        }
        mAttributes.put("formula", ConstantAccessorFactory.newAccessor(formula));
    }

    /** @return the text of the formula */
    public String getFormula()
    {
        return mFormula;
    }

    /** @return the parsed expression */
    public IAccessor getExpression()
    {
        return mExpression;
    }

    public Object getObject(IDataNode node) throws DataException
    {
        Object value = mExpression.getObject(node);
        // With a type, a value such as Long 7 from "3 + 4" becomes whatever that type's convert
        // makes of it. Without a type it is returned as computed.
        return (mType == null) ? value : mType.convert(value);
    }

    public void setObject(IDataNode node, Object value) throws DataException
    {
        // The write goes to the expression, and whether it accepts a write depends on that
        // accessor.
        mExpression.setObject(node, value);
    }

    public String getString(IDataNode node) throws DataException
    {
        // With a type, the string comes from AbstractAccessor's getString instead of from the
        // expression. Without one, the expression formats its own value.
        return (mType == null) ? mExpression.getString(node) : super.getString(node);
    }

    public void setString(IDataNode node, String value) throws DataException
    {
        mExpression.setString(node, value);
    }

    public int getInt(IDataNode node) throws DataException
    {
        return mExpression.getInt(node);
    }

    public void setInt(IDataNode node, int value) throws DataException
    {
        mExpression.setInt(node, value);
    }

    public long getLong(IDataNode node) throws DataException
    {
        return mExpression.getLong(node);
    }

    public void setLong(IDataNode node, long value) throws DataException
    {
        mExpression.setLong(node, value);
    }

    public double getDouble(IDataNode node) throws DataException
    {
        return mExpression.getDouble(node);
    }

    public void setDouble(IDataNode node, double value) throws DataException
    {
        mExpression.setDouble(node, value);
    }

    public BigDecimal getBigDecimal(IDataNode node) throws DataException
    {
        return mExpression.getBigDecimal(node);
    }

    public Date getDate(IDataNode node) throws DataException
    {
        return mExpression.getDate(node);
    }

    public boolean getBoolean(IDataNode node) throws DataException
    {
        return mExpression.getBoolean(node);
    }

    public IDataSet getDataSet(IDataNode node) throws DataException
    {
        return mExpression.getDataSet(node);
    }

    public IDataType getType(IDataNode node) throws DataException
    {
        // Returns the declared type when there is one, and otherwise asks the expression for this
        // node, so an untyped formula's type can differ from node to node.
        return (mType == null) ? mExpression.getType(node) : mType;
    }

    protected IListMultiMap getAttributes()
    {
        return mAttributes;
    }

    public String toString()
    {
        return mFormula;
    }
}
