/*
 * Takes the game transaction seed from the context, collects the levels of its won jackpots and
 * sends one payout request to the jackpot service facade, with the settled wager and payout amount
 * rounded to two decimals. Unless the flow type is POWERBUCKSJACKPOTPROG, a tab-delimited record
 * of the request is written to the transactional data log before the call. On a SUCCESS status,
 * each returned payout is copied onto the jackpot of the same level together with identifiers from
 * the game, and the raw response is stored on the game as XML. A FAILURE status voids the
 * transaction and stops processing with a jackpot win error, while a null response or any other
 * status marks an internal error and throws. Both jsFacade and jackpotSystemConfig must be set
 * through their setters before doProcess runs.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutRequest;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutResponse;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.flow.FlowAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.XTFlowType;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.w3c.dom.Node;

/**
 * This manager works as a connection between RGS and JPS with an aim to provide support of 
 * Jackpot functionality.
 * 	
 * This class contains code to sync player's contributory winning with JPS server.
 * 
 */
public class JackpotPayoutProcess extends ARGSProcess {
	
	/**
	 * Receives the payout request in doProcess, which calls it without a null check.
	 */
	private JackpotServiceFacade jsFacade;

	/**
	 * Supplies the datacenter id and the tenant lookup for the transactional log record; only
	 * payoutLog reads it.
	 */
	private JackpotSystemConfig jackpotSystemConfig;

	/**
	 * Separates the fields of the transactional log record built in payoutLog.
	 */
	protected static final String DELIMITER = "\t";

	/**
	 * Record type written as the second field of every payout log record.
	 */
	private static final String Type = "F";

	public JackpotServiceFacade getJsFacade() {
		return jsFacade;
	}

	public void setJsFacade(JackpotServiceFacade jsFacade) {
		this.jsFacade = jsFacade;
	}

	/**
	 * Expects the context seed to be a GameTransactionInfoAdaptor whose jackpots are all
	 * JPSJackpot instances, since both are cast. Results go back into the seed and the context
	 * rather than being returned: payouts and XML on success, a status and error seed otherwise.
	 */
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		
		GameTransactionInfoAdaptor game = (GameTransactionInfoAdaptor)context.getSeedData();
		
		// Traces the game before the call; null strings print as empty text, and the token prints
		// as four asterisks whenever it is set, so its value never reaches the log.
		LogFacade.logTrace(this.getClass(), new StringBuilder(" Game object before JPS call")
		.append(" Balance: ").append(game.getBalance())
		.append(", CountryCode: ").append(game.getCountryCode())
		.append(", Currency: ").append(game.getCurrency())
		.append(", CurrencyCode: ").append(game.getCurrencyCode())
		.append(", DenomId: ").append(game.getDenomId())
		.append(", GameId: ").append(game.getGameId())
		.append(", GameName: ").append((game.getGameName()==null)?"":game.getGameName())
		.append(", OutcomeId: ").append(game.getGameOutcomeId())
		.append(", OutcomeNbr: ").append(game.getGameOutcomeNbr())
		.append(", GameTxId: ").append(game.getGameTxnId())
		.append(", GameTxnIdWithOutcomeNbr: ").append((game.getGameTxnIdWithOutcomeNbr()==null)?"":game.getGameTxnIdWithOutcomeNbr())
		.append(", JackpotBandInstanceId: ").append(game.getJackpotBandInstanceId())
		.append(", LanguageCode: ").append((game.getLanguageCode()==null)?"":game.getLanguageCode())
		.append(", LargeWinAmount: ").append((game.getLargeWinAmount()))
		.append(", MinBet: ").append(game.getMinBet())
		.append(", NSCode: ").append(game.getNSCode())
		.append(", PaymodelId: ").append(game.getPaymodelId())
		.append(", PayoutAmount: ").append(game.getPayoutAmount())
		.append(", SkinCode: ").append(game.getSkinCode())
		.append(", SoftwareCode: ").append(game.getSoftwareCode())
		.append(", TxnEndTime: ").append(game.getTxnEndTime())
		.append(", TxnSequenceId: ").append(game.getTxnSequenceId())
		.append(", UniqueId: ").append((game.getUniqueId()==null)?"":game.getUniqueId())
		.append(", SettledAmount: ").append(game.getSettledWager())
		.append(", XTAffiliateId: ").append((game.getXTAffiliateId()==null)?"":game.getXTAffiliateId())
		.append(", XtToken: ").append((game.getXtToken()==null)?"":"****")
		.toString());
		
