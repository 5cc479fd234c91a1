/*
 * Shared string constants naming the XML nodes for customer key/value parameters, an HTTP header,
 * and web service methods.
 */
package com.talrolin.framework.customer.adaptors;

import java.util.ArrayList;
import java.util.Arrays;

public interface RGSCustDataConstants
{	
    public static final String NODENAME_CUSTOMDATA = "CustomerData";	
    public static final String NODENAME_CUSTOMPARAM = "CustomerParam";	
    public static final String NODENAME_CUSTOMPARAM_KEY = "Key";	
    public static final String NODENAME_CUSTOMPARAM_VALUE = "Value";
    
    public static final String NODENAME_CUSTPARAMS_HTTPHEADER = "custParams";
    
    /**
     * A mutable list shared by all users of the interface; its entries equal WS_XTINIT, WS_XTPLAY,
     * WS_AUTHENTICATE and WS_ENDGAMESESSION below, so renaming one of those needs this list
     * changed too.
     */
    public static final ArrayList<String> DEFAULT_SUPPORTED_WS_METHODS = 
            new ArrayList<>(Arrays.asList("xtInit", "xtPlay", "authenticate", "endGameSession"));
	
	/**
	 * The xtInit through endGameSession values equal ServiceMethods constant names, not their
	 * xt1Name or xt2Name strings.
	 */
	public static final String WS_TRANSFERFUND = "transferfund";
	public static final String WS_AUTHENTICATE = "authenticate";
	public static final String WS_GETBALANCE = "getbalance";
	public static final String WS_GETHEARTBEAT = "getheartbeat";
	public static final String WS_GAMETXTRANSFER = "gametxtransfer";
	public static final String WS_GETLOSSLIMIT = "getlosslimit";
	public static final String WS_XTINIT = "xtInit";
	public static final String WS_XTPLAY = "xtPlay";
	public static final String WS_XTRECON = "xtRecon";
	public static final String WS_XTHEARTBEAT = "xtHeartBeat";
	public static final String WS_XTCANCEL = "xtCancel";
	public static final String WS_XTGETPLAYERBALANCE = "xtGetPlayerBalance";
    public static final String WS_ENDGAMESESSION = "endGameSession";

    public static final String NODENAME_ERRORCODE = "ErrorCode";
}
