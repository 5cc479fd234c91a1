/*
 * Declares four string constants; two have values equal to their own names, and the two pack keys
 * are lowercase.
 */
package com.mitatia.rgs.app.war.ws.common;

public interface CampaignConstants {
	public static final String DAYS_AFTER_AWARDED = "DAYS_AFTER_AWARDED";
	public static final String EXPERATION_DATE = "EXPERATION_DATE";

	public static final String CMP_MANAGER_REQUEST_PACK = "cmp_manager_request_pack";
	public static final String CMP_MANAGER_RESPONSE_PACK = "cmp_manager_response_pack";

}
