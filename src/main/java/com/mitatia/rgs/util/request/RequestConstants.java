/*
 * Attribute keys under which RequestUtil stores load-game options and window dimensions on a
 * servlet request.
 */
package com.mitatia.rgs.util.request;

public interface RequestConstants {
    public static final String kLoadGameOptions  = "loadgameoptions";
    public static final String kWindowWidth      = "windowwidth";
    public static final String kWindowHeight     = "windowheight";
}
