/*
 * Holds an LDAP user's attributes: object SID, account control, DN and RDN, first and last name,
 * groups, operator private code, a force-change-password flag and email. Each field has its own
 * setter and getter with no checks. String and array fields stay null, and the flag stays false,
 * until set.
 */
package com.mitatia.rgs.admin.security.business.transferobject;

public class LdapUserTO 
{

	private String objectSid;
	private String accountControl;
	private String dn;
	private String firstName;
	private String lastName;
	private String rdn;
	/**
	 * setGroups keeps the caller's array reference and getGroups returns that same array, so
	 * changes made through either side are shared.
	 */
	private LdapGroupTO[] groups;
	/**
	 * Read and written through setOperatorPrivateCode and getOperatorPrivateCode.
	 */
	private String privateCode;
	private boolean forceChangePassword;
	private String email;
	
	public LdapUserTO() 
	{
	}
	
	public void setObjectSid(String oid) 
	{
		this.objectSid = oid;
	}
	
	public void setAccountControl(String aControl)
	{
		this.accountControl = aControl;
	}
	
	public void setDN(String dn)
	{
		this.dn = dn;
	}
	
	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}
	
	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}
	
	public String getDN()
	{
		return dn;
	}
	
	public void setRDN(String rdn)
	{
		this.rdn = rdn;
	}
	
	public String getRDN()
	{
		return rdn;
	}
	
	public void setGroups(LdapGroupTO[] groups)
	{
		this.groups = groups;
	}
	
	public LdapGroupTO[] getGroups()
	{
		return groups;
	}
	
	public String getAccountControl()
	{
		return this.accountControl;
	}
	
	public String getObjectSid()
	{
		return this.objectSid;
	}
	
	public String getFirstName()
	{
		return this.firstName;
	}
	
	public String getLastName()
	{
		return this.lastName;
	}
	
	public void setOperatorPrivateCode(String opCode) 
	{
		privateCode = opCode;
	}
	
	public String getOperatorPrivateCode()
	{
		return privateCode;
	}

	/**
	 * @return the forceChangePassword
	 */
	public boolean getForceChangePassword() 
	{
		return forceChangePassword;
	}

	/**
	 * @param forceChangePassword the forceChangePassword to set
	 */
	public void setForceChangePassword(boolean forceChangePassword) 
	{
		this.forceChangePassword = forceChangePassword;
	}
	
	public void setEmail(String email)
	{
		this.email = email;
	}
	
	public String getEmail()
	{
		return email;
	}

}
