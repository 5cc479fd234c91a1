/*
 * Serves per-locale resource strings from BatchReloadableMessageSource through a singleton that
 * caches one map per locale in a ConcurrentHashMap. getMessages first asks
 * getResourceStringFromCache, which clears the whole cache once the source's cache period has
 * passed. On a miss it loads the locale's Properties and caches the copy even when it is empty. An
 * empty result throws CriticalGLERtException.
 */
package com.talrolin.rgs.gle.request.processor.handler;

import com.talrolin.rgs.gle.util.LocaleUtil;
import com.talrolin.rgs.gle.util.exception.CriticalGLERtException;
import com.talrolin.rgs.gle.util.message.BatchReloadableMessageSource;
import com.mitatia.framework.log.LogFacade;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.springframework.beans.factory.annotation.Autowired;

public class GameResourceStringHandler {

    private ConcurrentMap<Locale, Map<String, String>> cachedResStrMap = new ConcurrentHashMap<Locale, Map<String, String>>();

    @Autowired
    private BatchReloadableMessageSource msgSrcImpl; 

    /**
     * Start of the current cache period, reset each time the cache is cleared.
     */
    private AtomicLong refreshTimestamp = new AtomicLong(System.currentTimeMillis());

    private static GameResourceStringHandler inst = new GameResourceStringHandler();

    private GameResourceStringHandler() {

    }

    public static GameResourceStringHandler getInstance() {
        return inst;
    }
public Map<String, String> getMessages(String languageCode)throws CriticalGLERtException {
        
        //convert languagecode to locale
        Locale locale = LocaleUtil.getLocale(languageCode);

        //get resource string from cache
        Map<String, String> result = getResourceStringFromCache(locale);
        if(result == null) {
            result = new HashMap<String, String>();       
            
            Properties allProps=  msgSrcImpl.getMessage(locale); 
            LogFacade.logDebug(GameResourceStringHandler.class, "Get all content from properties of specific locale:{}={}", locale, allProps);
            if(allProps != null && allProps.size() > 0) {
                // The raw cast copies every Properties entry into the String map.
                result.putAll((Map) allProps);
            }
            // An empty map is cached too, so a locale without strings keeps throwing on every call
            // until the next refresh.
            cachedResStrMap.put(locale, result);
        }
        if(result.size() == 0) {
            throw new CriticalGLERtException("GameResourceStrings not found:"+locale.toString());
        }
        return result;
    }
    
    private Map<String, String> getResourceStringFromCache(Locale locale){
        Map<String, String> result = null;
        // A refresh returns null for this call even if the locale was cached, forcing getMessages
        // to reload it.
        if(needRefresh()) {
            cachedResStrMap.clear();
            refreshTimestamp.set(System.currentTimeMillis());
            LogFacade.logDebug(GameResourceStringHandler.class, "Refresh resource string cache");
        }
        else {
            if(cachedResStrMap.containsKey(locale)) {
                result = cachedResStrMap.get(locale);
                LogFacade.logDebug(GameResourceStringHandler.class, "Get resource string from cache:{}", result);
            }
            
        }
        return result;
    }
   
	/**
	 * A cache period of -1 seconds means the cache is never refreshed. Otherwise it refreshes once
	 * more than cacheSeconds * 1000 ms have passed; for example, 300 seconds expires after 300000
	 * ms.
	 */
	protected boolean needRefresh(){
		if(msgSrcImpl.getCacheSeconds() == -1) {
			return false;
		}	    
		if((System.currentTimeMillis() - refreshTimestamp.get()) > (msgSrcImpl.getCacheSeconds() * 1000)) {
			return true;
		}
		return false;
	}	
}
