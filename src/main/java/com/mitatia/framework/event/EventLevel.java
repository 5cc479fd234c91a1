/*
 * Read by AEvent.getEventLevel; as it is @Inherited, subclasses take it, and a class with none in
 * its hierarchy gets INFO.
 */
package com.mitatia.framework.event;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The level at which the events of the annotated class are logged.
 */
@Documented
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface EventLevel
{
    EventLevelEnum value();
}
