/*
 * Event filter that runs the database work carried by persistable events as they pass through the
 * event manager, and turns any data-access failure into an internal event error.
 */
package com.mitatia.rgs.util.event.database;

import com.mitatia.framework.dao.DaoException;
import com.mitatia.framework.event.ActiveEventFilter;
import com.mitatia.framework.event.EventManager;
import com.mitatia.framework.event.IEventFilter;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.event.Precedence;

@Precedence(10)
@ActiveEventFilter
public class DatabaseEventFilter implements IEventFilter {

    @Override
    public void processEvent(EventManager.EventWrapper event) throws InternalEventException {
        // Only PersistableEvent instances are acted on; any other event returns at once with no
        // effect.
        if (event.event instanceof PersistableEvent) {
            PersistableEvent pe = (PersistableEvent) event.event;
                        try {
                pe.performDatabase();
            } catch (DaoException e) {
                // The DAO failure leaves as the filter's declared exception, with the original
                // kept as its cause.
                throw new InternalEventException(e);
            }
        }
    }

}
