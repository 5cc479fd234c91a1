package com.mitatia.rgs.admin.history.business.transferobject;

/**
 * x
 */
public class BetIncrementHistory
{
}
