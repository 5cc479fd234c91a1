package com.mitatia.rgs.app.authorization;

/**
 * Domain Object implementing IGeoLocProvider
 */
public class IGPSGeoLocProvider extends IGeoLocProvider
{
}
