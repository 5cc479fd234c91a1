/*
 * Adds nothing to java.util.HashSet except a serialVersionUID.
 */
package com.talrolin.util.collection;

/**
 * A hash set (the JDK's).
 *
 * @param <E> the element type
 */
public class HashSet<E> extends java.util.HashSet<E>
{
    private static final long serialVersionUID = 1L;
}
