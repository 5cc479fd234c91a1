/*
 * Read by AEvent.getEventFields, which takes only public no-argument methods; RUNTIME retention is
 * what lets reflection see it.
 */
package com.mitatia.framework.event;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a getter of an event as one of its fields, under the given name: the field is written
 * when the event is logged.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface EventField
{
    String value();
}
