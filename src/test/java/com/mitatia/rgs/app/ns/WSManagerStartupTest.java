/*
 * Runs WSManagerStartup.start once and checks that the manager exists and that both JVM-wide SSL
 * store password properties hold the value read from keyStore.properties; these properties stay
 * set for later tests in the same JVM.
 */
package com.mitatia.rgs.app.ns;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import org.junit.Test;

/**
 * The startup class of the NS manager: WSManager registers keyStore.properties with the
 * configuration manager and sets the JVM's key and trust store passwords from it.
 */
public class WSManagerStartupTest {

    @Test
    public void startSetsTheStorePasswords() throws Exception {
        new WSManagerStartup().start();
        assertNotNull(WSManager.getInstance());
        assertEquals("changeit", System.getProperty("javax.net.ssl.keyStorePassword"));
        assertEquals("changeit", System.getProperty("javax.net.ssl.trustStorePassword"));
    }
}
