/*
 * Tests that TimerStartup reads timers.properties from the context class path and schedules each
 * named timer class on its cron expression. The helper timers writes a temporary file and installs
 * a class loader that looks in that file's directory first. restoreLoader puts the original loader
 * back after each test. CountingTimer counts down a shared latch, so the test knows the job ran
 * twice.
 */
package com.mitatia.framework.cluster.timer;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileWriter;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.quartz.JobExecutionContext;

import com.mitatia.framework.startup.StartupException;

/** The timers of timers.properties scheduled on the program's Quartz scheduler by TimerStartup. */
public class TimerStartupTest {

    /**
     * The latch is static, so every timer instance counts down the same one; a count of two proves
     * the schedule repeats rather than firing once.
     */
    private static final CountDownLatch gFired = new CountDownLatch(2);

    /** A timer that counts its runs. */
    public static class CountingTimer implements ITimer {
        @Override
        public void execute(JobExecutionContext context) {
            gFired.countDown();
        }
    }

    /**
     * Captured when JUnit creates the test instance, before timers replaces the thread's loader.
     */
    private final ClassLoader mLoader = Thread.currentThread().getContextClassLoader();

    @After
    public void restoreLoader() {
        Thread.currentThread().setContextClassLoader(mLoader);
    }

    /** Puts a timers.properties with the given text first on the context class path. */
    private void timers(String text) throws Exception {
        File dir = Files.createTempDirectory("timers").toFile();
        FileWriter out = new FileWriter(new File(dir, TimerStartup.kTimersFile));
        out.write(text);
        out.close();
        // A URLClassLoader asks its parent first, so getResource is overridden to prefer the
        // temporary file over any timers.properties already on the class path.
        Thread.currentThread().setContextClassLoader(new URLClassLoader(new URL[] { dir.toURI().toURL() }, mLoader) {
            @Override
            public URL getResource(String name) {
                URL own = findResource(name);
                return own != null ? own : super.getResource(name);
            }
        });
    }

    @Test
    public void configuredTimerFiresAndAWrongClassIsRefused() throws Exception {
        // The Quartz cron expression * * * * * ? fires every second, so two runs fit well within
        // the five-second wait.
        timers("count.class=" + CountingTimer.class.getName() + "\ncount.cron=* * * * * ?\n");
        TimerStartup startup = new TimerStartup();
        startup.start();
        try {
            assertTrue("the timer fires every second", gFired.await(5, TimeUnit.SECONDS));
        } finally {
            startup.stop();
        }

        // java.lang.String does not implement ITimer, so start must throw a StartupException that
        // says so.
        timers("wrong.class=java.lang.String\nwrong.cron=* * * * * ?\n");
        try {
            new TimerStartup().start();
            fail("a class that is not an ITimer is refused");
        } catch (StartupException expected) {
            assertTrue(expected.getMessage().contains("not an ITimer"));
        }
    }
}
