/*
 * Builds ConstantAccessor instances in two ways. Static overloads wrap a Java value with the
 * matching DataType, boxing primitives and using OBJECT for anything else. The instance
 * newAccessor, called by the builder with an element's attributes and text, converts the text to
 * the named type. Each call makes a new accessor, so writing to one never changes another.
 */
package com.mitatia.framework.data.accessor.constant;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AbstractAccessorFactory;
import com.mitatia.framework.data.accessor.DataType;

/**
 * Makes constant accessors, from Java values (the static newAccessor methods) or, as the source
 * "constant" of the builder language, from an element's text converted to its type attribute.
 * The text of an element with no source attribute is a constant too.
 */
public class ConstantAccessorFactory extends AbstractAccessorFactory
{
    public static final String kFactoryName = "constant";

    private static final ConstantAccessorFactory gInstance = new ConstantAccessorFactory();

    /** @return the shared factory */
    public static ConstantAccessorFactory getInstance()
    {
        return gInstance;
    }

    protected ConstantAccessorFactory()
    {
    }

    public static IAccessor newAccessor(String value)
    {
        return new ConstantAccessor(value, DataType.STRING);
    }

    public static IAccessor newAccessor(int value)
    {
        return new ConstantAccessor(Integer.valueOf(value), DataType.INT);
    }

    public static IAccessor newAccessor(long value)
    {
        return new ConstantAccessor(Long.valueOf(value), DataType.LONG);
    }

    public static IAccessor newAccessor(double value)
    {
        return new ConstantAccessor(Double.valueOf(value), DataType.DOUBLE);
    }

    public static IAccessor newAccessor(boolean value)
    {
        return new ConstantAccessor(Boolean.valueOf(value), DataType.BOOLEAN);
    }

    public static IAccessor newAccessor(BigDecimal value)
    {
        return new ConstantAccessor(value, DataType.BIGDECIMAL);
    }

    public static IAccessor newAccessor(Date value)
    {
        return new ConstantAccessor(value, DataType.DATE);
    }

    /** @return a constant of any value, kept as given */
    public static IAccessor newAccessor(Object value)
    {
        // Java picks this overload only when the argument's static type matches no narrower one,
        // so a String passed as an Object gets type OBJECT, not STRING.
        return new ConstantAccessor(value, DataType.OBJECT);
    }

    /** @return a constant holding null, which takes any value written to it */
    public static IAccessor nullAccessor()
    {
        // Because its type is OBJECT, setObject later stores values without conversion.
        return new ConstantAccessor(null, DataType.OBJECT);
    }

    public String getName()
    {
        return kFactoryName;
    }

    /**
     * @return a constant of the element's text, converted to its type attribute
     */
    public IAccessor newAccessor(IBuilderNode builderNode, Map params, String data)
        throws DataException
    {
        // A null map is allowed and means there is no type attribute; forName then decides the
        // type for null.
        String typeName = (params == null) ? null : (String) params.get(kTypeParam);
        DataType type = DataType.forName(typeName);
        Object value = data;
        // Blank text becomes null for every type but STRING. For example, type='int' with text "
        // " converts null instead of failing on the spaces, while a STRING keeps the blanks as
        // written.
        if (type != DataType.STRING && data != null && data.trim().length() == 0)
        {
            value = null;
        }
        return new ConstantAccessor(type.convert(value), type);
    }
}
