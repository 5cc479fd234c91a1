/*
 * Read only on the filter's own class, as it is not @Inherited; filters without it run after every
 * annotated one.
 */
package com.mitatia.framework.event;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The place of an event filter among the active filters: a lower value gets the event first.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Precedence
{
    int value();
}
