package com.mitatia.rgs.common.util;

/**
 * x
 */
public class EqualsUtil
{
}
