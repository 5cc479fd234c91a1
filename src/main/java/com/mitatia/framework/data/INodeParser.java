package com.mitatia.framework.data;

import java.io.IOException;
import java.io.Reader;

/**
 * Reads text into a builder tree (which is also the data tree of the text's values).
 */
public interface INodeParser
{
    /** @return the root of the parsed tree */
    IBuilderNode parse(Reader reader) throws DataException, IOException;
}
