/*
 * Gives every event a caller, an optional message and a creation time, and derives its level and
 * fields by reflection on the concrete class, so a subclass adds fields only by annotating public
 * getters. toString builds on getEventLevel and getEventFields, LogFacade.logEvent writes that
 * text, and submitEvent passes the event to EventManager.
 */
package com.mitatia.framework.event;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Base class of the events: something that happened in the program, told by a caller class with a
 * message at a time. {@link #submitEvent()} hands the event to the active event filters; the
 * getters annotated with {@link EventField} are its fields, written when it is logged.
 */
public abstract class AEvent implements Serializable
{
    private static final long serialVersionUID = 1L;

    private final Class mCaller;
    private final String mMessage;
    /**
     * Set by the field initializer, so the time is that of construction, not of submission or
     * logging.
     */
    private final long mEventTime = System.currentTimeMillis();

    /**
     * Constructor for an event without a message.
     *
     * @param caller the class that raised the event
     */
    protected AEvent(Class caller)
    {
        this(caller, null);
    }

    /**
     * Constructor
     *
     * @param caller the class that raised the event
     * @param message the event's message
     */
    protected AEvent(Class caller, String message)
    {
        mCaller = caller;
        mMessage = message;
    }

    /**
     * @return the class that raised the event
     */
    public Class getCaller()
    {
        return mCaller;
    }

    /**
     * @return the event's message
     */
    public String getMessage()
    {
        return mMessage;
    }

    /**
     * @return the time the event was created, in milliseconds since the epoch
     */
    public long getEventTime()
    {
        return mEventTime;
    }

    /**
     * @return the level of the event's class ({@link EventLevel}), or INFO when it has none
     */
    public EventLevelEnum getEventLevel()
    {
        // EventLevel is @Inherited, so a subclass without its own annotation takes its nearest
        // annotated superclass's level.
        EventLevel level = getClass().getAnnotation(EventLevel.class);
        return level == null ? EventLevelEnum.INFO : level.value();
    }

    /**
     * @return the event's fields: the values of its {@link EventField} getters, by field name
     */
    public Map<String, Object> getEventFields()
    {
        Map<String, Object> fields = new LinkedHashMap<String, Object>();
        // getMethods returns only public methods, inherited ones included, in no order the JVM
        // promises, so the map's order follows whatever order it returns.
        for (Method method : getClass().getMethods())
        {
            EventField field = method.getAnnotation(EventField.class);
            // Annotated methods that take arguments are skipped, since they cannot be invoked
            // without them.
            if (field != null && method.getParameterTypes().length == 0)
            {
                Object value;
                try
                {
                    value = method.invoke(this);
                }
                catch (Exception e)
                {
                    // A failing getter does not stop the others; Method.invoke wraps the getter's
                    // own exception, so the placeholder usually reads
                    // "<InvocationTargetException>".
                    value = "<" + e.getClass().getSimpleName() + ">";
                }
                // Two getters with the same field name leave only the value of the one met last.
                fields.put(field.value(), value);
            }
        }
        return fields;
    }

    /**
     * Hands the event to the active event filters, in the order of their precedence.
     */
    public void submitEvent()
    {
        // The filters run on the calling thread, so this returns only after every filter has
        // finished.
        EventManager.getInstance().submitEvent(this);
    }

    /**
     * @return the event's class, level, time and fields (the message when it has no fields)
     */
    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName()).append(" [").append(getEventLevel()).append("] at ")
            .append(new java.sql.Timestamp(mEventTime));
        Map<String, Object> fields = getEventFields();
        // The message is written only when there are no fields; an event with fields shows it only
        // if a field getter returns it.
        if (fields.isEmpty())
        {
            sb.append(": ").append(getMessage());
        }
        for (Map.Entry<String, Object> field : fields.entrySet())
        {
            // With fields a=1 and b=x the text ends ", a=1, b=x".
            sb.append(", ").append(field.getKey()).append('=').append(field.getValue());
        }
        return sb.toString();
    }
}
