package com.mitatia.rgs.app.ns.xt.ws.PG.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.custom.PGAvailableBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.custom.PGAvailableBalanceResponse;
import com.mitatia.rgs.app.ns.xt.message.custom.PGFundOutRequest;
import com.mitatia.rgs.app.ns.xt.message.custom.PGFundOutResponse;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionResponse;
import com.mitatia.rgs.app.ns.xt.ws.v1.message.XTSoapMessageProcessorV1;
import com.mitatia.rgsxt.soap.v1.EndGameSession;
import com.mitatia.rgsxt.soap.v1.EndGameSessionResponse;
import com.mitatia.rgsxt.soap.v1.FundOut;
import com.mitatia.rgsxt.soap.v1.FundOutResponse;
import com.mitatia.rgsxt.soap.v1.GetAvailableGameBalance;
import com.mitatia.rgsxt.soap.v1.GetAvailableGameBalanceResponse;

import java.util.HashMap;
import java.util.Map;

	/**
	 *  Interface methods for SOAP  (V1) XT based Game services 
	 *message processor 
	 * 
	 */
public class PGSoapMessageProcessorV1 extends XTSoapMessageProcessorV1
{
	/**
	 * Shared by all instances and filled once when the class loads.
	 */
	private static Map<Integer, WSErrorEnum> endSessionResponseStatusMapping = new HashMap<Integer, WSErrorEnum>();
	
	// End game session response codes: 1 is success, 0 is failure
	static
	{
		// Only codes 1 and 0 are mapped. Any other response code looks up to null.
		endSessionResponseStatusMapping.put(1, WSErrorEnum.SUCCESS);
		endSessionResponseStatusMapping.put(0, WSErrorEnum.XT_FAILURE);
	}
    
	/**
	 * 
	 * @param serviceInfo NSServiceInfo service to be called
	 */
	public PGSoapMessageProcessorV1(NSServiceInfo serviceInfo)
	{
		// use base class processing  
	super(serviceInfo);
	}

	/**
	 * Translates the  rgs xt request GetAvailableGameBalance  request to the  wsdl genearted request
	 * @param request INSRequest  This is the rgs soap request
	 * @return GetAvailableGameBalance 
	 * This is the ws GetAvailableGameBalance  request as specified by the  wsdl
	 */
	public GetAvailableGameBalance translateGetAvailableGameBalanceRequest(INSRequest request) throws NSException
	{
		// The cast is outside the try, so a request of another type throws ClassCastException
		// rather than NSFormatException.
		PGAvailableBalanceRequest nsReq = (PGAvailableBalanceRequest)request;
		GetAvailableGameBalance req = new GetAvailableGameBalance ();
		// A NullPointerException while copying fields, such as from a null request, is reported as
		// NSFormatException.
		try{
			req.setCcyCode(nsReq.getCurrencyCode());
			req.setGameId(nsReq.getSoftwareId());
			req.setGamePlayMode(nsReq.getGamePlayMode());
			req.setPlayerId(nsReq.getUniqueId());
			req.setSecureToken(nsReq.getSecureToken());
			req.setSkinCode(nsReq.getSkinCode());
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("GetAvailableGameBalance Request invalid");
		}
		return req;
	}

	
	/**
	 * Translates the  GetAvailableGameBalance  response  of type  wsdl genearted to  rgs xt response
	 * @param response GetAvailableGameBalanceResponse  This is the ws GetAvailableGameBalanceResponse as specified by the  wsdl
	 * @return  INSResponse (should be a PGAvailableBalanceResponse ) 
	 * This is the rgs GetAvailableGameBalance response to be send to the RGS system 
	 */
	public INSResponse translateGetAvailableGameBalanceResponse(GetAvailableGameBalanceResponse response) throws NSException
	{
		PGAvailableBalanceResponse nsResponse = new PGAvailableBalanceResponse ();
		// A null response fails on its first getter and is reported as NSFormatException.
		try{
			
			nsResponse.setPlayerId(response.getPlayerId());
			nsResponse.setCcyCode(response.getCcyCode());
			nsResponse.setBalanceAmt(response.getBalanceAmt()); 
			nsResponse.setGameCcyCode(response.getGameCcyCode());
			nsResponse.setGameCcyBalance(response.getGameCcyBalance());
			nsResponse.setGameId(response.getGameId());
			nsResponse.setResponseCode(response.getResponseCode());
			nsResponse.setResponseDesc(response.getResponseDescription());
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("GetAvailableGameBalance response invalid");
		}
		return nsResponse;

	}
	 
	 
	
