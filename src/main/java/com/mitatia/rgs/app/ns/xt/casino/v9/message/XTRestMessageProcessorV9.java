/*
 * Turns XT play and recon requests into XML sources in the V9 casino message format by filling a
 * V9 request bean and marshalling it with the inherited xmlProcessor. Each public translate method
 * creates an empty V9 request and passes it to a protected overload. That overload casts the
 * incoming request, links a new Body to a new RGSGame, copies the round fields, sets the header
 * and marshals. Play takes its header from getAuthHeaderV6 and may add a version; recon uses
 * getHeaderV6 and marshals with a trace handler.
 */
package com.mitatia.rgs.app.ns.xt.casino.v9.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.casino.v8.message.XTRestMessageProcessorV8;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.message.XTRestTraceHandler;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;

import javax.xml.transform.Source;

/**
 * Message processor for XT REST API /rgs/xt/casino V9
 *
 */
public class XTRestMessageProcessorV9 extends XTRestMessageProcessorV8 {

    public XTRestMessageProcessorV9(NSServiceInfo serviceInfo) {

        super(serviceInfo);
    }

    /**
     * The protected overload takes the request object as a parameter, so any PlayRequest subtype
     * can be filled the same way.
     */
    @Override
    public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException {

        PlayRequest request = new PlayRequest();

        return translatePlayRequest(nsRequest, request);
    }

    protected Source translatePlayRequest(INSRequest nsRequest,
                                          PlayRequest request) throws Bean2XMLException {

        // Throws ClassCastException when nsRequest is not an XTPlayRequest.
        XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;

        Body play = new Body();
        RGSGame rgsGame = new RGSGame();
        play.setRgsGameV9(rgsGame);

        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setTxnId(xtRequest.getGameTxnId());
        // A missing sub-game indicator is sent as "N"; getUserData() itself must not return null
        // here.
        rgsGame.setSubGameIND(xtRequest.getUserData().getSubGameInd() == null ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        rgsGame.setHasJackpot(encodeToYesNo(xtRequest.isHasJackpot()));

        // The header must be set before the version check below, which reads the game details
        // through it; those details must not be null.
        request.setHeader(getAuthHeaderV6(xtRequest));

        // The software id is only sent as version when no external game id is present
        if (StringUtils.isNullOrEmpty(request.getHeader().getGameDetails().getExtGameId())) {
            // Otherwise version stays null.
            rgsGame.setVersion(xtRequest.getSoftwareId());
        }

        request.setPlayV9(play);

        // Marshalling by the runtime class picks the binding of whatever PlayRequest subtype was
        // passed in.
        return xmlProcessor.marshal(request, request.getClass());
    }

    @Override
    public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException {

        ReconRequest request = new ReconRequest();

        return translateReconRequest(nsRequest, request);
    }

    protected Source translateReconRequest(INSRequest nsRequest,
                                           ReconRequest request) throws Bean2XMLException {

        // Throws ClassCastException when nsRequest is not an XTReconRequest.
        XTReconRequest xtRequest = (XTReconRequest) nsRequest;

        Body recon = new Body();
        RGSGame rgsGame = new RGSGame();
        recon.setRgsGameV9(rgsGame);

        rgsGame.setTxnId(xtRequest.getGameTxnId());
        rgsGame.setSubGameIND((xtRequest.getUserData().getSubGameInd() == null) ? "N" : xtRequest.getUserData().getSubGameInd().getStatus());
        rgsGame.setFinished(encodeToYesNo(xtRequest.isFinished()));
        rgsGame.setRgsActions(getRequestRgsActions(xtRequest.getRgsActions()));
        rgsGame.setHasJackpot(encodeToYesNo(xtRequest.isHasJackpot()));

        request.setHeader(getHeaderV6(xtRequest));
        request.setReconV9(recon);

        // Unlike the play path, recon marshals with an XTRestTraceHandler built from the source
        // request.
        return xmlProcessor.marshal(request, request.getClass(), new XTRestTraceHandler(xtRequest));
    }
}
