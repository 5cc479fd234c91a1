/*
 * Routes each of the three GSR steps to a handler chosen by the request's runtime class, acting
 * itself as an IGsrHandler so callers use one entry point via getInstance. Handlers are created
 * once in the private constructor and shared by all calls; request classes with no registered
 * handler go to a DefaultGsrHandler.
 */
package com.mitatia.rgs.app.ns.gsr;

import com.mitatia.rgs.app.manager.bean.AuthPlayerRequestAdapter;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.ServiceMethods;
import com.mitatia.rgs.app.ns.xt.message.cancel.XTCancelRequest;
import com.mitatia.rgs.app.ns.xt.message.endsession.XTEndPlaySessionRequest;
import com.mitatia.rgs.app.ns.xt.message.getPlayerBalance.XTGetPlayerBalanceRequest;
import com.mitatia.rgs.app.ns.xt.message.notify.XTNotifyRequest;
import com.mitatia.rgs.app.ns.xt.message.notifyGameInProgress.XTNotifyGameInProgressRequest;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.util.exception.GameException;

import java.util.HashMap;
import java.util.Map;

public class GsrManager implements IGsrHandler {

    /**
     * These static fields must stay declared before inst: the constructor runs during static
     * initialization and fills this map, which would still be null if inst came first.
     */
    private static Map<Class, IGsrHandler> gsrHandlers = new HashMap<Class, IGsrHandler>();
    private static IGsrHandler defaultGsrHandler;
    private static final GsrManager inst = new GsrManager();

    private GsrManager() {
        gsrHandlers.put(AuthPlayerRequestAdapter.class, new InitGsrHandler());
        gsrHandlers.put(XTPlayRequest.class, new PlayGsrHandler());
        gsrHandlers.put(XTCancelRequest.class, new CancelGsrHandler());
        gsrHandlers.put(XTReconRequest.class, new ReconcileGsrHandler());
        gsrHandlers.put(XTEndPlaySessionRequest.class, new CloseGsrHandler());
        gsrHandlers.put(XTGetPlayerBalanceRequest.class, new GetPlayerBalanceGsrHandler());
        gsrHandlers.put(XTNotifyRequest.class, new NotifyGsrHandler());
        gsrHandlers.put(XTNotifyGameInProgressRequest.class, new NotifyGameInProgressHandler());

        defaultGsrHandler = new DefaultGsrHandler();
    }

    public static GsrManager getInstance() {
        return inst;
    }

    private IGsrHandler getGsrHandler(INSRequest request) {
        // Lookup is by exact class, so a subclass of a registered request type gets the default
        // handler, not its parent's.
        IGsrHandler handler = gsrHandlers.get(request.getClass());
        if (handler == null) {
            handler = defaultGsrHandler;
        }
        return handler;
    }

    @Override
    public INSResponse sendFirstGsrRequest(INSRequest request, ServiceMethods requestType, boolean invokeNss) throws GameException {
        return getGsrHandler(request).sendFirstGsrRequest(request, requestType, invokeNss);
    }

    @Override
    public void prepareNSRequest(INSResponse firstResp, INSRequest req) {
        // Both later steps pick the handler from req, so the same request object used for the
        // first step must be passed here to reach the same handler.
        getGsrHandler(req).prepareNSRequest(firstResp, req);
    }

    @Override
    public INSResponse sendSecondGsrRequest(INSResponse firstResp,
            INSResponse responseNs, INSRequest req) throws GameException {
        return getGsrHandler(req).sendSecondGsrRequest(firstResp, responseNs, req);
    }

}
