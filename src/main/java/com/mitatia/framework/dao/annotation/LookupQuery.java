package com.mitatia.framework.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the statement that TODao.find runs to fill transfer objects of the annotated class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LookupQuery {

    /** The name of the statement. */
    String name();

    /** How the statement hands back its rows. */
    Statement.Type type() default Statement.Type.RESULT_SET;

    /** Whether every value is handed to the setters as a String. */
    boolean inStringForm() default false;
}
