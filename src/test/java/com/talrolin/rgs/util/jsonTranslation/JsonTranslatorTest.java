/*
 * Checks that JsonTranslator.xmlToJson turns a string of several sibling XML elements into one
 * JSON object with an entry per element name, and that repeated child elements become an array
 * under their shared name.
 */
package com.talrolin.rgs.util.jsonTranslation;

import static org.junit.Assert.assertEquals;

import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * XML game service results become JSON with one entry per result element, and a list keeps the
 * name of its items.
 */
public class JsonTranslatorTest
{
    @Test
    public void xmlToJsonKeepsResultAndItemNames()
    {
        String json = JsonTranslator.xmlToJson(
            "<Balance><Amount>12.5</Amount></Balance>"
            + "<Items><Item><Id>1</Id></Item><Item><Id>2</Id></Item></Items>");
        JSONObject result = JSONObject.fromObject(json);
        assertEquals("12.5", result.getJSONObject("Balance").getString("Amount"));
        // Index 1 is the second Item, so the array must keep document order: its Id has to be 2,
        // not 1.
        assertEquals("2", result.getJSONObject("Items").getJSONArray("Item").getJSONObject(1).getString("Id"));
    }
}
