/*
 * Servlet that gives a small web dashboard over the Quartz scheduler. GET on "/list" reports the
 * scheduler summary and its simple-trigger jobs as JSON. Any other GET forwards to a static HTML
 * page. POST fires a named job at once and then redirects. The scheduler is looked up once in init
 * and shared by every request after that. Each SchedulerException is rethrown as an unchecked
 * SystemRtException.
 */
package com.mitatia.rgs.app.war.quartz;

import com.google.gson.Gson;
import com.talrolin.framework.exception.SystemRtException;
import com.mitatia.rgs.util.gson.GsonCreator;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.quartz.Scheduler;
import org.quartz.SchedulerException;
import org.quartz.SimpleTrigger;
import org.quartz.Trigger;
import org.quartz.impl.StdSchedulerFactory;

public class QuartzServlet extends HttpServlet {

    /**
     * Set in init from the default StdSchedulerFactory configuration; doGet and doPost assume init
     * has already run.
     */
    private Scheduler scheduler;
    /**
     * Serializes the Dashboard through its public fields into the JSON body of the "/list"
     * response.
     */
    private Gson gson = GsonCreator.getInstance().getDefaultGson();

    @Override
    public void init() throws ServletException {
        try {
            scheduler = new StdSchedulerFactory().getScheduler();
        } catch (SchedulerException e) {
            throw new SystemRtException(e);
        }
    }

    @Override
    public void doGet(final HttpServletRequest request,
            final HttpServletResponse response) throws ServletException,
            IOException {

        // Only the exact path info "/list" gives JSON; every other path, and a missing one, gets
        // the HTML page.
        if ("/list".equals(request.getPathInfo())) {
            response.setContentType("application/json");
            try {
                Dashboard dashboard = new Dashboard(scheduler.getMetaData()
                        .getSummary());

                // Walks every job in every group; a job whose first trigger is not a simple
                // trigger is left out, and so is a job with no trigger at all.
                for (String groupName : scheduler.getJobGroupNames()) {
                    for (String jobName : scheduler.getJobNames(groupName)) {
                        Trigger[] triggers = scheduler.getTriggersOfJob(
                                jobName, groupName);

                        String jobClassName = scheduler
                                .getJobDetail(jobName, groupName).getJobClass()
                                .getName();

                        // Only jobs whose first trigger is a simple trigger are listed
                        if (triggers.length > 0 && triggers[0] instanceof SimpleTrigger) {
                            SimpleTrigger trigger = (SimpleTrigger) triggers[0];
                            Date nextFireTime = trigger.getNextFireTime();
                            Date previousFireTime = trigger
                                    .getPreviousFireTime();
                            int timesTriggered = trigger.getTimesTriggered();
                            // Converts the interval from milliseconds to whole minutes with
                            // integer division, so 90000 ms is reported as 1 and any interval
                            // under 60000 ms as 0.
                            long repeatInterval = trigger.getRepeatInterval() / 1000 / 60;
                            dashboard.jobs.add(new QuartzJob(jobName, groupName,
                                    jobClassName, nextFireTime,
                                    previousFireTime, timesTriggered,
                                    repeatInterval));
                        }
                    }
                }

                String jsonResponse = gson.toJson(dashboard);
                response.getWriter().write(jsonResponse);
                response.getWriter().flush();
            } catch (SchedulerException e) {
                throw new SystemRtException(e);
            }
        } else {
            request.getRequestDispatcher("/quartz/QuartzDashboard.html")
                    .forward(request, response);
        }
    }

    @Override
    protected void doPost(final HttpServletRequest request,
            final HttpServletResponse response) throws ServletException,
            IOException {
        String jobName = request.getParameter("jobName");
        String jobGroup = request.getParameter("jobGroup");
        try {
            // Fires the job once now through the scheduler, with jobName and jobGroup taken as
            // they arrive in the request parameters.
            scheduler.triggerJob(jobName, jobGroup);
        } catch (SchedulerException e) {
            throw new SystemRtException(e);
        }
        // Redirects so the browser goes back to the dashboard with a GET instead of keeping the
        // POST.
        response.sendRedirect("/Quartz");
    }

    @SuppressWarnings("UnusedDeclaration")
    class Dashboard {
        public final String summary;
        public final List<QuartzJob> jobs = new ArrayList<QuartzJob>();

        public Dashboard(final String summary) {
            this.summary = summary;
        }
    }
    
    @SuppressWarnings("UnusedDeclaration")
    class QuartzJob {
        public final String jobName;
        public final String jobGroup;
        public final String jobClassName;
        public final Date nextFireTime;
        public final Date previousFireTime;
        public final int timesTriggered;
        public final long repeatInterval;
        
        public QuartzJob(final String jobName, final String jobGroup,
                final String jobClassName,
                final Date nextFireTime, final Date previousFireTime,
                final int timesTriggered,
                final long repeatInterval) {
            this.jobName = jobName;
            this.jobGroup = jobGroup;
            this.jobClassName = jobClassName;
            this.nextFireTime = nextFireTime;
            this.previousFireTime = previousFireTime;
            this.timesTriggered = timesTriggered;
            this.repeatInterval = repeatInterval;
        }
    }

}
