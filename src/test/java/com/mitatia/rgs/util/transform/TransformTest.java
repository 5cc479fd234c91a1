/*
 * Loads the gameconfig bundle once, keeps its game section, and renders one fixed history document
 * through several ITransform implementations via TransformUtil.transform, expecting the same HTML
 * from each. The chain from createTransformSrcChain is used twice so that both the first lookup
 * and the cached path run; DbTransform and a CachingTransform over PropertyTransform read the
 * stylesheet from the other sources.
 */
package com.mitatia.rgs.util.transform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.Config;
import com.mitatia.rgs.util.data.DataManager;

/**
 * The game history header stylesheet (with a game.transform extension function) read from the
 * database (config text through the data manager, as ClientProcessor's chain does, and the transform
 * table through DbTransform) and from a file under game/gamePath (PropertyTransform).
 */
public class TransformTest {

    /**
     * Input shared by every rendering; the expected heading comes from its game attribute.
     */
    private static final String kHistory = "<history game=\"Lucky Draw\"><pay name=\"FLUSH\"/></history>";

    private static IDataNode gGame;

    @BeforeClass
    public static void loadSettings() throws Exception {
        // Loaded before the game section is read, so the section node holds the bundle's settings.
        XMLConfigLoader.loadBundle("gameconfig");
        gGame = Config.getSectionNode("game");
    }

    private static String transform(ITransform transform, TransformTypeEnum type) throws Exception {
        StringWriter out = new StringWriter();
        TransformUtil.transform(transform, type, "HTML", new StringReader(kHistory), out);
        // Trimmed so whitespace the stylesheet output adds around the markup doesn't affect the
        // comparison.
        return out.toString().trim();
    }

    @Test
    public void databaseAndFileTransformsRender() throws Exception {
        String expected = "<h1>Lucky Draw</h1><p>4</p>";
        // The same chain instance is reused by both calls below, so its cache is in play on the
        // second.
        ITransform chain = TransformUtil.createTransformSrcChain(gGame, DataManager.getInstance());
        assertEquals(expected, transform(chain, TransformTypeEnum.COMMON_GAMEHIST));
        // the second use takes the cached key and a pooled transformer
        assertEquals(expected, transform(chain, TransformTypeEnum.COMMON_GAMEHIST));
        assertEquals(expected, transform(new DbTransform(gGame), TransformTypeEnum.GAMEHIST));
        assertEquals(expected, transform(new CachingTransform(new PropertyTransform(gGame), gGame),
                TransformTypeEnum.COMMON_GAMEHIST));
    }

    /** No config text of the type for the client (the seed's game history texts belong to games): no key. */
    @Test
    public void persistentDataTransformWithoutConfigTextGivesNoKey() throws Exception {
        // No config text of the GAMEHIST type exists for client 100, so getTransformKey returns
        // null rather than throwing.
        assertNull(new PersistentDataTransform(100, DataManager.getInstance()).getTransformKey(TransformTypeEnum.GAMEHIST, "HTML"));
    }
}
