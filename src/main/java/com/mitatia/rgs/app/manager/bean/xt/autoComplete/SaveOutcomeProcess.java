/*
 * Persists the engine outcome of an auto-completed game. The seed transaction adaptor is updated
 * with its outcome and persistent data XML, with status fields that depend on whether the game has
 * completed. After the first outcome the reference id of the client wager is removed. Any failure
 * is logged and rethrown as a manager exception.
 */
package com.mitatia.rgs.app.manager.bean.xt.autoComplete;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.talrolin.rgs.gle.ode.referenceid.ReferenceIdManager;
import com.talrolin.rgs.gle.ode.referenceid.ReferenceIdStoreException;
import com.talrolin.rgs.util.dto.WagerDTO;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.manager.bean.SaveOutcomeCallModeEnum;
import com.mitatia.rgs.app.manager.bean.xt.XTAbstractProcess;
import com.mitatia.rgs.util.game.GameUtil;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.GameTxMode;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;

import java.util.Collections;
import java.util.List;

public class SaveOutcomeProcess extends XTAbstractProcess {
	public SaveOutcomeProcess() {
	}

	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {
		try {
			GameTransactionInfoAdaptor adaptor = (GameTransactionInfoAdaptor)context.getSeedData();
			saveOutcome(adaptor);
		} catch (Exception e) {
			LogFacade.logError(this.getClass(), "caught exception while saving outcome", new Object[]{e});
			throw new RGSManagerException(e);
		}
	}

	private void saveOutcome(GameTransactionInfoAdaptor game) throws RGSManagerException {
		try {
			GameTxStatus status = game.getGameTxStatusCode();
			String current = null;
			String pending = null;
			String next = null;
			// A completed game passes PENDING as current, PAYOUT_PENDING as pending and COMPLETED
			// as next; any other status passes IN_PROGRESS as current and leaves next and pending
			// null.
			if (status == GameTxStatus.COMPLETED) {
				current = GameTxStatus.PENDING.getStatusCode();
				pending = GameTxStatus.PAYOUT_PENDING.getStatusCode();
				next = GameTxStatus.COMPLETED.getStatusCode();
			} else {
				current = GameTxStatus.IN_PROGRESS.getStatusCode();
			}

			@SuppressWarnings("unchecked")
			List<Integer> emptyType = Collections.emptyList();
			@SuppressWarnings("unchecked")
			List<Double> emptyAmount = Collections.emptyList();
			// No fund types or amounts are recorded by this update, and the reason is an empty
			// string.
			saveXTGameTransaction(game, GameTxMode.UPDATE, current, next, pending
					, game.getOutcomeXml(), game.getPersistDataXml()
					, emptyType, emptyAmount, emptyType, emptyAmount, null, SaveOutcomeCallModeEnum.A, "");

			// The reference id is cleaned up only when the game's outcome number is exactly 1.
			if (game.getGameOutcomeNbr() == (short) 1) {
				deleteReferenceId(game);
			}
		} catch (DaoException e) {
			e.printStackTrace();
			throw new RGSManagerException(e);
		}
	}

	private void deleteReferenceId(GameTransactionInfoAdaptor game) {
		// Commercial software codes skip the deletion; a missing wager or a null or empty client
		// wager id also does nothing, and a store failure is only logged, so the saved outcome
		// stands.
		if (GameUtil.isCommercial(game.getSoftwareCode())) {
			return;
		}
		WagerDTO wagerDTO = game.getLotteryTransactionInfo();
		String clientWagerId = wagerDTO != null ? wagerDTO.getClientWagerId() : null;
		if (wagerDTO != null && clientWagerId != null && clientWagerId.length() > 0) {
			try {
				ReferenceIdManager.getInstance().deleteReferenceId(clientWagerId);
			} catch (ReferenceIdStoreException e) {
				LogFacade.logError(SaveOutcomeProcess.class, new StringBuilder("Failed to delete referenceId: ").append(clientWagerId).toString(), new Object[]{e});
			}
		}
	}
}