		PayoutResponse response = null;
		// The level list is what the service receives, while the level-keyed map routes each
		// returned payout back to its jackpot. If two jackpots share a level, the list holds that
		// level twice and the map keeps only the later jackpot.
		List<Integer> levels = new ArrayList<Integer>();
		IJackpot[] jackpotsArray = game.getJackpots();
		JackpotTypeEnum jackpotType = null;
		Map<Integer, JPSJackpot> jackpotMap = new HashMap<Integer, JPSJackpot>();
		for (int i = 0; i < jackpotsArray.length; i++) {
			JPSJackpot jpsJackpot = (JPSJackpot) jackpotsArray[i];
			// Ends up holding the type of the last jackpot in the array and stays null when the
			// array is empty; it is read only by the trace after a successful call.
			jackpotType = jpsJackpot.getJackpotType(); //jackpot type is same for all the won jackpot levels
			levels.add(jpsJackpot.getLevel());
			jackpotMap.put(jpsJackpot.getLevel(), jpsJackpot);
		}//end of for loop

		// HALF_UP to two decimals turns an amount of 0.125 into 0.13 and one of 0.124 into 0.12,
		// so the service and the log record see cent-precise values.
		PayoutRequest payoutRequest = new PayoutRequest(game.getGameTxnIdWithOutcomeNbr(),
				game.getCurrency(),
				levels, 
				(new BigDecimal(game.getSettledWager())).setScale(2, RoundingMode.HALF_UP),
				(new BigDecimal(game.getPayoutAmount())).setScale(2, RoundingMode.HALF_UP),
				game.getJackpotBandInstanceId(),
				game.getNSCode(),
				game.getSkinCode());
		
		// List.toString gives bracketed text, so levels 1 and 3 become "[1, 3]", which payoutLog
		// writes as the jackpot level field.
		payoutRequest.setmJackpotLevelNumber(levels.toString());
		payoutRequest.setmGameTransactionId(game.getTransactionId());

		// Only the log record is skipped for this flow type; the payout call below runs in every
		// flow.
		if (!(XTFlowType.POWERBUCKSJACKPOTPROG.equals(context.getXTFlowType()))) {
			payoutLog(payoutRequest);
		}

