/*
 * Reads Active Directory user accounts through Spring LDAP and changes their passwords. Each
 * public operation first calls getLDAPUser, which searches by userPrincipalName and maps each hit
 * with UserContextMaper; the mapper also looks up the user's groups and an ancestor entry.
 * loginUser then binds with the user's DN, while resetPassword and updatePassword hand the first
 * hit to modifyPassword. Names read from entries are full DNs, so the code strips basePath before
 * passing them to ldapTemplate, which works on names relative to that base. The ldapTemplate,
 * domain and basePath fields are inherited from ALdapDAO.
 */
package com.mitatia.rgs.admin.security.business.ldap;

import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.StringUtils;
import com.mitatia.rgs.admin.security.business.bp.SecurityResponseStatusEnum;
import com.mitatia.rgs.admin.security.business.transferobject.LdapGroupTO;
import com.mitatia.rgs.admin.security.business.transferobject.LdapUserTO;
import com.mitatia.rgs.admin.usermanagement.business.dao.UserAdminMainDAO;
import com.mitatia.rgs.admin.usermanagement.business.transferobject.UserInformationTO;
import com.mitatia.rgs.common.admin.business.dao.ALdapDAO;
import com.mitatia.rgs.common.admin.business.dao.DAOException;
import com.mitatia.rgs.common.util.LDAPUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.naming.Name;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.DirContext;
import javax.naming.directory.ModificationItem;
import javax.naming.directory.SearchControls;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.springframework.ldap.core.ContextMapper;
import org.springframework.ldap.core.DirContextAdapter;
import org.springframework.ldap.core.DirContextOperations;
import org.springframework.ldap.core.DistinguishedName;
import org.springframework.ldap.core.LdapTemplate;
import org.springframework.ldap.core.support.AbstractContextMapper;
import org.springframework.ldap.filter.AndFilter;
import org.springframework.ldap.filter.EqualsFilter;
import org.springframework.ldap.support.LdapUtils;

public class SecurityDAO extends ALdapDAO implements ISecurityDAO {

	@Override
	public LdapUserTO loginUser(String username, String password) throws DAOException {
		LogFacade.logInfo(getClass(), "Trying to login the ldap user. userPrincipalName=" + username + "@" + domain);
		// getLDAPUser throws DAOException when nothing matches, so the get(0) below always has an
		// element.
		List<LdapUserTO> users = getLDAPUser(username);

		LdapUserTO user = users.get(0);
		String dn = user.getDN();
		String rdn = user.getRDN();
		// An empty RDN is reported with the same no-user message as a failed search.
		if (StringUtils.isNullOrEmpty(rdn))
			throw new DAOException("user (" + username + "@" + domain
					+ ") doesn't seem to exist in AD. ldap.custom.AD.NoUser");

		DirContext dirCtx = null;
		try {
			// Binding with the user's full DN and the supplied password is the real credential
			// check; a wrong password makes getContext throw and ends in the catch block.
			dirCtx = ldapTemplate.getContextSource().getContext(dn, password);
			dirCtx.lookup(rdn);
			return user;
		} catch (Exception e) {
			// The AD sub-code is read from the root cause rather than from e, so wrapping by
			// Spring LDAP does not hide it.
			Throwable t = ExceptionUtils.getRootCause(e);
			int ldapCode = LDAPUtils.getADAuthErrorCodeAsInt(t);
			// 1907: password must be changed
			if (1907 == ldapCode) {
				// The bind failed only because the password must be changed, so the user is
				// returned with the flag set instead of being rejected; callers must check the
				// flag.
				user.setForceChangePassword(true);
				return user;
			} else {
				throw new DAOException(e);
			}
		} finally {
			// dirCtx stays null when getContext itself throws, so only a context that was actually
			// opened is closed.
			if (dirCtx != null)
				LdapUtils.closeContext(dirCtx);
		}
	}

