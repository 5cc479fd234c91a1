/*
 * Exposes a player-balance SOAP operation (document/literal, bare parameters) built on
 * ARgsWebService. PlayerBalance hands the request to the inherited service(). The class overrides
 * the base hooks: validate checks the skin code and then the player, doService builds the
 * response, getSkinCode reads the skin from the request, and handleBusinessException turns a
 * business exception code into a response status. execute offers the same operation through
 * IService outside SOAP.
 */
package com.mitatia.rgs.app.war.ws.v2.playerbalance;

import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.rgs.app.ns.restful.IService;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.playerbalance.request.PlayerBalanceRequest;
import com.mitatia.rgs.app.war.ws.v2.playerbalance.response.PlayerBalanceResponse;
import com.mitatia.rgs.app.war.ws.v2.playerbalance.response.PlayerBalanceStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod ( "playerBalance" )
@WebService( name="PlayerBalancePort",
targetNamespace="http://www.talrolin.com/rgs/ws/v2/playerbalance", 
serviceName="PlayerBalanceWebService" )
@RgsWSAttributes ( enabled=true )
@RolesAllowed( "ws-role" )
@HandlerChain ( file = "handlerChain.xml", name = "LogChain" )
public class PlayerBalanceWSImpl extends ARgsWebService implements IService {


	// Filled once in the static block and only read afterwards. It translates shared WSStatusEnum
	// codes into this operation's own status values; a code that is not listed here reads as null.
	private static Map<WSStatusEnum, PlayerBalanceStatus> statusMap = new HashMap<WSStatusEnum, PlayerBalanceStatus>();

	static {
		statusMap.put ( WSStatusEnum.ACCESS_DENIED, PlayerBalanceStatus.ACCESS_DENIED );
		statusMap.put ( WSStatusEnum.INVALID_SKIN, PlayerBalanceStatus.INVALID_SKIN );
		statusMap.put ( WSStatusEnum.OPERATION_DISABLED, PlayerBalanceStatus.OPERATION_DISABLED );
		statusMap.put ( WSStatusEnum.UNKNOWN_PLAYER, PlayerBalanceStatus.UNKNOWN_PLAYER );
	}



	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE,
	style = SOAPBinding.Style.DOCUMENT,
	use = SOAPBinding.Use.LITERAL)
	@WebResult ( name="PlayerBalanceResponse" )
	public PlayerBalanceResponse PlayerBalance( 
			@WebParam(name = "PlayerBalance", mode = WebParam.Mode.IN)
			PlayerBalanceRequest request
	) throws WSExceptionV2 {
		// Both doService and handleBusinessException in this class build PlayerBalanceResponse
		// objects, which is the type this cast expects back from the inherited service call.
		return (PlayerBalanceResponse) super.service( request );
	}


	@Override
	protected Response doService( Request request ) throws WSExceptionV2 {
		PlayerBalanceRequest request1 = (PlayerBalanceRequest) request;

		PlayerBalanceResponse pbResponse = new PlayerBalanceResponse();
		// The response starts as FAILURE with a defined balance of 0, so the balance field is
		// never left unset when the object is returned.
		pbResponse.setStatus ( PlayerBalanceStatus.FAILURE );
		pbResponse.setBalance ( 0d );

		// no balance lookup yet: always reports success with a zero balance
		pbResponse.setStatus ( PlayerBalanceStatus.SUCCESS );
		return pbResponse;
	}
	@Override
	protected String getSkinCode(Request request) {
		return ((PlayerBalanceRequest) request).getSkinCode();
	}
	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		PlayerBalanceResponse resp = new PlayerBalanceResponse();
		// For example, an exception carrying UNKNOWN_PLAYER yields
		// PlayerBalanceStatus.UNKNOWN_PLAYER, while any unmapped code falls back to FAILURE; no
		// balance is set on this error response.
		PlayerBalanceStatus status = statusMap.get(e.getExceptionCode());
		resp.setStatus(status != null ? status : PlayerBalanceStatus.FAILURE);
		return resp;
	}


	@Override
	protected void validate(Request request) throws WSExceptionV2 {
		// The skin code is checked before the player, and both checks receive the same skin code
		// from the request.
		PlayerBalanceRequest pbRequest = (PlayerBalanceRequest) request;
		// Validate skinCode and operator
		this.validateSkinCode ( pbRequest.getSkinCode() );
		// Validate player
		this.validatePlayer ( pbRequest.getSkinCode(), pbRequest.getUniqueId() );

	}


	@Override
	@WebMethod ( exclude = true )
	public Response execute( Request request ) {
		// This is the non-SOAP entry point; @WebMethod(exclude = true) keeps it out of the
		// published SOAP interface.
		PlayerBalanceRequest pbReq = (PlayerBalanceRequest) request;
		try {
			// Calling through PlayerBalance sends this path through the same inherited service
			// flow; because execute declares no checked exceptions, a WSExceptionV2 is rethrown as
			// a RuntimeException that keeps it as the cause.
			return this.PlayerBalance(pbReq);
		} catch (WSExceptionV2 e) {
			throw new RuntimeException ( e );
		}
	}

}
