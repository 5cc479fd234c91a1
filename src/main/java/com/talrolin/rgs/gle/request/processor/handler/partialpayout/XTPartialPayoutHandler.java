/*
 * Runs automatic partial payouts for in-progress game transactions and converts PAS wallet-expiry
 * requests into the RGS partial payout request format. Callers fetch candidate GameInfo rows with
 * the two lookup methods and pass each one to partialPayout. That method wraps the row in a
 * PartialPayoutTask and submits it to a single static pool shared by every instance, keeping the
 * Future under the transaction id in the caller's map. A Kafka FlowRequest is first screened by
 * isPASPPRequestFromKafka and then rewritten in place by updateFlowRequestPayload, which finds the
 * transaction ids from the skin, player and free-spin token.
 */
package com.talrolin.rgs.gle.request.processor.handler.partialpayout;

import com.talrolin.microservice.common.vo.FlowRequest;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import net.sf.json.JSONObject;

public class XTPartialPayoutHandler {

	/**
	 * Performs one transaction's partial payout on a pool thread and reports the outcome as true
	 * or false instead of throwing.
	 */
	static class PartialPayoutTask implements Callable<Boolean> {
		private GameInfo gameInfo;
		private String reason;
		private int adminId;
		private String adminName;
		
		PartialPayoutTask(GameInfo gameInfo, String reason, int adminId, String adminName) {
			this.gameInfo = gameInfo;
			this.reason = reason;
			this.adminId = adminId;
			this.adminName = adminName;
		}
		
