/*
 * Handles the GSR side of player initialisation. sendFirstGsrRequest calls GSR and turns its init
 * reply into an NS auth response. It stops the flow with an error message on failure or when the
 * player must pick a play mode; otherwise it attaches freespin v2 campaign offers and a freespin
 * balance. prepareNSRequest and sendSecondGsrRequest both read the response from that first call.
 * The first marks the NS request as freespin when offers exist; the second opens a session through
 * GSR after a successful NS step and copies the freespin data onto the NS response.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.talrolin.microservice.common.vo.campaign.Campaign;
import com.talrolin.microservice.common.vo.campaign.Offer;
import com.talrolin.microservice.common.vo.ws.PFSV2PlayModeOptions;
import com.talrolin.microservice.common.vo.ws.WSRequest;
import com.talrolin.microservice.common.vo.ws.init.InitWSResponse;
import com.talrolin.rgs.gle.message.MessageTypeEnum;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.threadlocal.GIPTxnOrgSessionThreadLocal;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.WSErrorEnum;
import com.mitatia.rgs.app.ns.ws.authentication.NSAuthPlayerResponse;
import com.mitatia.rgs.app.ns.xt.message.AXTRequest;
import com.mitatia.rgs.common.rng.log.LogFacade;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.FreespinOffer;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitAction;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitInfo;
import com.mitatia.rgs.util.manager.seed.PlayerProtectionLimitMsg;
import com.mitatia.rgs.util.value.PayModelValue;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

public class InitGsrHandler extends DefaultGsrHandler
{
	@Override
	public INSResponse sendFirstGsrRequest(final INSRequest request, final ServiceMethods requestType, final boolean invokeNss) throws GameException
	{
		// The WS request built here is what GSR receives; the freespin flags below are cleared on
		// it and on the original request so both agree.
		final WSRequest req = this.getWSRequest(request);

		if (invokeNss)
		{
			// Transaction ids are copied only for calls that also go to NSS; with no thread-local
			// map the user data keeps its values.
			Map<String, Long> map = GIPTxnOrgSessionThreadLocal.getParams();
			if (map != null)
			{
				req.getUserData().setGipTxnId(map.get("GipTxnId"));
				req.getUserData().setGipTxnidOrgSessionId(map.get("GipTxnidOrgSessionId"));
			}
		}

		req.setInvokeNss(invokeNss);
		
		// Under V2 integration a freespin flag is kept only for the GIP play mode; for any other
		// mode the flag and token are cleared, which requires the request to be an AXTRequest.
		if (WSRequest.FreespinIntegrationType.V2 == req.getFreespinIntegrationType() && req.getUserData().isFreespin() && req.getUserData().getPlayModeChoice() != PFSV2PlayModeOptions.GIP)
		{
			req.getUserData().setFreespin(false);
			req.getUserData().setFreespinTokenID(null);
			((AXTRequest)request).getUserData().setFreespin(false);
			((AXTRequest)request).getUserData().setFreespinTokenID(null);
			
		}

		InitWSResponse resp = null;
		NSAuthPlayerResponse res = new NSAuthPlayerResponse();

		try
		{
			// Only CriticalGLERtException is turned into an error response; any other exception
			// from this call leaves the method.
			resp = (InitWSResponse) this.callGSRClient(req, null, requestType);
			
					
		}
		catch (CriticalGLERtException e1)
		{
			CriticalGLERtException e = e1;
			
			// Code 1615 under the GIP play mode is reported as 1061 instead; every other code
			// passes through unchanged.
			if (1615 == e.getNumber() && req.getUserData().getPlayModeChoice() == PFSV2PlayModeOptions.GIP)
			{
				//reconstruct a new one
				e = new CriticalGLERtException(ExceptionModuleEnum.GE, 1061, "Fail to invoke GSR because of exception on freespin_v2 campaign is expired.");
			}
			
			final PlayerProtectionLimitInfo ppl = new PlayerProtectionLimitInfo();
			final PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
			// The message type is the AuthError name followed by the error number, so the client
			// can tell failures apart; stopProcess ends the flow with this response.
			msg.setType(MessageTypeEnum.AuthError.toString()+e.getNumber());
			ppl.addMessages(msg);

			res.setErrorCode(WSErrorEnum.AUTH_INTERNAL_ERROR);
			res.setPlayerProtectionLimit(ppl);
			res.stopProcess = true;
			
			return res;
		}

		//support PFS play mode choice
		if (resp.isNeedSelectPlayMode())
		{
			// A request to choose a play mode is returned as an error response whose message
			// offers the wager and freespin choices, and the flow stops so the player can choose.
			res.setErrorCode(WSErrorEnum.AUTH_INTERNAL_ERROR);
			PlayerProtectionLimitInfo ppl = new PlayerProtectionLimitInfo();
			PlayerProtectionLimitMsg msg = new PlayerProtectionLimitMsg();
			msg.setType(MessageTypeEnum.PlayModeChoice.toString());
			msg.addAction(PlayerProtectionLimitAction.ActionType.PFS_WAGER);
			msg.addAction(PlayerProtectionLimitAction.ActionType.PFS_FREESPIN);
			ppl.addMessages(msg);
			res.setPlayerProtectionLimit(ppl);
			res.stopProcess = true;
		}
		else
		{
			// On the normal path the base conversion builds the auth response, then freespin data
			// from the GIP mode and from a campaign are added; both may apply and each adds
			// offers.
			res = (NSAuthPlayerResponse) this.getNSResponse(resp);
			final Campaign camp = resp.getPlayerCampin();
			
			if (req.getUserData().getPlayModeChoice() == PFSV2PlayModeOptions.GIP)
			{
				//in this case just need to pass freespinv2 info to client
				res.setFreespin(true);
				// The GIP offer comes from the freespin fields already in the user data, and its
				// spin total comes from the count the base conversion set.
				String campId = req.getUserData().getFreespinTokenID();
				res.setFreespinTokenID(campId);
				FreespinOffer offer = new FreespinOffer();
				offer.setCampainId(campId);
				offer.setBetPerLine(req.getUserData().getFreespinBetPerLine());
				offer.setLines(req.getUserData().getFreespinLines());
				offer.setFreespinTotalNumber(res.getFreespinCount());
				res.addFreespinOffer(offer);
				// The freespin balance is rounded half-up to two decimals, e.g. 3.456 becomes
				// 3.46; the balance map is created on first use.
				BigDecimal freespinBalance = resp.getFreespinBalanceAmt().setScale(2, RoundingMode.HALF_UP);
				if (res.getXtBalances() == null)
				{
					res.setXtBalances(new HashMap<>());
				}
				res.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);
			}
			
			if (camp != null)
			{
				//handle freespin_v2
				final String campId = camp.getCampaignId();
				res.setFreespin(true);
				res.setFreespinTokenID(campId);
				LogFacade.logTrace(
						InitGsrHandler.class,
						"freespin v2, campaignId=" + campId);
				
				AXTRequest xtReq = (AXTRequest)request;

				final List<Offer> gsrOffers = camp.getOffers();
				
				// Zero means the line count has not been looked up yet; it is fetched once and
				// reused for every offer.
				int costToCover = 0;
				
				if (gsrOffers != null)
				{
					// A positive count from GSR means spins remain, so each offer uses that count
					// and GSR's balance. Otherwise each offer uses its own spin number, and the
					// balance is the first offer's amount because freespinBalance stays set after
					// it.
					int freespinCount = resp.getFreespinCount();
					BigDecimal freespinBalance = null;
					
					for (final Offer gsrOff : gsrOffers)
					{
						final FreespinOffer offer = new FreespinOffer();
						offer.setCampainId(campId);
						
						if (freespinCount > 0)
						{
							offer.setFreespinTotalNumber(freespinCount);
							freespinBalance = resp.getFreespinBalanceAmt().setScale(2, RoundingMode.HALF_UP);
							if (res.getXtBalances() == null)
							{
								res.setXtBalances(new HashMap<>());
							}
							res.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);
						}
						else
						{
							offer.setFreespinTotalNumber(gsrOff.getFreeSpinNum());
							if (freespinBalance == null)
							{
								freespinBalance = BigDecimal.valueOf(gsrOff.getOfferAmount()).setScale(2, RoundingMode.HALF_UP);
																
								if (res.getXtBalances() == null)
								{
									res.setXtBalances(new HashMap<>());
								}
								res.getXtBalances().put(BALANCE_TYPE_FREESPIN, freespinBalance);
							}
						}
						
						if 	(costToCover == 0)
						{
							costToCover = getCostToCover(xtReq);
						}
						offer.setLines(costToCover);
						offer.setBetPerStake(BigDecimal.valueOf(gsrOff.getBetAmount()));
						// Bet per line is the offer's bet amount divided by the line count,
						// rounded half-up to two decimals.
						final BigDecimal betPerLine = BigDecimal.valueOf(gsrOff.getBetAmount()/costToCover).setScale(2, RoundingMode.HALF_UP);
						offer.setBetPerLine(betPerLine);
						// The stake is also formatted with the player's skin, currency and
						// language for display.
						String betPerStakeInCurrency = CurrencyFormater.getBalanceWithCurrency(offer.getBetPerStake(), 
								req.getUserData().getSkinCode(), req.getUserData().getCurrencyCode(), 
								req.getUserData().getLanguage());
						offer.setBetPerStakeInCurrency(betPerStakeInCurrency);
						res.addFreespinOffer(offer);
					}
				}
				else
				{
					LogFacade.logError(DefaultGsrHandler.class, "Freespin v2 doesn't has offer data.");
					// This is thrown outside the try block, so a campaign without offers fails the
					// whole call instead of becoming an error response.
					throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1000, "Freespin v2 doesn't has offer data.");
				}
			}
			
		}
		return res;
	}

	/**
	 * Returns the largest number in the pay model's colon-separated paylines string, used as the
	 * line count of a freespin offer; for example "1:5:10:20" gives 20. The pay model is looked up
	 * by the player's skin, game, currency and denomination, and by the pay model id mapped from
	 * the software id.
	 */
	private int getCostToCover(AXTRequest xtReq) throws GameException
	{
		int costToCover = 0;
		final int paymodelId = DataManager.getInstance().getPaymodelId(xtReq.getUserData().getSoftwareId());
		PayModelValue pv = DataManager.getInstance().getPayModel(
				xtReq.getUserData().getSkinCode(),
				xtReq.getUserData().getGameId(),
				xtReq.getUserData().getCurrencyCode(),
				xtReq.getUserData().getDenomId(),
				paymodelId);
		String paylines = pv.mPaylines;
		LogFacade.logTrace(InitGsrHandler.class, "paylines=" + paylines);
		StringTokenizer tok = new StringTokenizer(paylines, ":");
		while (tok.hasMoreTokens())
		{
			// Each token must be an integer; a non-numeric token throws NumberFormatException.
			final int step = Integer.valueOf(tok.nextToken());
			if (costToCover < step)
			{
				costToCover = step;
			}
		}
		LogFacade.logTrace(InitGsrHandler.class, "costTocover/freespin_lines=" + costToCover);
		return costToCover;
	}

	@Override
	public void prepareNSRequest(final INSResponse firstResp, final INSRequest req)
	{
		if (firstResp != null)
		{
			// Offers on the first response mean a freespin campaign applies, so the NS request is
			// given the freespin flag and the campaign token.
			NSAuthPlayerResponse resp = (NSAuthPlayerResponse) firstResp;
			//handle freespin_v2
			if (resp.getFreespinOffers() != null)
			{
				AXTRequest xtReq = (AXTRequest) req;
				xtReq.getUserData().setFreespin(true);
				xtReq.getUserData().setFreespinTokenID(
						resp.getFreespinTokenID());
				LogFacade.logTrace(
						InitGsrHandler.class,
						"add campaignId to ws request"	+ xtReq.getUserData().getFreespinTokenID());
			}
		}
	}

	@Override
	public INSResponse sendSecondGsrRequest(final INSResponse firstResp, final INSResponse responseNs, final INSRequest request) throws GameException
	{
		//send second GSR request while isInvokeNss is false;
		final NSAuthPlayerResponse response = (NSAuthPlayerResponse) responseNs;

		// The session is opened through GSR only after a successful NS step; any other error code
		// returns the NS response unchanged.
		if (response.getErrorCode() == WSErrorEnum.SUCCESS)
		{
			final WSRequest req = this.getWSRequest(request);
			req.setInvokeNss(false);
			// The reply of this call is not used; it is made with invokeNss false.
			this.callGSRClient(req, null, ServiceMethods.openPasSession);
			final NSAuthPlayerResponse firstResponse = (NSAuthPlayerResponse) firstResp;
			  //handle freespin_v2
			if (firstResponse.getFreespinOffers() != null)
			{
				// Copies the freespin balance, flag, token, total win and offers found by the
				// first request onto the NS response, which must already have a balance map.
				response.getXtBalances().put(BALANCE_TYPE_FREESPIN, firstResponse.getXtBalances().get(BALANCE_TYPE_FREESPIN));
				response.setFreespin(firstResponse.isFreespin());
				response.setFreespinTokenID(firstResponse.getFreespinTokenID());
				response.setFreespinTotalWin(((NSAuthPlayerResponse) firstResp).getFreespinTotalWin());
				for (final FreespinOffer off : firstResponse.getFreespinOffers())
				{
					response.addFreespinOffer(off);
				}
				return response;
			}
		}

		return response;

	}

}