	private List<LdapUserTO> getLDAPUser(String username) throws DAOException {
		SearchControls controls = new SearchControls();
		// Subtree search under the template's base, limited to 30000 ms, that is 30 seconds.
		controls.setSearchScope(SearchControls.SUBTREE_SCOPE);
		controls.setTimeLimit(30000);

		AndFilter filter = new AndFilter();
		filter.and(new EqualsFilter("objectClass", "user"));
		filter.and(new EqualsFilter("userPrincipalName", username + "@" + domain));

		// A search base of "" means the template's own base path.
		List<LdapUserTO> users = ldapTemplate.search("", filter.encode(), controls, getContextMapper());
		if (users.size() < 1) {
			throw new DAOException("user (" + username + "@" + domain
					+ ") doesn't seem to exist in AD. ldap.custom.AD.NoUser");
		}
		return users;
	}

	public SecurityResponseStatusEnum updatePassword0(String username, String oldPassword, String newPassword)
			throws DAOException {
		SecurityResponseStatusEnum status = SecurityResponseStatusEnum.UNKNOWN;
		LdapUserTO user = null;
		try {
			// gets user details
			List<LdapUserTO> users = getLDAPUser(username);
			user = users.get(0);

			// update the password
			DistinguishedName ldapName = new DistinguishedName(user.getDN());
			ldapName.removeFirst(basePath);

			DirContextOperations context = ldapTemplate.lookupContext(ldapName);

			context.setAttributeValue("UnicodePwd", getUnicodePassword(newPassword));
			ldapTemplate.modifyAttributes(context);

			// set the Email Reset Password Field to N
			UserAdminMainDAO dao = new UserAdminMainDAO();
			UserInformationTO userTO = dao.getUserAdminDetailsFromAD(user.getObjectSid());
			userTO.setEmailResetPassword("N");
			dao.saveUserInformation(userTO, null);

		} catch (IndexOutOfBoundsException e) {
			status = SecurityResponseStatusEnum.INCORRECT_PASSWORD;
		} catch (Exception e) {
			LogFacade.logInfo(getClass(), e.getMessage(), e);
		}

		return status;
	}

	@Override
	public SecurityResponseStatusEnum resetPassword(String username, String resetPassword, String emailAddress)
			throws DAOException {
		SecurityResponseStatusEnum status = null;
		LdapUserTO user = null;

		List<LdapUserTO> users;

		try {

			users = getLDAPUser(username);
			user = users.get(0);

			// forget password user will provide its email
			String ldapEmail = user.getEmail();

			// An empty directory email always fails; otherwise case is ignored, so JDoe@x matches
			// jdoe@x. Flag 0 makes AD require a new password at the next logon.
			if (!StringUtils.isEmpty(ldapEmail) && ldapEmail.equalsIgnoreCase(emailAddress))
				status = modifyPassword(resetPassword, user, 0);
			else
				status = SecurityResponseStatusEnum.INCORRECT_EMAIL_ADDRESS;

		} catch (IndexOutOfBoundsException e) {
			status = SecurityResponseStatusEnum.INCORRECT_PASSWORD;

		}

		return status;
	}

	@Override
	public SecurityResponseStatusEnum updatePassword(String username, String oldPassword, String newPassword)
			throws DAOException {
		SecurityResponseStatusEnum status = null;
		LdapUserTO user = null;
		List<LdapUserTO> users;

		try {
			users = getLDAPUser(username);
			user = users.get(0);

			// Flag -1 sets pwdLastSet to the current time in AD, so no forced change follows the
			// update.
			status = modifyPassword(newPassword, user, -1);

		} catch (IndexOutOfBoundsException e) {
			status = SecurityResponseStatusEnum.INCORRECT_PASSWORD;

		}

		return status;
	}

	private SecurityResponseStatusEnum modifyPassword(String newPassword, LdapUserTO user, int forceChangePwdFlag) {
		SecurityResponseStatusEnum status = null;

		// Sets the field pwdLastSet to 0 when the password is reset and to -1 when
		// the password is updated, together with the new password.
		String newPwdLastSet = Integer.toString(forceChangePwdFlag);
		// Both changes go in one modifyAttributes call, so the directory applies them as a single
		// modify operation.
		ModificationItem[] items = new ModificationItem[2];
		items[0] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("pwdLastSet", newPwdLastSet));
		byte[] unicodePassword = getUnicodePassword(newPassword);
		items[1] = new ModificationItem(DirContext.REPLACE_ATTRIBUTE, new BasicAttribute("UnicodePwd", unicodePassword));

