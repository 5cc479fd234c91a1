/*
 * Listens for HTTP session lifecycle events. Session creation is only traced. When a session is
 * destroyed, the session is viewed through a wrapper bound to the INT channel and STD presentation
 * type. If that view holds cash-play credentials and player info, RGSManager is asked to terminate
 * the player's game session with a timed-out status.
 */
package com.mitatia.rgs.app.war.session;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.manager.RGSContext;
import com.mitatia.rgs.util.manager.RGSManager;
import com.mitatia.rgs.util.manager.RGSManagerException;
import com.mitatia.rgs.util.manager.seed.SessionStatus;
import com.mitatia.rgs.util.manager.seed.UserInfo;
import com.mitatia.rgs.util.security.RGSJAASUtil;
import com.mitatia.rgs.util.session.IPlayerInfo;
import com.mitatia.rgs.util.session.SessionUtil;
import com.talrolin.rgs.gle.util.session.HttpSessionWrapper;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * Handles the destruction of an RGS Session.
 */
public class SessionTimeoutHandler implements HttpSessionListener {


    @Override
    public void sessionCreated(final HttpSessionEvent evt) {
        LogFacade.logTrace(getClass(), "RGS Game Session Created[Session id: %s]", evt.getSession().getId());
    }

    /**
     * Generate a Mock Termination Request and pass it onto RGSManager's
     * <code>terminateSession</code>
     */
    @Override
    public void sessionDestroyed(final HttpSessionEvent evt) {

        // the cash game keeps the player's subject and info in the session's INT/STD attributes
        HttpSession session = new HttpSessionWrapper(evt.getSession(), ChannelEnum.INT, PresentationTypeEnum.STD);
        // Without cash-play membership there is nothing to terminate, and only a trace is written.
        if (RGSJAASUtil.isCashPlayMember(session)) {
            try {
                IPlayerInfo player = SessionUtil.getPlayerInfo(session);
                if(player != null){
                    // Builds the user from the player's unique id, skin code and game session id,
                    // with status TIMED_OUT; the last two arguments are left null.
                    UserInfo user = new UserInfo(player.getUniqueId(), player.getSkinCode(), player.getSessionId(), SessionStatus.TIMED_OUT, null, null);
                    // A failure here is swallowed by the catch below, so session destruction
                    // always completes and that case is not logged.
                    RGSManager.terminateSession(new RGSContext(user));
                    LogFacade.logTrace(SessionTimeoutHandler.class, "Session is Timed out for httpSessionId: " + evt.getSession().getId());
                } else {
                    LogFacade.logTrace(SessionTimeoutHandler.class, "PlayerInfo is null for httpSessionId: " + evt.getSession().getId());
                }

            } catch (RGSManagerException e) {
                // NOP
            }
        } else {
            LogFacade.logTrace(SessionTimeoutHandler.class, "CashPlayer Credintails are missing for httpSessionId: " + evt.getSession().getId());
        }
    }

}
