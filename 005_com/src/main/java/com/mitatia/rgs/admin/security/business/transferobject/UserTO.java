package com.mitatia.rgs.admin.security.business.transferobject;

/**
 * x
 */
public class UserTO
{
}
