/*
 * Runs the database build targets of the Ant build over the sample data through AntBuild and
 * checks the SQL and version files they write under ant.out, along with the exact failure messages
 * of targets that leave out a required setting. The TemporaryFolder rule gives each test a new
 * root folder, and setUp builds a new AntBuild on it before every test, so each test starts from
 * its own output folder. Targets are named by string: ant.run runs one, and ant.fail returns the
 * message of one that must fail.
 */
package com.mitatia.rgs.database.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mitatia.rgs.common.build.AntBuild;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The database build tasks (load scripts, game client versions) run in Ant over the sample data.
 */
public class LoadScriptTasksTest {

    /**
     * JUnit creates this folder before each test and deletes it afterwards; a rule field must be
     * public for JUnit to apply it.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Rebuilt in setUp for each test; its out folder receives the generated files and its data
     * folder holds the sample input.
     */
    private AntBuild ant;

    @Before
    public void setUp() throws Exception {
        ant = new AntBuild(tmp.getRoot());
    }

    @Test
    public void processLoadScriptsWritesOneBlockPerGameAndTheTransformScript() throws Exception {
        ant.run("load-scripts");
        // The script is named after the game and its version, here game 1234 version 1.
        String sql = AntBuild.read(new File(ant.out, "load_gt_1234-1_data.sql"));
        // The whole script must be wrapped by GameParser.kBegin and kEnd, checked here and on the
        // last assertion as exact prefix and suffix.
        assertTrue(sql.startsWith(GameParser.kBegin));
        assertTrue(sql.contains("pgRgs_Game.fnRgs_DisableGameConfig('Y', 1, '1234', 1);"));
        // Each call is matched as an exact substring, so any change of spacing or quoting, such as
        // the "'' ,''" before the closing parenthesis, fails the test; only presence is checked,
        // not order.
        assertTrue(sql.contains("fnRgs_InsUpdGame('Y', 1, '1234', 1, 'Lucky', 'Test Slots', 800, 600, 800, 50, 'slots', 'N', '', 'acme', 'lucky', 'RNG', '1.0', 2, '' ,'');"));
        assertTrue(sql.contains("GAME_CHNLPRES_TYP(game_chnlpres_Obj('INT','FLSH',800,600,800,50,'lucky','N')));"));
        assertTrue(sql.contains("fnRgs_InsUpdPayModel('Y', 1,'200-1234-100', 'PM1', '200-1234-100-run.xml', '@FILEPATH@', 'N', 0.05, 0.04, 1.5, 1.2, '1234', 1, 10, 95.0, 'N', 1, 100, 1000.0, 0.0);"));
        assertTrue(sql.contains("fnRgs_LoadvalidDenoms('Y','1234', 1, '0.01,0.05', 'FUN');"));
        assertTrue(sql.contains("fnRgs_InsUpdConfigTxt('Y', 1,'1234', 1, 'GC-1234-1-en', 'GC-1234-1-en.xml', '@FILEPATH@', 'FLSH', 'GC', 'en');"));
        assertTrue(sql.contains("'FAM-1234-FLSH-HELP', 'FAM-1234-FLSH-HELP.xsl', '@FILEPATH@', 'HTML', 'HELP', 'en');"));
        assertTrue(sql.endsWith(GameParser.kEnd));
        // The plain target also writes the separate transform script, which the family-code target
        // must not write.
        assertTrue(AntBuild.read(new File(ant.out, "load_games_excp_transforms.sql")).contains("'CLIENT-FLSH-EXCP'"));
    }

    @Test
    public void processLoadScriptsWithFamilyCodeSkipsTheTransformScript() throws Exception {
        ant.run("load-scripts-family");
        assertTrue(new File(ant.out, "load_gt_1234-1_data.sql").exists());
        assertFalse(new File(ant.out, "load_games_excp_transforms.sql").exists());
        // A target run without its configfile must fail with exactly this message.
        assertEquals("Must specify configfile mapping game folders to game config file names.",
            ant.fail("load-scripts-no-configfile"));
    }

