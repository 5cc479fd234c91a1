/*
 * String constants shared by implementers; most are key names, while the three kDefault constants
 * hold language, client and channel values rather than key names.
 */
package com.mitatia.rgs.util.game.load;

public interface ActionConstants {

    public static final String kPath = "path";
    public static final String kShell = "shell";
    public static final String kNSRequest = "nsrequest";
    public static final String kBuyInRequest = "buyinrequest";
    public static final String kException = "exception";
    public static final String kErrorNode = "errornode";
    public static final String kDefaultLanguage = "en";
    public static final String kDefaultClient = "FLSH";
    public static final String kDefaultChannel = "INT";
    public final static String kNSBuyinAmount = "nsBuyinAmount";
    
}
