package com.mitatia.rgs.common.util;

import java.text.ParseException;

import org.junit.Test;

/**
 * Dates read with a pattern and a 12-hour time.
 */
public class DataFormatterTest {

    @Test(expected = ParseException.class)
    public void aDateThatDoesNotMatchThePatternFailsTheParse() throws Exception {
        DataFormatter.getDateFromString("2020/01/02", 10, 30, 0, "AM", "dd-MM-yyyy");
    }
}
