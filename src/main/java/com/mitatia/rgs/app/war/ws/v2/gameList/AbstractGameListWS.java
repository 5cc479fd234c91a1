/*
 * Gives each concrete game-list service class one Semaphore, shared by all its instances. The
 * number of permits comes from the rgs.gamelist.semaphore.num setting, or 10 when that setting
 * cannot be parsed.
 */
package com.mitatia.rgs.app.war.ws.v2.gameList;

import com.talrolin.rgs.util.RGSConfiguration;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.rgs.app.war.ws.v2.common.ARgsWebService;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Semaphore;

@SuppressWarnings("serial")
public abstract class AbstractGameListWS extends ARgsWebService {
    protected static final Map<Class<?>, Semaphore> semaphoreMap = new ConcurrentHashMap<Class<?>, Semaphore>();
    
    protected Semaphore getSemaphore() {
        // The key is the runtime subclass, so each subclass gets its own semaphore. It is created
        // on the first call only, so later configuration changes do not resize it.
        return semaphoreMap.computeIfAbsent(getClass(), (clz) -> {
            return new Semaphore(getSemaphoreNum());
        });
    }
    
    protected int getSemaphoreNum() {
        String numString = RGSConfiguration.getInstance().getProperty("rgs.gamelist.semaphore.num");
        int num = 0;
        int defultNum = 10;
        
        try {
            // parseInt also throws on null, so a missing property falls back to 10. A parsed zero
            // or negative value is returned unchanged.
            num = Integer.parseInt(numString);
        } catch(NumberFormatException e) {
            LogFacade.logError(ARgsWebService.class, "Invalid SemaphoreNum "+numString);
            num = defultNum;
        }
        return num;
    }
}
