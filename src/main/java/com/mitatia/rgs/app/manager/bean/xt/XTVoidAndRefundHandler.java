/*
 * Finds game transactions due for automatic void and refund and cancels them one at a time.
 * getVoidAndRefundGIPs asks the data manager for such transactions as of the current timestamp,
 * leaving its other four filters null. voidAndRefund wraps one transaction in a task and runs it
 * synchronously on the calling thread. The task sets skin, player and transaction log context,
 * checks that the skin exists, and cancels the transaction through XTReconcileHandler. It then
 * clears the log context whether the cancel succeeded or failed.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.RGSUtil;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.game.data.src.dao.GameInfo;
import com.mitatia.rgs.util.value.SkinValue;

import java.sql.Timestamp;
import java.util.List;
import java.util.concurrent.Callable;

public class XTVoidAndRefundHandler{
	
	public List<GameInfo> getVoidAndRefundGIPs() throws GameException {
		Timestamp currentTimestamp = RGSUtil.getTimestampWithNanos();
		return DataManager.getInstance().getVoidAndRefundGIPs(null, null, null, null, currentTimestamp);
	}

	public boolean voidAndRefund(GameInfo gameInfo, String reason) {
		return execute(new VoidAndRefundTask(gameInfo, reason));
	}

	private boolean execute(Callable<Boolean> task) {
		try {
			// The task runs directly on the calling thread; any exception is logged and turned
			// into false.
			return task.call();
		} catch (Exception e) {
			LogFacade.logError(getClass(), "caught exception", new Object[] {e});
		}

		return false;
	}

	/**
	 * Holds one transaction and its reason; doRun converts its own exceptions to false, so call
	 * normally returns a value rather than throwing.
	 */
	static class VoidAndRefundTask implements Callable<Boolean>{

		private GameInfo gameInfo;
		private String reason;
		
		VoidAndRefundTask(GameInfo gameInfo,String reason){
			this.gameInfo = gameInfo;
			this.reason	=	reason;
		}

		@Override
		public Boolean call() {
			return doRun();
		}

		public Boolean doRun() {
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), gameInfo.getSkinCode());
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), gameInfo.getUniqueId());
			LogFacade.setContext(LogFacade.ContextEnum.TRANSACTION_ID.toString(), gameInfo.getTxnId());

			try {
				String skinCode = gameInfo.getSkinCode();				
				// An unknown skin skips the cancel but still returns true, so false comes only
				// from an exception during the cancel.
				if (checkIsAvailableSkin(skinCode)) {
					XTReconcileHandler xtReconcileHandler = new XTReconcileHandler();						
					xtReconcileHandler.cancelXTGIPTxn(gameInfo.getTxnId(),false, reason,0,"auto");
					LogFacade.logTrace(getClass(), "Auto void and refund ended for gameTransaction : " + gameInfo.getTxnId() + ", skin : " + skinCode, new Object[] {});
				}

				return true;
			} catch (Exception e) {
				LogFacade.logError(getClass(), "caught exception while void and refund game transaction : " + gameInfo.getTxnId(), new Object[] {e});
				return false;
			} finally {
				// Runs on success and failure alike, so context from this transaction does not
				// leak into later log lines on the same thread.
				LogFacade.clearContext();
			}
		}	
				
		/**
		 * Returns false when the lookup throws or returns null. After an exception the skin stays
		 * null, so both business errors are logged for the same code.
		 */
		public boolean checkIsAvailableSkin(String skinCode) {
			SkinValue skin = null;
			boolean result = true;
			
			try {			
				skin = DataManager.getInstance().getSkin(skinCode);			
			} catch (GameException e) {
				LogFacade.logBusinessError(this.getClass(),"Exception when get skin by skinCode : " +skinCode);
				result = false;
			}
			
			if (skin == null) {
				LogFacade.logBusinessError(this.getClass(),"Invalid Skin Code - " + skinCode);
				result = false;
			}
			
			return result;		
		}
	}
}
