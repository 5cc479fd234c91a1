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
import java.util.Map;
import java.util.Properties;

import org.junit.Test;

import com.mitatia.framework.cache.admin.CacheClusterInvalidation;
import com.mitatia.framework.cache.admin.JBossCacheClusterInvalidation;
import com.mitatia.framework.services.Broker;
import com.mitatia.rgs.util.value.ChannelValue;
import com.mitatia.rgs.util.value.CurrencyValue;
import com.mitatia.rgs.util.value.DenomValue;
import com.mitatia.rgs.util.value.GameValue;
import com.mitatia.rgs.util.value.PayModelValue;
import com.mitatia.rgs.util.value.PresentationTypeValue;
import com.mitatia.rgs.util.value.SkinValue;
import com.mitatia.rgs.util.value.StateValue;

/**
 * The cache service of the Broker, filled from the seeded H2 database at the Fqns that CacheUtil
 * builds, and flushed as CacheInvalidateServlet and the cacheInvalidation operation flush it.
 */
public class CacheTest {

    private static ICacheService cache() throws Exception {
        return Broker.getInstance().getService(ICacheService.class);
    }

    private static Fqn<Key<SkinValue>> skin(String skinCd) {
        return Fqn.createItemFqn(Fqn.createCollectionFqn(SkinValue.class), skinCd);
    }

    /** Skin/SKN1/Channel/INT/PayModel/200/PresentationType/STD/Currency/USD, as CacheUtil builds it. */
    private static Fqn<Key<CurrencyValue>> selectionCurrency() {
        Fqn<Key<ChannelValue>> channel = Fqn.createItemFqn(Fqn.createCollectionFqn(skin("SKN1"), ChannelValue.class),
                "INT");
        Fqn<Key<PayModelValue>> payModel = Fqn.createItemFqn(Fqn.createCollectionFqn(channel, PayModelValue.class),
                "200");
        Fqn<Key<PresentationTypeValue>> presentation = Fqn.createItemFqn(
                Fqn.createCollectionFqn(payModel, PresentationTypeValue.class), "STD");
        return Fqn.createItemFqn(Fqn.createCollectionFqn(presentation, CurrencyValue.class), "USD");
    }

    /** The seeded reference data is read at CacheUtil's Fqns, with the relationship attributes. */
    @Test
    public void readsSeedDataAtCacheUtilFqns() throws Exception {
        SkinValue skin = (SkinValue) cache().getValueObject(skin("SKN1"));
        assertEquals("Demo Skin", skin.mDisplayName);
        assertEquals("OPR1", skin.getOperatorCode());

        Collection<GameValue> games = cache().getValueObjects(Fqn.createCollectionFqn(skin("SKN1"), GameValue.class));
        assertEquals(2, games.size());
        assertEquals("Lucky Sevens", games.iterator().next().mGameName);

        Fqn<Key<CurrencyValue>> currency = selectionCurrency();
        assertEquals(Double.valueOf(0.01), cache().getKey(currency).getRelationshipAttributes().get("defaultDenomAmount"));
        Fqn<Collection<Key<DenomValue>>> denoms = Fqn.createCollectionFqn(currency, DenomValue.class);
        DenomValue denom = cache().getValueObjects(denoms).iterator().next();
        assertEquals(1, denom.mDenomId);
        KeyInRelationship<DenomValue> denomKey = cache().getKey(Fqn.createItemFqn(denoms, "1"));
        assertEquals(Integer.valueOf(1), denomKey.getRelationshipAttributes().get("defaultBetMultiplier"));

        Fqn<Collection<Key<GameValue>>> placedGame = Fqn.createCollectionFqn(currency.getParent().getParent(),
                GameValue.class);
        Map<String, Object> placement = cache().getKeys(placedGame).iterator().next().getRelationshipAttributes();
        assertTrue(placement.get("gameEffectiveDate") instanceof Date);
        assertEquals(Integer.valueOf(1), placement.get("defaultSpot"));
    }

    /** A flush empties the tree or the value objects, and the next read loads the database's data again. */
    @Test
    public void flushReloadsFromDatabase() throws Exception {
        CacheClusterInvalidation invalidation = new JBossCacheClusterInvalidation();
        assertEquals("Demo Skin", ((SkinValue) cache().getValueObject(skin("SKN1"))).mDisplayName);
        try {
            update("Renamed Skin");
            assertEquals("Demo Skin", ((SkinValue) cache().getValueObject(skin("SKN1"))).mDisplayName);

            // CacheInvalidateServlet's form: /class/key/ ...
            invalidation.flushFqn("/" + SkinValue.class.getName() + "/SKN1/");
            assertEquals("Renamed Skin", ((SkinValue) cache().getValueObject(skin("SKN1"))).mDisplayName);

            update("Third Name");
            invalidation.flushValueObject(SkinValue.class.getName(), "SKN1");
            assertEquals("Third Name", ((SkinValue) cache().getValueObject(skin("SKN1"))).mDisplayName);

            // the cacheInvalidation operation without a class: everything
            invalidation.flushRootFqn();
            invalidation.flushAllValueObjects();
            List<?> sizes = invalidation.getCacheSize().values().iterator().next();
            assertEquals(Arrays.asList(0, 0), sizes);
            update("Demo Skin");
            assertEquals("Demo Skin", ((SkinValue) cache().getValueObject(skin("SKN1"))).mDisplayName);
            sizes = invalidation.getCacheSize().values().iterator().next();
            assertEquals(Arrays.asList(2, 1), sizes);
        } finally {
            update("Demo Skin");
            invalidation.flushFqn("/" + SkinValue.class.getName(), true);
        }
    }

    /** Missing nodes, Fqns of the wrong kind and collections without a statement fail as CacheUtil expects. */
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Test
    public void missingAndMalformedFqns() throws Exception {
        try {
            cache().getValueObject(skin("NOSKIN"));
            fail();
        } catch (FqnNotExistException expected) {
        }
        try {
            cache().getValueObjects(Fqn.createCollectionFqn(skin("NOSKIN"), GameValue.class));
            fail();
        } catch (FqnNotExistException expected) {
        }
        try {
            cache().getValueObject((Fqn) Fqn.createCollectionFqn(SkinValue.class));
            fail();
        } catch (MalformedFqnException expected) {
        }
        try {
            cache().getValueObjects(Fqn.createCollectionFqn(StateValue.class));
            fail();
        } catch (CacheInitException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("cache.StateValue"));
        }
    }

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