    @Test
    public void processGleLoadScriptsWritesTheGleGamesWithTheirPresentations() throws Exception {
        ant.run("gle-load-scripts");
        String sql = AntBuild.read(new File(ant.out, "load_gt_5678-2_data.sql"));
        // Unlike the game of load-scripts, the GLE game row has zero sizes, 'Y' where that one has
        // 'N', and NULL where that one has 2.
        assertTrue(sql.contains("fnRgs_InsUpdGame('Y', 1, '5678', 2, 'Fortune', 'Gle Slots', 0, 0, 0, 0, 'slots', 'Y', 'J1', 'gle', '', 'CDS', '1.0', NULL, '' ,'M');"));
        assertTrue(sql.contains("Fnrgs_LoadValidBetMPliers('N','5678', 2, '1,2,5');"));
        // Both presentations of the GLE game, INT and MOB, go into one GAME_CHNLPRES_TYP
        // constructor.
        assertTrue(sql.contains("GAME_CHNLPRES_TYP(game_chnlpres_Obj('INT','HTML5',0,0,0,0,'fortune','N'),game_chnlpres_Obj('MOB','HTML5',0,0,0,0,'fortunemob','N')));"));
        assertTrue(sql.contains("'200-5678-200', 'PM2', '200-5678-200-run.xml'"));
        assertTrue(sql.contains("'FAM-5678-FLSH-GHTN', 'FAM-5678-FLSH-GHTN.xml'"));
        assertTrue(sql.endsWith(GameParser.kEnd));
        assertEquals("Must specify destdir for game config and asset lists.", ant.fail("gle-load-scripts-no-todir"));
    }

    @Test
    public void processGleLoadScriptsTakesClientConfigsAndPresentationsFromTheClientFiles() throws Exception {
        ant.run("gle-load-scripts-client");
        String sql = AntBuild.read(new File(ant.out, "load_gt_5678-2_data.sql"));
        // With the client files, the game config is a .json of HTML technology instead of the XML
        // one.
        assertTrue(sql.contains("'GC-5678-2-en', 'GC-5678-2-en.json', '@FILEPATH@', 'HTML', 'GC', 'en');"));
        assertTrue(sql.contains("GAME_CHNLPRES_TYP(game_chnlpres_Obj('INT','FLSH',0,0,0,0,'fortuneflash','N')));"));
        // The client files give only the INT FLSH presentation, so the MOB "fortunemob" entry must
        // not appear anywhere in the script.
        assertFalse(sql.contains("fortunemob"));
    }

    @Test
    public void processCurrencyDenomLoadScriptWritesCurrenciesAndDenoms() throws Exception {
        ant.run("currency-denom-script");
        String sql = AntBuild.read(new File(ant.out, "load_currency_denom_data.sql"));
        assertTrue(sql.contains("pgRgs_Game.fnRgs_InsUpdCurrency('Y', 1, 'GBP', 'Pound''s', 826.0, 'R', 5000, 'Y');"));
        assertTrue(sql.contains("pgRgs_Game.fnRgs_InsUpdDenom('Y', 1,'GBP', 0.1, '10p', 'Y');"));
        assertEquals("Must specify basedir currency denom configuation file, eg.currency_denom.xml file.",
            ant.fail("currency-denom-script-no-basedir"));
    }

    @Test
    public void processGameClientVersionScriptsWritesVersionFilesIntoExistingGameFolders() throws Exception {
        // The game folder must exist before the target runs, since version files are written only
        // into folders that already exist.
        File folder = new File(ant.out, "gle/games/fortune");
        folder.mkdirs();
        ant.run("game-client-versions");
        assertEquals("<GameClientVersion>3.1.4</GameClientVersion>", AntBuild.read(new File(folder, "version.xml")));
        // the MOB presentation is not on the INT channel, and its folder does not exist
        assertFalse(new File(ant.out, "gle/games/fortunemob").exists());
        // A target without its version file must fail with exactly this message.
        assertEquals("Must specify GameClientVersion.xml file", ant.fail("game-client-versions-no-versionfile"));
    }

    /**
     * main() reads its fixed Windows paths; on this machine they are relative file names, so the
     * files stand in the working directory of a new JVM.
     */
    @Test
    public void gameClientVersionParserMainUsesItsFixedPaths() throws Exception {
        // This folder becomes the working directory that main() resolves its relative paths
        // against.
        File dir = tmp.newFolder("main");
        // Where the backslash is an ordinary file-name character, this whole string is the start
        // of a single file name directly inside dir, so Files.copy needs no parent folders.
        String props = "C:\\Users\\devuser\\Perforce\\devuser_RGS_3_9_1\\repo_rgs_build\\build\\properties\\";
        Files.copy(new File(ant.data, "GleGames.xml").toPath(), new File(dir, props + "GleGames.xml").toPath());
        Files.copy(new File(ant.data, "GameClientVersion.xml").toPath(), new File(dir, props + "GameClientVersion.xml").toPath());
        // The forward slashes do make subfolders, under a folder whose name is the backslashed
        // part, so mkdirs creates the game folder that main() looks for.
        File folder = new File(dir, "C:\\work\\dbgames/gle/games/fortune");
        folder.mkdirs();
        // Runs main() with dir as its working directory and empty standard input.
        AntBuild.runMain(GameClientVersionParser.class, dir, "");
        // main() must write the same version file as the Ant target does.
        assertEquals("<GameClientVersion>3.1.4</GameClientVersion>", AntBuild.read(new File(folder, "version.xml")));
    }
}
