package com.talrolin.rgs.util.shmclient;

/**
 * @desc Constants used by the SHM client.
 */
public class SHMConstant {
	
	/**
	 * Bean name of the client looked up by SHMClientInstanceTool.
	 */
	public final static String SHM_CLIENT="shmClient";
	public final static String SHM_CONN_METRICS="connectivityMetrics";
	/**
	 * Key of the status list in the SHMContext map.
	 */
	public final static String SHM_CONNECTIVITY_CONTEXT="shm.connectivity.context";
}
