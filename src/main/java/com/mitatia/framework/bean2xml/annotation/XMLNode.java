/*
 * Annotation kept at runtime so Bean2XML can read it on both classes and getters; on a getter its
 * name wins over the name on the value's class when the value is written as a nested bean.
 */
package com.mitatia.framework.bean2xml.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the element of the annotated class, or the child element of the annotated getter (for a collection, the element that holds one element per item), when Bean2XML writes a bean.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface XMLNode
{
    String name();
}
