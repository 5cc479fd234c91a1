/*
 * Serves a pay model as XML. GET and POST both read the path info into a SrcGameSpec, look up the
 * pay model for its skin, game, currency, denomination and model ids through the DataManager
 * instance, and print the model's XML to the response. Any exception, including a failed lookup,
 * is rethrown as a ServletException.
 */
package com.mitatia.rgs.war.cash.game.tools;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.cash.game.CashGameConstants;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.game.spec.IGameSpec;
import com.mitatia.rgs.util.game.spec.SrcGameSpec;
import com.mitatia.rgs.util.value.PayModelValue;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PaymodelServlet extends HttpServlet implements HttpConstants, CashGameConstants {
    
    protected void doGet(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        // GET is handled by doPost, so both methods use the same path-info lookup.
        this.doPost(request, response);
    }
    
    
    @Override
    protected void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
        try {
            LogFacade.logTrace(getClass(), request.getPathInfo());
            IGameSpec gameSpec = new SrcGameSpec(request.getPathInfo());
            
            PayModelValue paymodel = DataManager.gInstance.getPayModel(gameSpec.getSkinCode(),
            gameSpec.getGameId(), gameSpec.getCurrencyCode(), gameSpec.getDenomId(), gameSpec.getModelId());
            
            response.getWriter().print(paymodel.mPaymodelXml);
            response.getWriter().flush();
        } catch (Exception e) {
            throw new ServletException(e);
        }
    }
}
