/*
 * Checks the message bundle builders end to end. Ant targets run over sample tables and must write
 * an exception XML per language plus an unsuffixed copy of the English one, and a properties file
 * per language; misconfigured targets must fail with their error text. assertMessages reads an
 * exception file back through JAXB and checks its two entries. One test drives MessageXmlBuilder
 * directly, and the last runs each task's main() in a working directory laid out to match its
 * fixed paths.
 */
package com.talrolin.rgs.build.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mitatia.rgs.common.build.AntBuild;
import com.talrolin.rgs.gle.common.xml.exception.ExceptionMessages;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import javax.xml.bind.JAXBContext;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The message bundle tasks run in Ant over the sample tables, and from their main().
 */
public class MessageBuilderTasksTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private AntBuild ant;

    @Before
    public void setUp() throws Exception {
        // The rule gives every test a fresh temporary root, so each test builds its own AntBuild
        // over it.
        ant = new AntBuild(tmp.getRoot());
    }

    /** Reads an exception file back and checks message 1001 and the buttons-less 1002. */
    private static void assertMessages(File file, String message, String... buttons) throws Exception {
        // Reading through the ExceptionMessages binding means the file must fit that JAXB model,
        // not just contain the expected text.
        ExceptionMessages messages = (ExceptionMessages) JAXBContext.newInstance(ExceptionMessages.class)
            .createUnmarshaller().unmarshal(file);
        // Exactly two entries: key 1001 with support info and buttons, then an entry with neither.
        assertEquals(2, messages.getException().size());
        ExceptionMessages.Exception first = messages.getException().get(0);
        assertEquals(1001, first.getKey());
        assertEquals(message, first.getMessage());
        // Buttons compare as an ordered list, so "OK", "Retry" passes and "Retry", "OK" fails.
        assertEquals(Arrays.asList(buttons), first.getButtons().getButton());
        assertEquals(Boolean.TRUE, first.isSupportinfo());
        ExceptionMessages.Exception second = messages.getException().get(1);
        assertEquals(Boolean.FALSE, second.isSupportinfo());
        // The second entry must still yield an empty button list from getButtons().
        assertEquals(Collections.emptyList(), second.getButtons().getButton());
    }

    @Test
    public void messageBuilderWritesOneExceptionFilePerLanguage() throws Exception {
        ant.run("messages");
        assertMessages(new File(ant.out, "exception_en.xml"), "Connection lost", "OK", "Retry");
        assertMessages(new File(ant.out, "exception_fr.xml"), "Connexion perdue", "D'accord", "R\u00e9essayer");
        // The unsuffixed exception.xml must read identically to the English file, making English
        // the default bundle.
        assertEquals(AntBuild.read(new File(ant.out, "exception_en.xml")), AntBuild.read(new File(ant.out, "exception.xml")));
        // ant.fail returns the failing target's text; these checks match wording, so rewording a
        // task's error breaks them.
        assertTrue(ant.fail("messages-missing-translation").contains("Missing message translation for the languageCode:fr: Key:1001"));
        assertTrue(ant.fail("messages-no-destlocation").contains("Must specify destination."));
    }

    /** A message or label with an ampersand or entity text reads back as it was given. */
    @Test
    public void messageXmlKeepsAmpersandsAndEntityText() throws Exception {
        MessageXmlBuilder builder = new MessageXmlBuilder("en");
        // The button label is already entity text; it must read back unchanged, so the builder may
        // not unescape it on the way out.
        builder.addMessage(1001, "Terms & Conditions", true, Arrays.asList("&lt;OK&gt;"));
        builder.addMessage(1002, "Game over", false, Collections.<String>emptyList());
        builder.writeToFile(ant.out);
        assertMessages(new File(ant.out, "exception_en.xml"), "Terms & Conditions", "&lt;OK&gt;");
    }

    @Test
    public void skbMessageBuilderWritesOnePropertiesFilePerLanguage() throws Exception {
        ant.run("messages");
        // Lines compare exactly, each newline-terminated, with title before spin as in the table.
        assertEquals("title=Hallo\nspin=Drehen\n", AntBuild.read(new File(ant.out, "GameResourceStrings_de.properties")));
        assertEquals("title=Hello\nspin=Spin\n", AntBuild.read(new File(ant.out, "GameResourceStrings_en.properties")));
        // As with the exception files, the unsuffixed properties file equals the English one.
        assertEquals("title=Hello\nspin=Spin\n", AntBuild.read(new File(ant.out, "GameResourceStrings.properties")));
        assertTrue(ant.fail("skb-messages-no-directory").contains("Must specify a directory as destination."));
    }

    /**
     * The main() methods use fixed D:/ paths, which on this machine are relative, so the tables
     * stand under D:/ in the working directory of a new JVM.
     */
    @Test
    public void messageBuilderMainsUseTheirFixedPaths() throws Exception {
        File dir = tmp.newFolder("main");
        File web = new File(dir, "D:/p4root-rgs-5.2/rgs/rgs-platform/rgs-platform-web/src/main");
        new File(web, "messages").mkdirs();
        new File(web, "messages-skb").mkdirs();
        // The sample tables go into the messages and messages-skb folders where each main()
        // expects its input.
        Files.copy(new File(ant.data, "messages/exception.txt").toPath(), new File(web, "messages/exception.txt").toPath());
        Files.copy(new File(ant.data, "messages/GameResourceString.txt").toPath(),
            new File(web, "messages-skb/GameResourceString.txt").toPath());
        // dir is the working directory; the checks below read each output from its input's own
        // folder.
        AntBuild.runMain(MessageBuilderTask.class, dir, "");
        AntBuild.runMain(SkbMessageBuilderTask.class, dir, "");
        assertMessages(new File(web, "messages/exception.xml"), "Connection lost", "OK", "Retry");
        assertEquals("title=Hallo\nspin=Drehen\n", AntBuild.read(new File(web, "messages-skb/GameResourceStrings_de.properties")));
    }
}
