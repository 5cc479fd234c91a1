/*
 * Starts a JDK HttpServer on a free local port that answers geoname queries from their latitude
 * and level. It writes a GeoServiceStub.properties pointing at that server and points
 * CustomizableResourceLoader's custom folder at it for the whole class. Each test then calls the
 * static GeoServiceClient.getGeoInfo and checks the GeoInfo or the exception it produces, while
 * the server records every query string it receives. The previous folder setting is restored after
 * the class and the loader is refreshed again.
 */
package com.talrolin.rgs.gle.util.geoservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.framework.util.customizable.CustomizableResourceLoader;
import com.sun.net.httpserver.HttpServer;
import com.talrolin.rgs.gle.util.exception.BusinessGLERtException;

/**
 * The country and state of a position, asked of the geo server: countries found at level 1 are
 * answered from level 1, countries set to a deeper level are asked again at that level, and a
 * failed answer is a business error 1050. A geo server on a free port of this machine answers
 * from the coordinates.
 */
public class GeoServiceClientTest
{
    /**
     * These are static because the server and the settings are set up once for all tests in the
     * class.
     */
    private static HttpServer gServer;
    /**
     * Synchronized because the server's handler adds queries on its own threads while the test
     * thread reads and clears the list.
     */
    private static final List<String> gQueries = Collections.synchronizedList(new ArrayList<String>());
    /**
     * Holds the custom-folder property as it was before the class, possibly null, so that
     * stopGeoServer can put it back.
     */
    private static String gOldDir;

    @BeforeClass
    public static void startGeoServer() throws Exception
    {
        // Port 0 lets the system pick a free port, which is read back from getAddress when the URL
        // is built below.
        gServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        gServer.createContext("/geoservice/geoname", exchange -> {
            String query = exchange.getRequestURI().getQuery();
            gQueries.add(query);
            String body;
            // Dispatches on substrings of the query. Latitude 36.1 gets the US answer at any
            // level, and 51.5 is answered differently at level 1 and level 2. Anything else, such
            // as latitude 0, gets NO_RESULT.
            if (query.contains("latitude=36.1"))
            {
                body = "{\"status\":\"SUCCESS\",\"content\":{\"countryCode\":\"US\",\"stateCode\":\"NV\","
                       + "\"stateCodeType\":\"ISO3166-2\"},\"additionalInfo\":{\"adminName1\":\"Nevada\"}}";
            }
            else if (query.contains("latitude=51.5") && query.contains("level=1"))
            {
                body = "{\"status\":\"SUCCESS\",\"content\":{\"countryCode\":\"GB\",\"stateCode\":\"ENG\","
                       + "\"stateCodeType\":\"FIPS10-4\"},\"additionalInfo\":{\"adminName1\":\"England\"}}";
            }
            else if (query.contains("latitude=51.5") && query.contains("level=2"))
            {
                // The level-2 answer has no stateCode or stateCodeType. Its state lies only in
                // adminCode2 and adminName2, which is where GLA and Greater London in the test
                // come from.
                body = "{\"status\":\"SUCCESS\",\"content\":{\"countryCode\":\"GB\"},"
                       + "\"additionalInfo\":{\"adminName2\":\"Greater London\",\"adminCode2\":\"GLA\"}}";
            }
            else
            {
                body = "{\"status\":\"NO_RESULT\"}";
            }
            // The content length sent in the headers must be the byte count of the UTF-8 body, not
            // its character count.
            byte[] bytes = body.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody())
            {
                out.write(bytes);
            }
        });
        gServer.start();

        // the settings name the geo server of this test; GB states are found at level 2
        File dir = Files.createTempDirectory("geo").toFile();
        Properties props = new Properties();
        props.setProperty("GeoServiceStub.url", "http://127.0.0.1:" + gServer.getAddress().getPort() + "/geoservice");
        // US is looked up at level 1 and GB at level 2, so a GB position needs a second query
        // after the first one answers GB.
        props.setProperty("GeoServiceStub.country.levels", "US:1,GB:2");
        props.setProperty("GeoServiceStub.state.code.type", "ISO");
        try (OutputStream out = new FileOutputStream(new File(dir, "GeoServiceStub.properties")))
        {
            props.store(out, null);
        }
        // The loader is refreshed after the property change so that it reads the settings from the
        // new folder.
        gOldDir = System.getProperty(CustomizableResourceLoader.kCustomDirProperty);
        System.setProperty(CustomizableResourceLoader.kCustomDirProperty, dir.getPath());
        CustomizableResourceLoader.getInstance().refresh();
    }

    @AfterClass
    public static void stopGeoServer()
    {
        // stop(0) returns without waiting for exchanges still in progress.
        gServer.stop(0);
        // The property is cleared if it was unset before, because System.setProperty does not
        // accept a null value.
        if (gOldDir == null)
        {
            System.clearProperty(CustomizableResourceLoader.kCustomDirProperty);
        }
        else
        {
            System.setProperty(CustomizableResourceLoader.kCustomDirProperty, gOldDir);
        }
        CustomizableResourceLoader.getInstance().refresh();
    }

    @Test
    public void levelOneCountryKeepsIsoState()
    {
        GeoInfo info = GeoServiceClient.getGeoInfo("36.1", "-115.1");
        assertEquals("US", info.getCountryCode());
        assertEquals("NV", info.getStateCode());
        assertEquals("Nevada", info.getStateName());
        // The server sent ISO3166-2 for this state, and GeoInfo reports it as StateCodeType.ISO.
        assertEquals(GeoInfo.StateCodeType.ISO, info.getStateCodeType());
    }

    @Test
    public void deeperCountryIsAskedAgainAtItsLevel()
    {
        // The list is shared across tests, so it is emptied first so that it holds only this
        // lookup's queries.
        gQueries.clear();
        GeoInfo info = GeoServiceClient.getGeoInfo("51.5", "-0.1");
        // Exactly two queries are expected, the level-1 query that first finds GB and then the
        // level-2 query.
        assertEquals(2, gQueries.size());
        assertTrue(gQueries.get(1).contains("level=2"));
        assertEquals("GB", info.getCountryCode());
        assertEquals("GLA", info.getStateCode());
        assertEquals("Greater London", info.getStateName());
        // The level-2 answer names no code type, and ISO is still expected. The settings set
        // GeoServiceStub.state.code.type to ISO.
        assertEquals(GeoInfo.StateCodeType.ISO, info.getStateCodeType());
    }

    @Test
    public void failedAnswerIsBusinessError1050()
    {
        try
        {
            // Latitude 0 matches no branch of the server, so it answers NO_RESULT, and the client
            // must raise 1050 with that status in the message.
            GeoServiceClient.getGeoInfo("0", "0");
            fail("no location");
        }
        catch (BusinessGLERtException e)
        {
            assertEquals(1050, e.getNumber());
            assertTrue(e.getMessage(), e.getMessage().contains("NO_RESULT"));
        }
    }
}
