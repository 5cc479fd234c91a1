/*
 * Converts NS play and recon messages to the V4 SOAP types and back, reusing the V3 processor for
 * headers, actions and balances. Each request gets a new body holding an RGSGameRequest, which is
 * filled from the NS message, plus a header. A NullPointerException met while building or reading
 * is rethrown as NSFormatException. Play responses copy id, actions, message and finish flag, map
 * the status to an error code, take customer and game details from the header, and turn header
 * messages into player protection limit info.
 */
package com.mitatia.rgs.app.ns.xt.ws.v4.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayResponse;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.ws.v3.message.XTSoapMessageProcessorV3;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgsxt.soap.v1.AuthCustomerResponse;
import com.mitatia.rgsxt.soap.v1.GameDetailsResponse;
import com.mitatia.rgsxt.soap.v1.PlayResponseStatusEnum;
import com.mitatia.rgsxt.soap.v4.AuthHeaderResponse;
import com.mitatia.rgsxt.soap.v4.BodyRequest;
import com.mitatia.rgsxt.soap.v4.Message;
import com.mitatia.rgsxt.soap.v4.Play;
import com.mitatia.rgsxt.soap.v4.PlayResponse;
import com.mitatia.rgsxt.soap.v4.RGSGameRequest;
import com.mitatia.rgsxt.soap.v4.Recon;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * converter between XT V4 messages and NS messages.
 */
public class XTSoapMessageProcessorV4 extends XTSoapMessageProcessorV3
{
	/**
	 * This map is filled once in the static block and only read afterwards. A status without an
	 * entry, or a null status, gets null from get, so the response then carries no error code.
	 */
	private static Map<PlayResponseStatusEnum, WSErrorEnum> playResponseStatusMapping = new HashMap<PlayResponseStatusEnum, WSErrorEnum>();
	
	static 
	{
		playResponseStatusMapping.put(PlayResponseStatusEnum.failure, WSErrorEnum.XT_FAILURE);
		playResponseStatusMapping.put(PlayResponseStatusEnum.rejected, WSErrorEnum.XT_REJECTED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.settled, WSErrorEnum.XT_SETTLED);
		playResponseStatusMapping.put(PlayResponseStatusEnum.insufficient_FUNDS, WSErrorEnum.XT_INSUFFICIENT_FUNDS);
		playResponseStatusMapping.put(PlayResponseStatusEnum.session_EXPIRED, WSErrorEnum.XT_SESSION_EXPIRED);
	}
	
	public XTSoapMessageProcessorV4(NSServiceInfo serviceInfo)
	{
		super(serviceInfo);
	}
	
