/*
 * Writes the jackpot server payouts into the game result. It reads the Jackpots list and the
 * Result node from the context and works on the node XMLUtil.copy returns for the Outcome element.
 * For each jackpot, it finds the Jackpot element of the same level under ResultData/JackpotOutcome
 * and sets its id and its payout in cents. Result in the context is replaced only at the end,
 * after every jackpot has been handled. XPath, parser and transformer configuration errors and any
 * other Exception are all turned into a CriticalGLERtException.
 */
package com.talrolin.rgs.gle.request.processor.jackpot;

import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;
import com.mitatia.rgs.common.game.jackpot.JPSJackpot;
import com.mitatia.rgs.util.data.DataManager;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.xpath.XPathExpressionException;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Writes the jackpot id and win amount of each jackpot in the context into the jackpot outcome of
 * the game result.
 */
public class JackpotWinAmountProcessor extends AbstractJackpotProcessor {

    @Override
    protected void doProcess(Map<String, String> header,
                             Map<String, String[]> parameters,
                             Map<String, Object> attributes,
                             Map<String, Object> session,
                             Map<String, Object> context,
                             Object lock) {
        Node outcome = (Node) context.get("Result");
        GameParams gameParams = (GameParams) context.get("GameParams");

        try {
            // A failing game lookup ends the request as a critical error before the result is
            // touched.
            DataManager.gInstance.getGame(gameParams.getGameId());

            @SuppressWarnings("unchecked")
            List<JPSJackpot> jackpots = (List<JPSJackpot>) context.get("Jackpots");
            // An empty list passes this check; the loop then writes nothing, but Result is still
            // replaced below.
            if (jackpots == null) {
                return;
            }

            // Later lookups, and the final context entry, use the node returned here rather than
            // the original Result.
            outcome = XMLUtil.copy((Element) JXPathUtil.getNode(outcome, "//Outcome"));
            Node jackpotOutcomeNode = JXPathUtil.getNode(outcome, "//ResultData/JackpotOutcome");

            // Returning here leaves the original Result node in the context.
            if (jackpotOutcomeNode == null) { // no jackpot has been won this game
                return;
            }

            // A Payout text that is not a number makes the BigDecimal constructor throw, which the
            // generic catch reports as a critical error.
            BigDecimal totalPay = new BigDecimal(JXPathUtil.getString(outcome, "//OutcomeDetail/Payout/text()"));

            // Cents are truncated, not rounded: a payout of 12.345 becomes 1234.5 and longValue
            // gives 1234.
            for (JPSJackpot jpsJackpot : jackpots) {
                // payout converted to cents
                long payout = jpsJackpot.getPayout().multiply(new BigDecimal("100")).longValue();
                // The level is placed into the XPath as literal text, so it must equal the level
                // attribute exactly. A jackpot with no matching Jackpot element is skipped without
                // error.
                Node jackpotNode = JXPathUtil.getNode(outcome,
                        "//ResultData/JackpotOutcome/Jackpot[@level='" + jpsJackpot.getLevel() + "']");
                if (jackpotNode == null) {
                    continue;
                }

                Element jackpotElement = XMLUtil.getElement(jackpotNode);
                jackpotElement.setAttribute("id", jpsJackpot.getJackpotId());
                // The value is written as a whole number of cents, e.g. "1234".
                jackpotElement.setAttribute("value", Long.toString(payout));
                totalPay = totalPay.add(jpsJackpot.getPayout());
            }
            context.put("Result", outcome);
        } catch (XPathExpressionException exception) {
            throw new CriticalGLERtException(exception);
        } catch (ParserConfigurationException exception) {
            throw new CriticalGLERtException(exception);
        } catch (TransformerFactoryConfigurationError exception) {
            throw new CriticalGLERtException(exception);
        } catch (Exception exception) {
            throw new CriticalGLERtException(exception);
        }
    }

}
