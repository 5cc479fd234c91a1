package com.mitatia.rgs.admin.common.business.transferobject;

/**
 * x
 */
public class ResponseTO
{
}
