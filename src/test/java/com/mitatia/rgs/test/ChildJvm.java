/*
 * Starts a main class in a separate java process of the same JRE and class path, writes the given
 * text to its standard input and closes it, waits up to a minute, and returns the exit status with
 * the captured output. Standard output and error go to the files child.out and child.err in the
 * working directory, so every run in the same folder overwrites them, and a program that writes
 * files of those names there clashes with them. The second run overload only supplies an empty
 * option list.
 */
package com.mitatia.rgs.test;

import java.io.File;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Runs a main class in a new JVM with the test class path, so that a program that ends with
 * System.exit does not end the test's JVM.
 */
public final class ChildJvm {

    /** The exit status and the output (standard output, then standard error) of a run. */
    public static final class Result {
        public final int exit;
        public final String out;
        public final String err;

        Result(int exit, String out, String err) {
            this.exit = exit;
            this.out = out;
            this.err = err;
        }
    }

    private ChildJvm() {
    }

    /**
     * Runs the main class in the working directory with the JVM options (may be empty), feeding
     * stdin, and waits up to a minute for it to end.
     */
    public static Result run(List<String> jvmOptions, Class<?> mainClass, File workDir, String stdin, String... args)
            throws Exception {
        List<String> command = new ArrayList<String>();
        // Uses the java launcher of the running JRE, so the child runs on the same Java version as
        // the tests.
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        // Headless, so AWT code in the child needs no display.
        command.add("-Djava.awt.headless=true");
        // Options go before the class name, where the launcher reads them as JVM options rather
        // than program arguments.
        command.addAll(jvmOptions);
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass.getName()));
        command.addAll(Arrays.asList(args));
        File out = new File(workDir, "child.out");
        File err = new File(workDir, "child.err");
        // Output goes to files rather than pipes, so a child that writes a lot cannot block on a
        // full pipe while this thread waits for it.
        Process process = new ProcessBuilder(command).directory(workDir).redirectOutput(out).redirectError(err).start();
        // Closing the stream gives the child end of input after the text; with an empty string,
        // input ends at once.
        try (OutputStream in = process.getOutputStream()) {
            in.write(stdin.getBytes(StandardCharsets.UTF_8));
        }
        // On timeout the child is killed and its output files are not read.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            throw new IllegalStateException(mainClass.getName() + " did not end");
        }
        // Both files are read only after the process has ended, so they hold all of its output.
        return new Result(process.exitValue(), new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8),
                new String(Files.readAllBytes(err.toPath()), StandardCharsets.UTF_8));
    }

    /** As above, with no JVM options. */
    public static Result run(Class<?> mainClass, File workDir, String stdin, String... args) throws Exception {
        return run(new ArrayList<String>(), mainClass, workDir, stdin, args);
    }
}
