package com.mitatia.rgs.util.event.mail;

import com.mitatia.framework.event.ActiveEventFilter;
import com.mitatia.framework.event.EventManager;
import com.mitatia.framework.event.IEventFilter;
import com.mitatia.framework.event.IEventHandler;
import com.mitatia.framework.event.InternalEventException;
import com.mitatia.framework.event.Precedence;

import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Routes an event to the mail handler configured for its exact runtime class name. Handlers are
 * built once, when the filter is constructed, from a properties file that maps event class names
 * to handler class names.
 */
@Precedence(30)
@ActiveEventFilter
public class MailEventFilter implements IEventFilter {
	/** Name of properties file, loaded from the root of the classpath */
	private static final String kPropertiesFileName = "mailEventFilter.properties";

	/** Properties object */
	private Properties mProperties = null;

	/** Map of event classes to corresponding mail handlers */
	private Map<String, IEventHandler> mEventMailHandlers = new HashMap<String, IEventHandler>();

	/**
	 * Constructor
	 */
	public MailEventFilter() throws InternalEventException {
		super();

		// Loading happens in the constructor, so a missing handler class or a failed instantiation
		// makes the filter itself fail to construct.
		init();
	}

	/**
	 * @throws InternalEventException
	 */
	protected void init() throws InternalEventException {
		try {
			ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
			// The file is resolved through the thread's context class loader, so it must be
			// visible to that loader at the classpath root.
			InputStream stream = classLoader.getResourceAsStream(kPropertiesFileName);

			// Create properties and load from file
			mProperties = new Properties();
			mProperties.load(stream);

			// Iterate through event classes and provision handlers
			Enumeration en = mProperties.keys();
			while (en.hasMoreElements()) {
				String eventClassName = (String) en.nextElement();
				String handlerClassName = (String) mProperties.get(eventClassName);

				// If a handler has not yet been associated to this event class
				// perform the association...
				if (!mEventMailHandlers.containsKey(eventClassName)) {
					Class handlerClass = Class.forName(handlerClassName);
					// A handler class needs an accessible no-argument constructor and must
					// implement IEventHandler.
					IEventHandler handler = (IEventHandler) handlerClass.newInstance();
					mEventMailHandlers.put(eventClassName, handler);
				}
			}

		} catch (IOException e) {
			throw new InternalEventException(e);

		} catch (ClassNotFoundException e) {
			throw new InternalEventException(e);

		} catch (IllegalAccessException e) {
			throw new InternalEventException(e);

		} catch (InstantiationException e) {
			throw new InternalEventException(e);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.mitatia.framework.event.IEventFilter#processEvent(com.mitatia.framework.event.EventManager.EventWrapper)
	 */
	public void processEvent(EventManager.EventWrapper eventWrapper) throws InternalEventException {
		// Matching is by exact class name, so a subclass of a configured event gets no handler.
		// Events without an entry are ignored.
		String eventClassName = eventWrapper.event.getClass().getName();
		IEventHandler eventHandler = mEventMailHandlers.get(eventClassName);

		if (eventHandler != null) {
			eventHandler.handleEvent(eventWrapper.event);
		}
	}
}
