/*
 * Carries the object SID of an LDAP group: getObjectSid returns whatever setObjectSid last stored,
 * or null before any call.
 */
package com.mitatia.rgs.admin.security.business.transferobject;

public class LdapGroupTO 
{
	private String sid;

	public LdapGroupTO()
	{
	}
	
	public void setName(String stringAttribute) 
	{
	}
	
	public void setMembership(String[] stringAttributes) 
	{
	}
	
	public void setType(String stringAttribute) 
	{
	}
	
	public void setDN(String stringAttribute) 
	{
	}
	
	public void setObjectSid(String objectSid) 
	{
		this.sid = objectSid;
	}
	
	public String getObjectSid()
	{
		return this.sid;
	}
	
}
