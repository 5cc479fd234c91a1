/*
 * Converts between the internal request and response model and XT V11 REST messages, reusing the
 * V10 processor and changing only what V11 adds. Outgoing actions are rebuilt as V11 RGSAction
 * beans that can carry a jackpot source type. Incoming actions have that source type turned back
 * into the jackpot update flag. The play and recon translators hand the inherited generic
 * translators the V11 bean or class, so the V11 bindings are used; other message kinds stay with
 * the parent.
 */
package com.mitatia.rgs.app.ns.xt.casino.v11.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v10.message.XTRestMessageProcessorV10;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest;
import com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse;
import com.mitatia.rgs.app.ns.xt.message.common.XTRGSAction;
import com.mitatia.rgs.util.exception.GameException;

import java.util.LinkedList;
import java.util.List;

import javax.xml.transform.Source;

public class XTRestMessageProcessorV11 extends XTRestMessageProcessorV10
{
    /**
     * Written for jackpot updates and matched case-sensitively when reading responses, so both
     * directions must use this same string.
     */
    public static final String SOURCE_TYPE_JACKPOT = "JACKPOT";

    public XTRestMessageProcessorV11(NSServiceInfo serviceData)
    {
        super(serviceData);
    }

    /**
     * Returns null, not an empty list, when there are no actions. Otherwise the inherited fill
     * step copies each action into a V11 bean, keeping input order. For example, an action flagged
     * as a jackpot update with amount 50 gets a source type of JACKPOT with amount 50; unflagged
     * actions get no source type.
     */
    @Override
    protected List<RGSAction> getRequestRgsActions(List<XTRGSAction> xtRgsActions) 
    {
        if(xtRgsActions == null || xtRgsActions.isEmpty()) 
        {   
            return null;
        }
        
        List<RGSAction> rgsActions = new LinkedList<RGSAction>();
        for (XTRGSAction xtRgsAction : xtRgsActions) 
        {
            // RGS Action class was changed according to XT spec V11
            com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction rgsAction =
                    new com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction();
            fillRequestRgsAction(xtRgsAction, rgsAction);
                  
            if(xtRgsAction.isJackpotUpdate())
            {
                SourceType sourceType = new SourceType();
                sourceType.setType(SOURCE_TYPE_JACKPOT);
                sourceType.setAmount(xtRgsAction.getAmount());
                rgsAction.setSourceType(sourceType);
            }
            rgsActions.add(rgsAction);
        }

        return rgsActions;
    }
    
    /**
     * Null input yields an empty list. The inherited step fills each action first. Only V11 beans
     * whose source type is JACKPOT then set the jackpot flag, so older beans and other source
     * types leave it unset. A GameException while filling is logged and rethrown unchecked, which
     * drops the whole list.
     */
    @Override
    protected List<XTRGSAction> getResponseRGSActions(List<RGSAction> rgsActions) 
    {
        try 
        {
            List<XTRGSAction> xtRgsActions = new LinkedList<XTRGSAction>();
            if(rgsActions != null) 
            {
                for(RGSAction rgsAction : rgsActions) 
                {
                    XTRGSAction xtRgsAction = new XTRGSAction();
                    fillResponseRGSAction(rgsAction, xtRgsAction);
                    
                    if (rgsAction instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction) 
                    {
                        com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction rgsActionV11 =
                                (com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction)rgsAction;
                        if(rgsActionV11.getSourceType() != null &&
                                SOURCE_TYPE_JACKPOT.equals(
                                        rgsActionV11.getSourceType().getType()))
                        {
                            xtRgsAction.setJackpotUpdate(true);
                        }
                    }
    
                    xtRgsActions.add(xtRgsAction);
                }
            }
            return xtRgsActions;
        } 
        catch (GameException e) 
        {
            LogFacade.logErrorExplicit(this.getClass(), "Fund type mapping error", new Object[0]);
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Supplies an empty V11 play bean, so the inherited translator fills and serialises that type.
     */
    @Override
    public Source translatePlayRequest(INSRequest nsRequest) throws Bean2XMLException 
    {
        PlayRequest xtRequest = new PlayRequest();
        return translatePlayRequest(nsRequest, xtRequest);
    }

    /**
     * Passing the V11 class makes the inherited translator parse the reply into the V11 play
     * binding.
     */
    @Override
    public INSResponse translatePlayResponse(Source response) throws ParseException 
    {
        return translatePlayResponse(response, PlayResponse.class);
    }
    
    /**
     * Same pattern as play: an empty V11 recon bean selects the V11 binding.
     */
    @Override
    public Source translateReconRequest(INSRequest nsRequest) throws Bean2XMLException 
    {
        ReconRequest xtRequest = new ReconRequest();
        return translateReconRequest(nsRequest, xtRequest);
    }

    @Override
    public INSResponse translateReconResponse(Source response) throws ParseException 
    {
        return translateReconResponse(response, ReconResponse.class);
    }
}
