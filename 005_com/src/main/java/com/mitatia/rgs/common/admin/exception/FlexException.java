package com.mitatia.rgs.common.admin.exception;

/**
 * x
 */
public class FlexException
{
}
