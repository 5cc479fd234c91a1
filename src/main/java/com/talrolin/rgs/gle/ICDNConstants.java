/*
 * Interface serving only as a namespace for the CDN status enum; it declares no methods.
 */
package com.talrolin.rgs.gle;

/**
 * Constants of the content delivery network (CDN) that serves the game assets.
 */
public interface ICDNConstants
{
    /**
     * Whether the game assets of a skin come from the CDN (both the skin and its regulator have it
     * enabled) or from this server; written by name into the system information JSON.
     */
    enum CDNStatus
    {
        on,
        off
    }
}
