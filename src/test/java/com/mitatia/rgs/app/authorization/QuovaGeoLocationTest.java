/*
 * Tests IP geolocation against a local GeoServer that is given a table of address ranges and
 * listens on a free port. Setup points the geo service URL in the shared properties at that
 * server, and teardown puts the configured URL back. Setup then reloads the game configuration
 * with gamedatasource forced to 0, so the skins come from the local XML game data. The first two
 * tests call QuovaIPGeoLocProvider directly; the last runs JurisdictionValidator for SKN2 players,
 * whose IP addresses decide the outcome.
 */
package com.mitatia.rgs.app.authorization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.mitatia.rgs.app.authorization.exception.AuthorizationException;
import com.mitatia.rgs.app.authorization.interfaces.IIPGeoLocData;
import com.mitatia.rgs.app.authorization.quova.QuovaIPGeoLocProvider;
import com.mitatia.rgs.app.manager.bean.AuthorizationActionType;
import com.mitatia.rgs.app.manager.bean.AuthorizationResponse;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.manager.seed.UserInfo;

import stub.geo.GeoServer;

/**
 * The IP geolocation of the jurisdiction checks: QuovaIPGeoLocProvider asks the geo service (the
 * stand-in geo server on a free port) for the player's address; a located address is accepted, an
 * unknown one refuses the player. JurisdictionValidator runs the whole IP check of a skin that asks
 * for it (SKN2 of the local game data) and records a refusal.
 */
public class QuovaGeoLocationTest {

    private static GeoServer gServer;
    /**
     * The properties object returned by the resource loader, kept so teardown can restore its URL
     * entry.
     */
    private static Properties gSettings;
    /**
     * The configured URL, saved before it is overwritten.
     */
    private static String gUrl;

    @BeforeClass
    public static void startGeoServer() throws Exception {
        Properties table = new Properties();
        table.setProperty("ip.10.1.0.0-10.1.255.255", "US,NV,fixed,none,0");
        table.setProperty("ip.10.2.0.0-10.2.255.255", "US,none,fixed,none,0");
        table.setProperty("ip.10.3.0.0-10.3.255.255", "FR,75,fixed,none,0");
        // Port 0 lets the system choose a free port, which getPort then reports for the URL below.
        gServer = new GeoServer(0, table);
        gSettings = CustomizableResourceLoader.getInstance().getResult("GeoServiceStub.properties", Properties.class);
        gUrl = gSettings.getProperty("GeoServiceStub.url");
        gSettings.setProperty("GeoServiceStub.url", "http://127.0.0.1:" + gServer.getPort() + "/geoservice");
        // the skins come from the local XML game data (gamedatasource 0)
        RgsCommonEnv.initialize();
        // Any single-digit gamedatasource value is rewritten to 0; the regex matches one digit
        // only.
        String game = new String(Files.readAllBytes(Paths.get(QuovaGeoLocationTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>0</gamedatasource>");
        // The rewritten configuration goes to a temporary file, removed when the JVM exits,
        // because XMLConfigLoader loads from a path.
        File config = File.createTempFile("gameconfig", ".xml");
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
    }

    @AfterClass
    public static void stopGeoServer() {
        gServer.stop();
        // Restoring the URL after stopping leaves the configured address for later test classes in
        // the same JVM.
        gSettings.setProperty("GeoServiceStub.url", gUrl);
    }

    /** A located address gives its country, state, routing type and AOL flag. */
    @Test
    public void locatedAddressIsAccepted() throws Exception {
        IIPGeoLocData data = new QuovaIPGeoLocProvider().getGeoLocData("10.1.2.3");
        assertEquals("US", data.getCOUNTRY());
        assertEquals("NV", data.getSTATE());
        assertEquals("fixed", data.getIP_ROUTING_TYPE());
        assertEquals(0, data.getAOL());
    }

    /** An address the service does not know is refused as an error (ERR). */
    @Test
    public void unknownAddressIsRefused() throws Exception {
        try {
            new QuovaIPGeoLocProvider().getGeoLocData("192.0.2.1");
            fail("an unknown address was located");
        } catch (AuthorizationException e) {
            assertEquals("NO_RESULT", e.getMessage());
            AuthorizationResponse response = new AuthorizationResponse();
            // The handler turns the exception into a refusal with action type ERR, the path a
            // failed lookup takes during authorization.
            AuthorizationExceptionHandler.handleException(response, e);
            assertFalse(response.isAuthorized());
            assertEquals(AuthorizationActionType.ERR, response.getAuthorizationActionType());
        }
    }

    private static UserInfo player(String ip) {
        // Only skin, player, country, currency and IP are set; the IP address alone decides where
        // the player is located.
        UserInfo user = new UserInfo();
        user.setSkinCode("SKN2");
        user.setUniqueId("player2");
        user.setCountryCode("US");
        user.setCurrencyCode("USD");
        user.setIPAddress(ip);
        return user;
    }

    /** A cash player located in a country of the skin is accepted (ACP); one located abroad is
     * refused (CREJ) and the refusal is recorded with an authorization id. */
    @Test
    public void jurisdictionAcceptsAndRefuses() throws Exception {
        AuthorizationResponse accepted = JurisdictionValidator.getInstance().authorizeCashPlayer(player("10.2.0.7"));
        assertEquals(AuthorizationActionType.ACP, accepted.getAuthorizationActionType());
        assertEquals(true, accepted.isAuthorized());

        AuthorizationResponse refused = JurisdictionValidator.getInstance().authorizeCashPlayer(player("10.3.0.7"));
        assertFalse(refused.isAuthorized());
        assertEquals(AuthorizationActionType.CREJ, refused.getAuthorizationActionType());
        assertEquals(true, refused.getAuthorizationId() > 0);
    }
}
