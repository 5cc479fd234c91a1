/*
 * Reconciles one game outcome against the jackpot system by asking the jackpot service for the
 * status of the reference "gameTxId-outcomeNbr". When a payout record comes back, it is rendered
 * to XML. Its status then picks the path. COMPLETE with a JPS jackpot type builds jackpot records
 * and saves them through a separate reconcile context. NOT_FOUND marks the transaction
 * void-pending, runs the standard transaction reconciliation and stops the chain. No record, or
 * any other status, records an internal error and throws.
 */
package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.talrolin.rgs.app.jackpot.service.JackpotServiceStatus;
import com.talrolin.rgs.app.jackpot.service.payout.JPSPayout;
import com.talrolin.rgs.app.jackpot.service.payout.JPSPayoutResponse;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutResponse;
import com.talrolin.rgs.app.jackpot.service.txn.TxnStatusResponse;
import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.XTReconcileSeedAdaptor;
import com.talrolin.util.xml.XMLUtil;
import com.talrolin.util.xml.binding.QuickRender;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileStatus;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Node;

public class JackpotTxnStatusProcess extends XTAbstractProcess {
	/**
	 * Injected through the setter; doProcess calls it directly, so it must be set before the
	 * process runs.
	 */
	private JackpotServiceFacade jsFacade;
	
