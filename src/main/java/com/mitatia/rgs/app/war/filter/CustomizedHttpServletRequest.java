/*
 * Wraps a servlet request whose body is read once, in the constructor, into a byte array and then
 * served from memory. getInputStream and getReader both draw on the same current stream, and
 * resetInputStream swaps in a fresh stream so the body can be read again from its start. Headers
 * set through putHeader are stored under lower-cased names and take precedence over the wrapped
 * request's headers in getHeader, getHeaders and getHeaderNames.
 */
package com.mitatia.rgs.app.war.filter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletInputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * A request whose body is buffered, so that a filter can read it and hand it on to be read again
 * (resetInputStream), and whose headers can be replaced (putHeader).
 */
class CustomizedHttpServletRequest extends HttpServletRequestWrapper {

      /**
       * Fixed after construction; every reset rereads these same bytes.
       */
      private final byte[] body;
      private final Map<String, String> headers = new HashMap<String, String>();
      /**
       * Shared by getInputStream and getReader, so bytes consumed through one are gone for the
       * other until resetInputStream runs.
       */
      private CustomizedServletInputStream inputStream;

      /**
       * Reads the whole body of the request into memory.
       */
      CustomizedHttpServletRequest(final HttpServletRequest request) throws IOException {
            super(request);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            InputStream in = request.getInputStream();
            byte[] buf = new byte[4096];
            // Loops until read returns -1, so the whole body is held in memory whatever its size.
            for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
                  out.write(buf, 0, n);
            }
            body = out.toByteArray();
            // Must run here so getInputStream never returns null.
            resetInputStream();
      }

      /**
       * Starts the body over: the next read of the input stream or reader begins at its first byte.
       */
      void resetInputStream() {
            inputStream = new CustomizedServletInputStream();
            // A new ByteArrayInputStream begins at position 0 of body.
            inputStream.stream = new ByteArrayInputStream(body);
      }

      /**
       * Reads the rest of the given reader into a string.
       */
      String getContentFromReader(final Reader reader) throws IOException {
            StringBuilder content = new StringBuilder();
            char[] buf = new char[1024];
            // Reads until -1 and leaves the reader open.
            for (int n = reader.read(buf); n >= 0; n = reader.read(buf)) {
                  content.append(buf, 0, n);
            }
            return content.toString();
      }

      /**
       * Sets a header, replacing the request's own header of that name.
       */
      void putHeader(final String name, final String value) {
            // Key is lower-cased; putHeader("X-Id", "a") then getHeader("x-id") gives "a", and a
            // second put of the same name replaces the first.
            headers.put(name.toLowerCase(), value);
      }

      @Override
      public ServletInputStream getInputStream() throws IOException {
            return inputStream;
      }

      @Override
      public BufferedReader getReader() throws IOException {
            String encoding = getCharacterEncoding();
            // Falls back to ISO-8859-1 when no encoding is set; each call makes a new
            // BufferedReader over the shared stream, so bytes one reader buffered are lost to the
            // next.
            return new BufferedReader(new InputStreamReader(inputStream, encoding == null ? "ISO-8859-1" : encoding));
      }

      @Override
      public String getHeader(final String name) {
            String value = headers.get(name.toLowerCase());
            // The stored value wins; otherwise the wrapped request is asked with the name as
            // given.
            return value != null ? value : super.getHeader(name);
      }

      @Override
      public Enumeration<String> getHeaders(final String name) {
            String value = headers.get(name.toLowerCase());
            // An override yields one value and hides all the original values of that header.
            return value != null ? Collections.enumeration(Collections.singletonList(value)) : super.getHeaders(name);
      }

      @Override
      public Enumeration<String> getHeaderNames() {
            List<String> names = new ArrayList<String>();
            // Checks for null because the wrapped request may return none.
            for (Enumeration<String> e = super.getHeaderNames(); e != null && e.hasMoreElements();) {
                  String name = e.nextElement();
                  if (!headers.containsKey(name.toLowerCase())) {
                        names.add(name);
                  }
            }
            // Overridden names appear after the originals and in lower case, so an overridden
            // "Content-Type" is listed as "content-type".
            names.addAll(headers.keySet());
            return Collections.enumeration(names);
      }
}
