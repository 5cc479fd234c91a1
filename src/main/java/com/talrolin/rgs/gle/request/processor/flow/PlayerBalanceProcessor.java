/*
 * Builds the balance answer only when no earlier step has put a result into the context. The root
 * element is named after the context's method name. Each operator balance that is not null becomes
 * a Balance child, and the totalBalance attribute carries the total.
 */
package com.talrolin.rgs.gle.request.processor.flow;

import com.talrolin.rgs.gle.params.PlayerParams;
import com.talrolin.rgs.gle.request.processor.AbstractProcessor;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.XMLUtil;

import java.math.BigDecimal;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;

/**
 * The last step of /tc/playerbalance, after the balance refresh (XtNSPlayerBalanceHandler): when no
 * step has set a result (the freespin offer does), the result is the player's balances as the
 * session's player parameters hold them, in the form of the game servlets' balances
 * (BalancesWriter) under an element named after the method, e.g.
 * {@code <playerbalance totalBalance="9.00"><Balance name="CASH">9.00</Balance></playerbalance>}; the
 * total is the sum of the operator's balances, or the player's balance when the operator gave none.
 */
public class PlayerBalanceProcessor extends AbstractProcessor {

    @Override
    protected void process(Map<String, String> header, Map<String, String[]> parameters, Map<String, Object> attributes,
            Map<String, Object> session, Map<String, Object> context, Object lock) {
        if (context.get(RESULT) != null) {
            return;
        }
        PlayerParams player = (PlayerParams) session.get("PlayerParams");
        try {
            Element root = XMLUtil.createDocument(String.valueOf(context.get(METHOD_NAME))).getDocumentElement();
            // The player's single balance is the starting value, and it remains the total only
            // when the operator map is null or empty.
            BigDecimal total = player.getBalance();
            Map<String, BigDecimal> balances = player.getXTBalances();
            if (balances != null && !balances.isEmpty()) {
                // The total is reset so that the sum covers only the operator's balances. For
                // example, CASH 9.00 and BONUS 1.50 give totalBalance="10.50" whatever the single
                // balance was. Null values are skipped both as elements and in the sum, so a map
                // holding only nulls gives "0".
                total = BigDecimal.ZERO;
                for (Map.Entry<String, BigDecimal> balance : balances.entrySet()) {
                    if (balance.getValue() != null) {
                        XMLUtil.createTextElement(root, "Balance", balance.getValue().toPlainString()).setAttribute("name", balance.getKey());
                        total = total.add(balance.getValue());
                    }
                }
            }
            // toPlainString keeps the scale and never uses exponent notation, so 9.00 is written
            // as "9.00".
            root.setAttribute("totalBalance", total.toPlainString());
            context.put(RESULT, root);
        } catch (ParserConfigurationException e) {
            throw new CriticalGLERtException(e);
        }
    }
}
