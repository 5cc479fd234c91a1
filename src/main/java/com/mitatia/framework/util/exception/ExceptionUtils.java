/*
 * Writes a throwable and its chain of causes as text, with every stack frame of every cause
 * printed in full.
 */
package com.mitatia.framework.util.exception;

import java.io.PrintWriter;

/**
 * Helpers for exceptions.
 */
public class ExceptionUtils
{
    /**
     * Prints the exception and each of its causes in turn, a message line then the stack trace,
     * to the writer.
     */
    public static void printNestedExceptions(Throwable t, PrintWriter out)
    {
        int depth = 0;
        // The loop follows getCause until none remains, and also stops at a throwable that names
        // itself as its cause; depth only decides whether a line gets the "Caused by: " prefix.
        for (Throwable e = t; e != null; e = e.getCause() == e ? null : e.getCause())
        {
            out.println((depth++ == 0 ? "" : "Caused by: ") + e.getClass().getName() + ": " + e.getMessage());
            for (StackTraceElement element : e.getStackTrace())
            {
                out.println("\tat " + element);
            }
        }
        // Flushed so the text reaches the writer's target even if the caller never flushes.
        out.flush();
    }
}
