package com.mitatia.framework.util;

/**
 * Names of the parameters of a request to an operator.
 */
public interface RequestParamsConstants
{
}
