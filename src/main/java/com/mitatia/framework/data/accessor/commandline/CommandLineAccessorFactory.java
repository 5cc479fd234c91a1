/*
 * Turns a builder element into a constant that holds a program argument. setArgs stores a copy of
 * the arguments in a static array shared by every accessor made afterwards. newAccessor looks the
 * value up once, at build time, and wraps it with its type in a ConstantAccessor. Arguments set
 * after an accessor is built therefore do not change it.
 */
package com.mitatia.framework.data.accessor.commandline;

import java.util.Map;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.accessor.AbstractAccessorFactory;
import com.mitatia.framework.data.accessor.DataType;
import com.mitatia.framework.data.accessor.constant.ConstantAccessor;

/**
 * The source "commandline": {@code <x source='commandline' arg='name'>default</x>} is the
 * argument following "-name" among the program's arguments, and
 * {@code <x source='commandline' index='n'/>} the n'th argument; the text is the default.
 */
public class CommandLineAccessorFactory extends AbstractAccessorFactory
{
    public static final String kFactoryName = "commandline";
    public static final String kArgParam = "arg";
    public static final String kIndexParam = "index";

    private static final CommandLineAccessorFactory gInstance = new CommandLineAccessorFactory();
    private static String[] gArgs = new String[0];

    /** @return the shared factory */
    public static CommandLineAccessorFactory getInstance()
    {
        return gInstance;
    }

    /** Sets the program's arguments. */
    public static void setArgs(String[] args)
    {
        // Cloning keeps later changes to the caller's array from reaching the stored arguments.
        // Null becomes an empty array, so the lookups need no null check.
        gArgs = (args == null) ? new String[0] : args.clone();
    }

    protected CommandLineAccessorFactory()
    {
    }

    public String getName()
    {
        return kFactoryName;
    }

    public IAccessor newAccessor(IBuilderNode builderNode, Map params, String data)
        throws DataException
    {
        // Empty element text counts as no default, so an argument that is not found gives null.
        String value = (data == null || data.length() == 0) ? null : data;
        String arg = (String) params.get(kArgParam);
        String index = (String) params.get(kIndexParam);
        if (arg != null)
        {
            // The loop stops one short of the end because the value is the element that follows.
            // For args {"-port", "80"} and arg='PORT', i=0 matches case-insensitively and the
            // value is "80". A trailing flag with nothing after it never matches, and the default
            // stays.
            for (int i = 0; i + 1 < gArgs.length; i++)
            {
                if (gArgs[i].equalsIgnoreCase("-" + arg))
                {
                    value = gArgs[i + 1];
                    break;
                }
            }
        }
        else if (index != null)
        {
            // A non-numeric index throws NumberFormatException. An index outside the array keeps
            // the default.
            int i = Integer.parseInt(index.trim());
            if (i >= 0 && i < gArgs.length)
            {
                value = gArgs[i];
            }
        }
        else
        {
            throw new DataException("A commandline value needs an arg or index attribute");
        }
        DataType type = DataType.forName((String) params.get(kTypeParam));
        return new ConstantAccessor(type.convert(value), type);
    }
}
