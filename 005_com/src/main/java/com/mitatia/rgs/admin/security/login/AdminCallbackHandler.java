package com.mitatia.rgs.admin.security.login;

/**
 * x
 */
public class AdminCallbackHandler
{
}
