/*
 * Tests ConfigurationManager's binding of listener classes to properties files and its polling for
 * changes. The bindings map a listener class name to a file name, and the file is found through
 * the thread's context class loader. After the file has changed, checkForChanges calls the
 * registered listener back with the reloaded settings. Listener records the value key of every
 * update, while UnboundListener has no binding at all.
 */
package com.mitatia.framework.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

/**
 * The configuration manager binds a properties file to a listener, and calls the listener back
 * with the new settings when the file changes.
 */
public class ConfigurationManagerTest
{
    static class Listener implements ConfigurationListener
    {
        final List<String> mUpdates = new ArrayList<String>();

        public void ConfigurationUpdated(ConfigurationEvent event)
        {
            mUpdates.add(event.getConfiguration().getString("value"));
        }
    }

    static class UnboundListener implements ConfigurationListener
    {
        public void ConfigurationUpdated(ConfigurationEvent event)
        {
        }
    }

    @Test
    public void fileChangeCallsListenerBack() throws Exception
    {
        File dir = Files.createTempDirectory("config").toFile();
        File file = new File(dir, "bound.properties");
        write(file, "value=first");
        Properties bindings = new Properties();
        // Only the file name is bound, so the temporary directory that holds the file is put on
        // the context class path below.
        bindings.setProperty(Listener.class.getName(), "bound.properties");
        ConfigurationManager manager = new ConfigurationManager(bindings, 0);

        ClassLoader previous = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] {dir.toURI().toURL()}, previous));
        try
        {
            Listener listener = new Listener();
            Configuration configuration = manager.registerConfiguration(listener);
            assertEquals("first", configuration.getString("value"));

            manager.checkForChanges();
            assertEquals("an unchanged file calls nobody back", 0, listener.mUpdates.size());

            write(file, "value=second");
            // Moves the modification time five seconds ahead, so the rewrite is seen even if it
            // falls within the same timestamp tick as the first write.
            file.setLastModified(file.lastModified() + 5000);
            manager.checkForChanges();
            // The listener is called once, with the new value; the poll of the unchanged file
            // added nothing.
            assertEquals("[second]", listener.mUpdates.toString());
            // A second listener of the bound class gets the same Configuration object, which
            // already holds the reloaded value.
            assertSame(configuration, manager.registerConfiguration(new Listener()));
            assertEquals("second", configuration.getString("value"));

            try
            {
                // UnboundListener's class name is not a key in bindings, so registration fails
                // with a ConfigurationException.
                manager.registerConfiguration(new UnboundListener());
                fail("a listener without a bound file is refused");
            }
            catch (ConfigurationException expected)
            {
                // expected
            }
        }
        finally
        {
            // Restores the loader even if an assertion failed, so later tests do not see the
            // temporary directory.
            Thread.currentThread().setContextClassLoader(previous);
        }
    }

    private static void write(File file, String text) throws IOException
    {
        FileWriter writer = new FileWriter(file);
        writer.write(text + "\n");
        writer.close();
    }
}