	/**
	 * Translates the  EndGameSession  response  of type  wsdl genearted to  rgs xt response
	 * @param response EndGameSessionResponse  This is the ws EndGameSessionResponse as specified by the  wsdl
	 * @return  INSResponse (should be a XTEndPlaySessionResponse ) 
	 * This is the rgs EndGameSession response to be send to the RGS system 
	 */
	public INSResponse translateEndGameSessionResponse(EndGameSessionResponse response) throws NSException
	{
		XTEndPlaySessionResponse nsResponse = new XTEndPlaySessionResponse();
		try{
			nsResponse.setNSPlayerId(response.getPlayerId());
			// The numeric response code is translated through the static table. Codes other than 0
			// or 1 give a null error code.
			nsResponse.setErrorCode(endSessionResponseStatusMapping.get(response.getResponseCode()));
			nsResponse.setNsMessage(response.getResponseDescription());
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("EndGameSession response invalid");
		}
		return nsResponse;
	}
	
	/**
	 * Translates the  rgs xt EndGameSession  request to the  wsdl genearted request
	 * @param request INSRequest  This is the rgs soap request
	 * @return EndGameSession 
	 * This is the ws EndGameSession  request as specified by the  wsdl
	 */
	public EndGameSession translateEndGameSessionRequest(INSRequest request) throws NSException
	{
		// The cast is outside the try, so a wrong request type is not turned into
		// NSFormatException.
		XTEndPlaySessionRequest nsRequest = (XTEndPlaySessionRequest)request; 
		EndGameSession req = new EndGameSession();
		try{
			
			req.setGamePlayMode(nsRequest.getGamePlayMode());
			req.setPlayerId(nsRequest.getPlayerUniqueId());
			req.setSecureToken(nsRequest.getSecureToken());
			req.setSkinCode(nsRequest.getSkinCode());
			req.setTableId(nsRequest.getTableId());
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("EndGameSession Request invalid");
		}
		return req;

	}
	
	/**
	 * Translates the  FundOut  response  of type  wsdl genearted to  rgs xt response
	 * @param response FundOutResponse  This is the ws FundOutResponse as specified by the  wsdl
	 * @return  INSResponse (should be a PGFundOutResponse ) 
	 * This is the rgs fundout response to be send to the RGS system 
	 */
	public INSResponse translateFundOutResponse(FundOutResponse response) throws NSException
	{
		
		PGFundOutResponse nsResponse = new PGFundOutResponse ();
		// Every field is copied as received; the response code is not checked here.
		try{
			nsResponse.setPlayerId(response.getPlayerId());
			nsResponse.setTableId(response.getTableId());
			nsResponse.setGameId(response.getGameId());
			nsResponse.setTxnId(response.getTxnId());
			nsResponse.setPgTxnId(response.getPgTxnId()); 
			nsResponse.setGameCcyCode(response.getGameCcyCode());
			nsResponse.setGameCcyBalance(response.getGameCcyBalance());
			nsResponse.setResponseCode(response.getResponseCode());
			nsResponse.setResponseDesc(response.getResponseDescription());
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("FundOut response invalid");
		}
		return nsResponse;

	}
	
	/**
	 * Translates the  rgs xt fundout  request to the  wsdl genearted request
	 * @param request INSRequest  This is the rgs soap request
	 * @return FundOut 
	 * This is the ws fundout  request as specified by the  wsdl
	 */
	public FundOut translateFundOutRequest(INSRequest request) throws NSException
	{
		FundOut req = new FundOut ();
		PGFundOutRequest nsReq = (PGFundOutRequest)request;
		try{
			
			// Fields are copied one to one except where noted below. A NullPointerException during
			// copying becomes NSFormatException.
			req.setAmount(nsReq.getAmount()); 
			req.setCcyCode(nsReq.getCurrencyCode());
			// The game currency takes the same request currency code as the account currency, so
			// both always match.
			req.setGameCcyCode(nsReq.getCurrencyCode());
			req.setGameId(nsReq.getSoftwareId());
			req.setGamePlayMode(nsReq.getGamePlayMode());
			req.setIp(nsReq.getIpAddr());
			req.setLangCode(nsReq.getLangCode());
			req.setPlayerId(nsReq.getUniqueId());
			req.setSecureToken(nsReq.getSecureToken());
			req.setSkinCode(nsReq.getSkinCode());
			req.setTableId(nsReq.getTableId());
			// The game transaction id from the request becomes the txn id of the outgoing FundOut.
			req.setTxnId(nsReq.getGameTxnId());
		}
		catch(NullPointerException e)
		{
			throw new NSFormatException("FundOut Request invalid");
		}
		return req;

	}
	
	
	
}
