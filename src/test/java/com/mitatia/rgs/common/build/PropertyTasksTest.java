/*
 * Runs the property-setting targets of the test build.xml through AntBuild and reads the
 * properties they set from the returned Project. It also checks the BuildException message of each
 * target that is given bad or missing input.
 */
package com.mitatia.rgs.common.build;

import static org.junit.Assert.assertEquals;

import java.io.File;

import org.apache.tools.ant.Project;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The tasks that set Ant properties (game directory lookups, SubString, GPE game list) run in Ant
 * over the sample data.
 */
public class PropertyTasksTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AntBuild ant;

    @Before
    public void setUp() throws Exception {
        ant = new AntBuild(tmp.getRoot());
    }

    @Test
    public void lookupTasksSetTheirProperties() throws Exception {
        Project project = ant.run("lookups");
        // The math lookup gives a full path under data; the client lookup gives the directory name
        // alone.
        assertEquals(new File(ant.data, "math/lucky").getPath(), project.getProperty("math.game.dir"));
        assertEquals("lucky", project.getProperty("client.game.dir"));
        assertEquals("1234", project.getProperty("family.code"));
        assertEquals("100", project.getProperty("model.number"));
        assertEquals("gle", project.getProperty("gle"));
        assertEquals("fortunemob", project.getProperty("fortunemob"));
    }

    @Test
    public void lookupTasksFailOnMissingOrUnknownInput() {
        // Software id 200-9999-100 matches no game directory in the sample data.
        assertEquals("Unable to find game directory for software id 200-9999-100", ant.fail("lookup-math-unknown-id"));
        assertEquals("Must specify a software id and property name.", ant.fail("lookup-client-short-id"));
        assertEquals("Must specify value, start and property.", ant.fail("substring-no-start"));
        assertEquals("Must specify configfile which contains the game info.", ant.fail("gpe-no-configfile"));
    }
}
