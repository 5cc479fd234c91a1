/*
 * Runs each outcome tool through its main(). runHere swaps System.in and System.out for in-memory
 * streams, and ChildJvm runs the tools that can exit, using the temporary folder as the working
 * directory. Because the folder is the working directory, the relative file names passed as
 * arguments resolve to the files that file() writes there. read() returns the contents of an
 * output file that a tool wrote to the same folder.
 */
package com.mitatia.rgs.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.mitatia.rgs.test.ChildJvm;

/**
 * The outcome command-line tools, each run from its main() on input made here. The tools
 * that end with System.exit(1) on a failure (OutcomeProcessor, OutcomeDataCollector,
 * JDBCQueryIterator) run in a JVM of their own; the others run in this JVM with standard input and
 * output redirected.
 */
public class OutcomeToolsTest {

    /** Three outcomes, one XML document a line, as the outcome tools read them. */
    private static final String OUTCOMES = "<outcome><TXN>T1</TXN><WIN>100</WIN><BET>2</BET></outcome>\n"
            + "<outcome><TXN>T2</TXN><WIN>0</WIN><BET>1</BET></outcome>\n"
            + "<outcome><TXN>T3</TXN><WIN>5</WIN><BET>1</BET></outcome>\n";

    /**
     * Each test gets a new folder, so files written by one test are never seen by another.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** Runs the main() in this JVM on the standard input given and returns its standard output. */
    private static String runHere(String stdin, Runnable main) {
        // The original streams are kept so they can be restored even when main throws.
        InputStream in = System.in;
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(stdin.getBytes(StandardCharsets.UTF_8)));
        // Autoflush pushes each println into the buffer as soon as it is written.
        System.setOut(new PrintStream(buffer, true));
        try {
            main.run();
        } finally {
            // Flushing before the streams are restored makes sure output still buffered in the
            // redirected stream reaches the byte buffer.
            System.out.flush();
            System.setIn(in);
            System.setOut(out);
        }
        // The buffer is decoded with UTF-8, the same charset the input was encoded with.
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The file goes in the folder root and replaces any earlier file of the same name. A child JVM
     * finds it by its bare name, because it runs in that folder.
     */
    private File file(String name, String content) throws Exception {
        File file = new File(folder.getRoot(), name);
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(folder.getRoot(), name).toPath()), StandardCharsets.UTF_8);
    }

    /** ReaderNodeIterator echoes each node of standard input on a line. */
    @Test
    public void readerNodeIteratorEchoesNodes() {
        // Each node is written back on its own line, so the output matches the input exactly,
        // nested elements included.
        String out = runHere("<outcome><WIN>100</WIN><SYMBOLS><S>7</S><S>W</S></SYMBOLS></outcome>\n<outcome><WIN>0</WIN></outcome>\n",
                () -> ReaderNodeIterator.main(new String[0]));
        assertEquals("<outcome><WIN>100</WIN><SYMBOLS><S>7</S><S>W</S></SYMBOLS></outcome>\n<outcome><WIN>0</WIN></outcome>\n", out);
    }

    /** A line that is not XML, or an empty line, is passed over and the lines after it are still read. */
    @Test
    public void badLinesPassedOver() throws Exception {
        // The first line is cut off inside WIN. The cap of 5 keeps the test from hanging if
        // hasNext never turns false.
        ReaderNodeIterator nodes = new ReaderNodeIterator(new StringReader("<outcome><WIN>1\n<outcome><WIN>0</WIN></outcome>\n"));
        int count = 0;
        while (nodes.hasNext() && count < 5) {
            nodes.next();
            count++;
        }
        assertEquals(2, count);

        // The blank line between the two records gives no output line.
        File lines = file("lines.txt", "T1\tplayer1\t2026-01-01\toutcome{WIN=100;BET=2}\n\nT2\tplayer2\t2026-01-02\toutcome{WIN=0;BET=1}\n");
        String out = runHere("", () -> OutcomeLineReader.main(new String[] {lines.getPath(), "4", "3"}));
        assertEquals("T1\tplayer1\t2026-01-01\t<outcome><WIN>100</WIN><BET>2</BET></outcome>\n"
                + "T2\tplayer2\t2026-01-02\t<outcome><WIN>0</WIN><BET>1</BET></outcome>\n", out);
    }

    /** CompactReader turns each line of compact text into XML, escapes resolved. */
    @Test
    public void compactReaderWritesXml() {
        // In the Java literal, "\\;" puts a backslash before the semicolon. The reader then keeps
        // that semicolon as text in NOTE instead of using it to split fields. Nested braces become
        // nested elements, and the repeated S keys stay in their order.
        String out = runHere("outcome{WIN=100;SYMBOLS{S=7;S=W}}\nhistory{NOTE=a\\;b}\n",
                () -> CompactReader.main(new String[0]));
        assertEquals("<outcome><WIN>100</WIN><SYMBOLS><S>7</S><S>W</S></SYMBOLS></outcome>\n<history><NOTE>a;b</NOTE></history>\n", out);
    }

    /** FieldReader writes the field of each line that its argument names (counted from 0). */
    @Test
    public void fieldReaderPicksField() {
        // Argument 1 picks the second field, the player column.
        String out = runHere("T1\tplayer1\tSKN1\nT2\tplayer2\tSKN1\n", () -> FieldReader.main(new String[] {"1"}));
        assertEquals("player1\nplayer2\n", out);
    }

    /** OutcomeLineReader keeps the leading fields of each line and writes the compact outcome after them as XML. */
    @Test
    public void outcomeLineReaderExpandsOutcomes() throws Exception {
        File lines = file("lines.txt", "T1\tplayer1\t2026-01-01\toutcome{WIN=100;BET=2}\nT2\tplayer2\t2026-01-02\toutcome{WIN=0;BET=1}\n");
        String out = runHere("", () -> OutcomeLineReader.main(new String[] {lines.getPath(), "4", "3"}));
        assertEquals("T1\tplayer1\t2026-01-01\t<outcome><WIN>100</WIN><BET>2</BET></outcome>\n"
                + "T2\tplayer2\t2026-01-02\t<outcome><WIN>0</WIN><BET>1</BET></outcome>\n", out);
    }

    /** OutcomeProcessor filters the outcomes (losses suppressed) and sums what the filter publishes. */
    @Test
    public void outcomeProcessorFiltersAndSums() throws Exception {
        // A nonzero supress value drops an outcome, so T2, with WIN 0, is suppressed. NET is WIN -
        // BET: T1 gives 100 - 2 = 98 and T3 gives 5 - 1 = 4.
        file("filter.xml", "<filter><supress source='formula' type='int'>Current.WIN == 0 ? 1 : 0</supress>"
                + "<result><TXN source='formula' type='String'>Current.TXN</TXN>"
                + "<NET source='formula' type='int'>Current.WIN - Current.BET</NET></result></filter>");
        // The summary reads Current.NET, a field made by the filter, so it sums only what the
        // filter published: two games, 98 + 4 = 102.
        file("summary.xml", "<summary><GAMES source='formula' type='int'>Summary.GAMES + 1</GAMES>"
                + "<NET source='formula' type='int'>Summary.NET + Current.NET</NET></summary>");
        file("init.xml", "<summary><GAMES>0</GAMES><NET>0</NET></summary>");
        // After the options, the two positional arguments name the summary output first and then
        // the filter output.
        ChildJvm.Result run = ChildJvm.run(OutcomeProcessor.class, folder.getRoot(), OUTCOMES,
                "-filter", "filter.xml", "-summary", "summary.xml", "-summaryinit", "init.xml", "summary-out.xml", "filter-out.xml");
        assertEquals(run.out + run.err, 0, run.exit);
        // Whitespace is removed so the check does not depend on how the tool lays out its XML.
        String filtered = read("filter-out.xml").replaceAll("\\s", "");
        assertEquals("<result><TXN>T1</TXN><NET>98</NET></result><result><TXN>T3</TXN><NET>4</NET></result>", filtered);
        assertEquals("<summary><GAMES>2</GAMES><NET>102</NET></summary>", read("summary-out.xml").replaceAll("\\s", ""));

        // a missing filter file ends the tool with status 1 and its usage
        run = ChildJvm.run(OutcomeProcessor.class, folder.getRoot(), OUTCOMES, "-filter", "none.xml");
        assertEquals(1, run.exit);
        assertTrue(run.out, run.out.contains("Usage: java " + OutcomeProcessor.class.getName()));
    }

    /** OutcomeDataCollector prints the data filter's values of each outcome as tab-separated rows under a header. */
    @Test
    public void outcomeDataCollectorPrintsRows() throws Exception {
        // Integer arithmetic gives RETURN as T1 100 × 100 / 2 = 5000, T2 0 and T3 5 × 100 / 1 =
        // 500.
        file("data.xml", "<data><TXN source='formula' type='String'>Current.TXN</TXN>"
                + "<RETURN source='formula' type='int'>Current.WIN * 100 / Current.BET</RETURN></data>");
        ChildJvm.Result run = ChildJvm.run(OutcomeDataCollector.class, folder.getRoot(), OUTCOMES, "-datafilter", "data.xml");
        assertEquals(run.out + run.err, 0, run.exit);
        // The header holds the field names. Every value is followed by a tab, including the last
        // one in each row.
        assertTrue(run.out, run.out.contains("TXN\tRETURN\t\nT1\t5000\t\nT2\t0\t\nT3\t500\t\n"));
    }

    /** Without an output file, OutcomeDataCollector prints the summary after the rows. */
    @Test
    public void outcomeDataCollectorPrintsSummary() throws Exception {
        file("data.xml", "<data><TXN source='formula' type='String'>Current.TXN</TXN></data>");
        // With no suppression, WIN sums across all three outcomes: 100 + 0 + 5 = 105.
        file("summary.xml", "<summary><WIN source='formula' type='int'>Summary.WIN + Current.WIN</WIN></summary>");
        file("init.xml", "<summary><WIN>0</WIN></summary>");
        // No output file is named, so the summary goes to standard output after the rows.
        ChildJvm.Result run = ChildJvm.run(OutcomeDataCollector.class, folder.getRoot(), OUTCOMES,
                "-datafilter", "data.xml", "-summary", "summary.xml", "-summaryinit", "init.xml");
        assertEquals(run.out + run.err, 0, run.exit);
        assertTrue(run.out, run.out.replaceAll("\\s", "").contains("<summary><WIN>105</WIN></summary>"));
    }

    /** JDBCQueryIterator runs a named statement with the parameters of a file and prints a row a line. */
    @Test
    public void jdbcQueryIteratorPrintsRows() throws Exception {
        // The params file supplies the named statement's playerId parameter, which is 1.
        file("params.xml", "<params><playerId>1</playerId></params>");
        ChildJvm.Result run = ChildJvm.run(JDBCQueryIterator.class, folder.getRoot(), "",
                "-qn", "getPlayer", "-qp", "params.xml", "-dbuser", "rgs", "-dbpass", "rgs");
        assertEquals(run.out + run.err, 0, run.exit);
        // Each row is printed as a row element whose children are named after its columns; the
        // values come from player 1 in the seeded database.
        assertTrue(run.out, run.out.contains("<row><skinCode>SKN1</skinCode><uniqueIdStr>player1</uniqueIdStr></row>\n"));

        // the database refuses the password: status 1 and the usage
        run = ChildJvm.run(JDBCQueryIterator.class, folder.getRoot(), "",
                "-qn", "getPlayer", "-qp", "params.xml", "-dbuser", "rgs", "-dbpass", "wrong");
        assertEquals(1, run.exit);
        assertTrue(run.out, run.out.contains("Usage: java " + JDBCQueryIterator.class.getName()));
    }
}
