/*
 * Checks free-play and try-mode logins of PlatformAuthentication against the jaas.config resource.
 * The class setup points the JAAS login-config property at that file and initialises RgsCommonEnv.
 * It then loads a temporary copy of gameconfig.xml with every single-digit gamedatasource set to
 * 0. The tests assert only that each login returns true and, for free play, that the subject gains
 * a principal.
 */
package com.mitatia.rgs.app.security;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.access.XMLConfigLoader;
import com.mitatia.rgs.util.RgsCommonEnv;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.manager.seed.UserInfo;

/**
 * Player logins through PlatformAuthentication and the JAAS login configuration shipped in
 * src/main/resources/jaas.config (local XML game data; SKN1 lets free play in every jurisdiction).
 */
public class PlayerLoginTest {

    @BeforeClass
    public static void settings() throws Exception {
        // This must be set before the first JAAS login in the JVM, because the default
        // Configuration is read once and cached.
        System.setProperty("java.security.auth.login.config",
                new File(PlayerLoginTest.class.getResource("/jaas.config").toURI()).getPath());
        RgsCommonEnv.initialize();
        // The pattern matches one digit only, so a multi-digit value or whitespace inside the
        // element is left unchanged.
        String game = new String(Files.readAllBytes(Paths.get(PlayerLoginTest.class.getResource("/gameconfig.xml").toURI())),
                StandardCharsets.UTF_8).replaceAll("<gamedatasource>\\d</gamedatasource>", "<gamedatasource>0</gamedatasource>");
        File config = File.createTempFile("gameconfig", ".xml");
        // The copy stays on disk until JVM exit; loadXMLFile reads it right away.
        config.deleteOnExit();
        Files.write(config.toPath(), game.getBytes(StandardCharsets.UTF_8));
        XMLConfigLoader.loadXMLFile(config.getPath());
    }

    private static UserInfo player(String skinCode) {
        // All three logins use this same player and skin SKN1; only the authenticate method
        // differs.
        UserInfo user = new UserInfo("player1", "OPR1", skinCode, "USD", "10.2.0.7", 100, ChannelEnum.INT, IntegrationModeEnum.XT1);
        user.setCountryCode("US");
        return user;
    }

    /** A free-play login runs the FreePlayMemberLoginModule entry and gives the player an identity. */
    @Test
    public void freePlayLogin() throws Exception {
        PlatformAuthentication auth = new PlatformAuthentication();
        assertTrue(auth.authenticateFreePlayMember(player("SKN1")));
        assertFalse(auth.getSubject().getPrincipals().isEmpty());
    }

    /** Try-mode anonymous and mobile (Mxt) free-play logins run their entries too. */
    @Test
    public void tryModeAndMobileFreePlayLogins() throws Exception {
        assertTrue(new PlatformAuthentication().authenticateTryModeAnonymousPlayMember(player("SKN1")));
        assertTrue(new PlatformAuthentication().authenticateMxtFreePlayMember(player("SKN1")));
    }
}