	public JackpotServiceFacade getJsFacade() {
		return jsFacade;
	}
	public void setJsFacade(JackpotServiceFacade jsFacade) {
		this.jsFacade = jsFacade;
	}

	
	@Override
	public void doProcess(final RGSContext context) throws RGSManagerException {
		XTReconcileSeed recon = (XTReconcileSeed) context.getSeedData();
		// Rounded to two places with HALF_UP, so a wager of 0.004 becomes 0.00 and counts as zero
		// in the NOT_FOUND branch.
		BigDecimal wagerAmt = recon.getWagerAmount().setScale(2, RoundingMode.HALF_UP);
        BigDecimal payoutAmt = recon.getPayoutAmount().setScale(2, RoundingMode.HALF_UP);
		
		String jpsXMLString = null;
		List<String> refIds = new ArrayList<String>();
		// For gameTxId 12345 and outcome 2 this gives "12345-2", the key used both for the query
		// and for looking up the payout in the reply.
		String txnId = new StringBuilder().append(recon.getGameTxId()).append("-").append(recon.getOutcomeNbr()).toString();
		refIds.add(txnId);
	
		TxnStatusResponse txnStatusResponse = jsFacade.txnStatus(refIds);

		PayoutResponse response = null;
		// The payout stays null unless the whole query succeeded; a null payout later leads to the
		// internal-error branch.
		if (txnStatusResponse.getStatus() == JackpotServiceStatus.SUCCESS) {
			response = txnStatusResponse.getPayout(txnId);
		}
		
		String levels = recon.getJackpotLevel();
		// Without a level string the array stays empty, so every payout hits the index error below
		// and keeps the level the service reported.
		String[] levelArray = new String[0]; 
		if(levels != null){
			// Commons Lang split treats adjacent commas as one separator, so "1,,3" yields two
			// entries, not three.
			levelArray = StringUtils.split(levels.trim(), ",");
		}
		
		/*
		 * Build jpsPayoutResponse.
		 * It includes the entire list of Jackpots that were returned in the reconcilliation process.
		 */
		if(response != null) {
			// Any failure while building or marshalling is wrapped and thrown, so none of the
			// status branches below runs.
			try{
		        
		        JPSPayoutResponse jpsResponse = new JPSPayoutResponse();
		        jpsResponse.setCurrency(response.getCurrency());
		        jpsResponse.setStatus(response.getStatus().toString());
	
		        List<JPSPayout> payout = new ArrayList<JPSPayout>();
		        
		        List<PayoutResponse.Payout> payoutList = response.getPayouts();
		        int i=0;
		        if(payoutList.size() > 0)
		        {
		            for (PayoutResponse.Payout responsePayout : payoutList)
		            {
		                JPSPayout jackpotPayout = new JPSPayout();
		                jackpotPayout.setCycleId(responsePayout.getCycleId());
		                // Converts to minor units; longValue drops the fraction, so 12.345 becomes
		                // 1234.5 and then 1234.
		                jackpotPayout.setAmount(responsePayout.getAmount().multiply(new BigDecimal(100)).longValue());
		                jackpotPayout.setJackpotId(responsePayout.getJackpotId());
		                int level = responsePayout.getLevel();
		                try{
			                // Configured levels replace reported ones by position. The index only
			                // advances on a successful parse, so with "x,2" and two payouts both
			                // read "x" and keep their reported levels.
			                level = Integer.valueOf(levelArray[i]);
			                i = i + 1;
			            }catch(NumberFormatException e){
			            	LogFacade.logError(this.getClass(), "The level is not correct. The value is: " + recon.getJackpotLevel());
			            }catch(ArrayIndexOutOfBoundsException e){
			            	// When there are more payouts than configured levels, the extra
			            	// payouts keep their reported level.
			            	LogFacade.logError(this.getClass(), "The level number for reconcile is different from response." + " Response size is : %s, request size is: %s", payoutList.size(), levelArray.length);
			            }
		                jackpotPayout.setLevel(level);
		                payout.add(jackpotPayout);
		            }
		        }
		        
		        jpsResponse.setPayout(payout);
		        jpsXMLString = marshallToXml(jpsResponse);
			}catch(Exception e) {
				throw new RGSManagerException("JPS JackpotPayoutProcess failed", e);
			}
		}
		
		// Only a COMPLETE payout status saves jackpots, and only for a JPS jackpot type; otherwise
		// this branch does nothing and the method returns normally.
		if(response != null && JackpotServiceStatus.COMPLETE.equals(response.getStatus())) {
				
			    JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(recon.getJackpotType());
				if(JackpotUtil.isJPSJackpot(jackpotType)){
					/*
					 * The jackpot system reports payouts for this transaction;
					 * save them through the jackpot reconciliation.
					 */
					List<IJackpot> jackpots = new ArrayList<IJackpot>();
					
					// Repeats the same position-based level matching, so the saved records carry
					// the same levels as the XML.
					List<PayoutResponse.Payout> payoutList = response.getPayouts();
					int i=0;
					if(payoutList.size() > 0){
					    for (PayoutResponse.Payout responsePayout : payoutList){
					    	int level = responsePayout.getLevel();
			                try{
				                level = Integer.valueOf(levelArray[i]);
				                i = i + 1;
				            }catch(NumberFormatException e){
				            	LogFacade.logError(this.getClass(), "The level is not correct. The value is: " + recon.getJackpotLevel());
				            }catch(ArrayIndexOutOfBoundsException e){
				            	LogFacade.logError(this.getClass(), "The level number for reconcile is different from response." + " Response size is : %s, request size is: %s", payoutList.size(), levelArray.length);
				            }
			                JPSJackpot jackpot = JackpotUtil.newJPSJackpot(jackpotType, level);
							jackpot.setJackpotId(responsePayout.getJackpotId());
							jackpot.setPayout(responsePayout.getAmount());
							jackpot.setCycleId(responsePayout.getCycleId());
							jackpot.setBandInstanceId(recon.getJackpotBandInstanceId());
							jackpot.setCurrencyCode(recon.getCurrencyCode());
							jackpot.setOutcomeId(recon.getOutcomeId());
							jackpot.setPlayerId(recon.getPlayerId());
							jackpot.setSessionId(recon.getSessionId());
							jackpot.setSkinCode(recon.getSkinCode());
							jackpot.setTxnId(recon.getGameTxId());
							jackpots.add(jackpot);
					    }
					}
					
					// An empty payout list saves nothing and lets the process return normally.
					if (jackpots.size() > 0) {
						XTReconcileSeedAdaptor reconAdaptor = new XTReconcileSeedAdaptor(recon);
						reconAdaptor.setJackpots(jackpots.toArray(new IJackpot[jackpots.size()]));
						reconAdaptor.setJpsXMLString(jpsXMLString);
						
						/**
						 * This would keep the global seed in sync, needed in future invocations of context.getSeedData
						 */
						if (recon instanceof XTReconcileSeedAdaptor)
							((XTReconcileSeedAdaptor)recon).setJackpots(reconAdaptor.getJackpots());
						
						// If the next status is COMPLETED, both seeds get the
						// jackpot-payout-pending and jackpot-win codes. Otherwise only the adaptor
						// takes recon's next status as its current status and has its next and
						// pending statuses cleared.
						if(recon.getNextStatus().equals(GameTxStatus.COMPLETED.getStatusCode())){
							reconAdaptor.setPendingStatus(GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode());
							reconAdaptor.setActionCode(GameTxStatus.JACKPOT_WIN.getStatusCode());
							recon.setPendingStatus(GameTxStatus.JACKPOT_PAYOUT_PENDING.getStatusCode());
							recon.setActionCode(GameTxStatus.JACKPOT_WIN.getStatusCode());
						}else{
							reconAdaptor.setTxStatusCode(recon.getNextStatus());
							reconAdaptor.setNextStatus(null);
							reconAdaptor.setPendingStatus(null);
						}
						
						// The save runs in its own context. A non-SUCCESS status on that seed is
						// copied to the caller's seed and raised as an exception. On any
						// RGSManagerException, the caller receives the save context's error seed
						// before the exception is rethrown.
						ConfigurationAwareRGSContext reconContext = new ConfigurationAwareRGSContext(reconAdaptor);
						try {
							RGSManager.reconcileSaveXTJackpots(reconContext);
							RGSResponseStatus status = reconContext.getSeedData().getStatus();
							if (status != RGSResponseStatus.SUCCESS) {
								context.getSeedData().setStatus(status);
								throw new RGSManagerException("JPS reconciliation failed."); 
							}
						}
						catch(RGSManagerException e) {
							context.setErrorSeed(reconContext.getErrorSeed());
							throw e;
						}
				
					}
				}
			}
			else if(response != null && JackpotServiceStatus.NOT_FOUND.equals(response.getStatus())) {
				/*
				 * The jackpot system doesn't know the outcome.
				 * Reset the pendingStatus, then reconcile and get the status.
				 * VOID or TRY-VOID
				 */
				recon.setPendingStatus(GameTxStatus.VOID_PENDING.getStatusCode());
				
				// A zero wager is resolved in memory as VOID with action VDGO and a COMPLETE
				// response, and skips the database update. A non-zero wager updates the stored
				// transaction with the XML instead.
				if(wagerAmt.compareTo(BigDecimal.ZERO) == 0){
					recon.setResponseStatus(XTReconcileStatus.COMPLETE);
					recon.setTxStatusCode(GameTxStatus.VOID.getStatusCode());
					recon.setActionCode(GameTxStatus.VDGO.getStatusCode());
				}
				else{
					updateTxnInBD(context, recon, jpsXMLString);
				}
				
				try {
					// The cast requires the caller's context to be a ConfigurationAwareRGSContext;
					// any other type fails with ClassCastException.
					RGSManager.reconcileXTTransaction((ConfigurationAwareRGSContext)context);
					// the game is reconciled: the chain's reconcile steps after this one are not run again
					context.setStopProcessing(true);
				}
				catch(RGSManagerException e) {
					context.setErrorSeed(context.getErrorSeed());
					throw e;
				}
			}
			else if(response == null || response.getStatus() != JackpotServiceStatus.COMPLETE){
				recon.setStatus(RGSResponseStatus.INTERNAL_ERROR);
				context.setErrorSeed(recon);
				String uniqueId = recon.getUniqueId();
				String skinCode = recon.getSkinCode();
				// With no payout the error code comes from the query status, which can be SUCCESS
				// when the query worked but held no entry for txnId.
				String errorCode = response == null ? 
						txnStatusResponse.getStatus().value() : response.getStatus().value();
	
				LogFacade.logErrorExplicit(this.getClass(), "Error getting txn status from jackpot system: [ErrorCode: %s PlayerId: %s skinCode: %s refId: %s]",     
						errorCode, uniqueId, skinCode, txnId);
				throw new RGSManagerException("JPS jackpot txn status service failed");
			}
	}
	
