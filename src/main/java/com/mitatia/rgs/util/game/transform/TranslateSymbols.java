package com.mitatia.rgs.util.game.transform;

import com.mitatia.framework.log.LogFacade;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Used to map game symbols to translated symbols.
 * 
 * 
 */
public class TranslateSymbols
{
  /**
   * Parsed maps are cached by the whole mapping string, so each distinct string is tokenized once
   * and kept for the life of the class.
   */
  private static Map<String, Map<String, String>>   keyMaps         = new ConcurrentHashMap<String, Map<String, String>>();

  
  /**
   * Translates the symbol name to a symbol number.
   * 
   * @param symbolMapping
   *          The lookup list of symbols, as key^value pairs.
   * @param symbolName
   *          The name of the symbol.
   * @return The symbol code or null if there is no translation.
   */
  public static String xlateSymbolOut(String symbolMapping, String symbolName)
  {
    Map<String, String> map = keyMaps.get(symbolMapping);
    if (map == null)
    {
      map = new HashMap<String, String>();
      // Tokens alternate key then value, so "Wild^s01^Logo^s02" maps Wild to s01 and Logo to s02.
      // Empty tokens are skipped, a trailing key without a value is dropped, and a repeated key
      // keeps its last value.
      StringTokenizer st  = new StringTokenizer(symbolMapping, "^");
      boolean         isKey = true;
      String key = null;
      String value = null;
      while (st.hasMoreTokens())
      {
        if (isKey)
        {
          key = st.nextToken();
        }
        else
        {
          value = st.nextToken();
          if (LogFacade.isTraceEnabled(TranslateSymbols.class))
          {
            LogFacade.logTrace(TranslateSymbols.class, "key=" + key + " value=" + value, new Object[]{});
          }
          map.put(key, value);          
        }
        isKey = !isKey;
      }
      keyMaps.put(symbolMapping, map);
    }
    return map.get(symbolName);
  }
  
  /**
   * Translates the symbol name to a symbol number, returning the supplied default if no match is found.
   * 
   * @param symbolMapping
   *          The lookup list of symbols, as key^value pairs.
   * @param symbolName
   *          The name of the symbol.
   * @param def
   *          value to use if no match
   * @return The symbol code or the default if there is no translation.
   */
  public static String xlateSymbolOut(String symbolMapping, String symbolName, String def)
  {
    String translation = xlateSymbolOut(symbolMapping, symbolName);
    if (translation == null) return def;    
    return translation;
  }
}
