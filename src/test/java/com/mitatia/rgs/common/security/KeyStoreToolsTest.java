/*
 * Runs the key store tools against either a fresh store or the server store at STORE, which is
 * found through ResourceLocatorUtil and opened with the rgs aliases and passwords. Tools that may
 * end the JVM run through ChildJvm.run, given a class with a main, a working directory, a standard
 * input string and arguments. The tests then read its exit status, out and err. Stores made by a
 * child JVM are opened again here to check the keys they hold.
 */
package com.mitatia.rgs.common.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.GraphicsEnvironment;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.io.File;
import java.util.Arrays;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.security.KeyStoreUtil;
import com.mitatia.framework.util.ResourceLocatorUtil;
import com.mitatia.rgs.common.rng.NewSeed;
import com.mitatia.rgs.test.ChildJvm;

/**
 * The key store tools of 009: KeyStoreGenerator makes a key store, PasswordParam checks its
 * passwords (and stops the JVM on a wrong one), PasswordConsole asks for them until they are right
 * and PasswordUI does the same in a window. None of them has a main(); the tools that can call
 * System.exit run from the small mains below in a JVM of their own.
 */
public class KeyStoreToolsTest {

    /** The server's key store and its passwords (security/secureconfig.xml). */
    private static final String STORE = "security/rgs.jceks";

    /**
     * Gives each test an empty directory that is removed afterwards. It serves as the child JVM's
     * working directory and holds the generated stores.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Makes a key store as the README says: key store, RSA signing key (keytool), DES secret key;
     * with a second argument the DES secret key comes first.
     */
    public static class Generate {
        /**
         * The store is created first and saved last; saveKeyStore writes to the same path that
         * createNewKeyStore was given. Only the number of arguments matters: with one the secret
         * key follows the private key, and with two it comes before it.
         */
        public static void main(String[] args) throws Exception {
            XMLConfigLoader.loadBundle("gameconfig");
            KeyStoreGenerator generator = new KeyStoreGenerator();
            generator.createNewKeyStore(args[0], "tool-store");
            if (args.length > 1) {
                generator.createNewSecretKey("toolcipher", "tool-cipher");
            }
            generator.createNewPrivateKey("toolsign", "tool-sign");
            if (args.length == 1) {
                generator.createNewSecretKey("toolcipher", "tool-cipher");
            }
            generator.saveKeyStore(args[0]);
        }
    }

