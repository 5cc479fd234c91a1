/*
 * Exposes a servlet request's parameters through the AbstractDataBuffer read interface, where each
 * value is found by name and occurrence index. Occurrence 0 reads the request's first value
 * directly. Later occurrences and counts go through getValueArray, which caches each parameter's
 * value array in a lazily created map so that repeated lookups skip the request.
 */
package com.mitatia.framework.war.servlet;

import com.mitatia.framework.data.buffer.AbstractDataBuffer;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

public class ParameterBuffer extends AbstractDataBuffer
{
  //************************** Public Methods ****************************

  public ParameterBuffer(ServletRequest request)
  {
    this.mRequest = request;
  }

  public String getString(String name, int occurrence, String defaultValue)
  {
    String result = null;
    // getParameter returns the first value, so occurrence 0 never touches the cache.
    if  (occurrence == 0)
    {
      result            = this.mRequest.getParameter(name);
    }
    else
    {
      String[] values   = this.getValueArray(name);
      // With values {"a","b"}, occurrence 2 fails this bound check and the caller gets
      // defaultValue.
      if  ((values != null) && (occurrence < values.length))
      {
        result          = values[occurrence];
      }
    }
    return  (result != null) ? result : defaultValue;
  }

  public int countDatum(String name)
  {
    String[] values     = this.getValueArray(name);
    // A name absent from the request counts as 0.
    return  (values != null) ? values.length : 0;
  }

  public int countStrings(String name)
  {
    return this.countDatum(name);
  }

  //************************** Protected Methods ***************************

  protected String[] getValueArray(String name)
  {
    String[] result     = null;
    // The map stays null until the first name that has values is found.
    if  (this.mParamArrays != null)
    {
      result            = this.mParamArrays.get(name);
    }

    if  (result == null)
    {
      result            = this.mRequest.getParameterValues(name);
    }

    // Only non-null arrays are cached, so the request is asked again for an absent name on every
    // call.
    if  (result != null)
    {
      if  (this.mParamArrays == null)
      {
        this.mParamArrays    = new HashMap<String, String[]>();
      }
      this.mParamArrays.put(name, result);
    }
    return  result;
  }

  //************************** Instance Fields *****************************

  protected ServletRequest  mRequest;
  protected Map<String, String[]> mParamArrays  = null;

}
