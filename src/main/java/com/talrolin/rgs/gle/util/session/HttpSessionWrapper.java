/*
 * Wraps a servlet session so that attribute reads and writes go into a private map stored in the
 * real session under one key built from a channel and a presentation type. This gives each channel
 * and presentation pair its own attribute space inside the same session. The constructor creates
 * that map if it is missing, so it must run before any attribute call. Each write locks the map,
 * changes it, then stores it again in the session. Calls that are not about attributes, such as
 * id, timing and invalidation, go straight to the wrapped session.
 */
package com.talrolin.rgs.gle.util.session;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionContext;

public class HttpSessionWrapper implements HttpSession {

    private HttpSession session;
    /**
     * Session attribute name under which this wrapper's map is kept; every wrapper built for the
     * same channel and presentation type in the same session shares that map.
     */
    private String channelPresentKey;
    
    public HttpSessionWrapper(HttpSession session, ChannelEnum channel, PresentationTypeEnum presentationType){
        this.session = session;
        // For example, a channel whose toString() is "A" and a presentation type whose toString()
        // is "B" give the key "A_B".
        this.channelPresentKey = channel.toString()  + "_" + presentationType.toString();
        // Ensures the map exists, because getChannelPresentTypeMap() and every attribute method
        // below assume it is already in the session.
        setChannelPresentTypeMap();
    }

    @Override
    public Object getAttribute(String key) {
        // Reads the per-channel map without taking its lock; a key that is absent returns null, as
        // a plain session would.
        return getChannelPresentTypeMap().get(key);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Enumeration getAttributeNames() {
        // Enumerates the live key set of the shared map rather than a copy.
        return Collections.enumeration(getChannelPresentTypeMap().keySet());
    }

    @Override
    public long getCreationTime() {
        return session.getCreationTime();
    }

    @Override
    public String getId() {
        return session.getId();
    }

    @Override
    public long getLastAccessedTime() {
        return session.getLastAccessedTime();
    }

    @Override
    public int getMaxInactiveInterval() {
        return session.getMaxInactiveInterval();
    }

    @Override
    public ServletContext getServletContext() {
        return session.getServletContext();
    }

    @SuppressWarnings("deprecation")
    @Override
    public HttpSessionContext getSessionContext() {
        return session.getSessionContext();
    }

    @Override
    public Object getValue(String key) {
        return getChannelPresentTypeMap().get(key);
    }

    @Override
    public String[] getValueNames() {
        // Copies the keys into a new array, so the result does not change if the map changes
        // later.
        return getChannelPresentTypeMap().keySet().toArray(new String[0]);
    }

    @Override
    public void invalidate() {
        // The per-channel maps are ordinary attributes of this session, so invalidating it
        // discards the maps for every channel and presentation type, not only this wrapper's.
        session.invalidate();
        
    }

    @Override
    public boolean isNew() {
        return session.isNew();
    }

    @Override
    public void putValue(String key, Object value) {
        Map<String, Object> channelPresentMap = getChannelPresentTypeMap();
        // Locks the map object itself, which all wrappers with the same key share, so concurrent
        // writers to the same space update it one at a time.
        synchronized (channelPresentMap) {
            channelPresentMap.put(key, value);
        }
        // Stores the same map again under its key after the change, so the wrapped session
        // receives a setAttribute call for every update made through the wrapper.
        refreshSession(channelPresentMap);
    }

    @Override
    public void removeAttribute(String key) {
        Map<String, Object> channelPresentMap = getChannelPresentTypeMap();
        synchronized (channelPresentMap) {
            channelPresentMap.remove(key);
        }
        refreshSession(channelPresentMap);
    }

    @Override
    public void removeValue(String key) {
        Map<String, Object> channelPresentMap = getChannelPresentTypeMap();
        synchronized (channelPresentMap) {
            channelPresentMap.remove(key);
        }
        refreshSession(channelPresentMap);
    }

    @Override
    public void setAttribute(String key, Object value) {
        Map<String, Object> channelPresentMap = getChannelPresentTypeMap();
        synchronized (channelPresentMap) {
            channelPresentMap.put(key, value);
        }
        refreshSession(channelPresentMap);
    }

    @Override
    public void setMaxInactiveInterval(int interval) {
        session.setMaxInactiveInterval(interval);
    }

	@SuppressWarnings("unchecked")
	public Map<String, Object> getChannelPresentTypeMap() {
		// Returns whatever the session holds under the key, unchecked; this is null if other code
		// has removed the attribute from the raw session.
		return (Map<String, Object>)session.getAttribute(channelPresentKey);
	}
	
	@SuppressWarnings("unchecked")
	private void setChannelPresentTypeMap() {
		// Locks the session so two wrappers created at the same time for the same key cannot each
		// store a new map, which would let one overwrite the other and lose its entries.
		synchronized (session) {
			Map<String, Object> channelPresentMap = (Map<String, Object>)session.getAttribute(channelPresentKey);
			if (channelPresentMap == null) {
				channelPresentMap = new HashMap<String, Object>();
				session.setAttribute(channelPresentKey, channelPresentMap);
			}
		}
	}
	
	private void refreshSession(Map<String, Object> channelPresentMap) {
		synchronized (session) {
			// Also locks the session, so this store does not interleave with the create-if-missing
			// check in setChannelPresentTypeMap().
			session.setAttribute(channelPresentKey, channelPresentMap);
		}
	}
}
