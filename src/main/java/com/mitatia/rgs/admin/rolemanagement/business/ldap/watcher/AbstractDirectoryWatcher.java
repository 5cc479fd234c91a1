package com.mitatia.rgs.admin.rolemanagement.business.ldap.watcher;

import com.mitatia.rgs.admin.rolemanagement.business.ldap.listener.IDirectoryListener;

/**
 * This abstract class implements the IDirectoryWatcher interface. 
 * 
 * This abstract class has a couple setters and getters along with the abstract watch method. 
 * 
 * Any object that needs to be watched, will be set in a 'mRDN' parameter. The startWatching method 
 * marks the watcher as watching and delegates to the abstract watch method.  
 *
 */
public abstract class AbstractDirectoryWatcher implements IDirectoryWatcher {
	
	/** String that contains the Rdn */
	protected String mRDn;

	/** The listener used by the watcher */
	protected IDirectoryListener mListener;
	
	/** Whether the watcher is watching or not */
	protected volatile boolean mIsWatching;
	
	/**
	 * Getter to return the Rdn. 
	 * 
	 * @return Rdn String
	 */
	public String getRdn() {
		return mRDn;
	}
	
	/**
	 * Setter to set the Rdn.
	 * 
	 * @param rdn Rdn String 
	 */
	public void setRdn(String rdn) {
		mRDn = rdn;
	}
	
	/**
	 * This method will handle notification by invoking the insert update listener. 
	 * 
	 * @param object The object that will be inserted
	 */
	public void notifyInsert (Object object) {
		// An event is delivered only while this watcher is watching and the listener is listening.
		// setListener must have been called first, or this throws NullPointerException.
		if (isWatching()) {
			if (mListener.isListening()) {
				mListener.insertUpdate(object);
			}
		}
	}
	
	/**
	 * This method will handle notification by invoking the delete update listener. 
	 * 
	 * @param object The object that will be deleted
	 */
	public void notifyDelete (Object object) {
		if (isWatching()) {
			if (mListener.isListening()) {
				mListener.deleteUpdate(object);
			}
		}
	}
	
	/**
	 * This method will handle notification by invoking the change update listener. 
	 * 
	 * @param object The object that will be changed
	 */	
	public void notifyChange (Object object) {
		if (isWatching()) {
			if (mListener.isListening()) {
				mListener.changeUpdate(object);
			}
		}
	}
	
	/**
	 * This method will handle notification by invoking the exception thrown listener. 
	 * 
	 * @param e The exception that occurred
	 */	
	public void notifyException (Exception e) {
		if (isWatching()) {
			if (mListener.isListening()) {
				mListener.exceptionThrown(e);
			}
		}
	}
	
	/**
	 * Start watching for events. Sets whether watching is happening on true and 
	 * invokes the abstract watch method. 
	 */
	public void startWatching () {
		// The flag is set before watch() so that events raised as soon as watching begins pass the
		// isWatching checks.
		mIsWatching = true;
		watch();
	}
	
	/**
	 * Abstract method. 
	 */
	protected abstract void watch();

	/**
	 * Setter to set the listener 
	 * 
	 * @param listener 
	 */
	public void setListener(IDirectoryListener listener) {
		this.mListener = listener;
	}
	
	/**
	 * Whether the method is watching or not. 
	 * 
	 * @return boolean
	 */
	public boolean isWatching () {
		return mIsWatching;
	}

	/**
	 * Stops watching by setting the watch boolean to false.  
	 */
	public void stopWatching() {
		// This only clears the flag, so later notifications are dropped. Subclasses release
		// connections by overriding this method.
		mIsWatching = false;
	}
	
	/**
	 * Finalize method with a try/catch to stop the Watcher. 
	 */
    @Override
    public void finalize() {
		// finalize runs at most once, at a time chosen by the garbage collector. Any failure from
		// stopWatching is ignored.
		try {
			stopWatching ();
		} 
		catch (Exception e) {}
    }
}
