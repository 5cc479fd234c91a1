/*
 * Captures what GameTypeEnum.main prints by swapping System.out for a UTF-8 buffer, then compares
 * it with eight lines: four game type names followed by four nulls.
 */
package com.mitatia.rgs.util.type;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * GameTypeEnum's self-check (main) maps the stored letters to the game types and the type names
 * to nothing.
 */
public class GameTypeEnumTest
{
    @Test
    public void mainMapsLettersNotNames() throws Exception
    {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on, so every println has reached the buffer before it is read.
        System.setOut(new PrintStream(buffer, true, "UTF-8"));
        try
        {
            GameTypeEnum.main(new String[0]);
        }
        finally
        {
            // Restored in finally, so a throwing main doesn't leave later tests printing into the
            // buffer.
            System.setOut(out);
        }
        // println ends each line with the platform separator, so the expected text is built from
        // it rather than from a fixed newline.
        String nl = System.lineSeparator();
        assertEquals("SLOT" + nl + "TABLE" + nl + "LOTTERY" + nl + "VIDEO" + nl
                     + "null" + nl + "null" + nl + "null" + nl + "null" + nl,
                     buffer.toString("UTF-8"));
    }
}
