package com.mitatia.rgs.admin.gameconfig.business.model;

/**
 * x
 */
public class GameDetails
{
}
