/*
 * Turns a tab-separated sheet of resource strings into one properties file per language, run as an
 * Ant task. The first row names the languages after a languageCode cell, and each later row gives
 * a key followed by one value per language column. The lines for each language are collected in
 * MsgProperties in row order. Each list is then written to GameResourceStrings_ plus the language
 * plus .properties, and the default language is also written to GameResourceStrings.properties.
 */
package com.talrolin.rgs.build.message;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.text.StrTokenizer;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SkbMessageBuilderTask extends Task {

    private static final String DEFAULT_LAUNGUAGE = "en";
    protected File mSkbMessageSource = null;
    protected File mDestLocation = null;
    protected boolean mDebug = true;
    private static final String FILE_PREFIX = "GameResourceStrings";
    private static final String FILE_POSTFIX = ".properties";

    public void setSkbMessageSource(File source) {
        mSkbMessageSource = source;
    }
    
    public void setDestLocation(File dest) {
        mDestLocation = dest;
    }
    
    public void setDebug(boolean debug) {
        mDebug = debug;
    }
    
    /**
     * Holds one language column and the key=value lines gathered for it.
     */
    private class MsgProperties {
        String language;
        
        List<String> prop;
        
    }

    public void execute() throws BuildException {
        BufferedReader bufReader = null;
        try {
            validateAttributes();
            bufReader = new BufferedReader(new FileReader(mSkbMessageSource));
            
            String languageCodeString = bufReader.readLine();
            StringTokenizer lanTok = new StringTokenizer(languageCodeString, "\t");
            // The check is case-sensitive and requires languageCode as the first header cell.
            if (!"languageCode".equals(lanTok.nextElement())) {
                throw new BuildException("First row should start with languageCode");
            }
            
            List<MsgProperties> propList = new ArrayList<MsgProperties>();
            while (lanTok.hasMoreTokens()) {
                MsgProperties mp = new MsgProperties();
                mp.language = (lanTok.nextToken());
                mp.prop = new ArrayList<String>();
                propList.add(mp);
            }
            
            String line = null;
            while((line = bufReader.readLine()) != null) {
                StrTokenizer msgTok = new StrTokenizer(line, "\t");
                msgTok.setIgnoreEmptyTokens(false);//content may contain empty string values
                // A blank line yields no tokens and is skipped.
                if (msgTok.hasNext()) {
                    String key = msgTok.nextToken();
                    int i=0;
                    // Value columns map to languages by position. A row with fewer values leaves
                    // the later languages without that key. A row with more values than languages
                    // makes propList.get throw, which fails the build.
                    while(msgTok.hasNext()) {
                        MsgProperties mp = propList.get(i);
                        // Key "title" with value "Hello" gives the line "title=Hello". Values are
                        // written as read; only non-ASCII characters are escaped when written.
                        mp.prop.add(key+"="+msgTok.nextToken());
                        i++;
                    }
                }
            }

            for(MsgProperties mp:propList) {
                BufferedWriter bw = null;
                try {
                    String fileName = FILE_PREFIX+"_"+mp.language+FILE_POSTFIX;
                    List<String> prop = mp.prop;
                    // Non-ASCII characters become Unicode escapes, so the platform charset does not matter.
                    bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(mDestLocation, fileName))));
                    for(String p:prop) {
                        bw.write(escapeNonAscii(p));
                        bw.newLine();
                    }
                    bw.flush();
                    bw.close();
                    // The default language is written a second time, from the same lines, under
                    // the name without a language suffix.
                    if (DEFAULT_LAUNGUAGE.equals(mp.language)) {
                        fileName = FILE_PREFIX+FILE_POSTFIX;
                        bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(mDestLocation, fileName))));
                        for(String p:prop) {
                            bw.write(escapeNonAscii(p));
                            bw.newLine();
                        }
                        bw.flush();
                        bw.close();
                    }
                } finally {
                    if (bw!=null) {
                        bw.close();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace(System.out);
            throw new BuildException(e);
        } finally {
            if (bufReader!= null) {
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace(System.out);
                    throw new BuildException(e);
                }
            }
        }
        
    }
    

    /**
     * Replaces each char above 0x7e with a Unicode escape of four lowercase hex digits, so é
     * (0xe9) becomes a backslash, u and 00e9. DEL (0x7f) is escaped as well. A character outside
     * the Basic Multilingual Plane is written as two escapes, one for each surrogate half.
     */
    private static String escapeNonAscii(String s) {
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c > 0x7e) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The destination must already exist as a directory; this task does not create it.
     */
    protected void validateAttributes() throws BuildException {
        if (mSkbMessageSource == null) {
            throw new BuildException("Must specify skb MessageSource file.");
        }
        if (mDestLocation == null || !mDestLocation.isDirectory()) {
            throw new BuildException("Must specify a directory as destination.");
        }
    }
    
    /**
     * Runs the task directly, outside Ant, against fixed source and destination locations.
     */
    public static void main(String[] args) {
        SkbMessageBuilderTask task = new SkbMessageBuilderTask();
        task.setSkbMessageSource(new File("D:/p4root-rgs-5.2/rgs/rgs-platform/rgs-platform-web/src/main/messages-skb/GameResourceString.txt"));
        task.setDestLocation(new File("D:/p4root-rgs-5.2/rgs/rgs-platform/rgs-platform-web/src/main/messages-skb"));
        task.execute();
    }
}
