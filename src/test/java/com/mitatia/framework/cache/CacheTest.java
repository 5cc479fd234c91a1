/*
 * Tests the Broker's cache service against the seeded H2 database. CacheUtil's getters load
 * reference data on first read, and the cluster invalidation calls flush it so that the next read
 * reloads changed rows. The flush test edits the skin table directly through JDBC with update,
 * then checks that the cache keeps the old name until a flush. Its finally block restores the
 * seeded name and flushes the skin branch, because every test in the run shares the cache. The
 * last test checks which exception each bad lookup raises.
 */
package com.mitatia.framework.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

import com.mitatia.framework.cache.admin.CacheClusterInvalidation;
import com.mitatia.framework.cache.admin.JBossCacheClusterInvalidation;
import com.mitatia.framework.services.Broker;
import com.mitatia.rgs.util.CacheUtil;
import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;
import com.mitatia.rgs.util.game.attributes.TechnologyEnum;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.StateValue;
import com.mitatia.rgs.util.value.TechnologyTypeValue;

/**
 * The cache service of the Broker, filled from the seeded H2 database at the Fqns that CacheUtil
 * builds, and flushed as CacheInvalidateServlet and the cacheInvalidation operation flush it.
 */
public class CacheTest {

    /**
     * Looks the service up on the Broker singleton each time, so every test works on the same
     * cache.
     */
    private static ICacheService cache() throws Exception {
        return Broker.getInstance().getService(ICacheService.class);
    }

    /**
     * Builds the item Fqn for one skin code under the SkinValue collection Fqn.
     */
    private static Fqn<Key<SkinValue>> skin(String skinCd) {
        return Fqn.createItemFqn(Fqn.createCollectionFqn(SkinValue.class), skinCd);
    }

    /** CacheUtil's getters return the seeded reference data, with the attributes of their placement. */
    @Test
    public void cacheUtilReadsSeedData() throws Exception {
        CacheUtil util = CacheUtil.gInstance;
        SkinValue skin = util.getSkin("SKN1");
        assertEquals("Demo Skin", skin.mDisplayName);
        assertEquals("OPR1", skin.getOperatorCode());
        assertEquals("Demo Skin", util.getSkin("OPR1", "SKN1").mDisplayName);

        // Null is passed for the two other filters; the seed has at least two games for SKN1, one
        // of them named Lucky Sevens.
        Collection<GameValue> games = util.getAvailableGames("SKN1", null, null);
        assertTrue(games.size() >= 2);
        assertTrue(games.stream().anyMatch(g -> "Lucky Sevens".equals(g.mGameName)));

        // Skin SKN1, channel INT, presentation STD and pay model 200 resolve to seeded game 100;
        // the denomination, multiplier and pay model reads below use the same key with currency
        // USD.
        GameValue game = util.getGamebyPaymodelId("SKN1", "INT", "STD", 200);
        assertEquals(100, game.mGameId);
        assertTrue(game.getEffectiveDate() instanceof Date);
        assertEquals(0.01, util.getDefaultDenomAmount("SKN1", "INT", "STD", 200, "USD"), 0);
        assertEquals(1, util.getDefaultBetMultiplier("SKN1", "INT", "STD", 200, "USD", 1));
        assertEquals(2, util.getBetMultipliers("SKN1", "INT", "STD", 200, "USD", 1).size());
        assertEquals("Lucky Sevens 96",
                util.getPayModel("SKN1", 100, "USD", 1, 200, ChannelEnum.INT, PresentationTypeEnum.STD).mPaymodelName);
        TechnologyTypeValue technology = util.getTechnologyBySkinChannelGamePresentationType("SKN1", ChannelEnum.INT,
                PresentationTypeEnum.STD, 100);
        assertEquals(TechnologyEnum.HTML, technology.mCode);
        assertEquals("USD", util.getSystemSetting().mDefCurrencyCode);
    }