		@Override
		public Boolean call() throws Exception {
			return doRun();
		}

		
		/**
		 * Puts skin, player and transaction id into the log context so every line logged during
		 * the payout carries them. Any exception from building the context or running the payout
		 * is logged and turned into false, so the Future ends normally on both paths. clearContext
		 * runs in finally on success and on failure, before the thread picks up its next task.
		 */
		public Boolean doRun() {
			
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), gameInfo.getSkinCode());
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), gameInfo.getUniqueId());
			LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), gameInfo.getTxnId());
			try {
				// The reason and admin identity reach RGSManager through the context under these
				// keys, not as arguments.
				RGSContext  context = new RGSContext(gameInfo);
				context.putObject("gipActionReason", reason);
				context.putObject("rgsAdminId", adminId);
				context.putObject("rgsAdminName", adminName);

								
				LogFacade.logTrace(getClass(), "Auto PartialPayout started for ." + gameInfo.getTxnId(), new Object[0]);
				RGSManager.partialPayoutGIPTransaction(context);
				LogFacade.logTrace(getClass(), "Auto PartialPayout ended for ." + gameInfo.getTxnId(), new Object[0]);
				return true;
			} catch (Exception e1) {
				LogFacade.logError(getClass(), "caught exception while parital payout transactions " + gameInfo.getTxnId(), e1);
				return false;
			}
			finally {
				LogFacade.clearContext();
			}

		}
	}
	
	/**
	 * Static, so every handler instance shares these five threads: at most five payouts run at
	 * once and further submissions wait in the queue.
	 */
	private final static ExecutorService executorService = Executors.newFixedThreadPool(5);
	
    private static final String PP_REQUEST_TYPE = "com.mitatia.rgs.app.war.ws.v2.partialPayout.request.PartialPayoutRequest";
    private static final String WALLET_NAME = "name";
    private static final String WALLET_ID = "id";
    private static final String WALLET_TYPE = "type";
    private static final String WALLET_FUND_TYPE = "fund";
    private static final String CURRENCY = "currency";
    private static final String LABLES = "labels";
    private static final String UNIQUE_ID = "playerId";
    private static final String SKIN_CODE_PAS = "skin";
    private static final String SKIN_CODE_RGS = "skinCode";
    private static final String TXN_ID = "txnId";
    private static final String ADMIN_USER_ID = "adminUserId";
    private static final String ADMIN_USER_NAME = "adminUsername";
    private static final String REASON = "reason";
    private static final String UNDERLINE = "_";



	/**
	 * Asks for candidates as of the current moment, with the other four filters passed as null.
	 */
	public List<GameInfo> getPartialPayoutGIPs() throws DaoException, GameException {
		Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
		return DataManager.getInstance().getPartialPayoutGIPs(null, null, null, null, currentTimestamp);
	}
	
	
	
	
	public List<GameInfo> getPartialPayoutTxns(String skinCode, List<Long> txnIds) throws DaoException, GameException {
		return DataManager.getInstance().getPartialPayoutTxns(skinCode, txnIds);
	}
	
	
	
	
	//check if the flow request is PAS partial payout request sent from kafka
	public boolean isPASPPRequestFromKafka(FlowRequest fReq){
		
		// All four conditions must hold. The null checks come first so containsValue and contains
		// never see null. The type test matches any extension header value equal to the request
		// class name, and "labels" may appear anywhere in the raw payload text, not only as a
		// parsed key.
		boolean isPASPPRequest = false;
		//must have got extension header
		//must use PartialPayoutRequest
		//payload must have string "labels"
		
		if(fReq.getExtensionHeaders() != null && fReq.getPayload() != null &&
				fReq.getExtensionHeaders().containsValue(PP_REQUEST_TYPE) &&
				fReq.getPayload().contains(LABLES)){
			isPASPPRequest = true;
		}
		
		return isPASPPRequest;
	}
	

	
	
	//update PAS request payload from PAS format to RGS format
	public void updateFlowRequestPayload(FlowRequest fReq){
				
		LogFacade.logDebug(getClass(), "Getting PAS partial payout request from kafka:"+fReq.getPayload(), new Object[0]);

		
		// A payload that is not JSON is logged here and not rethrown.
		JSONObject jsonObject = null;
		try {
			jsonObject = JSONObject.fromObject(fReq.getPayload());
		} catch(Exception e) {
			//not json
			String errorMsg = "Failed to translate the PAS partial payout request from kafka:";
			LogFacade.logError(getClass(), errorMsg + fReq.getPayload(), new Object[] {e});
		}	
		
		// Flattens the top-level JSON into strings, so a nested object or array is stored as its
		// JSON text.
		Map<String,String> map_pas = new HashMap<String,String>();
		for(Object key : jsonObject.keySet()){
			map_pas.put(key.toString(), jsonObject.get(key).toString());
		}
		
				
		
		String skinCode = map_pas.get(SKIN_CODE_PAS);
		String uniqueId = map_pas.get(UNIQUE_ID);
		String walletName = map_pas.get(WALLET_NAME);
		String fsToken = getFreeSpinToken(walletName);
		
		
		List<Long> gameTxnIdList = null;
		try {
			// Only GameException is caught; it is rethrown as CriticalGLERtException with the
			// skin, player and wallet name for tracing.
			gameTxnIdList = DataManager.getInstance().getPASPartialPayoutTxns(skinCode, uniqueId, fsToken);
		} catch (GameException e) {
			String errorMsg = "Failed to get game txn info from DB by PAS given wallet info:"
									+"[skinCode]:"+skinCode+","
									+"["+UNIQUE_ID+"]:"+uniqueId+","
									+"["+WALLET_NAME+"]:"+walletName;
			throw new CriticalGLERtException(e, errorMsg);
		}
		
		
		String reason = "Automatic partial payout as PAS wallet expired.";
		
		// The RGS-format request has skinCode, a txnId list, admin id 0 and admin name "auto".
		Map ppReqMap = new HashMap();
		ppReqMap.put(SKIN_CODE_RGS, skinCode);
		ppReqMap.put(TXN_ID, gameTxnIdList);
		ppReqMap.put(ADMIN_USER_ID, 0);
		ppReqMap.put(ADMIN_USER_NAME, "auto");
		ppReqMap.put(REASON, reason);
		
		
		JSONObject payload = JSONObject.fromObject( ppReqMap );
		// Replaces the payload on the caller's FlowRequest, so the original PAS text survives only
		// in the debug log above.
		fReq.setPayload(payload.toString());
		
		LogFacade.logDebug(getClass(), "Updated PAS partial payout request from kafka:"+fReq.getPayload(), new Object[0]);

	}
	
	
	
	/**
	 * The token is the third underscore-separated part of the wallet name, e.g. "FS_42_abc" gives
	 * "abc". Any other part count, or a null or empty name, gives "". split drops trailing empty
	 * parts, so "a_b_" gives two parts and therefore "".
	 */
	private String getFreeSpinToken(String walletName) {
		
		String fsToken = "";

		if(!StringUtils.isNullOrEmpty(walletName)){
			String[] walletName_array = walletName.split(UNDERLINE);
			if(walletName_array != null && walletName_array.length == 3){
				fsToken = walletName_array[2];
			}
		}
		
		return fsToken;
	}

	
	/**
	 * Returns as soon as the task is queued; map may be null when the caller does not need the
	 * Future. Submitting the same transaction id twice replaces the first Future in the map, but
	 * both tasks still run.
	 */
	public void partialPayout(GameInfo gameInfo,String reason, int adminId,
			String adminName, Map<Long, Future<Boolean>> map) {

		execute(gameInfo.getTxnId(), new PartialPayoutTask(gameInfo, reason, adminId, adminName), map);
	}
	
	

	/**
	 * A failed submission, such as one rejected after shutdown, is logged and swallowed, so that
	 * transaction has no Future in the map.
	 */
	private void execute(long txnId, Callable<Boolean> task, Map<Long, Future<Boolean>> map) {
		try {
			Future<Boolean> future = executorService.submit(task);
			if (map != null) {
				map.put(txnId, future);
			}
		} catch (Exception e) {
		    LogFacade.logError(getClass(), "caught exceptin", e);
		}
	}


	/**
	 * Running and queued tasks finish, but no new ones are accepted. Because the pool is static,
	 * this stops submissions through every instance.
	 */
	public void shutdown() {
		LogFacade.logTrace(XTPartialPayoutHandler.class, "Shutdown XTPartialPayoutService...", new Object[0]);
		executorService.shutdown();
	}

}
