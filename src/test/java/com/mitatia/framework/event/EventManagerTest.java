/*
 * Checks that submitting one event runs the active filters in ascending precedence order, and that
 * an exception from one filter still lets the later filters run. Each filter appends its tag to
 * the shared gCalls list. The test then compares the whole list with the expected order, so a
 * missing, extra or misplaced call shows up as a mismatch.
 */
package com.mitatia.framework.event;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/**
 * A submitted event reaches the active event filters in precedence order, and a filter that fails
 * does not keep it from the filters after it.
 */
public class EventManagerTest
{
    /**
     * A synchronized list, so appends are kept whichever thread a filter runs on. The test clears
     * it first, so only this submission's calls are compared.
     */
    static final List<String> gCalls = Collections.synchronizedList(new ArrayList<String>());

    @EventLevel(EventLevelEnum.INFO)
    static class TestEvent extends AEvent
    {
        private static final long serialVersionUID = 1L;

        TestEvent()
        {
            super(EventManagerTest.class, "test event");
        }
    }

    @Precedence(20)
    @ActiveEventFilter
    public static class LateFilter implements IEventFilter
    {
        public void processEvent(EventManager.EventWrapper wrapper)
        {
            // Every submitted event passes through the filters, so they record only TestEvent and
            // keep other events out of the compared list.
            if (wrapper.event instanceof TestEvent)
            {
                gCalls.add("late");
            }
        }
    }

    @Precedence(5)
    @ActiveEventFilter
    public static class EarlyFilter implements IEventFilter
    {
        public void processEvent(EventManager.EventWrapper wrapper)
        {
            if (wrapper.event instanceof TestEvent)
            {
                gCalls.add("early");
            }
        }
    }

    @Precedence(10)
    @ActiveEventFilter
    public static class FailingFilter implements IEventFilter
    {
        public void processEvent(EventManager.EventWrapper wrapper) throws InternalEventException
        {
            if (wrapper.event instanceof TestEvent)
            {
                gCalls.add("failing");
                // The add comes before the throw, so this filter's entry is kept. "late" still
                // following it in the expected list is what shows that a failure does not stop the
                // filters after it.
                throw new InternalEventException("filter failure");
            }
        }
    }

    /** A filter without the annotation is not active. */
    @Precedence(1)
    public static class InactiveFilter implements IEventFilter
    {
        public void processEvent(EventManager.EventWrapper wrapper)
        {
            // Records every event without checking its type, so any call to this filter would add
            // an entry and fail the comparison.
            gCalls.add("inactive");
        }
    }

    @Test
    public void eventReachesActiveFiltersInPrecedenceOrder()
    {
        gCalls.clear();
        new TestEvent().submitEvent();
        // The expected order follows precedences 5, 10 and 20. InactiveFilter, with precedence 1,
        // would come first if it had run.
        assertEquals(Arrays.asList("early", "failing", "late"), gCalls);
    }
}
