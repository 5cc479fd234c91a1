/*
 * Base for events that carry their own database work, which the database event filter runs through
 * performDatabase.
 */
package com.mitatia.rgs.util.event.database;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.AEvent;

public abstract class PersistableEvent extends AEvent {

    protected PersistableEvent(Class<?> caller, String message) {
        super(caller, message);
    }

    public abstract void performDatabase() throws DaoException;
}