		try {
			DistinguishedName ldapName = new DistinguishedName(user.getDN());
			// For example, CN=Jo,OU=Users,DC=corp,DC=local with basePath DC=corp,DC=local becomes
			// CN=Jo,OU=Users.
			ldapName.removeFirst(basePath);
			ldapTemplate.modifyAttributes(ldapName, items);
			status = SecurityResponseStatusEnum.SUCCESS;

		} catch (Exception e) {
			// Any failure is logged and reported as UNKNOWN rather than thrown, so callers learn
			// of it only through the status.
			LogFacade.logInfo(getClass(), e.getMessage(), e);
			status = SecurityResponseStatusEnum.UNKNOWN;
		}

		return status;
	}

	private byte[] getUnicodePassword(String password) {
		// AD's unicodePwd attribute takes the password wrapped in double quotes and encoded as
		// UTF-16LE; for example, ab becomes 4 characters and 8 bytes.
		String quotedPassword = "\"" + password + "\"";
		try {
			return quotedPassword.getBytes("UTF-16LE");
		} catch (UnsupportedEncodingException e) {
			// Every Java runtime must support UTF-16LE, so this branch is not expected to run.
			throw new RuntimeException(e);
		}
	}

	private ContextMapper getContextMapper() {
		// A new mapper is built for each search, carrying the current basePath and template.
		return new UserContextMaper(basePath, ldapTemplate);
	}

	private static class UserContextMaper extends AbstractContextMapper {
		private LdapTemplate ldapTemplate;
		private DistinguishedName basePath;

		private UserContextMaper(DistinguishedName basePath, LdapTemplate ldapTemplate) {
			this.ldapTemplate = ldapTemplate;
			this.basePath = basePath;
		}

		@Override
		protected Object doMapFromContext(DirContextOperations ctx) {
			LdapUserTO user = new LdapUserTO();
			// objectSid is binary and is converted to its string form.
			user.setObjectSid(LDAPUtils.getSIDAsString((byte[]) ctx.getObjectAttribute("objectSid")));
			user.setAccountControl(ctx.getStringAttribute("userAccountControl"));
			user.setDN(ctx.getStringAttribute("distinguishedName"));
			user.setFirstName(ctx.getStringAttribute("givenName"));
			user.setLastName(ctx.getStringAttribute("sn"));
			user.setEmail(ctx.getStringAttribute("mail"));
			// The RDN is the hit's name relative to the search base, unlike the full DN read from
			// distinguishedName.
			user.setRDN(ctx.getDn().toString());

			String[] groupDNs = ctx.getStringAttributes("memberOf");
			LogFacade.logInfo(getClass(), "groups DN" + groupDNs);
			if (groupDNs != null && groupDNs.length > 0) {
				LdapGroupTO[] groups = new LdapGroupTO[groupDNs.length];
				int index = 0;
				// Each group costs one extra directory lookup, and its name is stripped of
				// basePath first because memberOf holds full DNs.
				for (String gdn : groupDNs) {
					LogFacade.logInfo(getClass(), "group DN" + gdn);
					DistinguishedName name = new DistinguishedName(gdn);
					name.removeFirst(basePath);
					DirContextAdapter groupCtx = (DirContextAdapter) ldapTemplate.lookup(name);
					LdapGroupTO group = new LdapGroupTO();
					group.setName(groupCtx.getStringAttribute("cn"));
					group.setMembership(groupCtx.getStringAttributes("memberOf"));
					group.setType(groupCtx.getStringAttribute("groupType"));
					group.setObjectSid(LDAPUtils.getSIDAsString((byte[]) groupCtx.getObjectAttribute("objectSid")));
					group.setDN(groupCtx.getStringAttribute("distinguishedName"));
					groups[index++] = group;
				}
				user.setGroups(groups);
			}
			Name rdn = ctx.getDn();
			// getPrefix(size - 2) drops the two lowest components, giving the entry two levels
			// above the user; for example, CN=Jo,OU=Users,OU=OpA gives OU=OpA. That entry's
			// description becomes the operator private code.
			Name operatorDN = rdn.getPrefix(rdn.size() - 2);
			DirContextAdapter operatorCtx = (DirContextAdapter) ldapTemplate.lookup(operatorDN);
			user.setOperatorPrivateCode(operatorCtx.getStringAttribute("description"));

			return user;
		}

	}

}
