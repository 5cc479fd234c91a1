package com.mitatia.framework.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.type.filter.AnnotationTypeFilter;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.customizable.CustomizableResourceLoader;

/**
 * Dispatches the submitted events to the active event filters: the classes annotated with
 * {@link ActiveEventFilter} under the packages of the "event.filter.packages" setting (comma
 * separated, by default "com.mitatia,com.talrolin"), each made once, called in the order of their
 * {@link Precedence} (lowest first; a filter without one comes last). A filter that fails is
 * logged and the event goes on to the next one.
 */
public class EventManager
{
    /** Setting that names the packages searched for the active event filters. */
    public static final String kFilterPackagesKey = "event.filter.packages";
    private static final String kDefaultFilterPackages = "com.mitatia,com.talrolin";

    private static final EventManager gInstance = new EventManager();

    private volatile List<IEventFilter> mFilters = null;

    /**
     * The event as it passes through the filters.
     */
    public static class EventWrapper
    {
        /** The submitted event. */
        public final AEvent event;

        public EventWrapper(AEvent event)
        {
            this.event = event;
        }
    }

    /**
     * @return the event manager
     */
    public static EventManager getInstance()
    {
        return gInstance;
    }

    /**
     * Hands the event to every active filter in precedence order.
     */
    public void submitEvent(AEvent event)
    {
        EventWrapper wrapper = new EventWrapper(event);
        for (IEventFilter filter : getFilters())
        {
            try
            {
                filter.processEvent(wrapper);
            }
            catch (Exception e)
            {
                LogFacade.logError(EventManager.class, "Event filter %s failed on %s", filter.getClass().getName(), event.getClass().getName(), e);
            }
        }
    }

    /**
     * @return the active filters, in precedence order, found and made on the first call
     */
    public List<IEventFilter> getFilters()
    {
        if (mFilters == null)
        {
            synchronized (this)
            {
                if (mFilters == null)
                {
                    mFilters = findFilters();
                }
            }
        }
        return mFilters;
    }

    private List<IEventFilter> findFilters()
    {
        String packages = CustomizableResourceLoader.getInstance().getCustomizedEnvironmentProperties()
            .getProperty(kFilterPackagesKey, kDefaultFilterPackages);
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AnnotationTypeFilter(ActiveEventFilter.class));
        List<IEventFilter> filters = new ArrayList<IEventFilter>();
        for (String pkg : packages.split(","))
        {
            for (BeanDefinition candidate : scanner.findCandidateComponents(pkg.trim()))
            {
                try
                {
                    Class<?> filterClass = Class.forName(candidate.getBeanClassName(), true, Thread.currentThread().getContextClassLoader());
                    filters.add((IEventFilter) filterClass.newInstance());
                }
                catch (Throwable e)
                {
                    LogFacade.logError(EventManager.class, "Event filter %s could not be made", candidate.getBeanClassName(), e);
                }
            }
        }
        Collections.sort(filters, new Comparator<IEventFilter>()
        {
            public int compare(IEventFilter f1, IEventFilter f2)
            {
                return Integer.compare(precedence(f1), precedence(f2));
            }
        });
        LogFacade.logInfo(EventManager.class, "Active event filters: %s", filters);
        return Collections.unmodifiableList(filters);
    }

    private static int precedence(IEventFilter filter)
    {
        Precedence precedence = filter.getClass().getAnnotation(Precedence.class);
        return precedence == null ? Integer.MAX_VALUE : precedence.value();
    }
}
