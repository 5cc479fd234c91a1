/*
 * Contract for a watcher that relays insert, delete, change and exception events to one listener
 * given through setListener, with startWatching and stopWatching switching it on and off.
 */
package com.mitatia.rgs.admin.rolemanagement.business.ldap.watcher;

import com.mitatia.rgs.admin.rolemanagement.business.ldap.listener.IDirectoryListener;

public interface IDirectoryWatcher {
	
	public void notifyInsert (Object object);
	public void notifyDelete (Object object);
	public void notifyChange (Object object);
	public void notifyException (Exception e);
	public void startWatching();
	public void stopWatching();
	public void setListener (IDirectoryListener listener);
	public boolean isWatching ();
}
