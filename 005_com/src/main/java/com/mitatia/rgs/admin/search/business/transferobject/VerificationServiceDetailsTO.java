package com.mitatia.rgs.admin.search.business.transferobject;

/**
 * x
 */
public class VerificationServiceDetailsTO
{
}
