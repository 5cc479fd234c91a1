/*
 * Exercises the tool servlets over HTTP through WebAppServer: the Quartz dashboard's listing and
 * manual trigger, the configuration viewer, the outcome-force form and the game registration menu.
 * Before any request, a class-level setup writes a customised rgs-tools.properties into a
 * temporary folder and names that folder in the ENV_SYSTEM property. The Quartz test shares a
 * static latch with CountingJob so it can wait until the job started through the dashboard has
 * actually run.
 */
package com.mitatia.rgs.app.war;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.util.Date;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.quartz.Job;
import org.quartz.JobDetail;
import org.quartz.JobExecutionContext;
import org.quartz.Scheduler;
import org.quartz.SimpleTrigger;
import org.quartz.impl.StdSchedulerFactory;

import com.mitatia.rgs.test.WebAppServer;
import com.mitatia.rgs.test.WebAppServer.Reply;

/**
 * The tool servlets, through web.xml over HTTP: Quartz dashboard, configuration viewer,
 * outcome-force tool and game registration.
 */
public class ToolServletsTest {

    /**
     * The count is 1, so the first run releases a waiter. The latch is static because Quartz
     * creates the job instance itself, and this is the only way the test can reach it.
     */
    static final CountDownLatch gJobRuns = new CountDownLatch(1);

    /** A job that only counts its runs. */
    public static class CountingJob implements Job {
        @Override
        public void execute(JobExecutionContext context) {
            // Later runs leave the count at zero and have no further effect.
            gJobRuns.countDown();
        }
    }

    @BeforeClass
    public static void customizedSettings() throws Exception {
        // the deployment's own settings folder ($ENV_SYSTEM), read by ConfigViewerServlet
        File dir = Files.createTempDirectory("env-system").toFile();
        // The file holds only tools.page.size; every other key the viewer shows keeps its default.
        FileWriter writer = new FileWriter(new File(dir, "rgs-tools.properties"));
        writer.write("tools.page.size=40\n");
        writer.close();
        // Set once for the class, before the first request reaches ConfigViewerServlet.
        System.setProperty("ENV_SYSTEM", dir.getAbsolutePath());
    }

    /** The dashboard lists a scheduled job; posting its name and group runs it now. */
    @Test
    public void quartzListsAndTriggersJob() throws Exception {
        Scheduler scheduler = new StdSchedulerFactory().getScheduler();
        // The first fire is an hour away and then hourly. The only run that can fall within the
        // ten-second wait is the one the dashboard triggers; the listing must report the interval
        // as 60.
        scheduler.scheduleJob(new JobDetail("countJob", "tools", CountingJob.class),
                new SimpleTrigger("countTrigger", "tools", new Date(System.currentTimeMillis() + 3600000L),
                        null, SimpleTrigger.REPEAT_INDEFINITELY, 3600000L));
        // This is the default scheduler from StdSchedulerFactory; the listing below only finds
        // countJob if the dashboard sees this same scheduler.
        scheduler.start();

        Reply list = WebAppServer.get("/Quartz/list");
        assertEquals(200, list.status);
        assertTrue(list.body, list.body.contains("\"jobName\":\"countJob\""));
        assertTrue(list.body, list.body.contains("\"repeatInterval\":60"));

        // The form names the job by name and group; the servlet answers with a redirect rather
        // than a page.
        Reply trigger = WebAppServer.postForm("/Quartz/", "jobName=countJob&jobGroup=tools");
        assertEquals(302, trigger.status);
        assertTrue(trigger.header("Location").endsWith("/Quartz"));
        // await returns false if no run happens within ten seconds, which fails the test.
        assertTrue(gJobRuns.await(10, TimeUnit.SECONDS));

        Reply page = WebAppServer.get("/Quartz/");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("Quartz jobs"));
    }

    /** The viewer shows this server's settings: a customised value before its default. */
    @Test
    public void configViewerShowsSettings() throws Exception {
        Reply show = WebAppServer.get("/ConfigViewerServlet/show");
        assertEquals(200, show.status);
        // The value 40 comes from the file written in the class setup and is marked as customised.
        assertTrue(show.body, show.body.contains("{\"key\":\"tools.page.size\",\"value\":\"40\",\"isCustomized\":true}"));
        // The default 20 for the same key must not show once it is overridden.
        assertTrue(show.body, !show.body.contains("\"value\":\"20\""));
        assertTrue(show.body, show.body.contains("{\"key\":\"tools.enabled\",\"value\":\"true\",\"isCustomized\":false}"));
        assertTrue(show.body, show.body.contains("{\"key\":\"admin.page.size\",\"value\":\"50\",\"isCustomized\":false}"));
        assertTrue(show.body, show.body.contains("Configurations pass checking!"));

        Reply page = WebAppServer.get("/ConfigViewerServlet/");
        assertEquals(200, page.status);
        assertTrue(page.body.contains("Configuration viewer"));
    }

    /** The force tool shows the game's force form; posting values sets them, a clear shows the form again. */
    @Test
    public void forceToolSetsValues() throws Exception {
        Reply form = WebAppServer.get("/ForceServlet/INT_STD_200-1001-001");
        assertEquals(200, form.status);
        assertTrue(form.body, form.body.contains("name=\"Toss.prize\""));

        Reply set = WebAppServer.postForm("/ForceServlet/INT_STD_200-1001-001", "Toss.prize=60&Toss.payoutValue=2");
        assertEquals(200, set.status);
        assertTrue(set.body, set.body.contains("Values set."));

        // Only the name=value part of Set-Cookie is kept, so the clear request runs in the same
        // session that the values were set in.
        String cookie = set.header("Set-Cookie").split(";")[0];
        Reply cleared = WebAppServer.postForm("/ForceServlet/INT_STD_200-1001-001", "flag=clear", "Cookie", cookie);
        assertTrue(cleared.body, cleared.body.contains("name=\"Toss.prize\""));

        // A software id with no force configuration returns an error page, not the form.
        Reply unknown = WebAppServer.postForm("/ForceServlet/INT_STD_200-1999-001", "Toss.prize=60");
        assertTrue(unknown.body, unknown.body.contains("Force Error"));
    }

    /** Game registration: the form, then a registered test player gets the game menu with the tool's token. */
    @Test
    public void gameRegShowsMenu() throws Exception {
        Reply form = WebAppServer.get("/GameReg");
        assertEquals(200, form.status);
        assertTrue(form.body, form.body.contains("name=\"playerinfo\""));

        Reply menu = WebAppServer.postForm("/GameReg",
                "playerinfo=player1__OPR1__SKN1__US&language=en&channel=INT&integrationMode=XT1");
        assertEquals(200, menu.status);
        assertTrue(menu.body, menu.body.contains("Games of player1"));
        // The token is fixed and carried in the menu's form.
        assertTrue(menu.body, menu.body.contains("name=\"securetoken\" value=\"ThisIsADummyTokenGeneratedByRgs\""));
        assertTrue(menu.body, menu.body.contains("name=\"nscode\" value=\"OPR1\""));
    }
}
