package com.mitatia.rgs.admin.casinoadmin.business.transferobject;

/**
 * x
 */
public class CasinoSkinPayoutConfigTO
{
}
