/*
 * Turns the two kinds of replies from a mobile number check web service into MobileGeoLocData
 * values, each built fresh per call. A check response maps its optional error code to one of four
 * statuses. A delivered check result maps its check state and network error code to a status. On
 * success it also copies network details for the number range holder, servicing network, IMSI and
 * HLR, and the servicing country. Both methods are static and share only the two status-string
 * constants, so the class keeps no per-call state.
 */
package com.mitatia.rgs.app.authorization.tyntec;

import com.mitatia.rgs.app.war.ws.tyntec.CheckResponse;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.authorization.MobileGeoLocData;
import com.mitatia.rgs.app.authorization.MobileResponseStatusEnum;
import com.mitatia.rgs.app.war.ws.tyntec.CheckDeliverRequest;

/**
 * All members are static; callers use the class without creating an instance.
 */
public class TyntecMessageProcessor {
		
	//// Constants	/////////////////////////////////////////////////
	//Check status Success
		private static String SUCCESS = "Success";
	//Check status Failure
		private static String FAILURE = "Failure";
	

	//// Public Methods /////////////////////////////////////////////
	
	/**
	 * Translate the response from Tyntec's WS-Check into the IMobileGeoLocData
	 * 
	 * @param response, Tyntec check response
	 * @return  MobileGeoLocData, the message result and status
	 */	
	public static MobileGeoLocData translateTyntecCheckResponse( final CheckResponse response ) {
		MobileGeoLocData geoData =  new MobileGeoLocData();
		// The message reference is copied before the status is chosen, so it is set in every
		// branch.
		geoData.setMessageRef( response.getMessageRef() );
		
		// A null error code means SETTLE. Otherwise the local part of the error code is uppercased
		// and searched for UNAUTHORIZED's status type first, then INVALIDDATE's. Because of that
		// order, a local part that contains both maps to UNAUTHORIZED, and one that contains
		// neither maps to INTERNALERROR.
		if ( response.getErrorCode() == null )
			geoData.setStatus( MobileResponseStatusEnum.SETTLE );
		else if ( response.getErrorCode().getLocalPart().toUpperCase().contains(MobileResponseStatusEnum.UNAUTHORIZED.getStatusType() ))
			geoData.setStatus( MobileResponseStatusEnum.UNAUTHORIZED );
		else if ( response.getErrorCode().getLocalPart().toUpperCase().contains(MobileResponseStatusEnum.INVALIDDATE.getStatusType() ))
			geoData.setStatus( MobileResponseStatusEnum.INVALIDDATE );			
		else
			geoData.setStatus( MobileResponseStatusEnum.INTERNALERROR );
		
		LogFacade.logDebug(TyntecMessageProcessor.class, "TyntecCheckResposne: status = " + geoData.getStatus(), new Object[] {});

		return geoData;
	}
	
	/**
	 * Translate the result from Tyntec's WS-Check into the IMobileGeoLocData
	 * 
	 * @param result, instance of check delivery request
	 * @return IMobileGeoLocData MobileGeoLocData
	 */

