package com.mitatia.rgs.admin.rolemanagement.business.ldap.watcher;

import com.mitatia.framework.log.LogFacade;

import java.util.Map;

import javax.naming.directory.SearchControls;

import org.springframework.beans.factory.annotation.Required;
import org.springframework.ldap.core.ContextMapper;
import org.springframework.ldap.core.DirContextOperations;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.AbstractContextMapper;

/**
 * The search runs one level below getRdn(). Each returned entry is passed to the mapper registered
 * for its objectClass. Entries whose class has no mapper are ignored.
 */
public class ActiveDirectoryWatcher extends AbstractDirectoryWatcher {
	
	/** The NOTIFY_SEARCH_FILTER to search on */
	private static final String NOTIFY_SEARCH_FILTER = "(objectClass=*)";
	
	/** Search scope used for the notification search */
	private static int SEARCH_SCOPE = SearchControls.ONELEVEL_SCOPE;
	
	/** LdapTemplate we will be using for our Ldap actions */
	protected LdapTemplate mLdapTemplate;
	
	/** Context mapper used for mapping the LDAP object. */
	protected Map<String, ContextMapper> mContextMapperMap;
	
	/** Processor object that holds the mCtx */
	private NotifyDirContextProcessor mProcessor;

	/**
	 * Default constructor required by Spring.
	 */
	public ActiveDirectoryWatcher () { }
	
	/**
	 * Constructter for the class. Sets the contextMapperMap. 
	 * 
	 * @param contextMapperMap the value to be set to mContextMapperMap 
	 */
	public ActiveDirectoryWatcher (Map<String, ContextMapper> contextMapperMap) {
		mContextMapperMap = contextMapperMap;
	}

	/**
	 * Protected watch method that will perform a try/catch in order to handle any errors with 
	 * watching Active Directory notifications.
	 */
	protected void watch() {
		try {
			watchNotifications();
		}
		catch (Exception e) {
			// This catch sees only failures to create or start the thread. Errors inside the
			// search reach listeners through notifyException instead.
			LogFacade.logErrorExplicitForAdmin(getClass(), "Unknown Exception occured while watching AD", e);
			throw new RuntimeException(e);
		}
	}

