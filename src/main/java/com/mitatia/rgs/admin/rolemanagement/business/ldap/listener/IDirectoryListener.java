package com.mitatia.rgs.admin.rolemanagement.business.ldap.listener;

/**
 * 
 * This interface defines a listener that can listen for events when created against a Watchable object. 
 * 
 */
public interface IDirectoryListener {

	/**
	 * Defines whether the listener is listening against a Watchable object (Most likely an AbstractDirectoryWatcher). 
	 * 
	 * @return boolean
	 */
	boolean isListening();
	
	/**
	 * Abstract method declaration to handle an insert update event.  
	 * 
	 * @param object The object that was inserted
	 */
	void insertUpdate(Object object);
	/**
	 * Abstract method declaration to handle a delete update event. 
	 * 
	 * @param object The object that was deleted. 
	 */
	void deleteUpdate(Object object);
	
	/**
	 * Abstract method declaration to handle a change update event. 
	 * 
	 * @param object The object that was changed
	 */
	void changeUpdate(Object object);
	
	/**
	 * Abstract method declaration to handle a Exception event. 
	 * 
	 * @param e The exception that occurred
	 */
	void exceptionThrown(Exception e);
	
}
