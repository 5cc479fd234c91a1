/*
 * Loads a whole file into memory and chooses its charset from the leading bytes before wrapping it
 * in a Reader. getReader checks the UTF-8, UTF-16LE and UTF-16BE byte order marks in turn. It then
 * tries a strict UTF-8 decode and falls back to windows-1252.
 */
package com.talrolin.rgs.build.message;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CodingErrorAction;
import java.nio.file.Files;

/**
 * Opens a text file in the encoding it was saved in. A byte order mark selects UTF-8, UTF-16LE or
 * UTF-16BE and is skipped. Without one, the file is read as UTF-8 when it is valid UTF-8, and as
 * windows-1252 otherwise.
 */
public class SmartEncodingFileReader {

    private final File mFile;

    public SmartEncodingFileReader(File file) {
        mFile = file;
    }

    /**
     * Reads the whole file and returns a reader over its text.
     */
    public Reader getReader() throws IOException {
        // Each call rereads the file, so getReader may be called repeatedly. A missing file raises
        // IOException here.
        byte[] bytes = Files.readAllBytes(mFile.toPath());
        int skip = 0;
        String charset;
        // Bytes are masked with 0xFF because Java bytes are signed: (byte) 0xEF alone compares as
        // -17 and would never equal 0xEF.
        if (bytes.length >= 3 && (bytes[0] & 0xFF) == 0xEF && (bytes[1] & 0xFF) == 0xBB && (bytes[2] & 0xFF) == 0xBF) {
            skip = 3;
            charset = "UTF-8";
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFF && (bytes[1] & 0xFF) == 0xFE) {
            skip = 2;
            charset = "UTF-16LE";
        } else if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
            skip = 2;
            charset = "UTF-16BE";
        } else if (isUtf8(bytes)) {
            charset = "UTF-8";
        } else {
            charset = "windows-1252";
        }
        // Offset and length drop the mark; e.g. a 10-byte file opening with the 3-byte UTF-8 mark
        // yields a stream over its last 7 bytes.
        return new InputStreamReader(new ByteArrayInputStream(bytes, skip, bytes.length - skip), charset);
    }

    private static boolean isUtf8(byte[] bytes) {
        try {
            // REPORT makes the decoder throw on the first bad sequence instead of substituting,
            // which turns the decode into a validity test. The decoded text is discarded.
            Charset.forName("UTF-8").newDecoder().onMalformedInput(CodingErrorAction.REPORT)
                .onUnmappableCharacter(CodingErrorAction.REPORT).decode(ByteBuffer.wrap(bytes));
            return true;
        } catch (CharacterCodingException e) {
            return false;
        }
    }
}