	public static MobileGeoLocData translateTyntecResult( final CheckDeliverRequest result ) throws Exception {
		MobileGeoLocData geoData =  new MobileGeoLocData();
		
		// Copied before the check state is read, so success and failure results both carry it.
		geoData.setMessageRef( result.getMessageRef() );
		// The check state value must equal "Success" exactly, case included; any other value takes
		// the error branch below.
		if ( result.getCheckState().getValue().equals(SUCCESS) ) {	
			// missing optional fields are ignored; only the servicing country is required
			geoData.setStatus( MobileResponseStatusEnum.SETTLE );
			try {
				geoData.setNumberRangerHolderMCC( result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getMCC() );
				geoData.setNumberRangerHolderMNC( result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getMNC() );
				geoData.setNumberRangerHolderOperatorName( result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getOperatorName() );
				geoData.setNumberRangerHolderTyntecID( result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getTynTecID() );
				geoData.setNumberRangerHolderCountry(result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getCountry().getCountryName().getIsoAlpha3Code());
				geoData.setNumberRangerHolderTimeZoneName(result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getCountry().getTimezone().getName());
				geoData.setNumberRangerHolderTimeZone(result.getAllNetworkInfo().getNumberRangeHolderInfo().getNetworkInfo().getCountry().getTimezone().getGMToffset());
				geoData.setServicingMCC( result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getMCC() );
				geoData.setServicingMNC( result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getMNC() );
				geoData.setServicingOperatorName( result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getOperatorName() );
				geoData.setServicingTyntecID( result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getTynTecID() );			
				geoData.setServicingTimeZoneName(result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getCountry().getTimezone().getName());
				geoData.setServicingTimeZone(result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getCountry().getTimezone().getGMToffset());
				geoData.setIMSIMCC( result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getMCC() );
				geoData.setIMSIMNC( result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getMNC() );
				geoData.setIMSIOperatorName( result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getOperatorName() );
				geoData.setIMSITyntecID(result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getTynTecID() );
				geoData.setIMSICountry(result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getCountry().getCountryName().getIsoAlpha3Code());
				geoData.setIMSITimeZoneName(result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getCountry().getTimezone().getName());
				geoData.setIMSITimeZone(result.getAllNetworkInfo().getSubscriptionNetwork().getIMSIInformation().getNetworkInfo().getCountry().getTimezone().getGMToffset());
				geoData.setHLRMCC( result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getMCC() );
				geoData.setHLRMNC( result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getMNC() );
				geoData.setHLROperatorName( result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getOperatorName() );
				geoData.setHLRTyntecID( result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getTynTecID() );
				geoData.setHLRCountry(result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getCountry().getCountryName().getIsoAlpha3Code());
				geoData.setHLRTimeZoneName(result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getCountry().getTimezone().getName());
				geoData.setHLRTimeZone(result.getAllNetworkInfo().getSubscriptionNetwork().getHLRInformation().getNetworkInfo().getCountry().getTimezone().getGMToffset());
				// These four flags and the SS7 code come last, so they are set only if every chain
				// above completed.
				geoData.setPresence( result.getAllNetworkInfo().isPresence() );
				geoData.setPorted( result.getAllNetworkInfo().isPorted() );
				geoData.setRoaming( result.getAllNetworkInfo().isRoaming() );
				geoData.setSs7ErrorCode( result.getAllNetworkInfo().getSS7ErrorCode() );
			}
			catch (Exception e){
				// This exception is ignored because the information is not used
				LogFacade.logDebug(TyntecMessageProcessor.class, "Some unused information is missing in the Tyntec Check Result.", new Object[] {});				
			}
				
			// The servicing country has its own try, so its failure is not swallowed with the
			// optional fields. It is attempted even when the block above stopped early.
			try {
			  geoData.setServicingCountry(result.getAllNetworkInfo().getServicingNetwork().getNetworkInfo().getCountry().getCountryName().getIsoAlpha3Code());
			}
			catch (Exception e) {
				LogFacade.logError(TyntecMessageProcessor.class, "The country ISOAlpha3Code in the Tyntec Check Result is empty or invalid. ", new Object[] {});
				// Rethrows the original exception after logging, so a missing servicing country
				// makes the whole translation fail instead of returning partial data.
				throw e;
			}
		} else {
			// A network error code of 1 maps to NORESP; any other value, for example 2, maps to
			// MSISDNERROR.
			if ( result.getNetworkErrorCode().getValue().intValue() == 1 ) 					
				geoData.setStatus( MobileResponseStatusEnum.NORESP );
			else  
				geoData.setStatus( MobileResponseStatusEnum.MSISDNERROR );
		
			// The description is copied only when both the description and its value are non-null;
			// otherwise the error description stays unset.
			if ( result.getNetworkErrorCode().getNetworkErrorDescription() != null && 
				 result.getNetworkErrorCode().getNetworkErrorDescription().getValue() != null)
			   geoData.setErrorDescription( result.getNetworkErrorCode().getNetworkErrorDescription().getValue() );
		}
		
		return geoData;
	}


}
