package com.mitatia.framework.dao.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Binds a DAO method to a named statement of the statements file. ACommonDAO.doExecute finds the
 * annotation of its calling method and returns the statement's rows as maps.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Statement {

    /**
     * How the statement hands back its values.
     */
    enum Type {
        /** Values come back as named output values: one map even when no row is found. */
        PARAMS,
        /** Rows of a result set, possibly none. */
        RESULT_SET,
        /** Rows of a cursor, possibly none. */
        CURSOR,
        /** Rows of a cursor, collected into one transfer object. */
        CURSOR_LIST_IN_1_TO
    }

    /** The name of the statement in the statements file. */
    String name();

    /** The names of the values each row map holds. */
    String[] returnParams() default {};

    /** How the statement hands back its values. */
    Type returnType() default Type.PARAMS;

    /** The value object class each row is turned into by doExecuteValueObject. */
    Class<?> valueObject() default Object.class;
}