		response = jsFacade.payout(payoutRequest);
		

		
		// Each returned level is expected to be one of the levels sent, so the map lookup below
		// finds a jackpot for it.
		if (response != null && response.getStatus() == JackpotServiceStatus.SUCCESS) {			 	
			
			BigDecimal totalJackpotPayout = BigDecimal.ZERO;
			for (PayoutResponse.Payout payout : response.getPayouts()) {
			    
			    // The total is used only in the after-call trace; the game's own payout amount is
			    // not changed here.
			    totalJackpotPayout = totalJackpotPayout.add(payout.getAmount());
			    JPSJackpot jpsJackpot = jackpotMap.get(payout.getLevel());
			    jpsJackpot.setPayout(payout.getAmount());
			    jpsJackpot.setJackpotId(payout.getJackpotId());
			    jpsJackpot.setCycleId(payout.getCycleId());
				// These values come from the game, not the response, so every paid jackpot carries
				// the same band, currency, outcome, player, session, skin and transaction ids.
				jpsJackpot.setBandInstanceId(game.getJackpotBandInstanceId());
				jpsJackpot.setCurrencyCode(game.getCurrencyCode());
				jpsJackpot.setOutcomeId(game.getGameOutcomeId());
				jpsJackpot.setPlayerId(game.getPlayerId());
				jpsJackpot.setSessionId(game.getSessionId());
				jpsJackpot.setSkinCode(game.getSkinCode());
				jpsJackpot.setTxnId(game.getGameTxnId());
				
			}
			
			// A marshalling failure fails the whole step, even though the payouts have already
			// been applied to the jackpots above.
			try {
				game.setJPSJackpotXmlResponse(marshallToXml(response.getJPSPayoutResponse()));
			} catch (Exception e) {
				LogFacade.logErrorExplicit(this.getClass(), "Exception occured while marshalling response from Jackpot system [PlayerId: %s nsCode: %s skinCode: %s txnId: %s bandId: %s txnEndTime: %s]",game.getUniqueId(),game.getNSCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(), game.getJackpotBandInstanceId(), game.getTxnEndTime());
				throw new RGSManagerException("JPS JackpotPayoutProcess failed", e);
			}//end of try catch block

			// Unlike the earlier trace, this one reports the summed jackpot payout instead of
			// PayoutAmount and adds the jackpot type.
			LogFacade.logTrace(this.getClass(), new StringBuilder(" Game object after JPS call")
			.append(" Balance: ").append(game.getBalance())
			.append(", CountryCode: ").append(game.getCountryCode())
			.append(", Currency: ").append(game.getCurrency())
			.append(", CurrencyCode: ").append(game.getCurrencyCode())
			.append(", DenomId: ").append(game.getDenomId())
			.append(", GameId: ").append(game.getGameId())
			.append(", GameName: ").append((game.getGameName()==null)?"":game.getGameName())
			.append(", GameType: ").append(((jackpotType==null)?"":jackpotType.toString()))
			.append(", OutcomeId: ").append(game.getGameOutcomeId())
			.append(", OutcomeNbr: ").append(game.getGameOutcomeNbr())
			.append(", GameTxId: ").append(game.getGameTxnId())
			.append(", GameTxnIdWithOutcomeNbr: ").append((game.getGameTxnIdWithOutcomeNbr()==null)?"":game.getGameTxnIdWithOutcomeNbr())
			.append(", JackpotBandInstanceId: ").append(game.getJackpotBandInstanceId())
			.append(", LanguageCode: ").append((game.getLanguageCode()==null)?"":game.getLanguageCode())
			.append(", LargeWinAmount: ").append(game.getLargeWinAmount())
			.append(", MinBet: ").append(game.getMinBet())
			.append(", NSCode: ").append(game.getNSCode())
			.append(", PaymodelId: ").append(game.getPaymodelId())
			.append(", JackpotPayoutAmount: ").append(totalJackpotPayout)
			.append(", SkinCode: ").append(game.getSkinCode())
			.append(", SoftwareCode: ").append(game.getSoftwareCode())
			.append(", TxnEndTime: ").append(game.getTxnEndTime())
			.append(", TxnSequenceId: ").append(game.getTxnSequenceId())
			.append(", UniqueId: ").append((game.getUniqueId()==null)?"":game.getUniqueId())
			.append(", SettledAmount: ").append(game.getSettledWager())
			.append(", XTAffiliateId: ").append((game.getXTAffiliateId()==null)?"":game.getXTAffiliateId())
			.append(", XtToken: ").append((game.getXtToken()==null)?"":"****")
			.append(", XtToken: ").append((game.getXtToken()==null)?"":"****")
			.toString());
		
			
		}else if (response != null && response.getStatus() == JackpotServiceStatus.FAILURE){
			
			LogFacade.logErrorExplicit(this.getClass(), "Jackpot server returned failure for payout [PlayerId: %s nsCode: %s skinCode: %s txnId: %s bandId: %s txnEndTime: %s]",game.getUniqueId(),game.getNSCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(), game.getJackpotBandInstanceId(), game.getTxnEndTime());
			
			//Void the transaction when the jackpot win fails:
			//Create flow aware RGS context, 
			//invoke void process, 
			//Re-set the context, 
			//set RGS status and Stop processing 
			FlowAwareRGSContext errorContext = new FlowAwareRGSContext(game);
			// The void runs on its own flow-aware context built from the game; only after it
			// returns is the original context given the error seed.
			RGSManager.voidXTTransaction(errorContext);

			context.setErrorSeed(game);
			game.setStatus(RGSResponseStatus.JPS_JACKPOT_WIN_ERROR);
			// This branch ends the chain by flag and returns normally, whereas the null or
			// unexpected-status branch below throws.
			context.setStopProcessing(true);
			
		}else if (response == null || response.getStatus() != JackpotServiceStatus.SUCCESS) {
			
			// Reached for a null response or a status that is neither SUCCESS nor FAILURE; the
			// status and error seed are set before the throw so the caller can read them.
			game.setStatus(RGSResponseStatus.INTERNAL_ERROR);
			context.setErrorSeed(game);
			LogFacade.logErrorExplicit(this.getClass(), "Exception occured while communicating with Jackpot system: No response for [PlayerId: %s nsCode: %s skinCode: %s txnId: %s bandId: %s txnEndTime: %s responseStatus: %s]",game.getUniqueId(),game.getNSCode(), game.getSkinCode(), game.getGameTxnIdWithOutcomeNbr(), game.getJackpotBandInstanceId(), game.getTxnEndTime(), response==null ? null : response.getStatus());
			throw new RGSManagerException ("JPS JackpotPayoutProcess failed");
		}//end of else if block
	}//end of doProcess method

    /**
     * Renders the JAXB object to a DOM node with QuickRender and serialises it into a string with
     * XMLUtil; any of the declared exceptions reaches the catch in doProcess.
     */
    private String marshallToXml(Object jaxbObject) throws JAXBException, TransformerFactoryConfigurationError, TransformerException {
		Node node = QuickRender.render(jaxbObject);
		StringWriter sw = new StringWriter();
		XMLUtil.write(node, sw);
		return sw.toString();
    }

	/**
	 * Methods builds jackpot transactional data
	 * for the payout request and writes it to the
	 * transactional data log
	 * 
	 * @param payoutRequest
	 */
	private void payoutLog(PayoutRequest payoutRequest) {
		
        //reference id is "<transactionId>-<outcomeNumber>"
		String referenceId = payoutRequest.getRefId();
		// Splitting "12345-2" on '-' gives "12345" as the transaction id and "2" as the outcome
		// number.
		String[] refId = referenceId.split("-");

		String DbTxnId = refId[0];
		String OutComeNumber = refId[1];
		
		StringBuffer requestLogString = new StringBuffer();
		
		//timestamp (in milliseconds) type datacenterid TransactionId OutcomeNumber CurrencyISO 
		//wager(in lowest currency unit as long)
		//wins(in lowest currency unit as long) bandId tenantid
		//gametransactionid jackpotlevels gstimestamp "IP"
		requestLogString.append(System.currentTimeMillis()).append(DELIMITER).append(Type).append(DELIMITER);
		// Datacenter id, then transaction id and outcome number, follow the timestamp and type
		// fields.
		requestLogString.append(jackpotSystemConfig.getDatacenterId()).append(DELIMITER);
		requestLogString.append(DbTxnId).append(DELIMITER).append(OutComeNumber).append(DELIMITER);
		requestLogString.append(payoutRequest.getCurrency()).append(DELIMITER);
		// Converts amounts to the lowest currency unit: a wager of 2.50 times 100 is 250.00, and
		// longValue gives 250. The two-decimal scale set in doProcess means no fraction is lost.
		requestLogString.append((payoutRequest.getWager().multiply(new BigDecimal(100))).longValue()).append(DELIMITER);
		requestLogString.append((payoutRequest.getWins().multiply(new BigDecimal(100))).longValue()).append(DELIMITER).append(payoutRequest.getBandId()).append(DELIMITER);
		// The tenant id is resolved from the config together with the request's NS and skin codes.
		requestLogString.append(JackpotUtil.getDataCenterTenantId(jackpotSystemConfig, payoutRequest.getNsCode(), payoutRequest.getSkinCode())).append(DELIMITER);
		requestLogString.append(payoutRequest.getmGameTransactionId()).append(DELIMITER);
		requestLogString.append(payoutRequest.getmJackpotLevelNumber()).append(DELIMITER);
		// The record ends with the literal field "IP" and has no trailing delimiter.
		requestLogString.append(payoutRequest.getGsTimestamp()).append(DELIMITER).append("IP");
		
		// One line per payout request, written before the service is called.
		LogFacade.logTransactionalData(requestLogString.toString());
		
	}//End of payoutLog method

	/**
	 * Must be called before any doProcess that writes a log record, because payoutLog reads this
	 * config.
	 */
	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}

}//end of class
