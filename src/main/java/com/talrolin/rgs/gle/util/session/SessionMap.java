/*
 * Wraps one HttpSession and keeps no copy of its attributes. Every get, put and remove goes
 * straight to the session, and entrySet, size and iteration read the attribute names again each
 * time. Entries handed out by the iterator also write changed values back to the session.
 */
package com.talrolin.rgs.gle.util.session;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpSession;

/**
 * The attributes of an HTTP session seen as a map, so that the GLE request processors read and
 * write the session as a Map. Changes write through to the session; putting null removes the
 * attribute, as HttpSession.setAttribute does.
 */
public class SessionMap extends AbstractMap<String, Object> {

    private final HttpSession session;

    public SessionMap(HttpSession session) {
        this.session = session;
    }

    @Override
    public Object get(Object key) {
        // Session attribute names are strings, so a key of any other type counts as absent.
        return (key instanceof String) ? session.getAttribute((String) key) : null;
    }

    @Override
    public boolean containsKey(Object key) {
        // A session can't hold an attribute with a null value, because setting null removes it, so
        // null from get means the name is absent.
        return get(key) != null;
    }

    @Override
    public Object put(String key, Object value) {
        // The old value is read first because setAttribute returns nothing.
        Object old = session.getAttribute(key);
        session.setAttribute(key, value);
        return old;
    }

    @Override
    public Object remove(Object key) {
        if (!(key instanceof String)) {
            return null;
        }
        Object old = session.getAttribute((String) key);
        session.removeAttribute((String) key);
        return old;
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return new AbstractSet<Entry<String, Object>>() {
            @Override
            public Iterator<Entry<String, Object>> iterator() {
                // The names are taken as a snapshot when the iterator is made, so removing
                // attributes while iterating does not disturb it; each value is read when next()
                // reaches its name.
                final Iterator<String> names = names().iterator();
                return new Iterator<Entry<String, Object>>() {
                    private String last;

                    public boolean hasNext() {
                        return names.hasNext();
                    }

                    public Entry<String, Object> next() {
                        last = names.next();
                        // The entry holds the value read at this moment; setValue stores the new
                        // value in the session before updating the entry, so the change is not
                        // only local.
                        return new SimpleEntry<String, Object>(last, session.getAttribute(last)) {
                            private static final long serialVersionUID = 1L;

                            @Override
                            public Object setValue(Object value) {
                                session.setAttribute(getKey(), value);
                                return super.setValue(value);
                            }
                        };
                    }

                    public void remove() {
                        // Removes the attribute named by the last call to next().
                        session.removeAttribute(last);
                    }
                };
            }

            @Override
            public int size() {
                // Counts the names on every call, so the size follows later session changes.
                return names().size();
            }
        };
    }

    /**
     * The attribute names at this moment.
     */
    private List<String> names() {
        List<String> names = new ArrayList<String>();
        Enumeration<?> e = session.getAttributeNames();
        // A null enumeration counts as no attributes.
        while (e != null && e.hasMoreElements()) {
            names.add((String) e.nextElement());
        }
        return Collections.unmodifiableList(names);
    }
}
