/*
 * Handles play requests. It binds a unique id and the log context to the current thread, delegates
 * to the inherited POST processing, and then logs how long that took in milliseconds. Destroying
 * the servlet stops the shared free-play game store.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.common.game.store.FreePlayGameStore;
import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;
import com.mitatia.framework.log.LogComponentEnum;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.log.RGSLogThreadLocal;
import com.mitatia.rgs.common.game.GameUtils;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public class PlayServlet extends AbstractProcessorServlet {
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.play;
	}
	
	@Override
    protected void doGet(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
    }
	@Override
	protected void doPost(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException {
		// nanoTime is used only for the elapsed difference. If the inherited processing throws, no
		// timing line is written.
		final long startTime = System.nanoTime();
		try {
			final Map<String, String[]> parameters = getParameterMap(req);
			final String UNIQUE_ID_FROM_MPROXY = (parameters.get("mProxyUID") != null) ? parameters.get("mProxyUID")[0] : null;
			String UNIQUE_ID = null;
			if(UNIQUE_ID_FROM_MPROXY == null){
				UNIQUE_ID = GameUtils.getReferenceGenerator().createReference();
			}else{
				UNIQUE_ID = UNIQUE_ID_FROM_MPROXY;
			}
			RGSLogThreadLocal.setUniqueId(UNIQUE_ID);
			LogFacade.setContext(LogFacade.ContextEnum.SKIN.toString(), parameters.get("skincode"));
			LogFacade.setContext(LogFacade.ContextEnum.OPERATOR.toString(), parameters.get("nscode"));
			LogFacade.setContext(LogFacade.ContextEnum.PLAYER.toString(), parameters.get("uniqueid"));
		} catch (GeneralSecurityException e) {
			throw new RuntimeException(e);
		}
		super.doPost(req, resp);
		final long endTime = System.nanoTime();
		// Logs the component name, a tab and the elapsed milliseconds. The conversion truncates,
		// so 2,500,000 ns is logged as 2.
		LogFacade.logPersistentPerfData(new StringBuilder(LogComponentEnum.PLAY_SERVLET.toString()).
										append("\t").
										append(Long.toString(TimeUnit.MILLISECONDS.convert(endTime-startTime, TimeUnit.NANOSECONDS))).toString());
	}

	 /**
	  * Called by the container when the servlet is taken out of service, and stops the
	  * FreePlayGameStore singleton at that point.
	  */
	 public void destroy() {
		 FreePlayGameStore.INSTANCE.stop();
	 }
}
