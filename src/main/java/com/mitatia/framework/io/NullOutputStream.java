/*
 * A shared instance with no state, for code that needs a stream but not its output; flush and
 * close keep OutputStream's empty defaults.
 */
package com.mitatia.framework.io;

import java.io.OutputStream;

/**
 * An output stream that drops what is written to it.
 */
public class NullOutputStream extends OutputStream
{
    private static final NullOutputStream gInstance = new NullOutputStream();

    /**
     * @return the stream
     */
    public static OutputStream getInstance()
    {
        return gInstance;
    }

    @Override
    public void write(int b)
    {
    }

    /**
     * Overridden so a bulk write also returns at once instead of looping over single-byte writes.
     */
    @Override
    public void write(byte[] b, int off, int len)
    {
    }
}
