package com.mitatia.rgs.common.util;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IDataNode;

import java.io.IOException;
import java.io.Reader;
import java.util.Iterator;

/**
 * A Reader to read data from an Iterator of data nodes
 */
public class NodeIteratorReader extends Reader {

  protected Iterator mSourceIterator;
  protected String   mDataName;
  protected String   mCurrLine;


  /**
   * Constructor
   * @param sourceIterator  The iterator to read data nodes from
   * @param dataName        The name of the data to read from each node
   */
  public NodeIteratorReader(Iterator sourceIterator, String dataName)
  {
    mSourceIterator = sourceIterator;
    mDataName = dataName;
    mCurrLine = null;
  }


  /**
   * Overridden to read from this instance
   */
  public int read(char[] cbuf, int off, int len) throws IOException
  {
    try {
      // Obtain the current line
      if (mCurrLine == null) {
        if (mSourceIterator.hasNext()) {
          IDataNode node = (IDataNode) mSourceIterator.next();
          // Line breaks inside a value are removed, so each node yields exactly one line. A '\n'
          // is emitted after the value is consumed, including after an empty value.
          mCurrLine = node.getString(mDataName).replaceAll("\r?\n", "");
        }

        // Return EOF when end of iteration reached
        if (mCurrLine == null) return -1;
      }

      // Return the next character in the line
      char result;
      if (mCurrLine.length() <= 0) {
        result = '\n';
        mCurrLine = null;
      }
      else {
        result = mCurrLine.charAt(0);
        mCurrLine = mCurrLine.substring(1);
      }

      // Return the character
      cbuf[off] = result;
    }
    catch (DataException e) {
      // The DataException cause is not attached to the IOException.
      throw new IOException();
    }
    return 1;
  }


  /**
   * Overidden to do nothing
   */
  public void close() throws IOException
  {
    // do nothing
  }
}
