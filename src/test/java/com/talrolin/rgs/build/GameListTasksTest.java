/*
 * Runs the GLE and local build Ant targets over the sample data in a fresh temporary folder
 * through AntBuild, checking the files they write and the messages of the targets that are meant
 * to fail. ProcessLocalBuild and InteractivePaytableSigner are also run through main() in a new
 * JVM. ProcessLocalBuild is fed files under its fixed Windows names, and the signer gets its
 * answers as input.
 */
package com.talrolin.rgs.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mitatia.rgs.common.build.AntBuild;
import com.talrolin.rgs.gle.build.InteractivePaytableSigner;
import com.talrolin.rgs.local.build.ProcessLocalBuild;

import java.io.File;
import java.nio.file.Files;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathFactory;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.xml.sax.InputSource;

/**
 * The GLE and local build tasks (GLE file list, available games, local game data) run in Ant over
 * the sample data; the paytable signer and ProcessLocalBuild also run from their main().
 */
public class GameListTasksTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AntBuild ant;

    @Before
    public void setUp() throws Exception {
        // Each test gets a new AntBuild over its own temporary root, so the outputs of one test
        // never reach another.
        ant = new AntBuild(tmp.getRoot());
    }

    @Test
    public void gleGameListNamesTheFilesOfEveryGameFolder() throws Exception {
        ant.run("gle-game-list");
        String list = AntBuild.read(new File(ant.out, "gle-files.txt"));
        // Entries use backslash separators and keep the target's order: each game folder's files
        // in turn, after DUMMY.
        assertTrue(list.startsWith("DUMMY\\DUMMY.xml\nfortune\\game.properties\nfortune\\cds_pool\\*_TS.csv\n"
            + "fortune\\200-5678-200-Paytable.xml\nfortune\\200-5678-200-PaytableRevision.xml\n"
            + "fortune\\200-5678-2-GhstTran-en.xml\nfortune\\200-5678-2-Ghst.xsl\nfortune\\200-5678-2-Stage.xml\n"));
        assertTrue(list.endsWith("fortunemob\\200-5678-2-ForceXml.xsl\nfortunemob\\200-5678-200-Init.xml\n"));
        // The whole list is 25 lines, so an extra or missing file in any game folder changes this
        // count.
        assertEquals(25, list.split("\n").length);
        // fail runs a target that is expected to fail and returns its message; here the
        // destination file is left out.
        assertEquals("Must specify destFile used to store game xml list.", ant.fail("gle-game-list-no-destfile"));
    }

    @Test
    public void availableGameListKeepsTheSelectedFamilies() throws Exception {
        ant.run("available-games");
        String gle = AntBuild.read(new File(ant.out, "GleGames-available.xml"));
        assertTrue(gle.contains("code=\"5678\""));
        // Family 9999 is in the source data but is not among the families the target keeps.
        assertFalse(gle.contains("code=\"9999\""));
        assertTrue(AntBuild.read(new File(ant.out, "Games-available.xml")).contains("code=\"1234\""));
        String listed = AntBuild.read(new File(ant.out, "GleGames-listed.xml"));
        assertTrue(listed.contains("code=\"5678\""));
        assertFalse(listed.contains("code=\"9999\""));
        assertEquals("Must specify game out file.", ant.fail("available-games-no-gameoutxml"));
    }

    /** The style sheet lists the games of Games.xml and GleGames.xml, then the currencies. */
    private static void assertLocalGames(File file) throws Exception {
        XPath xpath = XPathFactory.newInstance().newXPath();
        InputSource xml = new InputSource(file.toURI().toString());
        // One concat reads, in order, the first game's family and number, the second game's, and
        // the code of the third child, the first currency.
        assertEquals("1234-1,5678-2,GBP", xpath.evaluate("concat(/localgames/game[1]/@family, '-', /localgames/game[1]/@number, ',', "
            + "/localgames/game[2]/@family, '-', /localgames/game[2]/@number, ',', /localgames/*[3]/@code)", xml));
    }

    @Test
    public void processLocalBuildTransformsTheMergedGameData() throws Exception {
        ant.run("local-build");
        assertLocalGames(new File(ant.out, "localgamedata.xml"));
        assertEquals("Must specify style file", ant.fail("local-build-no-style"));
    }

    /**
     * main() uses fixed Windows paths; on this machine they are relative file names, so the files
     * stand in the working directory of a new JVM.
     */
    @Test
    public void processLocalBuildMainUsesItsFixedPaths() throws Exception {
        File dir = tmp.newFolder("main");
        String props = "C:\\work\\rgs_perforce\\3_9_0\\repo_rgs_build\\build\\properties\\";
        for (String name : new String[] {"currency_denom.xml", "Games.xml", "GleGames.xml"}) {
            // Off Windows the backslashes are ordinary characters, so each path is one file name
            // directly in dir and no parent folders need to be created.
            Files.copy(new File(ant.data, name).toPath(), new File(dir, props + name).toPath());
        }
        Files.copy(new File(ant.data, "Games.xsl").toPath(),
            new File(dir, "C:\\work\\rgs_perforce\\3_9_0\\repo_rgs_tools\\EAR\\build\\properties\\Games.xsl").toPath());
        // Xalan cannot open an output file whose name holds backslashes (its URI has %5C), so this
        // run uses the JDK's XSLT processor.
        AntBuild.runMain("-Djavax.xml.transform.TransformerFactory=com.sun.org.apache.xalan.internal.xsltc.trax.TransformerFactoryImpl",
            ProcessLocalBuild.class, dir, "");
        assertLocalGames(new File(dir, "C:\\Users\\builduser\\Desktop\\localgamedata.xml"));
    }

    @Test
    public void interactivePaytableSignerSignsUntilAnsweredNo() throws Exception {
        File buildDir = tmp.newFolder("build");
        // Answers, one per line: key choice, keystore password, alias, signing password, a game
        // id, "y" to go on, a second id, then "n" to stop.
        AntBuild.runMain(InteractivePaytableSigner.class, buildDir,
            "demo\nkspass\nalias\nsignpass\n200-5678-200\ny\n200-5678-201\nn\n",
            AntBuild.resource("ant/build.xml").toString(), buildDir.getPath());
        // The record shows the "demo" answer turned into the key file name wwprivatedemo.key,
        // followed by the other answers.
        assertEquals("200-5678-200|wwprivatedemo.key|kspass|alias|signpass",
            AntBuild.read(new File(buildDir, "signed-200-5678-200.txt")));
        // The second id was signed before the "n" ended the loop.
        assertTrue(new File(buildDir, "signed-200-5678-201.txt").exists());
    }
}
