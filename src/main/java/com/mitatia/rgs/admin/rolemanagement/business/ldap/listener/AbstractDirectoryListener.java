package com.mitatia.rgs.admin.rolemanagement.business.ldap.listener;

import com.mitatia.rgs.admin.rolemanagement.business.ldap.watcher.IDirectoryWatcher;

/**
 * This abstract class implements a listener for Directory events. 
 * 
 * This abstract class has a Watcher, which reports events to this listener. Starting to listen 
 * registers the listener on the Watcher and starts it. A runtime exception is thrown if the 
 * Listener is already listening. 
 * 
 */
public abstract class AbstractDirectoryListener implements IDirectoryListener {
	
	/** Whether the listener is currently listening or not */
	private volatile boolean mIsListening;
	
	/** The watcher used by the listener */
	private IDirectoryWatcher mWatcher;
	
	/**
	 * Constructter to set the Watcher.
	 * 
	 * @param watcher
	 */
	public AbstractDirectoryListener (IDirectoryWatcher watcher) {
		mWatcher = watcher;
	}
	
	/**
	 * This method will handle starting the listener. If the Listen is currently listening a Runtime 
	 * exception will be thrown. 
	 * 
	 * The listener is setup on the Watcher and starts listening for events. 
	 */
	public void startListening () {
		if (mIsListening) {
			throw new RuntimeException ("Already Listening");
		}
		
		// The flag is set before the watcher starts, so the watcher's isListening check already
		// passes for the first events. If startWatching throws, the flag stays true, and a new
		// start is refused until stopListening is called.
		mIsListening = true;
		mWatcher.setListener(this);
		mWatcher.startWatching();
	}
	
	/**
	 * Check to see if the Listener is listening
	 */
	public boolean isListening () {
		return mIsListening;
	}
	
	/**
	 * Stop listening for events. 
	 */
	public void stopListening () {
		// The flag is cleared first, so the watcher stops delivering even if stopWatching fails.
		mIsListening = false;
		mWatcher.stopWatching();
	}
	
	/**
	 * Finalize method with a try/catch to stop the Listening. 
	 */
	@Override
	public void finalize() {
		try {
			stopListening();
		} 
		catch (Exception e) {}
	}
}
