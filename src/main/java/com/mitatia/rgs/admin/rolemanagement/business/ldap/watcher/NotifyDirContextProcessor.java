package com.mitatia.rgs.admin.rolemanagement.business.ldap.watcher;

import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.ldap.Control;
import javax.naming.ldap.LdapContext;

import org.springframework.ldap.core.DirContextProcessor;

public class NotifyDirContextProcessor implements DirContextProcessor {
	
	/** Context used by the Processor */
	private DirContext mCtx;

	/**
	 * This method takes the ctx object and stores it as the mCtx object. We then perform a cast
	 * of the ctx to an LdapContext object. This will occur because we are performing some 
	 * low level JNDI API calls. We create a NotifyControl object which provides the notify call 
	 * back when updating an AD. This object is placed into an array and set against the mCtx
	 * object for future updates.
	 */
	public void preProcess(DirContext ctx) throws NamingException {
		// The context is kept so that closeContext, called from the thread running stopWatching,
		// can close the connection the search is blocked on.
		mCtx = ctx;
		// This needs an LdapContext; any other DirContext fails here with ClassCastException
		// before the search starts.
		LdapContext ldapCtx = (LdapContext) ctx;
		Control[] notifyControls = new Control[] { new NotifyControl() };
		// Request controls apply to later operations on this context, which includes the search
		// that follows.
		ldapCtx.setRequestControls(notifyControls);
	}

	/**
	 * Post process method for the Processor.
	 * 
	 */
	public void postProcess(DirContext ctx) throws NamingException {

	}
	
	/**
	 * Simple close method to close the mCtx object. This method is called once the processor 
	 * is done with the notify process. A try/catch is used to prevent exceptions from occurring
	 * when invoked. 
	 */
	public void closeContext () {
		try {
			// Before preProcess has run, mCtx is null; the catch absorbs that.
			mCtx.close();
		}
		catch (Exception e) { }
	}

	/**
	 * Class that produces a NotifyControl object. This object is what is used by our Processor. 
	 * 
	 * 
	 */
	class NotifyControl implements Control {
		
		private static final long serialVersionUID = 5887693066102257284L;
		
		/**
		 * Returns an empty byte array.
		 */
		public byte[] getEncodedValue() {
			// This control carries no value.
			return new byte[0];
		}

		/**
		 * Returns the OID for notfication. 
		 */
		public String getID() {
			// This is the OID of the notification control named in the comment above.
			return "1.2.840.113556.1.4.528";
		}

		/**
		 * Returns a boolean stating whether the control is critical or not. In out case it will 
		 * always be set equal to true. 
		 */
		public boolean isCritical() {
			// Because the control is critical, a server that does not support it must reject the
			// search rather than run it as a plain search.
			return true;
		}
	}
}
