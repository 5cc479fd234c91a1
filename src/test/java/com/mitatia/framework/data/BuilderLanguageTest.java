/*
 * Tests the data node builder language: an XML declaration is parsed into a builder node, trees
 * are built from it with TreeBuilder, and values are read and written through accessors. The
 * accessors are taken from the builder once and work on every tree it builds, and each tree holds
 * its own values. The first test also round-trips the builder form through DataNodeToXML and a
 * plain tree through the compact one-line text. The second test lists declarations the parser
 * refuses and reads that fail on a built tree.
 */
package com.mitatia.framework.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.compact.CompactTextToDataNode;
import com.mitatia.framework.data.text.compact.DataNodeToCompactText;
import com.mitatia.framework.data.text.xml.DataNodeToXML;
import com.mitatia.framework.data.text.xml.XMLToDataNode;

/**
 * The builder language as GameSpec and the stores use it: a buffer node declared in XML, built
 * into fresh trees and written through its accessors; the builder form and the compact form.
 */
public class BuilderLanguageTest {

    /** The shape GameSpec declares (kGameSpecXML), shortened. */
    private static final String GAME_SPEC =
            "<gamespec node='buffer' autoindex='true'>"
            + "<skincode source='indexed' type='String'/>"
            + "<modelid source='indexed' type='int'/>"
            + "<denomamount source='indexed' type='double'/>"
            + "<prevstateloadind source='indexed' type='String'>N</prevstateloadind>"
            + "<time source='indexed' type='Date'/>"
            + "</gamespec>";

    @Test
    public void buildsIndependentTreesAndKeepsTheBuilderFormAndCompactForm() throws Exception {
        IBuilderNode builder = XMLToDataNode.getStandardInstance().parse(GAME_SPEC);
        IAccessor skin = builder.getAccessor("skincode");
        IAccessor model = builder.getAccessor("modelid");
        IAccessor denom = builder.getAccessor("denomamount");

        // Two builds from one builder give separate trees; on the second, the int accessor turns
        // the string 7 into an int.
        IDataNode first = TreeBuilder.build(builder);
        IDataNode second = TreeBuilder.build(builder);
        skin.setString(first, "WW");
        model.setInt(first, 42);
        denom.setDouble(first, 0.25);
        model.setString(second, "7");

        // each built tree holds its own values, read by name or through the shared accessors
        assertEquals("gamespec", first.getName());
        assertEquals("WW", first.getAccessor("skincode").getString(first));
        assertEquals(42, first.getInt("modelid"));
        assertEquals(7, second.getInt("modelid"));
        // An unset String reads as null, while prevstateloadind takes N from the text of its
        // declaration.
        assertNull(second.getString("skincode"));
        assertEquals("N", second.getString("prevstateloadind"));
        assertEquals(0.25, first.getDouble("denomamount"), 0.0);

        // the builder form parses back into a builder of the same shape
        String builderXml = DataNodeToXML.getNoSpaceBuilderInstance().format(builder);
        IBuilderNode again = XMLToDataNode.getStandardInstance().parse(builderXml);
        IDataNode rebuilt = TreeBuilder.build(again);
        again.getAccessor("modelid").setString(rebuilt, "9");
        assertEquals(9, rebuilt.getInt("modelid"));
        assertEquals("N", rebuilt.getString("prevstateloadind"));
        // Formatting the reparsed builder gives the same text, so the builder form loses nothing.
        assertEquals(builderXml, DataNodeToXML.getNoSpaceBuilderInstance().format(again));

        // the compact one-line form keeps names, values and children
        IDataNode tree = XMLToDataNode.getStandardInstance().parse(
                "<state><game><won>1{;=\\</won></game><total>5</total></state>");
        String compact = DataNodeToCompactText.getInstance().format(tree);
        IDataNode back = CompactTextToDataNode.getInstance().parse(compact);
        assertEquals("1{;=\\", back.getChild("game").getString("won"));
        assertEquals(5, back.getInt("total"));
    }

    @Test
    public void refusesBadDeclarationsAndMissingValues() throws Exception {
        XMLToDataNode parser = XMLToDataNode.getStandardInstance();
        // Each entry breaks one rule and must raise a DataException; after the two commented
        // entries come an unknown type, an unknown source, an unknown node kind and XML that is
        // not well formed.
        String[] bad = {
            "<a><b source='indexed' type='int'/></a>",                 // no buffer parent
            "<a node='buffer'><b source='indexed' type='int'/></a>",   // neither autoindex nor index
            "<a node='buffer' autoindex='true'><b source='indexed' type='money'/></a>",
            "<a><b source='nowhere'/></a>",
            "<a node='nothing'/>",
            "<a><b></a>",
        };
        for (String xml : bad) {
            try {
                parser.parse(xml);
                fail("parsed " + xml);
            } catch (DataException expected) {
                // refused
            }
        }

        IDataNode built = TreeBuilder.build(parser.parse(GAME_SPEC));
        try {
            // modelid has no default text, so reading it before any set throws instead of giving
            // 0.
            built.getInt("modelid");
            fail("an unset int has no value");
        } catch (DataException expected) {
            assertTrue(expected.getMessage().length() > 0);
        }
        try {
            // The double accessor refuses text that is not a number.
            built.getAccessor("denomamount").setString(built, "lots");
            fail("not a number");
        } catch (DataException expected) {
            // refused
        }
        // The form with a default returns 3 for the unset value instead of throwing.
        assertEquals(3, built.getInt("modelid", 3));
        // An unknown name reads as null through getString but throws through getInt.
        assertNull(built.getString("nosuchvalue"));
        try {
            built.getInt("nosuchvalue");
            fail("no such value");
        } catch (DataException expected) {
            // refused
        }
    }
}
