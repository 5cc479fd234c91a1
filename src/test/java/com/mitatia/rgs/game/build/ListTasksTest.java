/*
 * Runs the game build list targets of the Ant build through AntBuild and compares the files they
 * write exactly, including the trailing "dummy" line of the paymodel and transform lists, and
 * checks the messages of targets that must fail. The last test runs CustomInput's main in another
 * JVM, feeding the answers it asks for on standard input, and checks the file that signing writes.
 */
package com.mitatia.rgs.game.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitatia.rgs.common.build.AntBuild;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The paymodel, math model and transform list tasks run in Ant over the sample data, and the
 * interactive game signer runs from its main().
 */
public class ListTasksTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AntBuild ant;

    @Before
    public void setUp() throws Exception {
        ant = new AntBuild(tmp.getRoot());
    }

    @Test
    public void paymodelAndTransformListsEndWithDummy() throws Exception {
        ant.run("paymodel-lists");
        // Compared whole, so line order and the final newline both matter.
        assertEquals("200-1234-100-run.xml\ndummy\n", AntBuild.read(new File(ant.out, "official-paymodels.txt")));
        assertEquals("200-1234-100-run.xml\ndummy\n", AntBuild.read(new File(ant.out, "single-paymodel.txt")));
        assertEquals("**/FAM-1234-FLSH-HELP.xsl\ndummy\n", AntBuild.read(new File(ant.out, "transforms.txt")));
        assertEquals("Must specify a valid software id.", ant.fail("single-paymodel-bad-id"));
        assertEquals("Must specify destFile used to store the official paymodel list.", ant.fail("official-paymodels-no-destfile"));
        assertEquals("Must specify configfile which contains the paymodel information.", ant.fail("transforms-no-configfile"));
    }

    @Test
    public void mathmodelListsNameTheModelsThatHaveNoRunFile() throws Exception {
        ant.run("mathmodel-lists");
        assertEquals("lucky/200-1234-100-math.xml\n", AntBuild.read(new File(ant.out, "missing-math.txt")));
        // When no model is missing for the single id, the file holds exactly "Empty" with no
        // newline, unlike the newline-ended list of missing-math.txt.
        assertEquals("Empty", AntBuild.read(new File(ant.out, "single-math.txt")));
        assertEquals("lucky/200-1234-100-math.xml", AntBuild.read(new File(ant.out, "dev-math.txt")));
        // Only the start is checked, because the message goes on with further text after this
        // sentence.
        assertTrue(ant.fail("official-mathmodels-missing").startsWith("Failed because of missing Official Paymodel(s)."));
        assertEquals("Must specify GameDir which contains the mathmodel.", ant.fail("dev-mathmodel-no-gamedir"));
    }

    @Test
    public void customInputRunsSignGameForEachSoftwareId() throws Exception {
        File buildDir = tmp.newFolder("build");
        // The input lines are read in order, the software id first and then the answers; the
        // arguments give the build file, the build folder and the math folder.
        AntBuild.runMain(CustomInput.class, buildDir, "200-1234-100\ndemo\nkspass\nsignalias\nsignpass\n",
            AntBuild.resource("ant/build.xml").toString(), buildDir.getPath(), new File(ant.data, "math").getPath());
        // The signing target writes one "|"-joined line: the id, the game folder, the key file
        // chosen for "demo", and the three answers as typed.
        assertEquals("200-1234-100|lucky|wwprivatedemo.key|kspass|signalias|signpass",
            AntBuild.read(new File(buildDir, "signed-200-1234-100.txt")));
    }
}
