/*
 * Round-trips XT casino play messages through their JiBX bindings. One helper writes any bound
 * message to a string and another reads a string back into a chosen class; both look up the
 * binding factory from the message class. The request test builds a v7 PlayRequest, checks
 * fragments of the written XML, then reads it back. The response test parses a hand-written v6
 * GameResponse whose elements are out of order and mixed with unknown ones. The last test expects
 * a document with the wrong root element to fail.
 */
package com.mitatia.rgs.app.ns.xt.casino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth;
import com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse;
import com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponseStatusEnum;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame;
import com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest;
import com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum;

import java.io.CharArrayWriter;
import java.io.StringReader;
import java.math.BigDecimal;
import java.util.LinkedList;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;

import org.jibx.runtime.BindingDirectory;
import org.jibx.runtime.IBindingFactory;
import org.jibx.runtime.IMarshallingContext;
import org.jibx.runtime.JiBXException;
import org.jibx.runtime.impl.StAXWriter;
import org.junit.Test;

/**
 * The XT REST messages through their JiBX bindings, found the way JibxXMLProcessor finds them
 * (BindingDirectory.getFactory on the message class).
 */
public class XTRestJibxBindingTest {

    private static String marshal(Object message) throws Exception {
        // The factory is looked up from the runtime class of the message, so only a class with a
        // JiBX binding gets this far; otherwise getFactory throws JiBXException.
        IBindingFactory factory = BindingDirectory.getFactory(message.getClass());
        IMarshallingContext mctx = factory.createMarshallingContext();
        CharArrayWriter out = new CharArrayWriter();
        // The writer gets the factory's namespace table so the binding's prefixes are written.
        // Output collects in memory and is read only after marshalDocument returns.
        mctx.setXmlWriter(new StAXWriter(factory.getNamespaces(), XMLOutputFactory.newInstance().createXMLStreamWriter(out)));
        mctx.marshalDocument(message);
        return out.toString();
    }

    private static <T> T unmarshal(String xml, Class<T> klass) throws JiBXException {
        // The unmarshalling context chooses a mapping from the document's root element. The cast
        // then checks the result against the requested class, and the test with a foreign root
        // expects the read to raise JiBXException.
        return klass.cast(BindingDirectory.getFactory(klass).createUnmarshallingContext().unmarshalDocument(new StringReader(xml)));
    }

    @Test
    public void playRequestIsWrittenAsGameRequestAndReadBack() throws Exception {
        PlayRequest request = new PlayRequest();
        Header header = new Header();
        Auth auth = new Auth();
        auth.setUserName("rgs");
        header.setAuth(auth);
        request.setHeader(header);
        Body play = new Body();
        RGSGame game = new RGSGame();
        game.setTxnId(77L);
        game.setFinished("Y");
        RGSAction stake = new RGSAction();
        stake.setAction(XTActionEnum.STAKE);
        // "1E+1" is ten with scale -1. The expected fragment shows it written as plain 10, and the
        // value read back must equal BigDecimal "10" with scale 0, since BigDecimal.equals also
        // compares scale.
        stake.setAmount(new BigDecimal("1E+1"));
        List<RGSAction> actions = new LinkedList<RGSAction>();
        actions.add(stake);
        game.setRgsActions(actions);
        play.setRgsGame(game);
        request.setPlay(play);

        String xml = marshal(request);
        // These are substring checks, so namespace declarations or an XML prolog around the
        // fragment do not matter. Element order and the GameRequest root name do matter.
        assertTrue(xml, xml.contains("<GameRequest><header><auth><userName>rgs</userName></auth></header>"));
        assertTrue(xml, xml.contains("<rgsAction><action>STAKE</action><amount>10</amount></rgsAction>"));

        PlayRequest back = unmarshal(xml, PlayRequest.class);
        assertEquals("rgs", back.getHeader().getAuth().getUserName());
        assertEquals(77L, back.getPlay().getRgsGame().getTxnId());
        assertEquals(new BigDecimal("10"), back.getPlay().getRgsGame().getRgsActions().get(0).getAmount());
    }

    @Test
    public void playResponseIsReadInAnyOrderSkippingUnknownElements() throws Exception {
        // Here play precedes header, amount precedes action, and operatorNote is unknown. The read
        // succeeds only if the v6 binding accepts any order and skips unknown elements.
        String xml = "<GameResponse><play><status>INSUFFICIENT_FUNDS</status><operatorNote>x</operatorNote>"
            + "<rgsGame><txnId>5</txnId><rgsAction><amount>2.50</amount><action>WIN</action></rgsAction></rgsGame>"
            + "<id>op-1</id></play><header><customer><balance><type>FREESPIN</type><amount>0</amount><count>3</count>"
            + "</balance><userId>42</userId></customer></header></GameResponse>";

        PlayResponse response = unmarshal(xml, PlayResponse.class);

        assertEquals(PlayResponseStatusEnum.INSUFFICIENT_FUNDS, response.getPlay().getStatus());
        assertEquals("op-1", response.getPlay().getId());
        // The document has no msg element, so the field stays null.
        assertNull(response.getPlay().getMsg());
        RGSAction win = response.getPlay().getRgsGame().getRgsActions().get(0);
        assertEquals(XTActionEnum.WIN, win.getAction());
        // "2.50" keeps scale 2 through the binding; a comparison against BigDecimal "2.5" would
        // fail.
        assertEquals(new BigDecimal("2.50"), win.getAmount());
        assertEquals("42", response.getHeader().getCustomer().getUserId());
        // the v6 processor reads the free spin count from the v6 fund type
        assertEquals(3, ((FundType) response.getHeader().getCustomer().getBalances().get(0)).getCount());
    }

    @Test(expected = JiBXException.class)
    public void responseWithAnotherRootElementIsRejected() throws Exception {
        // The document's root is GameRequest, which the PlayResponse binding does not read as a
        // response document.
        unmarshal("<GameRequest><play/></GameRequest>", PlayResponse.class);
    }
}
