package com.mitatia.rgs.util.game.spec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;

/** A game spec written to its data node, formatted to XML, parsed back and read again. */
public class GameSpecTest {

    @Test
    public void roundTripsThroughItsDataNodeAndXml() throws Exception {
        GameSpec spec = new GameSpec("WW", 12, "200-1234", "FAM", "Lucky Reels", 34, "lucky", 5, "GBP",
                0.25, "flash", "Y");
        spec.setSpinType("auto");

        IDataNode node = spec.getDataNode();
        assertEquals(12, node.getInt("modelid"));
        assertEquals("auto", node.getString("spintype"));

        String xml = DataNodeToXML.getStandardInstance().format(node);
        assertTrue(xml, xml.contains("<skincode>WW</skincode>"));
        GameSpec read = new GameSpec(XMLToDataNode.getStandardInstance().parse(xml));

        assertEquals("WW", read.getSkinCode());
        assertEquals(12, read.getModelId());
        assertEquals("200-1234", read.getSoftwareId());
        assertEquals("FAM", read.getFamilyId());
        assertEquals("Lucky Reels", read.getGameTitle());
        assertEquals(34, read.getGameId());
        assertEquals("lucky", read.getGameName());
        assertEquals(5, read.getDenomId());
        assertEquals("GBP", read.getCurrencyCode());
        assertEquals(0.25, read.getMinimumBet(), 0.0);
        assertEquals(0.25, read.getDenomAmount(), 0.0);
        assertEquals("flash", read.getClientType());
        assertTrue(read.isLoadPrevState());
        assertTrue(read.isSameModel(spec));
        assertTrue(read.isCashGame());

        // each call builds a new node: changing one leaves the spec and the next node as they were
        node.getAccessor("skincode").setString(node, "XX");
        assertEquals("WW", spec.getDataNode().getString("skincode"));
        assertFalse(new GameSpec(node).isSameModel(spec));
    }

    /** A spec built from a path takes the family id of its software id. */
    @Test
    public void pathSpecTakesFamilyId() throws Exception {
        XMLConfigLoader.loadBundle("gameconfig");
        assertEquals("0001", new SrcGameSpec("/SKN1/200-0001-001/1/FLSH").getFamilyId());
    }
}
