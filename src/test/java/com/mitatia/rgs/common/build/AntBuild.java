/*
 * Builds a test workspace by copying the sample data tree from the test classpath into
 * workDir/data, next to an empty workDir/out, and passes both absolute paths to every Ant run as
 * user properties. run parses build.xml anew for each target, and fail turns an expected
 * BuildException into its message. runMain starts a class in a child JVM on the same classpath and
 * logs its output to main.log in its working directory.
 */
package com.mitatia.rgs.common.build;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * Test helper: runs targets of src/test/resources/ant/build.xml in the real Ant, over a fresh copy
 * of the sample data (property data) with an empty output directory (property out).
 */
public class AntBuild {

    public final File data;
    public final File out;

    public AntBuild(File workDir) throws IOException {
        data = new File(workDir, "data");
        out = new File(workDir, "out");
        // Files.copy does not replace existing files, so workDir must not already hold a data
        // tree.
        copyTree(resource("ant/data"), data.toPath());
        out.mkdirs();
    }

    /** Returns the file of a test classpath resource. */
    public static Path resource(String name) {
        try {
            // Paths.get needs a file system for the URI, so this works while resources lie in
            // directories rather than inside a jar.
            return Paths.get(AntBuild.class.getClassLoader().getResource(name).toURI());
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies a directory tree. */
    public static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk gives each directory before its contents, so directories exist before
            // files are copied into them.
            for (Path p : (Iterable<Path>) paths::iterator) {
                // Resolving the relative path as a string keeps the target on the file system of
                // to, even when from comes from another provider.
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    Files.copy(p, target);
                }
            }
        }
    }

    /** Runs the target and returns the project, for its properties. */
    public Project run(String target) {
        Project project = new Project();
        project.init();
        // User properties are set before the build file is read, and Ant lets no property task
        // inside it override them.
        project.setUserProperty("data", data.getAbsolutePath());
        project.setUserProperty("out", out.getAbsolutePath());
        ProjectHelper.configureProject(project, resource("ant/build.xml").toFile());
        project.executeTarget(target);
        return project;
    }

    /** Runs a target that must fail the build, and returns the failure message. */
    public String fail(String target) {
        try {
            run(target);
        } catch (BuildException e) {
            return e.getMessage();
        }
        org.junit.Assert.fail("target " + target + " did not fail");
        // Not reached, since Assert.fail throws; it satisfies the compiler.
        return null;
    }

    /** Reads a text file (UTF-8). */
    public static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    /**
     * Runs the main class in a new JVM with the test classpath, in the given working directory,
     * feeding stdin; fails unless it exits with 0.
     */
    public static void runMain(Class<?> mainClass, File workDir, String stdin, String... args) throws Exception {
        runMain(null, mainClass, workDir, stdin, args);
    }

    /** As above, with one extra JVM option (e.g. -Dname=value) when it is not null. */
    public static void runMain(String jvmOption, Class<?> mainClass, File workDir, String stdin, String... args) throws Exception {
        List<String> command = new ArrayList<String>();
        command.add(Paths.get(System.getProperty("java.home"), "bin", "java").toString());
        if (jvmOption != null) {
            command.add(jvmOption);
        }
        command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), mainClass.getName()));
        command.addAll(Arrays.asList(args));
        // Stderr is merged into main.log so the assertion message at the end carries everything
        // the child printed.
        Process process = new ProcessBuilder(command).directory(workDir).redirectErrorStream(true)
            .redirectOutput(new File(workDir, "main.log")).start();
        // Closing the stream after writing tells the child that its stdin has ended.
        try (OutputStream in = process.getOutputStream()) {
            in.write(stdin.getBytes(StandardCharsets.UTF_8));
        }
        // A child still running after 60 seconds is killed and the test fails.
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            org.junit.Assert.fail(mainClass.getName() + " did not end");
        }
        assertEquals(read(new File(workDir, "main.log")), 0, process.exitValue());
    }
}
