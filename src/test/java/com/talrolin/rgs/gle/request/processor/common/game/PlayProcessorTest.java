/*
 * Calls PlayProcessor.process directly with hand-built maps and checks the context it fills.
 * session() supplies the game, operator and player parameter objects under the keys the processor
 * reads. context(...) supplies the previous outcome and the filtered client input. The passing
 * case signs an initial outcome with OutcomeSigner before handing it over, then reads the signed
 * result and the reduced input back out of the same context map. The refused case hands the
 * outcome over unsigned and expects a CriticalGLERtException instead of a result.
 */
package com.talrolin.rgs.gle.request.processor.common.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.w3c.dom.Node;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.talrolin.gle.tools.outcome.OutcomeSigner;
import com.talrolin.rgs.gle.params.GameParams;
import com.talrolin.rgs.gle.params.GameParamsBuilder;
import com.talrolin.rgs.gle.params.NSParamsBuilder;
import com.talrolin.rgs.gle.params.PlayerParamsBuilder;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.util.xml.JXPathUtil;
import com.talrolin.util.xml.XMLUtil;

/**
 * The play step of the /tc/play flow: the engine plays the filtered client input from the signed
 * previous outcome; the signed outcome and the signed reduced input come back in the context.
 */
public class PlayProcessorTest {

    /**
     * Builds fresh parameter objects on every call, so the tests share no session state. The map
     * keys are the literal names the processor looks up, and USD is set in both the game and the
     * player parameters.
     */
    private Map<String, Object> session() throws Exception {
        Map<String, Object> session = new HashMap<String, Object>();
        GameParams game = new GameParamsBuilder().softwareId("200-1001-001").currencyCode("USD").languageCode("en").build();
        session.put("GameParams", game);
        session.put("NSParams", new NSParamsBuilder().nsCode("OPR1").skinCode("SKN1").build());
        session.put("PlayerParams", new PlayerParamsBuilder().uniqueId("player1").sessionId(5).currencyCode("USD")
                .channel(ChannelEnum.INT).build());
        return session;
    }

    /**
     * The context map is both input and output: PreviousOutcome and FilteredClientInput go in
     * here, and Result and ReducedResult are read from the same map after process returns. The
     * 2.00 stake set here is the value the Settled assertion expects.
     */
    private Map<String, Object> context(Node previous) throws Exception {
        Map<String, Object> context = new HashMap<String, Object>();
        context.put("PreviousOutcome", previous);
        context.put("FilteredClientInput", XMLUtil.parse("<PlayerInput><Stake>2.00</Stake></PlayerInput>").getDocumentElement());
        return context;
    }

    @Test
    public void playGivesSignedOutcomeAndReducedInput() throws Exception {
        Node init = XMLUtil.parse("<Outcome><OutcomeDetail><Stage>Initial</Stage></OutcomeDetail></Outcome>").getDocumentElement();
        // The outcome is signed before it enters the context, which is what separates this case
        // from the refused one below.
        Map<String, Object> context = context(OutcomeSigner.sign(init, null));
        new PlayProcessor().process(new HashMap<String, String>(), new HashMap<String, String[]>(), new HashMap<String, Object>(),
                session(), null, new Object(), context);
        Node outcome = (Node) context.get("Result");
        // The result is wrapped in a SignedData document element, which is why the queries below
        // start with // to reach OutcomeDetail inside the wrapper.
        assertEquals("SignedData", XMLUtil.getElement(outcome).getNodeName());
        // compareTo is used rather than equals because BigDecimal.equals also compares scale, so
        // "2.00" and "2" would differ while compareTo returns 0.
        assertEquals(0, new BigDecimal("2.00").compareTo(JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Settled")));
        BigDecimal payout = JXPathUtil.getBigDecimal(outcome, "//OutcomeDetail/Payout");
        // The payout depends on the engine's play, so all three amounts are accepted: zero, 3.2 or
        // 9.2. The payout is passed as the failure message so that an unexpected amount shows in
        // the report.
        assertTrue(payout.toString(), payout.signum() == 0 || payout.compareTo(new BigDecimal("3.2")) == 0
                || payout.compareTo(new BigDecimal("9.2")) == 0);
        // The reduced input must still carry the stake, under a Data/Input element whose type is
        // PLAYER_INPUT.
        assertNotNull(JXPathUtil.getNode((Node) context.get("ReducedResult"), "//Data/Input[@type='PLAYER_INPUT']/Stake"));
    }

    /** A previous outcome that is not signed is refused (1034) before the engine plays. */
    @Test
    public void unsignedPreviousOutcomeIsRefused() throws Exception {
        Node init = XMLUtil.parse("<Outcome><OutcomeDetail/></Outcome>").getDocumentElement();
        try {
            new PlayProcessor().process(new HashMap<String, String>(), new HashMap<String, String[]>(), new HashMap<String, Object>(),
                    session(), null, new Object(), context(init));
            fail();
        } catch (CriticalGLERtException e) {
            // String.valueOf turns a null message into "null", so a message-less exception fails
            // the assertion instead of throwing a NullPointerException.
            assertTrue(e.getMessage(), String.valueOf(e.getMessage()).contains("not signed"));
        }
    }
}
