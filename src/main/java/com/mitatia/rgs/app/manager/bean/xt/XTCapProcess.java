/*
 * Sends a CAP notification over HTTP when a finished game transaction or a completed
 * reconciliation carries a high-tier or CAP-pending lottery win status. doProcess chooses a branch
 * by seed type, checks that seed's success or completion status and its win status, builds a JSON
 * body from skin code, transaction id and end time, and passes it to sendCAPRequest.
 * sendCAPRequest posts only when the WFS factory reports WFS enabled. It records how long the call
 * took as persistent performance data, and it logs any failure instead of throwing it. If the
 * calling thread has no log unique id, a temporary log context is set just for the timing entry
 * and then cleared.
 */
package com.mitatia.rgs.app.manager.bean.xt;

import com.talrolin.rgs.gle.data.GameTransactionInfoAdaptor;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.rgs.app.util.WFSHttpMethodFactory;
import com.mitatia.rgs.app.wfs.CAPRequestInfo;
import com.mitatia.rgs.common.game.GameUtils;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.RGSResponseStatus;
import com.mitatia.rgs.util.manager.RGSSeedData;
import com.mitatia.rgs.util.manager.seed.LotteryWinStatusEnum;
import com.mitatia.rgs.util.manager.seed.XTReconcileSeed;
import com.mitatia.rgs.util.manager.seed.XTReconcileStatus;

import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.util.EntityUtils;

/**
 * XT CAP process
 * <p>
 * This process is responsible for sending CAP notification to WFS once
 * lottery a winning is determined
 * </p>
 *
 */
public class XTCapProcess extends XTAbstractProcess {

    /*
     * (non-Javadoc)
     *
     * @see com.mitatia.rgs.util.manager.RGSManagerProcess#doProcess(com.mitatia.rgs.util.manager.RGSContext)
     */
    @Override
    public void doProcess(final RGSContext context) throws RGSManagerException {

        // The seed may be either of the two types handled below; any other seed type falls through
        // and nothing is sent.
        final RGSSeedData seedData = context.getSeedData();

        if (seedData instanceof GameTransactionInfoAdaptor) {
            final GameTransactionInfoAdaptor gtia = (GameTransactionInfoAdaptor) seedData;

            // A game-transaction seed qualifies only with RGSResponseStatus.SUCCESS; reconcile
            // seeds use their own status type below, where only COMPLETE qualifies.
            if (gtia.getStatus() == RGSResponseStatus.SUCCESS) {

                if (shouldSendCAPRequest(gtia.getLotteryWinStatus())) {
                    final String body = constructCAPNotificationBody(gtia);
                    sendCAPRequest(body);
                }
            }
        }
        else if (seedData instanceof XTReconcileSeed) {
            final XTReconcileSeed recSeedData = (XTReconcileSeed) seedData;

            if (recSeedData.getResponseStatus() == XTReconcileStatus.COMPLETE) {

                if (shouldSendCAPRequest(recSeedData.getLotteryWinStatus())) {
                    final String body = constructCAPNotificationBody(recSeedData);
                    sendCAPRequest(body);
                }
            }

        }

    }

