package com.mitatia.rgs.app.war.filter;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletInputStream;

class CustomizedServletInputStream extends ServletInputStream {
      InputStream stream;

      /* (non-Javadoc)
       * @see java.io.InputStream#read()
       */
      @Override
      public int read() throws IOException {
            return stream.read();
      }
}
