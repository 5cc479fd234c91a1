/*
 * Writes a file into a temporary folder that is not on the classpath and shows that ReflectionUtil
 * cannot find it until the thread's context class loader includes that folder. It then finds it
 * through getResourceAsStream and getResources. The original loader is restored in finally. The
 * test also checks that newInstance builds an ArrayList from its class name.
 */
package com.talrolin.rgs.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ReflectionUtil looks resources up through the thread's context class loader.
 */
public class ReflectionUtilTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void resourcesComeFromTheContextClassLoader() throws Exception {
        File dir = tmp.newFolder("resources");
        Files.write(new File(dir, "only-in-context.txt").toPath(), "found".getBytes());
        // The lookup fails here because the folder is not yet reachable through any loader.
        assertNull(ReflectionUtil.getResource("only-in-context.txt"));
        Thread thread = Thread.currentThread();
        ClassLoader saved = thread.getContextClassLoader();
        // The new loader delegates to the saved one first, and try-with-resources closes it after
        // use.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {dir.toURI().toURL()}, saved)) {
            thread.setContextClassLoader(loader);
            assertEquals("found", new String(readAll(ReflectionUtil.getResourceAsStream("only-in-context.txt"))));
            assertEquals(1, Collections.list(ReflectionUtil.getResources("only-in-context.txt")).size());
        } finally {
            // The original loader is restored even if an assertion fails, so later code on this
            // thread is not affected.
            thread.setContextClassLoader(saved);
        }
        assertTrue(ReflectionUtil.newInstance("java.util.ArrayList") instanceof ArrayList);
    }

    /**
     * Reads until read returns -1 at end of stream and closes the input afterwards. read returns 0
     * only for an empty buffer, which this 256-byte one never is.
     */
    private static byte[] readAll(java.io.InputStream in) throws Exception {
        try (java.io.InputStream stream = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buf = new byte[256];
            for (int n; (n = stream.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        }
    }
}
