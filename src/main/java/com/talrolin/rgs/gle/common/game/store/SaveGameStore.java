/*
 * Stores one game step and reads stored transactions; it has no wrapped source and implements both
 * interface methods itself. A save serialises the outcome, full outcome and optional persist data
 * to XML strings and hands them to SaveGameStateHandler. It then copies the resulting balance,
 * protection limit and progress back onto PlayerParams and builds the SaveGameResponse. Reads go
 * to DataManager and parse each stored outcome string back into a DOM node. Checked XML and data
 * errors become CriticalGLERtException.
 */
package com.talrolin.rgs.gle.common.game.store;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.data.SaveGameStateHandler;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.params.WagerInfo;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.BigDecimalUtil;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.ProcessorException;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.manager.seed.GameTransactionInfo;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.io.IOException;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Node;
import org.xml.sax.SAXException;

public class SaveGameStore extends DecoratorGameStore {
	
	private SaveGameStateHandler mHandler;

    public SaveGameStore() {
        // Null source, because both interface methods are overridden and nothing is forwarded.
        super(null);
    	mHandler = new SaveGameStateHandler(); 
    }
    
    @Override
    public SaveGameResponse saveGameState(final SaveGameRequest request){
        PlayerParams playerParams = request.getPlayerParams();
        Node outcome = request.getOutcome();
        Node fullOutcome = request.getFullOutcome();
        Node persistData = request.getPersistData();
        WagerInfo wagerInfo = request.getWagerInfo();
    		SaveGameResponse saveGameResponse = new SaveGameResponse();
    		
    	try {
		    // Both values come from the first OutcomeDetail found anywhere in the outcome
		    // document, because of the // prefix.
		    String rngTxnId = JXPathUtil.getString(outcome,"//OutcomeDetail/RngTxnId/text()");
            int outcomeNumber = JXPathUtil.getInt(outcome,"//OutcomeDetail/OutcomeNumber/text()");
    		
    		StringWriter writter = new StringWriter();
    		XMLUtil.write(outcome, writter);

    		StringWriter persistDataWriter = null;
    		// Persist data is optional: when it is absent, null is passed to the handler, while
    		// outcome and full outcome are always serialised.
    		if( persistData != null ) {
    			persistDataWriter = new StringWriter();
        		XMLUtil.write(persistData, persistDataWriter);
    		}
    		
    		StringWriter fullOutcomeWriter = new StringWriter();
    		XMLUtil.write(fullOutcome, fullOutcomeWriter);
    	
    		// The handler takes the full outcome string before the outcome string, and the queue
    		// flag is computed by getQueueFlag.
    		GameTransactionInfo game = mHandler.saveGameState(request, rngTxnId, outcomeNumber, 
            		fullOutcomeWriter.toString(), writter.toString(), 
            		persistDataWriter==null?null:persistDataWriter.toString(), 
            				getQueueFlag(wagerInfo));
    		
    		LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), game.getGameTxnId());
    		// Going through Double.toString keeps the short decimal form: 12.3 becomes 12.3,
    		// whereas new BigDecimal(12.3) would give 12.300000000000000710….
    		playerParams.setBalance(new BigDecimal(Double.toString(game.getBalance())));
    		playerParams.setPlayerProtectionLimit(game.getPlayerProtectionLimit());
    		
    		// The status is derived from the pending amount; only a completed game counts toward
    		// the transaction count and clears the in-progress flag.
    		if(SaveGameStateHandler.getGameStatus(wagerInfo.getPending().doubleValue()) == GameTxStatus.COMPLETED) {
    			playerParams.incrementTxnCount();
    			playerParams.setGameInProgress(false);
    		}
    		else {
    			playerParams.setGameInProgress(true);
    		}
    		
    		saveGameResponse.setDbTxnId(game.getGameTxnId());
    		saveGameResponse.setTotalWager(game.getTotalWagerAmount());
    		saveGameResponse.setTotalPayout(game.getTotalPayoutAmount());
    		// compareTo ignores scale, so a pending of 0.00 also counts as finished, which
    		// equals(BigDecimal.ZERO) would not.
    		saveGameResponse.setGameTxnFinished(request.getWagerInfo().getPending().compareTo(BigDecimal.ZERO) == 0);
    		saveGameResponse.setOutcome(outcome);
    		saveGameResponse.setPayout(wagerInfo.getPayout().doubleValue());
    		
    		saveGameResponse.setTxnEndTime(game.getTxnEndTime());
    		saveGameResponse.setTxnStartTime(game.getTxnStartTime());
    		
    		
    		// Freespin count and total win are written back onto the request's GameParams, which
    		// the caller sees after the save.
    		if( ((GameTransactionInfoAdaptor)game).isFreespin() ){
    			GameParams gameParams = request.getGameParams();
    		    	gameParams.setFreespinNum(((GameTransactionInfoAdaptor)game).getFreespinCount());
    		    	gameParams.setFreespinTotalWin(((GameTransactionInfoAdaptor)game).getFreespinTotalWin());
    		}
    		
