package com.mitatia.rgs.app.manager.bean.jackpot;

import com.talrolin.rgs.app.jackpot.service.JackpotServiceFacade;
import com.mitatia.rgs.util.manager.ARGSProcess;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.RGSSeedData;

/**
 * Sets exactly one status on the seed and never throws for a failed check. Later steps must read
 * that status to decide whether to intercept the spin.
 */
public class ValidateJPSProcess extends ARGSProcess {

	private JackpotServiceFacade jsFacade;

	/**
	 * If current skin has Jackpot System enabled it will verify jackpot server
	 * health status
	 * 
	 */
	@Override
	public void doProcess(RGSContext context) throws RGSManagerException {

		RGSSeedData seed = context.getSeedData();

		// Checks run in a fixed order: integration flag, then liveness, then availability. An
		// unreachable server therefore reports HEART_BEAT_FAILURE, never JPS_SERVER_FAILURE.
		if (!jsFacade.isJPSIntegrationEnabled()) {

			// Since the perpetual jackpot integration flag is off for this
			// skin, no heartbeat monitoring will take place.
			seed.setStatus(RGSResponseStatus.JPS_INTEGRATION_DISABLED);

		} else {

			// Check if jps is down then intercept spin
			if (!jsFacade.isJackpotServerAlive()) {

				// Since we can't reach the jackpot server, we'll intercept the
				// spin.
				seed.setStatus(RGSResponseStatus.HEART_BEAT_FAILURE);

			} else if (!jsFacade.isJackpotServerAvailable()) {

				// The jackpot server is not available, so we'll intercept the
				// spin.
				seed.setStatus(RGSResponseStatus.JPS_SERVER_FAILURE);

			} else {

				seed.setStatus(RGSResponseStatus.SUCCESS);

			}

		}

	}

	public void setJsFacade(JackpotServiceFacade jsFacade) {
		this.jsFacade = jsFacade;
	}

}
