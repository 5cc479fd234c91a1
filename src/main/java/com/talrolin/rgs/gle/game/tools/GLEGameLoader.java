/*
 * Serves an HTML form with a software id, skin, currency and minimum bet, and on submit loads or
 * unloads the matching engine game. GET writes the empty form. POST resolves the fields into game
 * parameters through the data manager, asks the engine manager helper to initialize or
 * uninitialize them, reports the outcome and shows the form again with the submitted values.
 * startHtml and endHtml open and close the one-cell layout table the form sits in, so every page
 * is written between them.
 */
package com.talrolin.rgs.gle.game.tools;

import com.talrolin.gle.game.IGameParams;
import com.talrolin.rgs.gle.manager.EngineManagerHelper;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsWrapper;
import com.talrolin.rgs.gle.params.NSParams;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.SoftwareId;
import com.mitatia.rgs.common.tools.game.reg.GameRegManager;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.SkinValue;

import java.io.IOException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Simple servlet that prints an html form to load a GLE engine game, and unload it too.
 * 
 */
public class GLEGameLoader extends HttpServlet {

	/**
	 * These strings are both the labels of the two submit buttons and the values doPost compares
	 * the submit parameter with.
	 */
	private static final String LOAD_ACTION = "load";
	private static final String UNLOAD_ACTION = "unload";

	private void startHtml(PrintStream ps) {
		ps.println("<html>");
		ps.println("<head>");
		ps.println("\t<title>GLE Game Loader</title>");
		ps.println("</head>");
		ps.println("<body>");
		ps.println("<table cellspacing=\"0\" cellpadding=\"4\" border=\"0\" align=\"center\">");
		ps.println("<tr>");
		ps.println("\t<td>");
	}

	private void endHtml(PrintStream ps) {
		ps.println("\t</td>");
		ps.println("</tr>");
		ps.println("</table>");
		ps.println("</body>");
		ps.println("</html>");
	}

	private void printSkinList(PrintStream ps, String defaultOption) {
		try {
			// A blank default preselects GEN1, and only the option equal to the default gets the
			// selected attribute.
			String def = StringUtils.isBlank(defaultOption) ? "GEN1" : defaultOption;
			List<Map<String, Object>> result = GameRegManager.gInstance.getSkinCodes();
			List<String> skins = new ArrayList<String>(result.size());
			for (Map<String, Object> value : result) {
				// Each row's skinCode entry becomes one option, and sorting makes the menu
				// alphabetical.
				skins.add((String) value.get("skinCode"));
			}
			Collections.sort(skins);
			ps.println("\t<tr>");
			ps.println("\t\t<td>Skin Code:</td>");
			ps.println("\t\t<td colspan=\"2\">");
			ps.println("\t\t<select name=\"skin\">");
			for (String skin : skins) {
				ps.print("\t\t<option value=\"");
				ps.print(skin);
				ps.print("\"");
				if (StringUtils.equals(skin, def)) {
					ps.print(" selected");
				}
				ps.print(">");
				ps.print(skin);
				ps.println("</option>");
			}
			ps.println("\t\t</select>");
			ps.println("\t\t</td>");
			ps.println("\t</tr>");
		} catch (GameException e) {
			e.printStackTrace();
		}
	}

	private void printForm(PrintStream ps, String softwareId, String skin, String currency, String minBet) {
		// Submitted values are HTML-escaped before being echoed into value attributes, and blank
		// ones become empty fields.
		String sId = StringUtils.isBlank(softwareId) ? "" : StringEscapeUtils.escapeHtml(softwareId);
		String cur = StringUtils.isBlank(currency) ? "" : StringEscapeUtils.escapeHtml(currency);
		String min = StringUtils.isBlank(minBet) ? "" : StringEscapeUtils.escapeHtml(minBet);
		ps.println("\t<form method=\"post\">");
		ps.println("\t<table cellspacing=\"0\" cellpadding=\"4\" border=\"0\">");
		ps.println("\t<tr>");
		ps.println("\t\t<td>Software Id:</td>");
		ps.println("\t\t<td colspan=\"2\"><input type=\"text\" name=\"softwareid\" value=\"" + sId + "\"/></td>");
		ps.println("\t</tr>");
		printSkinList(ps, skin);
		ps.println("\t<tr>");
		ps.println("\t\t<td>Currency:</td>");
		ps.println("\t\t<td colspan=\"2\"><input type=\"text\" name=\"currency\" value=\"" + cur + "\"/></td>");
		ps.println("\t</tr>");
		ps.println("\t<tr>");
		ps.println("\t\t<td>Min Bet:</td>");
		ps.println("\t\t<td colspan=\"2\"><input type=\"text\" name=\"minbet\" value=\"" + min + "\"/></td>");
		ps.println("\t</tr>");
		ps.println("\t<tr>");
		ps.println("\t\t<td>&nbsp;</td>");
		ps.println("\t\t<td><input type=\"submit\" name=\"submit\" value=\"" + LOAD_ACTION + "\"/></td>");
		ps.println("\t\t<td><input type=\"submit\" name=\"submit\" value=\"" + UNLOAD_ACTION + "\"/></td>");
		ps.println("\t</tr>");
		ps.println("\t</table>");
		ps.println("\t</form>");
	}

