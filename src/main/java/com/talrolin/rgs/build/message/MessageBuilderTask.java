/*
 * Converts a tab-separated message sheet into one exception XML file per language, run as an Ant
 * task. The source is read through SmartEncodingFileReader. Row one is skipped, row two lists the
 * language codes, and each later message row may be followed by button rows that repeat its key.
 * One MessageXmlBuilder per language collects that language's message and button texts by column
 * position. Each builder then writes its file, and the default language also writes exception.xml.
 */
package com.talrolin.rgs.build.message;

import java.io.BufferedReader;
import java.io.File;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.text.StrTokenizer;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class MessageBuilderTask extends Task {

    /**
     * The builder for this language is also written as the unsuffixed exception.xml.
     */
    private static final String mDefaultLanguageCode = "en";
    protected File mExceptionSource = null;
    protected File mDestLocation = null;
    /**
     * While true, blank translations are accepted; when false, a blank message or button text
     * stops the build.
     */
    protected boolean mDebug = true;

    public void setExceptionSource(File source) {
        mExceptionSource = source;
    }
    
    public void setDestLocation(File dest) {
        mDestLocation = dest;
    }
    
    public void setDebug(boolean debug) {
        mDebug = debug;
    }

    public void execute() throws BuildException {
        try {
            validateAttributes();
            SmartEncodingFileReader smartReader = new SmartEncodingFileReader(mExceptionSource);
            Reader reader = smartReader.getReader();
            
            BufferedReader bufReader = new BufferedReader(reader);
            bufReader.readLine(); //Skip the first row, header
            String languageCodeString = bufReader.readLine();
            if (!languageCodeString.startsWith("LanguageCode")) {
                throw new BuildException("Second row should contain language code");
            }
            // Builders follow the header's column order, and the per-row loops rely on this to
            // pair each language with its column.
            List<MessageXmlBuilder> messageBuilderList = createMessageXmlBuilder(languageCodeString);
            
            
            String line = bufReader.readLine();
            while (line != null) {
                StrTokenizer messageToken = new StrTokenizer(line, "\t");
                messageToken.setIgnoreEmptyTokens(false);//content may contain empty string values
                // Column one is the numeric key; a non-numeric value makes parseInt throw, which
                // fails the build.
                String command = messageToken.nextToken();
                int commandInt = Integer.parseInt(command);
                // The next row is read ahead. It is either a button row for this key or the next
                // message row, which the outer loop then processes without reading again.
                line = bufReader.readLine();
                
                //handle possible multiple buttons
                StrTokenizer buttonToken = new StrTokenizer(line, "\t");
                buttonToken.setIgnoreEmptyTokens(false);
                List<StrTokenizer> buttons = new ArrayList<StrTokenizer>();
                // A button row repeats the key in column one. Its second column is skipped, and
                // the tokenizer is stored at the first language column so getButtonList can take
                // one button name per language. For key 12, two following rows starting with 12
                // give two buttons per language; the first row with a different key ends the loop.
                while (line != null && buttonToken.nextToken().equals(command)) {
                    buttonToken.nextToken();
                    buttons.add(buttonToken);
                    line = bufReader.readLine();
                    if (line != null) {
                        buttonToken = new StrTokenizer(line, "\t");
                        buttonToken.setIgnoreEmptyTokens(false);
                    }
                }
                
                // Column two of the message row is the support flag; only Y or y sets it.
                String supportInfo = messageToken.nextToken();
                Boolean isSupportInfo = false;
                if (!StringUtils.isEmpty(supportInfo) && "Y".equalsIgnoreCase(supportInfo)) {
                    isSupportInfo = true;
                }
                // Each iteration takes the next column, so the first language gets column three,
                // the second gets column four, and so on. A missing column gives null, which is
                // stored as an empty message.
                for (MessageXmlBuilder builder:messageBuilderList) {
                    String message = messageToken.nextToken();
                    if(!mDebug && (message == null || "".equals(message.trim()))) {
                        throw new BuildException("Missing message translation for the languageCode:" + builder.getLanguage() + ": Key:" + command);
                    }
                    builder.addMessage(commandInt, message == null ? "" : message, isSupportInfo, getButtonList(buttons, builder.getLanguage(), command));
                }
            }
            
            //write to files
            for (MessageXmlBuilder builder : messageBuilderList) {
                builder.writeToFile(mDestLocation);
                if (mDefaultLanguageCode.equals(builder.getLanguage())) {
                    builder.writeToFile(mDestLocation, "exception.xml");
                }
            }
        } catch (Throwable e) {
            e.printStackTrace(System.out);
            throw new BuildException(e);
        }
        
    }
    /**
     * Advances each stored button tokenizer by one token. Called once per language in builder
     * order, it therefore returns that language's button names. The tokenizers are shared state
     * across these calls.
     */
    private List<String> getButtonList(List<StrTokenizer> buttons, String language, String command) {

        List<String> list = new ArrayList<String>();
        for (StrTokenizer token : buttons) {
            String buttonString = token.nextToken();
            if(!mDebug && (buttonString == null || "".equals(buttonString.trim()))) {
                throw new BuildException("Missing button name translation for the languageCode:" + language + ": Key:" + command);
            }
            list.add(buttonString);
        }
        return list;
    }
    /**
     * The first cell must be LanguageCode, and each remaining tab-separated value becomes a
     * builder. StringTokenizer merges consecutive tabs, so an empty header cell adds no language.
     */
    private List<MessageXmlBuilder> createMessageXmlBuilder(String languageCodeString) {
        StringTokenizer token = new StringTokenizer(languageCodeString, "\t");
        if (!"LanguageCode".equals(token.nextElement())) {
            throw new BuildException("Second row should contain language code");
        }
        List<MessageXmlBuilder> messageBuilderList = new ArrayList<MessageXmlBuilder>();
        while (token.hasMoreTokens()) {
            String languagecode = (String)token.nextElement();
            MessageXmlBuilder builder = new MessageXmlBuilder(languagecode);
            messageBuilderList.add(builder);
        }
        return messageBuilderList;
    }

    protected void validateAttributes() throws BuildException {
        if (mExceptionSource == null) {
            throw new BuildException("Must specify source exception file.");
        }
        if (mDestLocation == null) {
            throw new BuildException("Must specify destination.");
        }
    }
    
    /**
     * Runs the task directly, outside Ant, against fixed source and destination locations.
     */
    public static void main(String[] args) {
        MessageBuilderTask task = new MessageBuilderTask();
        task.setExceptionSource(new File(
        "D:/p4root-rgs-5.2/rgs/rgs-platform/rgs-platform-web/src/main/messages/exception.txt"));
        task.setDestLocation(new File("D:/p4root-rgs-5.2/rgs/rgs-platform/rgs-platform-web/src/main/messages"));
        task.execute();
    }
}
