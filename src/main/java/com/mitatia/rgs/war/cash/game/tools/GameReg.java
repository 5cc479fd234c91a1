/*
 * Test registration servlet for game players. GET forwards to the registration JSP. POST splits
 * the playerinfo parameter into a player name and codes, or takes the codes from their own
 * parameters when the action is createplayer. It stores them as request attributes and traces
 * them. For a non-empty name it starts a fresh session and forwards to the game menu. init runs
 * the common environment setup at most once, using a static flag. login posts a username and
 * password form to a URL and traces the reply.
 */
package com.mitatia.rgs.war.cash.game.tools;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;
import com.mitatia.rgs.common.util.HttpConstants;
import com.mitatia.rgs.common.util.RgsCommonEnvUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class GameReg extends HttpServlet implements HttpConstants {

    /**
     * The flag is static, so it is shared by every instance of this servlet in the class loader,
     * and the setup runs once for all of them.
     */
    protected static boolean gIsInited = false;

    public GameReg() {
    }

    public void init() throws ServletException {
        if (gIsInited == true) {
            return;
        }
        try {
            RgsCommonEnvUtil.initialize();
            // The flag is set only after a successful initialize, so a failure throws a
            // ServletException and the setup is tried again on the next init.
            gIsInited = true;
        } catch (NumberedException e) {
            throw new ServletException(e);
        }

    }

    /**
     * Sends the credentials as a form-encoded POST body, then reads the whole response into a
     * buffer in 1024-char chunks until read returns -1 and traces it.
     */
    protected void login(final String url, final String username, final String password) throws Throwable {
        String qs = "username=" + username + "&password=" + password;
        URL objURL = new URL(url);
        HttpURLConnection conn = (HttpURLConnection)objURL.openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Length", Integer.toString(qs.length()));
        OutputStreamWriter out = new OutputStreamWriter(conn.getOutputStream());
        out.write(qs);
        out.flush();
        InputStreamReader in = new InputStreamReader(conn.getInputStream());
        StringBuffer sbuff = new StringBuffer();
        char[] cbuf = new char[1 << 10];
        int charsRead;
        while ((charsRead = in.read(cbuf)) != -1) {
            sbuff.append(cbuf, 0, charsRead);
        }
        LogFacade.logTrace(getClass(), sbuff.toString());
        in.close();
        out.close();
    }

    public void doGet(final HttpServletRequest req, final HttpServletResponse res) throws ServletException, IOException {
        req.getRequestDispatcher("/game/gameReg.jsp").forward(req, res);
    }

    public void doPost(final HttpServletRequest req, final HttpServletResponse res) throws ServletException, IOException {
        try 
        {
            // Expects "name__ns__skin__country", so "p1__n1__s1__c1" gives the name "p1". A
            // missing playerinfo parameter, or too few parts in the else branch, throws an
            // exception that the catch at the end wraps in a ServletException.
            String[] playerInfo = req.getParameter("playerinfo").split("__");
            String playerName = playerInfo[0];

            String skinCode = null;
            String nsCode = null;
            String countryCode = null;
            String currencyCode = null;
            req.getParameter("password");
            String languageCode = req.getParameter("language");
            String channel = req.getParameter("channel");
            String integrationMode = req.getParameter("integrationMode");

            // Create player functionality
            if (req.getParameter("action") != null
                    && req.getParameter("action").equals("createplayer")) {
                nsCode = req.getParameter("nscode");
                skinCode = req.getParameter("skincode");
                countryCode = req.getParameter("countrycode");
                currencyCode = req.getParameter("currencyCode");
            } else {
                // This branch never sets a currency, so currencyCode stays null and is stored as a
                // null attribute.
                nsCode = playerInfo[1];
                skinCode = playerInfo[2];
                countryCode = playerInfo[3];
            }

            String tokenString = "ThisIsADummyTokenGeneratedByRgs";


            System.out.println("AUTHENTICATED PLAYER " + playerName + " WITH TOKEN " + tokenString
                    + " (" + nsCode + ":" + skinCode + ":" + countryCode + ":" + currencyCode + ":" + languageCode + ":" + integrationMode + ":" + channel + ")");

            req.setAttribute("playername", playerName);
            req.setAttribute("nscode", nsCode);
            req.setAttribute("skincode", skinCode);
            req.setAttribute("countrycode", countryCode);
            req.setAttribute("currencyCode", currencyCode);
            req.setAttribute("languageCode", languageCode);
            req.setAttribute("securestring", tokenString);
            req.setAttribute("intmode", integrationMode);
            req.setAttribute("channel", channel);

            LogFacade.logTrace(GameReg.class, "playerName: " + playerName);
            LogFacade.logTrace(GameReg.class, "nsCode: " + nsCode);
            LogFacade.logTrace(GameReg.class, "skinCode: " + skinCode);
            LogFacade.logTrace(GameReg.class, "countryCode: " + countryCode);
            LogFacade.logTrace(GameReg.class, "currencyCode: " + currencyCode);
            LogFacade.logTrace(GameReg.class, "languageCode: " + languageCode);
            LogFacade.logTrace(GameReg.class, "securestring: " + tokenString);
            LogFacade.logTrace(GameReg.class, "integrationMode: " + integrationMode);
            LogFacade.logTrace(GameReg.class, "channel: " + channel);

            // An empty name shows the registration form again through doGet instead of going on to
            // the menu.
            if (playerName.length() > 0) {
                HttpSession session = req.getSession(false);
                if (session != null) {
                    // Any existing session is invalidated first, so the game menu always starts
                    // with a new session and with none of the previous attributes.
                    session.invalidate();
                }
                session = req.getSession(true);
                req.getRequestDispatcher("/game/gameMenu.jsp").forward(req, res);
            } else {
                doGet(req, res);
            }
        } catch (Throwable e) {
            LogFacade.logError(GameReg.class, "Error while verifing player", e);
            throw new ServletException(e);
        }
    }
}
