package com.mitatia.rgs.app.ns;

import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * ServiceMethods enum to convey the difference in names of methods between
 * the XT1 and XT2 integrations
 * 
 */
public enum ServiceMethods {
    /**
     * xt1Name is the XT1 name and xt2Name the XT2 name; authenticate and getheartbeat use the same
     * name for both.
     */
    authenticate("authenticate", "authenticate"), 
    getheartbeat("getheartbeat", "getheartbeat"), 
    xtInit("xt1Init", "xt2Init"), 
    xtPlay("xt1Play", "xt2Play"), 
    xtRecon("xt1Recon", "xt2Recon"), 
    xtHeartBeat("xt1HeartBeat", "xt2HeartBeat"),     
    xtCancel("xt1Cancel", "xt2Cancel"), 
    xtGetPlayerBalance("xt1GetPlayerBalance", "xt2GetPlayerBalance"), 
    endGameSession("xt1endGameSession", "xt2endGameSession"), 
    xtNotify("xt1Notify", "xt2Notify"), 
    notifyGameInProgress("xt1NotifyGameInProgress", "xt2NotifyGameInProgress"),
    getAvailableBalance("xt1getAvailableBalance", "xt2getAvailableBalance"),
    fundOut("xt1fundOut", "xt2fundOut"),
    voidPasTransaction("xt1voidPasTransaction","xt2voidPasTransaction"),
    voidPasTransactionWithRefund("xt1voidPasTransactionWithRefund","xt2voidPasTransactionWithRefund"),
    voidPasTransactionAdminDB("xt1voidPasTransactionAdminDB","xt2voidPasTransactionAdminDB"),
    completePasTransactionPlay("xt1completePasTransactionPlay","xt2completePasTransactionPlay"),
    completePasTransactionReconcile("xt1completePasTransactionReconcile","xt2completePasTransactionReconcile"),
    openPasSession("xt1openPasSession", "xt2openPasSession"),
    closePasSession("xt1closePasSession", "xt2closePasSession");
	
    public String xt1Name;
    public String xt2Name;

    /**
     * Reverse lookup from a method name to its constant, filled once by the static block below.
     */
    private static Map<String, ServiceMethods> map = new HashMap<String, ServiceMethods>();

    static {
        // Only names put here resolve through getMethod. For example, xt2fundOut,
        // xt2getAvailableBalance and both voidPasTransactionAdminDB names are absent and yield
        // null.
        map.put(authenticate.xt1Name, authenticate);
        map.put(getheartbeat.xt1Name, getheartbeat);
        map.put(xtCancel.xt1Name, xtCancel);
        map.put(xtInit.xt1Name, xtInit);
        map.put(xtHeartBeat.xt1Name, xtHeartBeat);
        map.put(xtPlay.xt1Name, xtPlay);
        map.put(xtRecon.xt1Name, xtRecon);
        map.put(endGameSession.xt1Name, endGameSession);
        map.put(xtGetPlayerBalance.xt1Name, xtGetPlayerBalance);
        map.put(xtNotify.xt1Name, xtNotify);
        map.put(notifyGameInProgress.xt1Name, notifyGameInProgress);
        map.put(getAvailableBalance.xt1Name, getAvailableBalance);
        map.put(fundOut.xt1Name, fundOut);

        map.put(xtCancel.xt2Name, xtCancel);
        map.put(xtInit.xt2Name, xtInit);
        map.put(xtHeartBeat.xt2Name, xtHeartBeat);
        map.put(xtPlay.xt2Name, xtPlay);
        map.put(xtRecon.xt2Name, xtRecon);
        map.put(endGameSession.xt2Name, endGameSession);
        map.put(xtGetPlayerBalance.xt2Name, xtGetPlayerBalance);
        map.put(xtNotify.xt2Name, xtNotify);
        map.put(notifyGameInProgress.xt2Name, notifyGameInProgress);
        
        map.put(voidPasTransaction.xt1Name, voidPasTransaction);
        map.put(voidPasTransaction.xt2Name, voidPasTransaction);
        map.put(completePasTransactionPlay.xt1Name, completePasTransactionPlay);
        map.put(completePasTransactionPlay.xt2Name, completePasTransactionPlay);
        map.put(completePasTransactionReconcile.xt1Name, completePasTransactionReconcile);
        map.put(completePasTransactionReconcile.xt2Name, completePasTransactionReconcile);
        map.put(voidPasTransactionWithRefund.xt1Name, voidPasTransactionWithRefund);
        map.put(voidPasTransactionWithRefund.xt2Name, voidPasTransactionWithRefund);
        map.put(openPasSession.xt1Name, openPasSession);
        map.put(openPasSession.xt2Name, openPasSession);
        map.put(closePasSession.xt1Name, closePasSession);
        map.put(closePasSession.xt2Name, closePasSession);
    }

    private ServiceMethods(String xt1Name, String xt2Name) {
        this.xt1Name = xt1Name;
        this.xt2Name = xt2Name;
    }
    
    /**
    * This method is used to get the DB name of a method for the given integration mode.
    * @param method
    * @param integrationMode
    * @return
    */
    public static String getDBMethod(ServiceMethods method, IntegrationModeEnum integrationMode) {
    	// If IntegrationMode is XT2, return the XT2 name, else the XT1 name.
        return integrationMode.equals(IntegrationModeEnum.XT2) ? method.xt2Name : method.xt1Name;
    }
    
    /**
     * This method is used to get getHeartBeatMethod based on whether its XT1 or XT2.
     * @param integrationMode
     * @return
     */
    public static ServiceMethods getHeartBeatMethod( IntegrationModeEnum integrationMode )
    {
    	// Both XT modes share the xtHeartBeat constant, and getDBMethod then chooses xt1HeartBeat
    	// or xt2HeartBeat. Every other mode, null included, gets getheartbeat, because == never
    	// throws.
    	return ( integrationMode == IntegrationModeEnum.XT1 || integrationMode == IntegrationModeEnum.XT2 )  
    						   ? xtHeartBeat : getheartbeat; 
    }
    
    /**
     * This method is used to get getAuthenticateMethod based on whether its XT1 or XT2.
     * @param integrationMode
     * @return
     */
    public static ServiceMethods getAuthenticateMethod( IntegrationModeEnum integrationMode )
    {
    	// Same split as the heartbeat: XT1 and XT2 map to xtInit, while all other modes, including
    	// null, map to authenticate.
    	return  (integrationMode == IntegrationModeEnum.XT1 || integrationMode == IntegrationModeEnum.XT2) 
    							 ? xtInit : authenticate; 
    }

    /**
     * This method is used to get ServiceMethod enum for specific service method name
     * @param method
     * @return
     */
    public static ServiceMethods getMethod(String method) {
    	// Matching is on the exact name, case included. Unknown or null input returns null, since
    	// HashMap accepts a null key.
    	return map.get(method);
    }
}
