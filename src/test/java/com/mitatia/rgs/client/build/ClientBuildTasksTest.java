/*
 * Runs the client build Ant targets through an AntBuild rebuilt over a new temporary folder for
 * each test, then checks the files they write or, for targets set up to fail, the failure message
 * returned by fail. Each asset URL in the processed game config carries a version query, and the
 * expected value is the Adler-32 checksum of the asset's text as computed by adler32. Resized SWF
 * files are checked by parsing their header and frame RECT with InStream and Rect, comparing that
 * RECT with one built at the target size, and requiring every byte after it to match the sample
 * Shell.swf. ResizeSwfJava is also called directly, and its main() runs in a separate JVM.
 */
package com.mitatia.rgs.client.build;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.mitatia.rgs.common.build.AntBuild;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Properties;
import java.util.zip.Adler32;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The client build tasks (Init.xml processing, asset and dependency lists, SWF checks, resizing
 * and renaming) run in Ant over the sample data; ResizeSwfJava also runs from its main().
 */
public class ClientBuildTasksTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The out folder receives what targets write and the data folder holds their sample inputs;
     * the rename tests show that inputs there can be moved away.
     */
    private AntBuild ant;

    @Before
    public void setUp() throws Exception {
        ant = new AntBuild(tmp.getRoot());
    }

    /**
     * getBytes() uses the default charset, which gives the same bytes as ASCII for texts like
     * "PNGA"; the result is the version value the build appends to each asset URL.
     */
    private static long adler32(String text) {
        Adler32 checksum = new Adler32();
        checksum.update(text.getBytes());
        return checksum.getValue();
    }

    @Test
    public void processInitsWritesTheGameConfigAndItsDependencyList() throws Exception {
        ant.run("process-inits");
        assertEquals("<DNA><GAME aName=\"Lucky\"><ASSETS><BUNDLE>"
            + "<FILE aFileName=\"../lucky/img/a.png?version=" + adler32("PNGA") + "\"></FILE>"
            + "<FILE aFileName=\"../lucky/__SKINCODE__/b.png?version=" + adler32("PNGB") + "\"></FILE>"
            + "</BUNDLE></ASSETS><HELP aUrl=\"../lucky/help.html\"></HELP></GAME>"
            + "<SKINLIST aList=\"GEN1\"></SKINLIST></DNA>", AntBuild.read(new File(ant.out, "GC-1234-1-en.xml")));
        // The dependency list holds the same asset paths without their version query, followed by
        // the help URL, one per line in document order.
        assertEquals("../lucky/img/a.png\n../lucky/__SKINCODE__/b.png\n../lucky/help.html\n",
            AntBuild.read(new File(ant.out, "GC-1234-1-en.xml.dlist")));
        // fail returns the message of a target that must fail, so these strings must match the
        // task's messages exactly, including the doubled space.
        assertEquals("Must specify destdir for game config and asset lists.", ant.fail("process-inits-no-todir"));
        assertEquals("Failed to parse  game xml", ant.fail("process-inits-bad-configfile"));
    }

    @Test
    public void dependencyListMergesTheListsOfThePaymodelTitles() throws Exception {
        new File(ant.out, "GEN1/Games/lucky").mkdirs();
        ant.run("dependency-list");
        assertEquals("lucky/img/a.png\ndummy\n", AntBuild.read(new File(ant.out, "deps.txt")));
        assertEquals("Games/lucky/b.png\ndummy\n", AntBuild.read(new File(ant.out, "deps.txt.GEN1")));
        assertEquals("Following game titles did not have corresponding game configs [1234-2]",
            ant.fail("dependency-list-missing-title"));
        assertEquals("Must specify list of dependency list files.", ant.fail("dependency-list-no-lists"));
    }

    @Test
    public void gameAssetsListSplitsCommonAndSkinAssets() throws Exception {
        ant.run("game-assets-list");
        assertEquals("lucky/img/a.png\n", AntBuild.read(new File(ant.out, "assets.txt")));
        assertEquals("nopattern.npt\nlucky/b.png\n", AntBuild.read(new File(ant.out, "assets.txt.GEN2")));
        assertEquals("Must provide the init file and destination file locations.", ant.fail("game-assets-list-no-destfile"));
    }

    @Test
    public void versionCheckFailsOnOtherSwfVersions() {
        ant.run("version-check");
        assertEquals("Found 1 files with incorrect version number(s) and 0 files with invalid header(s).",
            ant.fail("version-check-old"));
        assertEquals("\n\tSpecify at least one source fileset.", ant.fail("version-check-no-fileset"));
    }

    /** Reads the frame RECT of an SWF file and checks the bytes that follow it are those of the source. */
    private static void assertResized(File swf, int width, int height) throws IOException {
        byte[] source = Files.readAllBytes(AntBuild.resource("ant/data/swf/Shell.swf"));
        byte[] bytes = Files.readAllBytes(swf.toPath());
        // An SWF header starts with a three-byte signature whose first byte is 'F' for an
        // uncompressed file, followed by a one-byte version, here 5.
        InStream in = new InStream(new FileInputStream(swf));
        assertEquals('F', in.readUI8());
        in.readUI8();
        in.readUI8();
        assertEquals(5, in.readUI8());
        // The file-length field must still equal the source length, which holds only because the
        // resized RECT takes as many bytes as the original.
        assertEquals(source.length, in.readUI32());
        Rect rect = new Rect(in);
        // RECT coordinates are in twips, 20 per pixel, so a 640 by 620 game becomes 12800 by
        // 12400.
        assertEquals(new Rect(0, 0, width * 20, height * 20).getLength(), rect.getLength());
        // This array is used only for its length, which bounds the comparison below.
        byte[] expected = new byte[(int) rect.getLength()];
        java.io.ByteArrayOutputStream buf = new java.io.ByteArrayOutputStream();
        OutStream out = new OutStream(buf);
        new Rect(0, 0, width * 20, height * 20).write(out);
        out.close();
        // The RECT starts at byte 8, directly after the signature, version and length fields.
        assertArrayEquals(buf.toByteArray(), Arrays.copyOfRange(bytes, 8, 8 + expected.length));
        // the rest of the file is copied unchanged (both RECTs here take 9 bytes)
        assertArrayEquals(Arrays.copyOfRange(source, 17, source.length), Arrays.copyOfRange(bytes, 17, bytes.length));
    }

    @Test
    public void resizeSwfWritesOneFilePerGameSize() throws Exception {
        ant.run("resize-swf");
        // console stacked below: width max(640, 636), height 480 + 140
        assertResized(new File(ant.out, "Shell_GEN1_640_480_0_0.swf"), 640, 620);
        assertResized(new File(ant.out, "Shell_GEN1_800_600.swf"), 800, 740);
    }

    @Test
    public void resizeSwfFailsOnANonNumericGameSize() throws Exception {
        Properties props = new Properties();
        props.setProperty("sourcefile", "Shell.swf");
        props.setProperty("gamewidth1", "640");
        // The "px" suffix makes the height fail integer parsing, and the test expects the
        // NumberFormatException itself to reach the caller.
        props.setProperty("gameheight1", "480px");
        assertThrows(NumberFormatException.class,
            () -> new ResizeSwfJava().resizeSwf(new File(ant.data, "swf"), ant.out, props));
    }

    /** A missing input fails each entry point, as it does the resizeswf task. */
    @Test
    public void resizeSwfJavaFailsOnAMissingFile() throws Exception {
        File absent = new File(ant.data, "absent.properties");
        assertThrows(RuntimeException.class, () -> new ResizeSwfJava().resizeSwf(ant.data, ant.out, absent));
        assertThrows(RuntimeException.class, () -> new ResizeSwfJava().resizeSwf(ant.data.getPath(), ant.out.getPath(), absent.getPath()));
        ResizeSwfJava resize = new ResizeSwfJava();
        // This successful run from resize.properties shows the instance works before its SWF
        // folder is redirected.
        resize.resizeSwf(new File(ant.data, "swf"), ant.out, new File(ant.data, "swf/resize.properties"));
        resize.setSwfDir(ant.out);
        // Once the SWF folder points at the output folder, execute must throw just like the two
        // calls with a missing properties file.
        assertThrows(RuntimeException.class, resize::execute);
    }

    @Test
    public void renameFilesMovesFilesToTheirNewNames() throws Exception {
        ant.run("rename-files");
        assertTrue(new File(ant.out, "Renamed.swf").exists());
        // Renaming moves the source file, so its old path in the data folder must no longer exist.
        assertFalse(new File(ant.data, "swf/Shell.swf").exists());
    }

    @Test
    public void renameFilesRenamesTheFilesOfEachFileset() throws Exception {
        ant.run("rename-files-two-filesets");
        assertTrue(new File(ant.out, "Renamed.swf").exists());
        assertTrue(new File(ant.out, "RenamedOld.swf").exists());
    }

    /**
     * main() uses fixed Windows paths; on this machine they are relative file names, so the SWF
     * stands in the working directory of a new JVM.
     */
    @Test
    public void resizeSwfJavaMainUsesItsFixedPaths() throws Exception {
        File dir = tmp.newFolder("main");
        File swfDir = new File(dir, "C:\\ExampleCo\\webapp\\rgs\\repo_rgs_client\\core\\gameui\\Common\\Shell");
        swfDir.mkdir();
        new File(dir, "C:\\tmp").mkdir();
        Files.copy(new File(ant.data, "swf/Shell.swf").toPath(), new File(swfDir, "Shell.swf").toPath());
        AntBuild.runMain(ResizeSwfJava.class, dir, "");
        // console beside the game: 640 + 636 wide, 480 high
        assertResized(new File(dir, "C:\\tmp/Shell_GEN1_640_480_0_0.swf"), 1276, 480);
    }
}
