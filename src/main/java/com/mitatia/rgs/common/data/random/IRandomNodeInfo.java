/*
 * Gives attribute readers a random node's bits formula and table flag.
 */
package com.mitatia.rgs.common.data.random;

import com.mitatia.framework.data.IAccessor;

public interface IRandomNodeInfo
{
    IAccessor getBitsAccessor();
    boolean getBuildTable();
}
