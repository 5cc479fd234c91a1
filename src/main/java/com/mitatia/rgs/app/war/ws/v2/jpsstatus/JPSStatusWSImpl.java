/*
 * SOAP endpoint that reports jackpot server status and can mark it available again. Both entry
 * points pass the request to the inherited service method. doService checks the command and reads
 * the integration flag. When integration is on, it fills in heartbeat, availability, per-address
 * stuck-feed counts and a stuck percentage taken from the singleton facade and stuck-feed handler.
 * Any failure while building the response is logged and rethrown as an internal-server-error
 * business exception.
 */
package com.mitatia.rgs.app.war.ws.v2.jpsstatus;

import com.talrolin.rgs.app.jackpot.feed.stuck.StuckFeedHandler;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.restful.xml.Request;
import com.talrolin.rgs.app.restful.xml.Response;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.war.ws.security.RgsWSAttributes;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;
import com.mitatia.rgs.app.war.ws.v2.common.BusinessWSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSExceptionV2;
import com.mitatia.rgs.app.war.ws.v2.common.WSStatusEnum;
import com.mitatia.rgs.app.war.ws.v2.jpsstatus.request.Command;
import com.mitatia.rgs.app.war.ws.v2.jpsstatus.request.JPSStatusRequest;
import com.mitatia.rgs.app.war.ws.v2.jpsstatus.response.JPSFeedDetail;
import com.mitatia.rgs.app.war.ws.v2.jpsstatus.response.JPSFeedDetail.StuckFeed;
import com.mitatia.rgs.app.war.ws.v2.jpsstatus.response.JPSStatusResponse;
import com.mitatia.rgs.app.war.ws.v2.jpsstatus.response.JpsStatusResponseStatus;
import com.mitatia.rgs.app.war.ws.v2.servlet.WsMethod;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.annotation.security.RolesAllowed;
import javax.jws.HandlerChain;
import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;

@WsMethod("JPSStatus")
@WebService(name = "JPSStatusPort", serviceName = "JPSStatusWebService", targetNamespace = "http://www.talrolin.com/rgs/ws/v2/jpsstatus")
@RgsWSAttributes(enabled = true)
@RolesAllowed("ws-role")
@HandlerChain(file = "handlerChain.xml", name = "LogChain")
public class JPSStatusWSImpl extends ARgsWebService {

	/**
	 * Input is not checked here; an unknown command is handled inside doService as
	 * INVALID_PARAMETER instead.
	 */
	@Override
	protected void validate(Request context) throws WSExceptionV2 {
	}

	@WebMethod(exclude = true)
	@Override
	public Response execute(Request request) {
		JPSStatusRequest req = (JPSStatusRequest) request;
		try {
			return jpsStatus(req);
		} catch (WSExceptionV2 e) {
			// The checked WSExceptionV2 is wrapped because this override declares no checked
			// exceptions.
			throw new RuntimeException(e);
		}
	}

	@WebMethod
	@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE, style = SOAPBinding.Style.DOCUMENT, use = SOAPBinding.Use.LITERAL)
	@WebResult(name = "JPSStatusResponse")
	public JPSStatusResponse jpsStatus(
			@WebParam(name = "JPSStatusRequest", mode = WebParam.Mode.IN) JPSStatusRequest request)
			throws WSExceptionV2 {
		return (JPSStatusResponse) super.service(request);
	}

	@Override
	protected Response doService(Request request) throws WSExceptionV2 {
		JPSStatusRequest req = (JPSStatusRequest) request;

		JPSStatusResponse jpsStatusResponse = new JPSStatusResponse();
		try {
			JackpotServiceFacade jpsFacade = JackpotServiceFacade.getInstance();
			StuckFeedHandler stuckFeedHandler = StuckFeedHandler.getInstance();

			// Any other command, including null, gets INVALID_PARAMETER and none of the status
			// fields.
			if (req.getCommand() != Command.SET_JPS_AVAILABLE
					&& req.getCommand() != Command.STATUS) {
				jpsStatusResponse
						.setResponseStatus(JpsStatusResponseStatus.INVALID_PARAMETER);
			} else {

				boolean integration = jpsFacade.isJPSIntegrationEnabled();
				jpsStatusResponse.setJpsIntegrationEnabled(integration);
				// With integration off, the response carries only the false flag.
				if (integration) {

					if (req.getCommand() == Command.SET_JPS_AVAILABLE) {
						// This runs before the status reads below, so the response is read after
						// the change.
						stuckFeedHandler.changeJPSStatus(true);
					}

					jpsStatusResponse.setJpsHeartbeatAlive(jpsFacade
							.isJackpotServerAlive());
					JPSFeedDetail feedDetail = new JPSFeedDetail();
					Map<String, Integer> stuckFeedCountMap = stuckFeedHandler
							.getStuckFeedCountMap();

					// A null map leaves the feed detail with an empty stuck-feed list rather than
					// failing.
					if (stuckFeedCountMap != null) {
						Set<Entry<String, Integer>> entrySet = stuckFeedCountMap
								.entrySet();
						for (Entry<String, Integer> entry : entrySet) {
							StuckFeed stuckFeed = new StuckFeed();
							stuckFeed.setInetSocketAddress(entry.getKey());
							stuckFeed.setCount(entry.getValue());
							feedDetail.getStuckFeed().add(stuckFeed);
						}
					}
					jpsStatusResponse.setJpsFeedStatus(feedDetail);
					jpsStatusResponse.setJpsAvailable(jpsFacade
							.isJackpotServerAvailable());

					int stuckFeedCount = stuckFeedHandler
							.getTotalStuckFeedCount();
					int stuckFeedCountThreshold = stuckFeedHandler
							.getStuckFeedCountThreshold();
					// The 1.0 forces floating-point division, e.g. 3 stuck of a threshold of 8
					// gives 3.0 / 8 * 100 = 37.5, reported as "37.50%". A threshold of 0 yields
					// Infinity or NaN, which the BigDecimal string constructor rejects, ending in
					// the internal-server-error path.
					double percentageStuck = (stuckFeedCount * 1.0)
							/ stuckFeedCountThreshold * 100;
					// Rounding goes through the double's decimal string with HALF_UP, so the value
					// passed to String.format already has two decimals.
					double percentageWith2Scale = new BigDecimal(
							percentageStuck + "").setScale(2,
							RoundingMode.HALF_UP).doubleValue();
					jpsStatusResponse
							.setStuckPercentage(String.format("%.2f",
									percentageWith2Scale) + "%");
				}
			}
			return jpsStatusResponse;
		} catch (Exception e) {
			// Every exception, including NumberFormatException from the percentage step, becomes
			// the same generic error.
			LogFacade.logError(getClass(), "Error getting JPS status", e);
			throw new BusinessWSExceptionV2(WSStatusEnum.INTERNAL_SERVER_ERROR,
					"internal server error");
		}
	}

	@Override
	protected Response handleBusinessException(BusinessWSExceptionV2 e) {
		JPSStatusResponse resp = new JPSStatusResponse();
		resp.setResponseStatus(JpsStatusResponseStatus.INVALID_PARAMETER);
		return resp;
	}

	@Override
	protected String getSkinCode(Request request) {
		// The request is not consulted; every call reports no skin code.
		return null;
	}

}
