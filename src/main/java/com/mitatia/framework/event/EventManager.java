/*
 * Finds the active filters lazily on the first submitted event and runs each event through them
 * synchronously on the submitting thread. getFilters builds the list once under double-checked
 * locking by scanning class files with Spring's resource resolver and reading their annotations,
 * and makes only the classes that carry ActiveEventFilter. The list is sorted and frozen, so later
 * changes to the setting or class path are not seen.
 */
package com.mitatia.framework.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.springframework.core.io.Resource;
import org.springframework.core.io.support.PathMatchingResourcePatternResolver;
import org.springframework.core.type.classreading.CachingMetadataReaderFactory;
import org.springframework.core.type.classreading.MetadataReader;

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

    /**
     * Made at class load; every caller shares this one instance and its single filter list.
     */
    private static final EventManager gInstance = new EventManager();

    /**
     * volatile makes the fully built list visible to threads that read it outside the lock in
     * getFilters.
     */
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
                // Only Exceptions are caught; an Error thrown by a filter ends the loop and
                // reaches the submitter.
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
                // Checked again under the lock so that two threads racing past the first check
                // search the class path only once.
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
        // The context class loader is used both to find the class files and to load the filters,
        // so both see the same classes.
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        PathMatchingResourcePatternResolver resolver = new PathMatchingResourcePatternResolver(loader);
        CachingMetadataReaderFactory readers = new CachingMetadataReaderFactory(resolver);
        List<IEventFilter> filters = new ArrayList<IEventFilter>();
        // Entries are trimmed, so "com.mitatia, com.other" works; overlapping entries such as a
        // package and one of its subpackages find the same class twice, and it is then made twice.
        for (String pkg : packages.split(","))
        {
            Resource[] classFiles;
            try
            {
                classFiles = resolver.getResources("classpath*:" + pkg.trim().replace('.', '/') + "/**/*.class");
            }
            catch (Exception e)
            {
                LogFacade.logError(EventManager.class, "Package %s cannot be searched for event filters", pkg, e);
                continue;
            }
            for (Resource classFile : classFiles)
            {
                String className = null;
                try
                {
                    MetadataReader reader = readers.getMetadataReader(classFile);
                    // The annotation is read from the class file's metadata, so classes without it
                    // are never loaded or initialised.
                    if (!reader.getAnnotationMetadata().hasAnnotation(ActiveEventFilter.class.getName()))
                    {
                        continue;
                    }
                    className = reader.getClassMetadata().getClassName();
                    // The filter needs a public no-argument constructor; a class that is not an
                    // IEventFilter fails the cast and is logged like any other failure.
                    filters.add((IEventFilter) Class.forName(className, true, loader).newInstance());
                }
                catch (Throwable e)
                {
                    // A class file that cannot be read fails before className is set and is
                    // skipped without a log line.
                    if (className != null)
                    {
                        LogFacade.logError(EventManager.class, "Event filter %s could not be made", className, e);
                    }
                }
            }
        }
        // Collections.sort is stable, so filters with equal precedence keep the order in which
        // they were found.
        Collections.sort(filters, new Comparator<IEventFilter>()
        {
            public int compare(IEventFilter f1, IEventFilter f2)
            {
                // Integer.compare, not subtraction, since subtracting from Integer.MAX_VALUE for
                // filters without precedence would overflow.
                return Integer.compare(precedence(f1), precedence(f2));
            }
        });
        LogFacade.logInfo(EventManager.class, "Active event filters: %s", filters);
        // Unmodifiable, because every thread shares this one list without locking.
        return Collections.unmodifiableList(filters);
    }

    private static int precedence(IEventFilter filter)
    {
        Precedence precedence = filter.getClass().getAnnotation(Precedence.class);
        // Precedences 10, 20 and none sort as 10, 20, then MAX_VALUE; an explicit MAX_VALUE ties
        // with none.
        return precedence == null ? Integer.MAX_VALUE : precedence.value();
    }
}
