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
     * name1 is the XT1 name and name2 the XT2 name; authenticate and getheartbeat use the same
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
	
    public String name1;
    public String name2;

    /**
     * Reverse lookup from a method name to its constant, filled once by the static block below.
     */
    private static Map<String, ServiceMethods> map = new HashMap<String, ServiceMethods>();

    static {
        // Only names put here resolve through getMethod. For example, xt2fundOut,
        // xt2getAvailableBalance and both voidPasTransactionAdminDB names are absent and yield
        // null.
        map.put(authenticate.name1, authenticate);
        map.put(getheartbeat.name1, getheartbeat);
        map.put(xtCancel.name1, xtCancel);
        map.put(xtInit.name1, xtInit);
        map.put(xtHeartBeat.name1, xtHeartBeat);
        map.put(xtPlay.name1, xtPlay);
        map.put(xtRecon.name1, xtRecon);
        map.put(endGameSession.name1, endGameSession);
        map.put(xtGetPlayerBalance.name1, xtGetPlayerBalance);
        map.put(xtNotify.name1, xtNotify);
        map.put(notifyGameInProgress.name1, notifyGameInProgress);
        map.put(getAvailableBalance.name1, getAvailableBalance);
        map.put(fundOut.name1, fundOut);

        map.put(xtCancel.name2, xtCancel);
        map.put(xtInit.name2, xtInit);
        map.put(xtHeartBeat.name2, xtHeartBeat);
        map.put(xtPlay.name2, xtPlay);
        map.put(xtRecon.name2, xtRecon);
        map.put(endGameSession.name2, endGameSession);
        map.put(xtGetPlayerBalance.name2, xtGetPlayerBalance);
        map.put(xtNotify.name2, xtNotify);
        map.put(notifyGameInProgress.name2, notifyGameInProgress);
        
        map.put(voidPasTransaction.name1, voidPasTransaction);
        map.put(voidPasTransaction.name2, voidPasTransaction);
        map.put(completePasTransactionPlay.name1, completePasTransactionPlay);
        map.put(completePasTransactionPlay.name2, completePasTransactionPlay);
        map.put(completePasTransactionReconcile.name1, completePasTransactionReconcile);
        map.put(completePasTransactionReconcile.name2, completePasTransactionReconcile);
        map.put(voidPasTransactionWithRefund.name1, voidPasTransactionWithRefund);
        map.put(voidPasTransactionWithRefund.name2, voidPasTransactionWithRefund);
        map.put(openPasSession.name1, openPasSession);
        map.put(openPasSession.name2, openPasSession);
        map.put(closePasSession.name1, closePasSession);
        map.put(closePasSession.name2, closePasSession);
    }

    private ServiceMethods(String method1, String method2) {
        this.name1 = method1;
        this.name2 = method2;
    }
    
    /**
    * This method is used to get the DB name of a method for the given integration mode.
    * @param method
    * @param integrationMode
    * @return
    */
    public static String getDBMethod(ServiceMethods method, IntegrationModeEnum integrationMode) {
    	// If IntegrationMode is XT2, return name2 ( XT2 name ) else name1 ( XT1 name ).
        return integrationMode.equals(IntegrationModeEnum.XT2) ? method.name2 : method.name1;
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
