/*
 * Builds the list of jackpots won by this game result. It reads every Jackpot element under
 * ResultData/JackpotOutcome of the Result node and skips those whose value attribute already holds
 * non-blank text. For each remaining element, it asks JackpotUtil for a new jackpot of the game's
 * jackpot type and the element's level. A non-empty list is stored in the context under Jackpots
 * and an empty one removes that key, so later steps see either a list with entries or nothing.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.app.jackpot.util.JackpotUtil;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.mitatia.rgs.common.game.jackpot.IJackpot;
import com.mitatia.rgs.common.game.jackpot.JackpotTypeEnum;
import com.mitatia.rgs.util.data.DataManager;
import com.mitatia.rgs.util.exception.GameException;
import com.mitatia.rgs.util.value.GameValue;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.xpath.XPathExpressionException;

import org.apache.commons.lang.StringUtils;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Identifies the jackpots in the game result that have no value yet and puts a jackpot object for
 * each of them in the context.
 */
public class JackpotWinIdentifierProcessor extends AbstractJackpotProcessor {

	@Override
	protected void doProcess(Map<String, String> header,
                             Map<String, String[]> parameters,
                             Map<String, Object> attributes,
                             Map<String, Object> session,
                             Map<String, Object> context,
                             Object lock) {
		Node outcome = (Node) context.get("Result");
		GameParams gameParams = (GameParams) context.get("GameParams");
		// Filled inside the try but published only after it, so a failure leaves the context's
		// Jackpots entry unchanged.
		List<IJackpot> jackpots = new ArrayList<IJackpot>();

		try {
			GameValue game = DataManager.gInstance.getGame(gameParams.getGameId());
			JackpotTypeEnum jackpotType = JackpotTypeEnum.fromDBString(game.mJackpotType);
			List<Node> jackpotsNode = JXPathUtil.getNodeList(outcome, "//ResultData/JackpotOutcome/Jackpot");

			for (Node jackpot : jackpotsNode) {
				// The cast requires every node the XPath returns to be an element.
				Element element = (Element) jackpot;
				String value = element.getAttribute("value");
				// getAttribute gives an empty string for an absent attribute, so both absent and
				// whitespace-only values count as not yet valued.
				if (StringUtils.isNotBlank(value)) {
					continue;
				} //already won, NOT a jackpot win
				String level = element.getAttribute("level");
				// A level that is not a whole number makes parseInt throw NumberFormatException,
				// which neither catch below handles.
				jackpots.add(JackpotUtil.newJPSJackpot(jackpotType, Integer.parseInt(level)));
			}
		} catch (XPathExpressionException exception) {
			throw new CriticalGLERtException(exception);
		} catch (GameException exception) {
			throw new CriticalGLERtException(exception);
		}

		if (!jackpots.isEmpty()) {
			context.put("Jackpots", jackpots);
		} else {
			// Removing the key, rather than storing an empty list, lets the later steps that test
			// for null skip their work.
			context.remove("Jackpots");
		}
	}
}
