package com.mitatia.rgs.admin.casinoadmin.business.model;

/**
 * x
 */
public class SkinTimeZoneInfo
{
}