	/**
	 * Watch for AD notifications. There is no nice way of doing this as we have to create an 
	 * NoticationDirContextProcessor and then do the search, but that causes the call to block. 
	 * So we create a thread and kick it off. The NotificationDirContextProcessor will maintain the 
	 * connection from the event that will notify upon event change. 
	 * 
	 * If a change is detected, that the watcher can handle (i.e. will result in an insert update, 
	 * delete update or change update) then the notify method for deletion set will be invoked (i.e. 
	 * notifyDelete, notifyInsert and notifyChange). By doing this, all listeners for the events will 
	 * have the event invoked
	 * 
	 * The mapFromContext method will be invoked on the mapper for the object type. If no mapper is found for 
	 * that type, then we do not listen to it. 
	 * 
	 * if the object was created and changed simultaneously (i.e. is a new object), then we notify the listeners 
	 * that an insert occurred. 
	 *
	 */
	private void watchNotifications() {
		// The notification search blocks until the context is closed or an exception ends it, so
		// it runs on its own thread. startWatching returns at once.
		Thread t = new Thread () {
			/**
			 * Over ride of the run method.
			 * 
			 * Creates a SearchControls object and uses the static search scope. The returning attributes 
			 * are set to null as we want to return all attributes, something is set the returning attributes
			 * would only return those string values. Then we create a processor object that holds our mCtx. 
			 * 
			 * Once the processor is setup, we perform a search. An annoymous object is created based on the AbstractContextMapper
			 * so we can read the mCtx object. Within the mapFromContext method we lookup the when the object 
			 * was created and when it was changed. If these objects are the same, we consider it an insert
			 * update. If they are different we consider it a change update. If isDeleted is set 
			 * we will run a delete update. 
			 * 
			 * The reason we perform this check within the mapFromContext method is we add in a check to see if 
			 * the mapper is available. This is done by looking up the object class and using that to get the 
			 * mapper. This check allows us to selectively determine what objects we listen to. 
			 * 
			 * Based on those results we will notify if the object is set to be Deleted, Inserted or Changed. 
			 */
			public void run() {
				try {
					SearchControls searchCtls = new SearchControls();
					// A null attribute list asks the server for all attributes, which the mapper
					// needs: the timestamps, isDeleted, objectClass and name.
					String[] returnedAtts = null;
					searchCtls.setReturningAttributes(returnedAtts);
					searchCtls.setSearchScope(SEARCH_SCOPE);
					// In JNDI, zero means no time limit, so the search stays open until stopped.
					searchCtls.setTimeLimit(0);
					// This replaces any processor given through setProcessor. stopWatching closes
					// whichever processor the latest run created.
					mProcessor = new NotifyDirContextProcessor();
					
					mLdapTemplate.search(getRdn(), NOTIFY_SEARCH_FILTER, searchCtls, new AbstractContextMapper() {
						protected Object doMapFromContext(DirContextOperations ctx) {
							try {
								if (isWatching()) {
									String whenChanged = ctx.getStringAttribute("whenChanged");
									String whenCreated = ctx.getStringAttribute("whenCreated");
									String isDeleted = ctx.getStringAttribute("isDeleted");
									
									// Find objectclass. Get the last value. If no mapper is registered for it, then we leave
									String [] objectClasses = ctx.getStringAttributes("objectClass");
									// The last objectClass value is the key into
									// mContextMapperMap. An entry with no objectClass values
									// throws here, and that ends the search.
									String objectClass = objectClasses[objectClasses.length - 1];
									
									ContextMapper contextMapper = mContextMapperMap.get(objectClass);
									if (contextMapper != null) {
										// The checks run in this order. isDeleted wins over the
										// timestamps. Equal whenChanged and whenCreated, compared
										// ignoring case, count as an insert. Anything else is a
										// change.
										if (isDeleted != null) {
											LogFacade.logTrace(getClass(), "Received Delete:" + ctx.getStringAttribute("name"));
											notifyDelete(contextMapper.mapFromContext(ctx));
										}
										else if (whenChanged.equalsIgnoreCase(whenCreated)) {
											LogFacade.logTrace(getClass(), "Received Insert:" + ctx.getStringAttribute("name"));
											notifyInsert(contextMapper.mapFromContext(ctx));
										}
										else {
											LogFacade.logTrace(getClass(), "Received Change:" + ctx.getStringAttribute("name"));
											notifyChange(contextMapper.mapFromContext(ctx));
										}
									}
								}
							} 
							catch (Exception e) {
								// Any exception ends the blocking search and is passed to
								// notifyException in the outer catch.
								throw new RuntimeException(e);
							} 
							finally {
								// If we aren't watching anymore, throw to terminate the search
								if (!isWatching()) {
									throw new RuntimeException();
								}
							}
							// The return value is not collected; the mapper exists only to
							// dispatch events.
							return null;
						}
					}, mProcessor);
				} 
				catch (Exception e) {
					// This delivers only while watching. The exception thrown deliberately after
					// stopWatching is therefore dropped, not reported.
					notifyException(e);
				}
			}
		};
		
		t.start();
		t = null;
	}
	
	/**
	 * This method is used to set the LDAP template. 
	 * 
	 * @param ldapTemplate
	 */
	@Required
	public void setLdapTemplate (LdapTemplate ldapTemplate) {
		this.mLdapTemplate = ldapTemplate;
	}

	/**
	 * This method overrides the super class to close the mProcessor object. A try/catch is used to prevent any 
	 * exceptions from occurring and to ensure that we continue closing after.
	 */
	@Override
	public void stopWatching() {
		// The flag is cleared before the context closes, so the mapper's finally block sees false
		// for any entry still in flight. If no search has run yet, mProcessor is null and the
		// catch absorbs it.
		super.stopWatching();
		try {
			mProcessor.closeContext();
		} catch (Exception e) { }
	}
	
	/**
	 * This method is used to set the processor. 
	 * 
	 * @param processor
	 */
	public void setProcessor (NotifyDirContextProcessor processor) {
		// The next run of the watch thread overwrites this value.
		this.mProcessor = processor;
	}
}
