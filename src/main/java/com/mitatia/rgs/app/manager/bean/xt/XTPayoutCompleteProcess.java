/*
 * Saves the final state of an XT game transaction after a successful payout. doProcess reads the
 * stake actions and the win actions kept in the context under XTWagerActions and XTPayoutActions,
 * splits each into fund type ids and amounts, and stamps the datacenter id from the injected
 * jackpot configuration. It then saves the transaction in update mode with its current status
 * code. Nothing is saved unless the seed status is SUCCESS, and on a DAO failure the seed is
 * marked as the error seed before the exception is rethrown.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.app.jackpot.service.JackpotSystemConfig;
import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.dao.DaoException;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.seed.GameTxMode;

import java.util.List;

public class XTPayoutCompleteProcess extends XTAbstractProcess {

	/**
	 * Injected through the setter below; it must be set before a successful transaction reaches
	 * doProcess, because it supplies the datacenter id.
	 */
	private JackpotSystemConfig jackpotSystemConfig;

	/*
     * (non-Javadoc)
     *
     * @see com.mitatia.rgs.util.manager.RGSManagerProcess#doProcess(com.mitatia.rgs.util.manager.RGSContext)
     */
    @Override
    public void doProcess(final RGSContext context) throws RGSManagerException {
        final GameTransactionInfoAdaptor gtia = (GameTransactionInfoAdaptor) context.getSeedData();

        if(gtia.getStatus().equals(RGSResponseStatus.SUCCESS)){
            
        	try {
        	    
                final List<Integer> wagerFundTypeIds = getFundTypes(((List)context.getObject("XTWagerActions")), XTActionEnum.STAKE);
                final List<Double> wagerFundAmts = getFundAmounts(((List)context.getObject("XTWagerActions")), XTActionEnum.STAKE);
                // XTPayoutActions holds the reply actions that xtPlay puts into the context when
                // the native system answers XT_SETTLED.
                final List<Integer> payoutFundTypeIds = getFundTypes(((List)context.getObject("XTPayoutActions")), XTActionEnum.WIN);
                final List<Double> payoutFundAmts = getFundAmounts(((List)context.getObject("XTPayoutActions")), XTActionEnum.WIN);

				// Set datacenter id from the jackpot system config
				gtia.setDataCenterId(jackpotSystemConfig.getDatacenterId());

        		saveXTGameTransaction(gtia, GameTxMode.UPDATE, gtia.getGameTxStatusCode().getStatusCode(), null, null, null, null, 
        		        wagerFundTypeIds, wagerFundAmts, payoutFundTypeIds, payoutFundAmts);
        	} catch (final DaoException e) {
				context.setErrorSeed(gtia);
				throw new RGSManagerException(e);
        	}
        }
    }


	/**
	 * @param jackpotSystemConfig the jackpotSystemConfig to set
	 */
	public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
		this.jackpotSystemConfig = jackpotSystemConfig;
	}
}
