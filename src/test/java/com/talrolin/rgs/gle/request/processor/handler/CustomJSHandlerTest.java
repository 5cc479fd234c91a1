/*
 * Runs CustomJSHandler's main in a separate JVM rooted at a fresh temporary folder, then checks
 * the exit code and what it printed.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mitatia.rgs.test.ChildJvm;

/**
 * CustomJSHandler's main() in a JVM of its own, as README.md starts it: DataManager reads the
 * settings and the database that the main has RgsCommonEnv load.
 */
public class CustomJSHandlerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Skin GEN1 has no scripts of its own, so main prints the default list (js-config.xml: gle.js). */
    @Test
    public void mainPrintsScriptsOfSkin() throws Exception {
        // The temporary folder and a single empty-string argument go to the child run, whose exit
        // code, stdout and stderr come back in the Result.
        ChildJvm.Result run = ChildJvm.run(CustomJSHandler.class, folder.getRoot(), "");
        assertEquals(run.out + run.err, 0, run.exit);
        // (?s) lets .* span line breaks. The output must hold a whole line DEVUSER[...] around
        // CustomJsPath's default toString: the class name, '@' and a hex hash.
        assertTrue(run.out, run.out.matches("(?s)(.*\n)?DEVUSER\\[" + CustomJsPath.class.getName() + "@\\p{XDigit}+\\]\n.*"));
    }
}
