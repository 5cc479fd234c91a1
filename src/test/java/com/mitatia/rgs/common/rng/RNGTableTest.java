/*
 * Builds requests for three 4-bit random numbers through the generated RandomRequestDocument
 * factory. It fills them from an RNGTable and from seeded SNGTables, and checks the table's
 * validatePull against hand-made bit strings. It also checks that ErrorProcessor writes a
 * RandomResponse error document and that a NewSeed is ready only once exactly enough hand-fed bits
 * have filled both its seeds. The shared RNG singleton is seeded with AutoSeed before each
 * RNGTable is made.
 */
package com.mitatia.rgs.common.rng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.StringWriter;
import java.math.BigInteger;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

import com.mitatia.rgs.common.randomrequest.RandomRequestDocument;
import com.mitatia.rgs.common.randomrequest.RandomResponseDocument;
import com.mitatia.rgs.common.rng.exception.ErrorProcessor;
import com.mitatia.rgs.common.rng.exception.RNGException;

/** The random-number table filling a request parsed from XML, its refusals and errors, and seeding by hand. */
public class RNGTableTest {

    /**
     * The request's elements are written in this namespace so that the generated factory binds
     * them as a RandomRequestDocument.
     */
    private static final String NS = "http://mitatia.com/rgs/common/randomrequest";

    /** A request for three 4-bit numbers from 1 to 10, unique within the set "cards". */
    private static RandomRequestDocument request(long maximum) throws Exception {
        // TotalBits is 12 because the three numbers take 4 bits each, at start positions 0, 4 and
        // 8.
        StringBuilder xml = new StringBuilder("<RandomRequest xmlns='" + NS + "'><RandomTableName>slots</RandomTableName>"
                + "<TotalBits>12</TotalBits><Seed>0</Seed><Wolog>0</Wolog>");
        for (int i = 0; i < 3; i++) {
            // All three numbers share DuplicateName "cards", so uniqueness is checked across the
            // whole set. Four bits reach 0 to 15, so request(15) uses the full range.
            xml.append("<RandomNumber><StartPosition>" + (i * 4) + "</StartPosition><NoOfBits>4</NoOfBits><Maximum>"
                    + maximum + "</Maximum><DuplicateName>cards</DuplicateName><Value>0</Value></RandomNumber>");
        }
        return RandomRequestDocument.Factory.parse(xml.append("</RandomRequest>").toString());
    }

    @Test
    public void fillsRequestFromTableAndFromSeed() throws Exception {
        RNG.getInstance().seed(new AutoSeed());
        RandomRequestDocument doc = request(10);
        RNGTable table = new RNGTable((short) 12, "slots", doc);
        assertEquals(251, table.getNumFilled());
        // The drawn values are written into doc's RandomNumber elements, and the test reads them
        // back from the document rather than from the table.
        table.pullValues(true, doc);

        // the filled request goes back as XML and parses again
        RandomRequestDocument written = RandomRequestDocument.Factory.parse(doc.xmlText());
        Set<Long> seen = new HashSet<Long>();
        for (RandomRequestDocument.RandomRequest.RandomNumber n : written.getRandomRequest().getRandomNumberArray()) {
            assertTrue(n.getValue() >= 1 && n.getValue() <= 10);
            // Set.add returns false on a repeated value, which would fail the uniqueness check.
            assertTrue("duplicates are refused", seen.add(n.getValue()));
        }

        // a seeded table gives the same numbers for the same seed
        RandomRequestDocument first = new SNGTable((short) 12, 12345).pullValues(request(15));
        RandomRequestDocument second = new SNGTable((short) 12, 12345).pullValues(request(15));
        assertEquals(first.xmlText(), second.xmlText());
    }

    @Test
    public void refusesZeroOverMaximumAndDuplicatesAndReportsErrors() throws Exception {
        RNG.getInstance().seed(new AutoSeed());
        RNGTable table = new RNGTable((short) 12, "refusals", request(10));
        // 0x321: numbers 1, 2, 3 are valid; 0x021 holds a zero, 0xB21 an 11, 0x121 a duplicate 1
        assertTrue(table.validatePull(new BigNum(BigInteger.valueOf(0x321), 12), request(10)));
        assertFalse(table.validatePull(new BigNum(BigInteger.valueOf(0x021), 12), request(10)));
        assertFalse(table.validatePull(new BigNum(BigInteger.valueOf(0xB21), 12), request(10)));
        assertFalse(table.validatePull(new BigNum(BigInteger.valueOf(0x121), 12), request(10)));
        // The bits that pass above fail here, so the result depends on the maximum in the request
        // and not only on the bits.
        assertFalse("a maximum of 0 admits nothing", table.validatePull(new BigNum(BigInteger.valueOf(0x321), 12), request(0)));

        StringWriter out = new StringWriter();
        // The error is written to the Writer as a RandomResponse document that holds the message
        // and a stack trace, and that stack includes the cause.
        ErrorProcessor.processError(new RNGException("table failed", new IllegalStateException("root")), out);
        RandomResponseDocument.RandomResponse response = RandomResponseDocument.Factory.parse(out.toString()).getRandomResponse();
        assertTrue(response.isSetError());
        assertTrue(response.getError().getErrorMessage().contains("table failed"));
        assertTrue(response.getError().getErrorStack().contains("IllegalStateException: root"));
    }

    /** Seeding by hand 32 bits at a time: the 64 bits after the FCG's 607 fill the two Marsaglia seeds. */
    @Test
    public void seedsMarsagliaSeedsWhole() throws Exception {
        // An empty anonymous subclass gives a NewSeed separate from the getInstance() one, so this
        // test does not share seeding state with the window test.
        NewSeed seed = new NewSeed() { };
        // 31 + 18 × 32 = 607 bits go in before the two Marsaglia words. Each -1 feeds all ones.
        seed.seed(31, -1);
        for (int i = 0; i < 18; i++) {
            seed.seed(32, -1);
        }
        // The next two 32-bit values become MG1 and MG2 unchanged, making 607 + 64 = 671 bits in
        // all.
        seed.seed(32, 0x12345678);
        seed.seed(32, 0x0BADF00D);
        assertTrue(seed.isSeedReady());
        assertEquals(0x12345678, seed.getMG1());
        assertEquals(0x0BADF00D, seed.getMG2());
    }
}