    /** Checks the server key store's private key with the password given. */
    public static class CheckPrivate {
        public static void main(String[] args) throws Exception {
            // When the password is wrong, PasswordParam ends the JVM with status 1 before
            // "checked" is printed, and the test relies on that.
            PasswordParam.checkPrivatePassword("rgs-store", "rgssign", args[0], new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(STORE)));
            System.out.println("checked");
        }
    }

    /** Asks for the server key store's passwords on the console, as a server start does. */
    public static class Console {
        /**
         * getPasswords reads every answer from standard input, so the test drives it entirely
         * through the child JVM's stdin. The printed line shows whether the store is complete and
         * which aliases were accepted.
         */
        public static void main(String[] args) throws Exception {
            KeyStoreUtil keyStore = new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(STORE));
            PasswordConsole.getPasswords(keyStore);
            PasswordConsole.validatePK(keyStore);
            System.out.println("complete " + keyStore.isComplete() + " " + PasswordConsole.getSecretKeyAlias() + " "
                    + PasswordConsole.getPrivateKeyAlias());
        }
    }

    /** Either order of making the keys keeps both: keytool adding the signing key keeps a secret key made first. */
    @Test
    public void keyStoreGeneratorMakesKeys() throws Exception {
        // The null case builds the file name "null.jceks" by string concatenation, so the two runs
        // write to different files.
        for (String secretFirst : new String[] { null, "secretFirst" }) {
            File file = new File(folder.getRoot(), secretFirst + ".jceks");
            String[] args = (secretFirst == null) ? new String[] { file.getPath() } : new String[] { file.getPath(), secretFirst };
            // KeyStoreGenerator registers the JDK's SunJCE provider by its class
            ChildJvm.Result run = ChildJvm.run(Arrays.asList("--add-exports", "java.base/com.sun.crypto.provider=ALL-UNNAMED"),
                    Generate.class, folder.getRoot(), "", args);
            // On failure the message carries the child's output and errors.
            assertEquals(run.out + run.err, 0, run.exit);

            // The store is reopened in this JVM with the passwords Generate used. isComplete holds
            // only once the store is open and both key entries are set.
            KeyStoreUtil keyStore = new KeyStoreUtil(file.getPath());
            keyStore.openKeyStore("tool-store");
            keyStore.setPrivateKeyInfo("toolsign", "tool-sign");
            keyStore.setSecretKeyInfo("toolcipher", "tool-cipher");
            assertTrue(keyStore.isComplete());
            assertEquals("DES", keyStore.getSecretKey().getAlgorithm());
            assertEquals("RSA", keyStore.getPrivateKey(null, "toolsign").getAlgorithm());
        }
    }

    @Test
    public void passwordParamChecksOrStops() throws Exception {
        KeyStoreUtil keyStore = new KeyStoreUtil(ResourceLocatorUtil.getResourcePath(STORE));
        // Every password here is right, so checkPasswords returns normally instead of stopping
        // this JVM.
        PasswordParam.checkPasswords("rgs-store", "rgscipher", "rgs-cipher", "rgssign", "rgs-sign", keyStore);
        assertTrue(keyStore.isComplete());

        assertEquals(0, ChildJvm.run(CheckPrivate.class, folder.getRoot(), "", "rgs-sign").exit);
        // Only the wrong password is run in a child JVM, because the failure ends the JVM.
        ChildJvm.Result wrong = ChildJvm.run(CheckPrivate.class, folder.getRoot(), "", "wrong");
        assertEquals(1, wrong.exit);
        assertTrue(wrong.err, wrong.err.contains("Error checking key store"));
        assertTrue(wrong.out, !wrong.out.contains("checked"));
    }

    /** A wrong key store password, secret key alias and private key password are each asked for again. */
    @Test
    public void passwordConsoleAsksUntilRight() throws Exception {
        // The lines are read in order: the store password twice; the secret alias "nosuch" with
        // its password, then the alias again; then the private alias with the password "bad", then
        // the password again.
        ChildJvm.Result run = ChildJvm.run(Console.class, folder.getRoot(),
                "wrong\nrgs-store\nnosuch\nrgs-cipher\nrgscipher\nrgssign\nbad\nrgs-sign\n");
        assertEquals(run.out + run.err, 0, run.exit);
        // The prompts are matched exactly, blank lines included, so any change to the console
        // wording or spacing fails here.
        assertTrue(run.out, run.out.contains("Invalid Key Store Password. Please try again!\nEnter Key Store Password:\nKey Store Password Correct!"));
        assertTrue(run.out, run.out.contains("Invalid Secret Key Alias. Please try again!\n\nEnter Secret Key Alias:\nSecret Key Alias Correct!"));
        assertTrue(run.out, run.out.contains("Invalid Private Key Password. Please try again!\n\nEnter Private Key Password:\nPrivate Key Alias Correct!"));
        assertTrue(run.out, run.out.contains("complete true rgscipher rgssign"));
    }

    /**
     * PasswordUI makes its window (a JFrame) in its constructor, which a JVM without a display
     * refuses (HeadlessException); it runs only where there is a display. One JVM makes one
     * PasswordUI (it starts NewSeed's counter thread), so the key presses that seed the RNG
     * (Ringo/seedNumBits bits each, 671 in all) are typed in the same window.
     */
    @Test
    public void passwordUiSeedsAndClosesOnceComplete() throws Exception {
        // Assume skips the test rather than failing it when there is no display.
        Assume.assumeFalse("no display", GraphicsEnvironment.isHeadless());
        XMLConfigLoader.loadBundle("gameconfig");
        KeyStoreUtil keyStore = new KeyStoreUtil(null);
        PasswordUI ui = new PasswordUI(keyStore);
        // run is called on the Swing event thread, and the call returns only once the window has
        // been set up.
        javax.swing.SwingUtilities.invokeAndWait(ui::run);
        int presses = 0;
        // At 4 bits a press, 167 presses give 668 bits, short of 671, and 168 give 672. The cap of
        // 200 stops the loop if seeding never completes. The 1 ms sleep gives NewSeed's counter
        // thread time to move between presses.
        while (!NewSeed.getInstance().isSeeded() && presses < 200) {
            Thread.sleep(1);
            // The listeners are called directly instead of posting the event, so each press is
            // handled on this thread before the loop checks isSeeded again.
            KeyEvent key = new KeyEvent(ui.ksPassword, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a');
            for (KeyListener listener : ui.ksPassword.getKeyListeners()) {
                listener.keyPressed(key);
            }
            presses++;
        }
        assertEquals(168, presses);
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            // A wrong store password only changes the label; the window stays open.
            ui.ksPassword.setText("wrong");
            ui.submitButton.doClick();
        });
        assertEquals("Invalid Key Store Password. Please try again!", ui.ksPasswordLabel.getText());
        assertTrue(ui.frame.isDisplayable());
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ui.ksPassword.setText("rgs-store");
            ui.ksSKAlias.setText("rgscipher");
            ui.ksSKPassword.setText("rgs-cipher");
            ui.ksPKAlias.setText("rgssign");
            // Every field is right except the private key password, so only that field's label
            // reports the error.
            ui.ksPKPassword.setText("bad");
            ui.submitButton.doClick();
        });
        assertEquals("Invalid Private Key Password. Please try again!", ui.ksPKPasswordLabel.getText());
        javax.swing.SwingUtilities.invokeAndWait(() -> {
            ui.ksPKPassword.setText("rgs-sign");
            ui.submitButton.doClick();
        });
        assertTrue(keyStore.isComplete());
        // A disposed window is no longer displayable, so this shows the window closed once the
        // store was complete.
        assertTrue(!ui.frame.isDisplayable());
    }
}
