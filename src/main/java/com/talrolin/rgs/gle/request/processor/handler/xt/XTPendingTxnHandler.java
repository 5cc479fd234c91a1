/*
 * Looks up a pending external-transaction reconcile record for a player and, when one exists,
 * hands it to the RGS manager's matching reconciliation routine; with no record nothing happens.
 */
package com.talrolin.rgs.gle.request.processor.handler.xt;

import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.game.manager.bean.XTPendingAndProgTxnHandler;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.configuration.ConfigurationAwareRGSContext;
import com.mitatia.rgs.util.manager.seed.GameTxStatus;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;

public class XTPendingTxnHandler 
{
	protected XTPendingAndProgTxnHandler handler = new XTPendingAndProgTxnHandler();
	
	
	public void processXTPendingTxn(String uniqueId, String skinCode, 
			ChannelEnum channel, PresentationTypeEnum pres) throws RGSManagerException
	{
		XTReconcileSeed recon = handler.getXTReconcileSeed(uniqueId, skinCode, channel, pres);
		if(recon != null){ 
			ConfigurationAwareRGSContext context = new ConfigurationAwareRGSContext(recon);
			String pendingStatusCode = recon.getPendingStatus();
			GameTxStatus pendingStatus = GameTxStatus.getGameTxStatusFromDBCode(pendingStatusCode);
			// A jackpot-payout-pending status is checked first, so it wins over the jackpot type;
			// otherwise a must-hit-by jackpot type picks the MHB routine, and all other records go
			// to plain reconciliation.
			if(pendingStatus == GameTxStatus.JPS_JACKPOT_PAYOUT_PENDING){
				RGSManager.reconcileXTJackpotTransaction(context);
			}else if (JackpotTypeEnum.MustHitBy.getDBString().equals(recon.getJackpotType())){
				RGSManager.reconcileXTMhbTransaction(context);
			}else{	
				RGSManager.reconcileXTTransaction(context);
			}
		}
	}
}
