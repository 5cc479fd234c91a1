/*
 * Adapts an HTTP session's attributes to the AbstractObjectDataBuffer interface, where each
 * attribute name holds at most one value, at occurrence 0. Reads, counts and writes all go
 * straight to the session, with no local copy.
 */
package com.mitatia.framework.war.servlet;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.buffer.AbstractObjectDataBuffer;

import javax.servlet.http.HttpSession;

public class ServletSessionBuffer extends AbstractObjectDataBuffer
{
  //************************** Public Methods ****************************

  public ServletSessionBuffer(HttpSession session)
  {
    this.mSession     = session;
  }

  public Object getObject(String name, int occurrence, Object defaultValue)
  {
    Object result     = null;
    // No other occurrence exists here, so any other index always yields defaultValue.
    if  (occurrence == 0)
    {
      result          = this.mSession.getAttribute(name);
    }
    return  (result != null) ? result : defaultValue;
  }

  public int countObjects(String name)
  {
    return  (this.mSession.getAttribute(name) != null) ? 1 : 0;
  }

  public void setObject(String name, int occurrence, Object newValue)
                throws DataException
  {
    if  (occurrence == 0)
    {
      // Setting null removes the attribute, after which countObjects returns 0.
      if  (newValue != null)
      {
        this.mSession.setAttribute(name, newValue);
      }
      else
      {
        this.mSession.removeAttribute(name);
      }
    }
    else
    {
      // Occurrence 0 is the only writable slot.
      throw new DataException("Can't set occurrence [" + occurrence + "]");
    }
  }

  //************************** Instance Fields *****************************

  protected HttpSession mSession;

}
