/*
 * Answers the game configuration from the context's GameParams alone, with no further data
 * lookups. It fails with a critical 1034 when there are none. Otherwise it writes a root element
 * named after the method, with a softwareId attribute and one child per set value, in a fixed
 * order.
 */
package com.talrolin.rgs.gle.request.processor.game;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.util.game.GameOptionsEnum;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.math.BigDecimal;
import java.util.Map;
import java.util.TreeSet;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

/**
 * The step of /tc/gameconfig: the game's configuration parameters at the request's skin, channel,
 * presentation, currency and denomination, the ones the engine is given with each play. The request
 * parameters step reads them from the game data into the GameParams (the game selection's bets at the
 * denomination, the skin's award cap for the currency); an amount that is not set is left out, and
 * the side bet limits are there for a side bet game only, e.g.
 * <pre>
 * &lt;gameconfig softwareId="200-1001-001"&gt;&lt;CurrencyCode&gt;USD&lt;/CurrencyCode&gt;&lt;DenominationAmount&gt;0.01&lt;/DenominationAmount&gt;
 * &lt;MinimumBetAmount&gt;0.2&lt;/MinimumBetAmount&gt;&lt;MaximumBetAmount&gt;50.0&lt;/MaximumBetAmount&gt;&lt;BetMultipliers&gt;1&lt;/BetMultipliers&gt;
 * &lt;DefaultBetMultiplier&gt;1&lt;/DefaultBetMultiplier&gt;&lt;AwardCapValue&gt;100000.0&lt;/AwardCapValue&gt;&lt;/gameconfig&gt;
 * </pre>
 * A request without a game (no softwareid) has no parameters to answer (1034).
 */
public class ConfigProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        GameParams game = (GameParams) context.get("GameParams");
        if (game == null) {
            throw new CriticalGLERtException(ExceptionModuleEnum.GE, 1034,
                    "The system cannot answer the game's configuration because game's parameters cannot be retrieved.");
        }
        try {
            Element root = XMLUtil.createDocument(String.valueOf(context.get(METHOD_NAME))).getDocumentElement();
            root.setAttribute("softwareId", String.valueOf(game.getSoftwareId()));
            XMLUtil.createTextElement(root, "CurrencyCode", game.getCurrencyCode());
            // amount skips null values, so an unset amount produces no element rather than an
            // empty one.
            amount(root, "DenominationAmount", game.getDenomAmount());
            amount(root, "MinimumBetAmount", game.getMinimumBet());
            amount(root, "MaximumBetAmount", game.getMaxBet());
            // The side bet limits are written only for side bet games, the same condition under
            // which RequestParamsProcessor sets them.
            if (game.getGameOptionsList().contains(GameOptionsEnum.sidebet)) {
                amount(root, "MinimumSideBetAmount", game.getMinSideBet());
                amount(root, "MaximumSideBetAmount", game.getMaxSideBet());
            }
            if (game.getBetMultipliers() != null) {
                // Copying into a TreeSet sorts the multipliers in ascending order and drops
                // duplicates, so the answer does not depend on the source collection's order; {5,
                // 1, 2} gives BetMultipliers 1, 2 and 5 in that order.
                for (Integer multiplier : new TreeSet<Integer>(game.getBetMultipliers())) {
                    XMLUtil.createTextElement(root, "BetMultipliers", multiplier.intValue());
                }
            }
            // A default multiplier of zero or below counts as unset and is left out.
            if (game.getDefaultBetMultiplier() > 0) {
                XMLUtil.createTextElement(root, "DefaultBetMultiplier", game.getDefaultBetMultiplier());
            }
            amount(root, "AwardCapValue", game.getAwardCapValue());
            context.put(RESULT, root);
        } catch (ParserConfigurationException e) {
            throw new CriticalGLERtException(e);
        }
    }

    /**
     * Writes the amount in plain form, so 1E+5 is written as "100000", and writes nothing for
     * null.
     */
    private static void amount(Element parent, String name, BigDecimal amount) {
        if (amount != null) {
            XMLUtil.createTextElement(parent, name, amount.toPlainString());
        }
    }
}