	/**
	 * Serialize the supplied jaxbObject to an XML String
	 */
	private String marshallToXml(Object jaxbObject) throws JAXBException, TransformerFactoryConfigurationError, TransformerException {
		// Renders the object to a DOM node and writes that node out as text.
		Node node = QuickRender.render(jaxbObject);
		StringWriter sw = new StringWriter();		
		XMLUtil.write(node, sw);
		return sw.toString();
	}	
	
	/**
	 * Rewrites the game transaction in UPDATE mode with recon's current codes, including the
	 * VOID_PENDING status set by the caller, and attaches the XML under call mode R. A DAO failure
	 * sets recon as the error seed and is rethrown with the transaction details.
	 */
	private void updateTxnInBD(final RGSContext context, final XTReconcileSeed recon, final String jpsXMLString) throws RGSManagerException{
		String txStatusCode = recon.getTxStatusCode();
		String nextStatus = recon.getNextStatus();
		String pendingStatus = recon.getPendingStatus();
		String actionCode = recon.getActionCode();
		String skinCode = recon.getSkinCode();
		long gameTxId = recon.getGameTxId();
		String reason = recon.getReason();
		
		try{

			GameTransactionInfoAdaptor game = createGameTransactionInfo(recon);
			game.setJPSJackpotXmlResponse(jpsXMLString);
			
			saveXTGameTransaction(game, GameTxMode.UPDATE, txStatusCode, nextStatus, pendingStatus,null,null,null,null,null, null, actionCode, SaveOutcomeCallModeEnum.R, reason);
		}catch(DaoException e){
			context.setErrorSeed(recon);
			String exceptionMessageTemplate = "Exception in JackpotTxnStatusProcess: UniqueID:%s,SkinCode:%s,TxnID:%s,NewGameTxnStatus:%s";
			String exceptionMessage = String.format(exceptionMessageTemplate,
													recon.getUniqueId(), skinCode, gameTxId, nextStatus);
			throw new RGSManagerException(exceptionMessage, e);
		}
	}

}
