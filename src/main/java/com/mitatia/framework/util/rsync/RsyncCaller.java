/*
 * Runs an external command given as the program and its arguments, and captures the results for
 * later reading. execute closes the process's input, drains standard error on a helper thread
 * while the calling thread reads standard output, then waits for the exit code. The getters return
 * the values stored by the last run, or the initial values before any run.
 */
package com.mitatia.framework.util.rsync;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Runs an rsync command (the program and its arguments) and keeps its exit code, standard output
 * and error output.
 */
public class RsyncCaller
{
    private final String[] mCommand;
    /**
     * Stays -1 until execute completes, and also stays -1 if starting the process fails.
     */
    private int mExitCode = -1;
    private String mOutputString = "";
    private String mErrorString = "";

    public RsyncCaller(String[] command)
    {
        mCommand = command;
    }

    /**
     * Runs the command and waits for it to end.
     */
    public void execute() throws IOException, InterruptedException
    {
        Process process = new ProcessBuilder(mCommand).start();
        // Closing the input right away means the command reads end-of-input instead of waiting for
        // data.
        process.getOutputStream().close();
        final ByteArrayOutputStream err = new ByteArrayOutputStream();
        final InputStream errIn = process.getErrorStream();
        // Both pipes are drained at the same time, so a full error pipe cannot stall the process
        // while standard output is being read.
        Thread errReader = new Thread("rsync-stderr")
        {
            @Override
            public void run()
            {
                copy(errIn, err);
            }
        };
        errReader.start();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        copy(process.getInputStream(), out);
        // Reached only after standard output hits end-of-stream, so the wait is normally short.
        mExitCode = process.waitFor();
        // The join guarantees that the error buffer is complete before it is turned into a string.
        errReader.join();
        // The bytes are decoded with the platform's default charset.
        mOutputString = out.toString();
        mErrorString = err.toString();
    }

    /**
     * @return the exit code of the command (-1 before it ran)
     */
    public int getExitCode()
    {
        return mExitCode;
    }

    /**
     * @return the standard output of the command
     */
    public String getOutputString()
    {
        return mOutputString;
    }

    /**
     * @return the error output of the command
     */
    public String getErrorString()
    {
        return mErrorString;
    }

    private static void copy(InputStream in, ByteArrayOutputStream out)
    {
        byte[] buffer = new byte[4096];
        try
        {
            // The loop stops when read returns -1 at end of stream. Zero would only come from an
            // empty buffer.
            for (int n; (n = in.read(buffer)) > 0;)
            {
                out.write(buffer, 0, n);
            }
        }
        catch (IOException e)
        {
            // the process has gone; what was read is kept
        }
    }
}