    /**
     * Although declared to throw RGSManagerException, every exception inside the try is caught and
     * logged, so the caller carries on whatever the outcome. responseBody stays null unless a
     * response entity was read, and the debug log in finally then shows null.
     */
    private void sendCAPRequest(final String body) throws RGSManagerException {

        HttpClient client = null;
        HttpPost request = null;
        String responseBody = null;

        try {
            final WFSHttpMethodFactory httpMethodFactory = WFSHttpMethodFactory.getInstance();
            // With WFS disabled nothing is posted and only the finally block runs, logging the
            // body with a null response.
            if (httpMethodFactory.isWFSEnable()) {
            	LogFacade.logTrace(this.getClass(), "The CAP notification request is:" + body);
                client = httpMethodFactory.getHttpClient();

                // The cast relies on the factory returning an HttpPost; any other type raises
                // ClassCastException, which the catch below only logs.
                request = (HttpPost) httpMethodFactory.newCapNotificationMethod();
                final StringEntity requestBody = new StringEntity(body);
                requestBody.setContentType("application/json; charset=ISO-8859-1");
                request.setEntity(requestBody);

                // Performance data
            	long beginNanos = System.nanoTime();
    			// The timing brackets only the execute call, not the reading of the response body
    			// further down.
    			HttpResponse httpResponse = client.execute(request);
                long endNanos = System.nanoTime();

            	// No logging context on this thread, so put mock context in threadlocals
                if (RGSLogThreadLocal.getUniqueId() == null) {
                	mockForLog("WFS_CAP_MOCK_OPERATOR", "WFS_CAP_MOCK_SKIN", "WFS_CAP_MOCK_PLAYER");
                	logPersistentPerfDataTime((LogComponentEnum.WFS_CAP), beginNanos, endNanos);
                	clearMockForLog();
                }
                else {
            		logPersistentPerfDataTime((LogComponentEnum.WFS_CAP), beginNanos, endNanos);
                }

    			// Reading the entity to a string consumes it before the connection is released in
    			// finally.
    			responseBody = EntityUtils.toString(httpResponse.getEntity(), Charset.forName("UTF-8"));
    			StatusLine httpStatusLine = httpResponse.getStatusLine();

                LogFacade.logTrace(this.getClass(), "The CAP notification response is:" + responseBody);

                // Integer division by 100 keeps the hundreds digit, so 200 to 299 pass, while for
                // example 404 gives 4 and is logged as an error; non-2xx replies are only logged,
                // never retried or thrown.
                if ((httpStatusLine.getStatusCode() / 100) != 2) {
                    final StringBuffer errBuf = new StringBuffer();
                    errBuf.append("Error in WFS CAP notification call. Error code : ").append(httpStatusLine.getStatusCode())
                            .append(" Error response: ").append(responseBody);
                    LogFacade.logError(this.getClass(), errBuf.toString());
                }
            }

        }
        catch (final Exception ex) {
            // errors are only logged
            LogFacade.logError(this.getClass(), ex.getMessage());
        }

        finally {

            // Runs on every path, including a disabled WFS or a failed call, so the request body
            // and the possibly null response are both logged at debug level.
            final StringBuffer bs = new StringBuffer();
            bs.append("<Post WFS [ CAP notification ] Request>:").append(body).append(" <Post WFS [ CAP notification ] Response>:")
                    .append(responseBody);
            LogFacade.logDebug(this.getClass(), bs.toString());

            // request is still null when WFS is disabled or the factory failed before assignment;
            // otherwise releasing hands the connection back to the client.
            if (request != null) {
                request.releaseConnection();
            }
        }

    }

    /**
     * A null status gives false and HIGH_TIER_WIN gives true; any other status is decided by its
     * own isCapPending flag.
     */
    private boolean shouldSendCAPRequest(final LotteryWinStatusEnum status) {
        final boolean rv;
        if ((status != null) && (status == LotteryWinStatusEnum.HIGH_TIER_WIN || status.isCapPending())) {
            rv = true;
        }
        else {
            rv = false;
        }
        return rv;
    }
    
    /**
     * Both seed-specific overloads delegate here, so the JSON always carries the same three
     * variables, skinCode, txnId and txnTime, whichever seed supplied the values.
     */
    private String constructCAPNotificationBody(
    		final String skinCode,
    		final Long gameTxnId,
    		final Date txnEndTime
    ) {
        final CAPRequestInfo capRequest = new CAPRequestInfo();

        capRequest.addVariable(new CAPRequestInfo.CAPRequestVariable<String>("skinCode", skinCode));
        capRequest.addVariable(new CAPRequestInfo.CAPRequestVariable<Long>("txnId", gameTxnId));
        capRequest.addVariable(new CAPRequestInfo.CAPRequestVariable<Date>("txnTime", txnEndTime));

        return capRequest.getJsonString();   	
    }

    private String constructCAPNotificationBody(final XTReconcileSeed recSeed) {
    	return constructCAPNotificationBody(
            	recSeed.getSkinCode(),
            	recSeed.getGameTxId(),
            	recSeed.getTxnEndTime()
    	);
	}

    private String constructCAPNotificationBody(final GameTransactionInfoAdaptor gameTxInfo) {
       	return constructCAPNotificationBody(
            	gameTxInfo.getSkinCode(),
            	gameTxInfo.getGameTxnId(),
            	gameTxInfo.getTxnEndTime()
        );
    }

	private void mockForLog(String nsCode, String skinCode, String playerUniqueId) {
        try {
        	// A fresh reference becomes the unique id; if generation throws
        	// GeneralSecurityException, only the stack trace is printed and no context is set, yet
        	// the caller still logs the timing and clears the context.
        	final String UNIQUE_ID = GameUtils.getReferenceGenerator().createReference();

        	RGSLogThreadLocal.setUniqueId(UNIQUE_ID);
			LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), nsCode);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), skinCode);
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), playerUniqueId);
		} catch (GeneralSecurityException e) {
			e.printStackTrace();
		}
	}

	private void clearMockForLog() {
		RGSLogThreadLocal.clear();
		LogFacade.clearContext();
	}

	/**
	 * Writes the component name, a tab, then whole milliseconds; the nanosecond difference is
	 * truncated, so 2,750,000 ns is logged as 2.
	 */
	private void logPersistentPerfDataTime(LogComponentEnum type, long startTime, long endTime) {
		LogFacade.logPersistentPerfData(
			new StringBuilder(type.toString())
				.append("\t")
				.append(Long.toString(TimeUnit.MILLISECONDS.convert(endTime-startTime, TimeUnit.NANOSECONDS)))
				.toString()
		);
	}
}
