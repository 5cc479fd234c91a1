/*
 * Adapts an in-memory InputStream to the ServletInputStream API so a request body that has already
 * been read can be served again. Every read is delegated to the held stream, and the end of the
 * body is judged by whether that stream reports any bytes still available.
 */
package com.mitatia.rgs.app.war.filter;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ReadListener;
import javax.servlet.ServletInputStream;

class CustomizedServletInputStream extends ServletInputStream {
      /**
       * Holds the source of every byte; it has no initializer here, so it stays null until code in
       * this package assigns it, and it must be set before read or isFinished is called.
       */
      InputStream stream;

      /* (non-Javadoc)
       * @see java.io.InputStream#read()
       */
      @Override
      public int read() throws IOException {
            return stream.read();
      }

      /**
       * Tells whether every byte of the buffered body has been read.
       */
      @Override
      public boolean isFinished() {
            try {
                  return stream.available() == 0;
            } catch (IOException e) {
                  // A failing available() counts as the end of the body, so a caller polling
                  // isFinished stops instead of receiving the exception.
                  return true;
            }
      }

      /**
       * The body is buffered in memory, so a read never blocks.
       */
      @Override
      public boolean isReady() {
            return true;
      }

      /**
       * Non-blocking reading is not offered by the buffered body.
       */
      @Override
      public void setReadListener(ReadListener readListener) {
            throw new UnsupportedOperationException("non-blocking read of a buffered request body");
      }
}