    /** A flush empties the tree or the value objects, and the next read loads the database's data again. */
    @Test
    public void flushReloadsFromDatabase() throws Exception {
        CacheClusterInvalidation invalidation = new JBossCacheClusterInvalidation();
        assertEquals("Demo Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);
        try {
            update("Renamed Skin");
            // The row has been renamed, but the read is still served from the cache, so the old
            // name comes back.
            assertEquals("Demo Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);

            // CacheInvalidateServlet's form: /class/key/ ...
            invalidation.flushFqn("/" + SkinValue.class.getName() + "/SKN1/");
            // Once the item's node is flushed, the read goes to the database and sees the new
            // name.
            assertEquals("Renamed Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);

            update("Third Name");
            // Flushing by class name and key does the same for the value object; the third name
            // shows the value was reloaded, not left over from the earlier flush.
            invalidation.flushValueObject(SkinValue.class.getName(), "SKN1");
            assertEquals("Third Name", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);

            // the cacheInvalidation operation without a class: everything
            invalidation.flushRootFqn();
            invalidation.flushAllValueObjects();
            // Only the first entry of the size map is read; after both full flushes both of its
            // counts are zero.
            List<?> sizes = invalidation.getCacheSize().values().iterator().next();
            assertEquals(Arrays.asList(0, 0), sizes);
            update("Demo Skin");
            assertEquals("Demo Skin", CacheUtil.gInstance.getSkin("SKN1").mDisplayName);
            sizes = invalidation.getCacheSize().values().iterator().next();
            // One reload of SKN1 brings the counts back to 2 and 1.
            assertEquals(Arrays.asList(2, 1), sizes);
        } finally {
            // Restores the seeded name and flushes the whole SkinValue branch even when an
            // assertion failed, so other tests read the seed.
            update("Demo Skin");
            invalidation.flushFqn("/" + SkinValue.class.getName(), true);
        }
    }

    /** Missing nodes, Fqns of the wrong kind and collections without a statement fail as CacheUtil expects. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Test
    public void missingAndMalformedFqns() throws Exception {
        try {
            // A key with no row raises FqnNotExistException rather than returning null.
            cache().getValueObject(skin("NOSKIN"));
            fail();
        } catch (FqnNotExistException expected) {
        }
        try {
            // A collection below a missing item fails the same way.
            cache().getValueObjects(Fqn.createCollectionFqn(skin("NOSKIN"), GameValue.class));
            fail();
        } catch (FqnNotExistException expected) {
        }
        try {
            // The raw cast passes a collection Fqn where an item Fqn is typed, and the service
            // refuses it as malformed.
            cache().getValueObject((Fqn) Fqn.createCollectionFqn(SkinValue.class));
            fail();
        } catch (MalformedFqnException expected) {
        }
        try {
            // StateValue has no statement to load its collection, so the load fails with a
            // CacheInitException whose message names the key cache.StateValue.
            cache().getValueObjects(Fqn.createCollectionFqn(StateValue.class));
            fail();
        } catch (CacheInitException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("cache.StateValue"));
        }
    }

    /**
     * Reads the JDBC settings from database.properties on the class path and renames skin SKN1,
     * asserting that exactly one row changed. The stream and the connection are closed in finally
     * blocks.
     */
    private static void update(String skinName) throws Exception {
        Properties settings = new Properties();
        InputStream in = CacheTest.class.getClassLoader().getResourceAsStream("database.properties");
        try {
            settings.load(in);
        } finally {
            in.close();
        }
        Connection connection = DriverManager.getConnection(settings.getProperty("url"), settings.getProperty("user"),
                settings.getProperty("password"));
        try {
            PreparedStatement statement = connection.prepareStatement("UPDATE skin SET skin_name = ? WHERE skin_code = ?");
            statement.setString(1, skinName);
            statement.setString(2, "SKN1");
            assertEquals(1, statement.executeUpdate());
        } finally {
            connection.close();
        }
    }
}