	protected void fillRGSGameRequest(XTPlayRequest xtRequest, RGSGameRequest rgsGame)
	{
		rgsGame.setFinished(xtRequest.isFinished());
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		// A missing sub-game indicator defaults to "N". Missing user data still throws, and
		// translatePlayRequestV4 turns that into a format error.
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions())); 
	}

	/**
	 * Translate XT play request to version 4 of web service call.
	 */
	public Play translatePlayRequestV4(INSRequest nsRequest) throws NSException
	{
		XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
		Play request = new Play();
		
		try
		{
			BodyRequest body = new BodyRequest();
			RGSGameRequest rgsGame = new RGSGameRequest();
			body.setRGSGame(rgsGame);
			
			fillRGSGameRequest(xtRequest, rgsGame);
			
			// Play attaches the auth header, while recon uses getHeader.
			request.setHeader(getAuthHeader(xtRequest));
			request.setBody(body);
		}
		catch(NullPointerException ex)
		{
				// Any null met while filling the request, such as missing user data, surfaces as
				// this format error.
				throw new NSFormatException("Play Request invalid");
		}
		return request;
	}

	/**
	 * Translate the web service response into XT play response.
	 */
	public INSResponse translatePlayResponseV4(PlayResponse response) throws NSException
	{
		XTPlayResponse xtResponse = new XTPlayResponse();
		
		try
		{
			// Reading assumes the body, RGSGame and header are present. A null at any of them ends
			// in the NSFormatException below.
			xtResponse.setId(response.getBody().getId());
			xtResponse.addRgsActions(getResponseRGSActions(response.getBody().getRGSGame().getRGSAction()));
			PlayResponseStatusEnum status = response.getBody().getStatus();
			// The error code can be null when the status has no mapping.
			xtResponse.setErrorCode(playResponseStatusMapping.get(status));
			xtResponse.setNsMessage(response.getBody().getMsg());

			// isFinished yields a Boolean here. Checking for null first avoids unboxing null and
			// leaves the response's default finished value in place.
			if(response.getBody().getRGSGame().isFinished() != null)
			{
				xtResponse.setFinished(response.getBody().getRGSGame().isFinished());
			}

			AuthHeaderResponse header = response.getHeader();
			setAuthHeader(xtResponse, header);
			//check if PlayerProtectionLimit was turned on and set it 
			if (header.getMessages()!= null)
			{
				// Only a non-empty message list creates PlayerProtectionLimitInfo. With no
				// messages, the response gets no limit info.
				List<Message> message_arr = header.getMessages().getMessage();
				if (message_arr!=null && message_arr.size() > 0) 
				{
					PlayerProtectionLimitInfo playerProtectionLimit = new PlayerProtectionLimitInfo();
					
					// i is the 1-based position in the list and also counts null entries, so the
					// last message means the last list slot.
					int i = 1;
					for (Message msg : message_arr)
					{
						if (msg != null)
						{
							PlayerProtectionLimitMsg message = new PlayerProtectionLimitMsg();

							//a CONTINUE action becomes RELOAD on the last message when status = 'rejected'
							//Otherwise we send CONTINUE; any other action becomes CLOSE
							if ("CONTINUE".equalsIgnoreCase(msg.getAction()))
							{
								//if game was rejected and this is the last message
								if (PlayResponseStatusEnum.rejected.equals(status) && i == message_arr.size())	
								{
									// For example, with three CONTINUE messages and status
									// rejected, the first two get CONTINUE and the third gets
									// RELOAD. If the third slot is null, no message gets RELOAD. A
									// null or other action falls to CLOSE, because
									// equalsIgnoreCase(null) is false.
									message.addAction(PlayerProtectionLimitAction.ActionType.RELOAD);
								}
								else
									message.addAction(PlayerProtectionLimitAction.ActionType.CONTINUE);
							}
							else
								message.addAction(PlayerProtectionLimitAction.ActionType.CLOSE);

							
							// Text and type are copied as received.
							message.setMassage(msg.getMessage());
							message.setType(msg.getType());
							
							playerProtectionLimit.addMessages(message);
						}
						
						// Incrementing outside the null check keeps i aligned with the list
						// position.
						i++;
					}
					
					xtResponse.setPlayerProtectionLimit(playerProtectionLimit);
					
					
				}
			}
		}
		catch(NullPointerException ex)
		{
				throw new NSFormatException("Play response invalid");
		}
		return xtResponse;
	}
	
	protected void fillRGSGameRequest(XTReconRequest xtRequest, RGSGameRequest rgsGame)
	{
		rgsGame.setTxnId(xtRequest.getGameTxnId());
		// Unlike the play variant, there is no default here. A null sub-game indicator throws, and
		// translateReconRequestV4 reports it as a format error.
		rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd().getStatus());
		rgsGame.setFinished(xtRequest.isFinished());
		rgsGame.getRGSAction().addAll(getRequestRgsActions(xtRequest.getRgsActions()));
	}
	
	public Recon translateReconRequestV4(INSRequest nsRequest) throws NSException
	{
		XTReconRequest xtRequest = (XTReconRequest) nsRequest;
		Recon request = new Recon();
		
		try
		{
			BodyRequest body = new BodyRequest();
			RGSGameRequest rgsGame = new RGSGameRequest();
			body.setRGSGame(rgsGame);
			
			fillRGSGameRequest(xtRequest, rgsGame);
			
			request.setHeader(getHeader(xtRequest));
			request.setBody(body);
		}
		catch(NullPointerException ex)
		{
				throw new NSFormatException("Recon Request invalid");
		}
		
		return request;
	}

	/**
	 * Header and customer must be non-null. Game details are optional and copied only when
	 * present.
	 */
	protected void setAuthHeader(XTPlayResponse xtResponse, AuthHeaderResponse header)
	{
		AuthCustomerResponse customer = header.getCustomer();
		GameDetailsResponse gameDetails = header.getGameDetails();
		if(gameDetails != null)
		{
			xtResponse.setSoftwareId(gameDetails.getGameId());
			xtResponse.setGameName(gameDetails.getName());
		}
		xtResponse.setCurrencyCode(customer.getCcyCode());
		xtResponse.setNSPlayerId(customer.getUserId());
		// getBalancesMap, inherited from the V3 processor, converts the customer's balance into
		// the response's balance map.
		xtResponse.setXtBalances(getBalancesMap(customer.getBalance()));
		xtResponse.setSecureToken(customer.getSecureToken());
	}

}
