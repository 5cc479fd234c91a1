/*
 * Reads the JAAS Subject that a servlet session holds under "rgssubject" and answers role
 * questions from its principals. The getters for a single platform or admin identity throw
 * SecurityException unless exactly one principal of that type exists. Role checks compare an
 * identity's membership name against sets of role names. The "none" role grants access even
 * without a subject. The fixed free-play, cash-play and admin sets are built once in the static
 * block.
 */
package com.mitatia.rgs.util.security;

import com.mitatia.rgs.util.session.SessionUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

public final class RGSJAASUtil {
	
	public static final String kNoneRole = "none"; 
	
	/** Retrieves the Subject in the context of a servlet. */
	public static Subject getSubject(HttpSession session) {
		Subject subject = (Subject)session.getAttribute("rgssubject");
		if (subject == null) {
			throw new SecurityException("No subject in the session");
		}
		return subject;
	}

	/** Retrieves the RGSPlatformIdentity in the context of a servlet. */
	public static RGSPlatformIdentity getPlatformIdentity(HttpSession session) {
		Subject subject = RGSJAASUtil.getSubject(session);
		Set set = subject.getPrincipals(RGSPlatformIdentity.class);
		if (set.size() != 1) {
			throw new SecurityException("Incorrect number of Identity principals: " + set.size());
		}
		return (RGSPlatformIdentity)set.iterator().next();
	}

	/** Retrieves the RGSAdminIdentity in the context of a servlet. */
	public static RGSAdminIdentity getAdminIdentity(HttpSession session) {
		Subject subject = RGSJAASUtil.getSubject(session);
		Set set = subject.getPrincipals(RGSAdminIdentity.class);
		if (set.size() != 1) {
			throw new SecurityException("Incorrect number of Identity principals: " + set.size());
		}
		return (RGSAdminIdentity)set.iterator().next();
	}

	private static Set gFreePlayRole = new HashSet(); 
    private static Set gCashPlayRole = new HashSet(); 
    private static Set gAdminRole = new HashSet(); 
    static {
    	gFreePlayRole.add(RGSIdentity.kFreePlayMember);
    	gCashPlayRole.add(RGSIdentity.kCashPlayMember);
    	gAdminRole.add(RGSIdentity.kAdminMember);
    }
	
    public static boolean isFreePlayMember( HttpSession session ) {
       return userHasAnyRole(session, gFreePlayRole);
    }	

    public static boolean isCashPlayMember( HttpSession session ) {
        return userHasAnyRole(session, gCashPlayRole);
    }

    public static boolean isCashPlayMember(Subject subject) {
		return userHasAnyRole(subject, gCashPlayRole);
	}

    public static boolean isAdminMember( HttpSession session ) {
        return userHasAnyRole(session, gAdminRole);
    }

    /**
     * Only the first RGSIdentity principal the iterator yields is checked, and a subject with none
     * throws NoSuchElementException. For example, an identity named cashPlayMember checked against
     * the cash-play set returns true.
     */
    public static boolean userHasAnyRole(Subject subject, Set roles) {
    	boolean hasRole = false;
        if (subject == null) {
        	// even if the subject is null, return true if there is a "none" entry in the applicable roles.
        	hasRole = (roles.contains (kNoneRole) ? true : false);
        }
        else {
	        Set set = subject.getPrincipals(RGSIdentity.class);
	        RGSIdentity identity = (RGSIdentity)set.iterator().next();
	        if (roles.contains(identity.getName())) {
	        	hasRole = true;
	        }
        }
        return hasRole;
    }
    
	public static boolean userHasAnyRole(HttpSession session, Set roles) {
        // Delegates to the Subject overload; if SessionUtil yields null, only a set containing
        // "none" passes.
        Subject subject = SessionUtil.getRGSSubject( session );

        return RGSJAASUtil.userHasAnyRole (subject, roles);
    }
    
    /**
     * Unlike getSubject, a missing subject returns null instead of throwing; a subject without any
     * RGSIdentity principal still throws NoSuchElementException from next().
     */
    public static RGSIdentity getRGSIdentity(HttpSession session) {
		RGSIdentity identity = null;
		Subject subject = (Subject)session.getAttribute("rgssubject");
		if ( subject != null ) {
			Set set = subject.getPrincipals(RGSIdentity.class);
			if ( set != null ) {
				identity = (RGSIdentity)set.iterator().next();
			}
		}
		return identity;
	}

    /**
     * Every role in the set must be satisfied, and "none" always is; an empty set therefore passes
     * for any logged-in subject but fails when there is no subject.
     */
    public static boolean userHasAllRoles(HttpSession session, Set roles) {
    	boolean hasRoles = true;
    	Subject subject = (Subject)session.getAttribute("rgssubject");
    	if (subject == null) {
        	// even if the subject is null, return true if there is a "none" entry in the applicable roles.
        	hasRoles = (roles.contains (kNoneRole) ? true : false);
    	}
    	else if( userHasAnyRole(session, gAdminRole) ) {
	        Set set = subject.getPrincipals(RGSIdentity.class);
	        // An admin-member identity is cast to RGSAdminIdentity and checked against its own
	        // role list; for example, roles {adminMember, reports} pass only if "reports" was
	        // added through setRole.
	        RGSAdminIdentity rgsAdminIdentity = (RGSAdminIdentity)set.iterator().next();
	        ArrayList usersRoles =  rgsAdminIdentity.getRoles();
          
          Iterator iterator = roles.iterator();
          
          while ( iterator.hasNext() ) {
        	  String role =  (String) iterator.next();
             // The admin membership itself is not listed among the user's roles.
             if (role.equals (RGSIdentity.kAdminMember))
            	 continue;
           
        	  if (usersRoles.contains(role) || role.equals(kNoneRole)) {
        		  continue;
        	  }
        	  
        	  hasRoles = false;
        	  break;
        	  
          }
    	}
    	else {
	        Set set = subject.getPrincipals(RGSIdentity.class);
	        // A non-admin identity can satisfy at most one named role, so {freePlayMember,
	        // cashPlayMember} always fails while {freePlayMember, none} passes for a free-play
	        // member.
	        RGSIdentity identity = (RGSIdentity)set.iterator().next();

          Iterator iterator = roles.iterator();

          while ( iterator.hasNext() ) {
        	  String role =  (String) iterator.next();
             // A non-admin identity holds only its membership name.
        	  if (role.equals(identity.getName()) || role.equals(kNoneRole)) {
        		  continue;
        	  }

        	  hasRoles = false;
        	  break;
          }
    	}
        return hasRoles;
    }
}
