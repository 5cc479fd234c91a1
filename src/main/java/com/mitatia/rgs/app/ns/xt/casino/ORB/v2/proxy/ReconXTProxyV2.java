/*
 * Handles a recon call and chooses between two routes. If no recon action is flagged as rejected,
 * the request is translated and sent through the inherited dispatcher on the recon channel. If any
 * action is rejected, the request is rebuilt as a play request. That play request goes out on a
 * separately looked-up play channel with its own dispatcher, and the reply is translated as a play
 * response.
 */
package com.mitatia.rgs.app.ns.xt.casino.ORB.v2.proxy;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.xt.dispatch.DispatcherFactory;
import com.mitatia.rgs.app.ns.xt.dispatch.IDispatch;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.value.IntegrationConfigurationValue;
import com.mitatia.rgs.util.value.WsChannelValue;

import java.util.List;

import javax.xml.transform.Source;

import org.apache.commons.lang.StringUtils;

/**
 * V2 proxy between NS and ORB
 */
public class ReconXTProxyV2 extends AORBV2XTProxy {

    public ReconXTProxyV2(NSServiceInfo serverData)
            throws NSException {
        super(serverData);

    }

    @Override
    protected INSResponse doXTInvoke(INSRequest request) throws Exception {
        // The cast assumes this proxy only ever receives recon requests; any other type throws
        // ClassCastException.
        XTReconRequest reconRequest = (XTReconRequest) request;
        
        // contains rejected actions - play instead
        boolean isRejectedActions = false;
        List<XTRGSAction> rgsActions;
        rgsActions = reconRequest.getRgsActions();
        // A null or empty action list leaves the flag false, so the request takes the normal recon
        // path. The loop stops at the first rejected action.
        if (rgsActions != null && rgsActions.size() > 0) {
            for (XTRGSAction rgsActionRaw : rgsActions) {
                if (rgsActionRaw.isRejected()) {
                    isRejectedActions = true;
                    break;
                }
            }
        }
        if (isRejectedActions) {
            return doXTPlayInvoke(request);
        }

        Source orbRequest = messageProcessor.translateReconRequest(request);
        Source orbResponse = dispatcher.invoke(orbRequest);

        return messageProcessor.translateReconResponse(orbResponse);
    }
    
    private INSResponse doXTPlayInvoke(INSRequest request) throws Exception {
        XTReconRequest reconRequest = (XTReconRequest) request;
        // The play request starts from the recon request's user data, and the copies below carry
        // over the actions, finished flag, transaction id, jackpot and auto-complete flags.
        XTPlayRequest playRequest = new XTPlayRequest(reconRequest.getUserData());
        
        playRequest.addRgsActions(reconRequest.getRgsActions());
        playRequest.setFinished(reconRequest.isFinished());

        playRequest.setGameTxnId(reconRequest.getGameTxnId());
        playRequest.setHasJackpot(reconRequest.isHasJackpot());
        playRequest.setAutoComplete(reconRequest.isAutoComplete());

        Source orbRequest = messageProcessor.translatePlayRequest(playRequest);
        
        // Channel, skin code and integration mode come from the new play request, and they choose
        // the integration configuration. That configuration then supplies the operator config id
        // and mode used to find the play web-service channel.
        ChannelEnum channel = playRequest.getChannel();
        String skinCode = playRequest.getSkinCode();
        IntegrationModeEnum integrationMode = playRequest.getIntegrationMode();
        IntegrationConfigurationValue configuration = DataManager.getInstance().getIntegrationConfiguration(skinCode, channel, integrationMode);
        WsChannelValue wsChannel = DataManager.getInstance().getWsChannel(configuration.mOperatorConfigId, ServiceMethods.getDBMethod(ServiceMethods.xtPlay, configuration.mIntegrationMode));
        
        // The timeout is clamped to 20000 ms. A channel value of 5000 is kept, while 0, a negative
        // value or 30000 all become 20000.
        int maxRequestTimeOut = 20000;
        int wsTimout = wsChannel.mRequestTimeOut;
        int timeout = (wsTimout > 0L) && (wsTimout <= maxRequestTimeOut) ? wsTimout
                : maxRequestTimeOut;

        // The service info describes the play method on the looked-up channel, not the recon
        // service info given to the constructor.
        NSServiceInfo serverData = new NSServiceInfo(configuration.mOperatorConfigId, configuration.mIntegrationMode,
                ServiceMethods.xtPlay, constructURL(wsChannel),
                wsChannel.mVersionName, wsChannel.mWSImplType, wsChannel.mUser, wsChannel.mPassword, timeout, wsChannel.mRetry, configuration.mOperatorCode, skinCode, "N");
        // This local dispatcher hides the inherited field, so the play request goes to the play
        // endpoint instead of the recon endpoint.
        IDispatch<Source> dispatcher = DispatcherFactory.getInstance().getDispatcher(serverData);

        Source orbResponse = dispatcher.invoke(orbRequest);
        
        // The rebuilt play request, not the original recon request, is passed for response
        // translation.
        return messageProcessor.translatePlayResponse(playRequest, orbResponse);
    }
    
    private String constructURL(WsChannelValue channel)throws NSException{
		
    	// A port without a host is refused with an NSException that names the channel id, rather
    	// than producing a URL with no host.
    	if (StringUtils.isEmpty(channel.mHostName) && channel.mPortNo > 0)
        {
            throw new NSException("ERROR: Hostname is null but PortNo is NOT.\nPlease correct db entry on Web-ServiceID [" + channel.mWsChannelId + "]");
        }

        StringBuilder buffer = new StringBuilder("http");

        if ("Y".equalsIgnoreCase(channel.mSslProtocolInd))
        {
            buffer.append("s");
        }

        buffer.append(":").append("//");
        buffer.append(channel.mHostName);

        // A port of zero or less is left out, so the scheme's default port applies.
        if (channel.mPortNo > 0)
        {
            buffer.append(':').append(channel.mPortNo);// append port if available
        }

        buffer.append('/');// append separator

        buffer.append(channel.mURI);

        return buffer.toString();
    }
}
