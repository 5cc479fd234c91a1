/*
 * Runs CustomerCookie.main with two cookie values made here, one logged in and one logged out,
 * while System.out is swapped for a buffer. It then searches the captured text for the block main
 * prints for each cookie: its own cookie first, then each argument after a "Cookie [value]" line.
 */
package com.mitatia.rgs.cash.game;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * CustomerCookie's main(): it encrypts a cookie of its own and reads it back, then reads each
 * cookie value given as an argument. The cookie key comes from the game settings (security/cookieKey),
 * which the class loads through RgsCommonEnv when it is first used.
 */
public class CustomerCookieTest {

    @Test
    public void mainReadsCookies() throws Exception {
        String pin = new CustomerCookie(7, "4321", 55, CustomerCookie.kPINCookieType).getCookieValue();
        CustomerCookie loggedOut = new CustomerCookie(7, "4321", 55, CustomerCookie.kPINCookieType);
        loggedOut.logOut();

        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        // Autoflush is on so each line main prints lands in the buffer before the buffer is read.
        System.setOut(new PrintStream(buffer, true));
        try {
            CustomerCookie.main(new String[] {pin, loggedOut.getCookieValue()});
        } finally {
            System.setOut(out);
        }
        // Carriage returns are removed so the expected \n-separated blocks match whatever line
        // separator the platform uses.
        String printed = new String(buffer.toByteArray(), StandardCharsets.UTF_8).replace("\r", "");
        assertTrue(printed, printed.contains("Logged in?  [true]\nCustomer ID [14]\nPassword    [password]\nSession ID  [97]\nExpired?    [false]"));
        assertTrue(printed, printed.contains("Cookie [" + pin + "]\n\nLogged in?  [true]\nCustomer ID [7]\nPassword    [4321]\nSession ID  [55]"));
        assertTrue(printed, printed.contains("Logged in?  [false]\nCustomer ID [-2147483648]"));
        assertTrue(printed, !printed.contains("Exception"));
    }
}