    		saveGameResponse.setGameTxnPartition(game.getGameTxnPartition());
    		
    		if (game instanceof GameTransactionInfoAdaptor) {
    			GameTransactionInfoAdaptor adaptor = (GameTransactionInfoAdaptor) game;
			    IJackpot[] jackpots = ((GameTransactionInfoAdaptor)game).getJackpots();
			    // Jackpots are returned only when the first one is MustHitBy; other jackpot types
			    // are left off the response.
			    if (jackpots != null && jackpots.length > 0 
			            && jackpots[0].getJackpotType() == JackpotTypeEnum.MustHitBy) {
			    	   saveGameResponse.setJackpots(adaptor.getJackpots());
			    }
    		}

    		return saveGameResponse;
    	}catch(XPathExpressionException e) {
    		throw new CriticalGLERtException(e);    	
        } catch (TransformerFactoryConfigurationError e) {
            throw new CriticalGLERtException(e);
		} catch (TransformerException e) {
            throw new CriticalGLERtException(e);
		} catch (ProcessorException e) {
            throw new CriticalGLERtException(e);
		}
    }
    
    /**
     * Sums delta, vigorish and payout, and returns false only when that sum is not positive and
     * the game is still pending. Example: 0 + 0 + 0 with pending 5 gives false; the same sums with
     * pending 0 give true, so the game's completion is still saved; delta 1 gives true.
     */
    public static boolean getQueueFlag(final WagerInfo wagerInfo) {
       BigDecimal total = wagerInfo.getDelta().add(wagerInfo.getVigorish());
       total = total.add(wagerInfo.getPayout());
       
       
       if( ! BigDecimalUtil.greaterThan(total, BigDecimal.ZERO) 
               && ! BigDecimalUtil.equals(wagerInfo.getPending(), BigDecimal.ZERO) ){
       	// record 0 wager & payout.
       	return false;
       }
       // payout should be saved. if neither BW/VIG/PW was positive, we still might need 
       // to save the game status...
       return true;
    }

	@Override
	public List<Map<String, Object>> getLastGameTxnOutcomes(final GameParams gameParams, 
	        final PlayerParams playerParams, final NSParams nsParams) {
		
		try {
			// Queries by player, model, denomination, channel and presentation type.
			List<Map<String, Object>> result = DataManager.gInstance.getLastGameTxnOutcomes(
	        		(int)playerParams.getPlayerId(), 
	        		gameParams.getModelId(), 
	        		gameParams.getDenomId(),
	        		playerParams.getChannel(), 
	        		gameParams.getPresentationType());
		
			// Null from the data layer is returned as null, not as an empty list.
			if( result == null ){
				return null;
			}
			
			// Maps are changed in place: each non-empty map gains an "Outcome" node parsed from
			// its "outcomeXml" string, and empty maps are skipped.
			for(Map<String, Object> map: result) {
				if(map.isEmpty()) {
					continue;
				}
			
				Node outcomeNode = XMLUtil.parse((String) map.get("outcomeXml"));
				map.put("Outcome", outcomeNode);
			}
			
			return result;
		} catch (IOException e) {
    		throw new CriticalGLERtException(e);
        } catch (ParserConfigurationException e) {
    		throw new CriticalGLERtException(e);
        } catch (SAXException e) {
    		throw new CriticalGLERtException(e);
        } catch (GameException e) {
    		throw new CriticalGLERtException(e);
        }
	}
	
	/**
	 * Not part of IGameStore; it looks up the latest transaction by player, model and denomination
	 * only, with no channel or presentation type. The returned response carries only the id and
	 * the parsed outcome, so wager, payout and player input are null.
	 */
	public GameStateResponse getGameState(final GameParams gameParams, 
			final PlayerParams playerParams, final NSParams nsParams) {
		
			try {
        		Map<String, Object> result = DataManager.gInstance.getLastGameTxn(
        				(int)playerParams.getPlayerId(), 
        				gameParams.getModelId(), 
        				gameParams.getDenomId());
        		
        		if( result == null ){
        			return null;
        		}
        		
				// The "txnId" entry must be present as a Long, since it is cast and then unboxed
				// into the builder's long parameter.
				return new GameStateResponse.Builder()
            		.txnId((Long)result.get("txnId"))
            		.outcome(XMLUtil.parse((String)result.get("outcomeXml")))
            		.build();
		} catch (ParserConfigurationException e) {
    		throw new CriticalGLERtException(e);
        } catch (SAXException e) {
    		throw new CriticalGLERtException(e);
        } catch (IOException e) {
    		throw new CriticalGLERtException(e);
    	} catch (GameException e) {
    		throw new CriticalGLERtException(e);
    	}
	}
}
