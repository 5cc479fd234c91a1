/*
 * Logs in through AdminConsole, posts a multipart upload to the web application's /upload address
 * with the session cookie, and checks the files written under a temporary asset folder and the
 * argument passed to a publish script. The class setup creates that folder and a shell script that
 * writes its first argument into a file beside it. It hands both paths to the web application
 * through the admin.assetBasePath and admin.rsync system properties. The test then reads what the
 * upload and the script left behind.
 */
package com.mitatia.rgs.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mitatia.rgs.test.WebAppServer;

/**
 * The console's file upload (SpringFileUploader at /upload) after a login: the multipart form's
 * file is written for the skin under the asset folder, copied to the default console name, and
 * the publish script runs; an empty file is refused before anything is written.
 */
public class AdminFileUploadTest
{
    private static File gAssets;
    /**
     * Lies beside the asset folder and is named after it with .published appended, so the script's
     * output never lands inside the tree the test inspects.
     */
    private static File gPublished;

    @BeforeClass
    public static void settings() throws Exception
    {
        gAssets = Files.createTempDirectory("assets").toFile();
        gPublished = new File(gAssets.getParentFile(), gAssets.getName() + ".published");
        // the deployment's publish script: notes the argument it was called with
        File script = File.createTempFile("publish", ".sh");
        // The script writes its first argument, one line, to gPublished; the test expects the word
        // publish there.
        Files.write(script.toPath(), ("#!/bin/sh\necho \"$1\" > " + gPublished.getAbsolutePath() + "\n").getBytes(StandardCharsets.UTF_8));
        script.setExecutable(true);
        System.setProperty("admin.assetBasePath", gAssets.getAbsolutePath());
        // The web application takes the asset folder and the script's path from these two
        // properties.
        System.setProperty("admin.rsync", script.getAbsolutePath());
    }

    /** Posts the form (multipart) with the file content; returns the status and body. */
    private static String[] upload(String cookie, String skinCode, String fileName, String defaultName, String content)
            throws Exception
    {
        // The boundary separates the body's parts: each part opens with two dashes and the
        // boundary, and the final boundary is closed with two more dashes.
        String boundary = "----admin3upload";
        StringBuilder form = new StringBuilder();
        // Three plain fields, each sent as its own part ahead of the file.
        String[][] fields = { { "skinCode", skinCode }, { "customViewFileName", fileName }, { "defaultConsoleFileName", defaultName } };
        for (String[] field : fields)
        {
            form.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"").append(field[0])
                    .append("\"\r\n\r\n").append(field[1]).append("\r\n");
        }
        // The file part carries the file name and an SWF content type; its content is the given
        // string, so an empty string sends an empty file.
        form.append("--").append(boundary).append("\r\nContent-Disposition: form-data; name=\"file\"; filename=\"")
                .append(fileName).append("\"\r\nContent-Type: application/x-shockwave-flash\r\n\r\n").append(content)
                .append("\r\n--").append(boundary).append("--\r\n");
        HttpURLConnection connection = (HttpURLConnection) new URL(WebAppServer.url("/upload")).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        // The session cookie from the console's login lets the upload run as that admin.
        connection.setRequestProperty("Cookie", cookie);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = connection.getOutputStream();
        out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        out.close();
        int status = connection.getResponseCode();
        // Statuses of 400 and up are read from the error stream, which can be null, leaving the
        // body empty.
        InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        if (in != null)
        {
            byte[] buf = new byte[4096];
            // Reads until read returns -1, copying only the n bytes each read delivered.
            for (int n = in.read(buf); n >= 0; n = in.read(buf))
            {
                body.write(buf, 0, n);
            }
            in.close();
        }
        // Index 0 is the status as text, index 1 the UTF-8 body.
        return new String[] { String.valueOf(status), body.toString("UTF-8") };
    }

    @Test
    public void consoleFileUploaded() throws Exception
    {
        AdminConsole console = new AdminConsole();
        console.login("admin", "admin123");

        String[] reply = upload(console.cookie(), "SKN1", "lobby.swf", "console.swf", "FWS swf content");
        // The body is the failure message, so an unexpected status shows the server's reply.
        assertEquals(reply[1], "200", reply[0]);
        assertEquals("uploaded", reply[1].trim());
        // The upload lands under gpe/consoleAsset, then the skin code, then customView, then the
        // file name.
        File uploaded = new File(gAssets, "gpe/consoleAsset/SKN1/customView/lobby.swf");
        assertEquals("FWS swf content", new String(Files.readAllBytes(uploaded.toPath()), StandardCharsets.UTF_8));
        // The copy under the default console name sits directly in the skin's folder.
        File copy = new File(gAssets, "gpe/consoleAsset/SKN1/console.swf");
        assertEquals("FWS swf content", new String(Files.readAllBytes(copy.toPath()), StandardCharsets.UTF_8));
        assertEquals("publish", new String(Files.readAllBytes(gPublished.toPath()), StandardCharsets.UTF_8).trim());

        // an empty file is refused before anything is written
        reply = upload(console.cookie(), "SKN2", "empty.swf", "", "");
        assertEquals("500", reply[0]);
        assertFalse(new File(gAssets, "gpe/consoleAsset/SKN2").exists());
        assertTrue(uploaded.exists());
        console.close();
    }
}