	private void printForm(PrintStream ps) {
		printForm(ps, null, null, null, null);
	}

	/**
	 * Returns null as soon as a lookup fails. That happens when the paymodel id is below 1, the
	 * skin is unknown, there is no game for the skin and paymodel, or there is no denomination for
	 * the currency and min bet.
	 */
	private IGameParams buildGameParams(String softwareId, String skin, String currency, String minBet) {
		try {
			SoftwareId sId = new SoftwareId(softwareId);
			int paymodelId = DataManager.gInstance.getPaymodelId(sId.toString());
			if (paymodelId < 1) {
				return null;
			}
			SkinValue skinValue = DataManager.gInstance.getSkin(skin);
			if (skinValue == null) {
				return null;
			}
			GameValue game = DataManager.gInstance.getGame(skin, paymodelId);
			if (game == null) {
				return null;
			}
			// minBet must parse as a number; a null or malformed value throws, is caught below and
			// yields null.
			DenomValue denom = DataManager.gInstance.getDenom(skin, paymodelId, currency, Double.parseDouble(minBet));
			if (denom == null) {
				return null;
			}
			// The skin's operator code is used as the NS code of the wrapped parameters.
			NSParams ns = new NSParamsBuilder().skinCode(skin).nsCode(skinValue.mOperatorCd).build();
			// Language is fixed to en, and loading of the previous state is on only when the
			// game's flag is exactly Y.
			return new GameParamsWrapper(new GameParams(game.mGameId, sId, paymodelId, game.mGameName, "en", currency,
					denom.mDenomId, new BigDecimal(minBet), StringUtils.equals(game.mPrevStateLoadInd, "Y"), null, false), ns);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}

	protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		PrintStream ps = new PrintStream(resp.getOutputStream());
		startHtml(ps);
		printForm(ps);
		endHtml(ps);
	}

	protected void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		PrintStream ps = new PrintStream(resp.getOutputStream());
		String action = req.getParameter("submit");
		String softwareId = req.getParameter("softwareid");
		String skin = req.getParameter("skin");
		String currency = req.getParameter("currency");
		String minBet = req.getParameter("minbet");
		// Without a software id nothing is loaded or unloaded, and the blank form from doGet is
		// shown instead.
		if (StringUtils.isBlank(softwareId)) {
			doGet(req, resp);
			return;
		}
		startHtml(ps);
		// A missing or unrecognized submit value performs no action but still shows the form
		// again.
		if (StringUtils.equals(action, LOAD_ACTION)) {
			// The boolean returned by initialize alone decides between the loaded and failed
			// messages.
			if (EngineManagerHelper.getInstance().initialize(buildGameParams(softwareId, skin, currency, minBet))) {
				ps.println("Loaded game for software id " + StringEscapeUtils.escapeHtml(softwareId));
			} else {
				ps.println("Failed to loaded game for software id " + StringEscapeUtils.escapeHtml(softwareId));
			}
		} else if (StringUtils.equals(action, UNLOAD_ACTION)) {
			EngineManagerHelper.getInstance().uninitialize(buildGameParams(softwareId, skin, currency, minBet));
			// This message is printed once uninitialize returns, whatever it did.
			ps.println("Unloaded game for software id " + StringEscapeUtils.escapeHtml(softwareId));
		}
		// The form is filled with the submitted values so a further load or unload can follow
		// without retyping.
		printForm(ps, softwareId, skin, currency, minBet);
		endHtml(ps);
	}
}
