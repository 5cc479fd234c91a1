/*
 * Typed getters and setters that keep player info, NS info, the RGS subject and the session id
 * either in an HttpSession or in a plain Map, under the keys from SessionConstants. The object
 * getters cast whatever is stored, so a value of another type under a key fails with
 * ClassCastException, and an absent key yields null.
 */
package com.mitatia.rgs.util.session;

import com.mitatia.rgs.util.session.ns.INSInfo;

import java.util.Map;

import javax.security.auth.Subject;
import javax.servlet.http.HttpSession;

public class SessionUtil
{
	public static IPlayerInfo getPlayerInfo(HttpSession inSession)
	{
		return (IPlayerInfo) inSession.getAttribute(SessionConstants.kSessionPlayerInfo);
	}

	public static void setPlayerInfo(HttpSession session, IPlayerInfo info)
	{
		session.setAttribute(SessionConstants.kSessionPlayerInfo, info);
	}

	public static INSInfo getNSInfo(HttpSession inSession)
	{
		return (INSInfo) inSession.getAttribute(SessionConstants.kSessionNSInfo);
	}

	public static void setNSInfo(HttpSession session, INSInfo info)
	{
		session.setAttribute(SessionConstants.kSessionNSInfo, info);
	}

	public static Subject getRGSSubject(HttpSession session)
	{
		return (Subject) session.getAttribute(SessionConstants.kRGSSubject);
	}

	public static void setRGSSubject(HttpSession session, Subject subject)
	{
		session.setAttribute(SessionConstants.kRGSSubject, subject);
	}

	/**
	 * The Map overloads use the same keys as the HttpSession ones, so both kinds of store hold
	 * these values under the same attribute names.
	 */
	public static void setRGSSubject(Map<String, Object> session, Subject subject)
	{
		session.put(SessionConstants.kRGSSubject, subject);
	}

	public static void setPlayerInfo(Map<String, Object> session, IPlayerInfo info)
	{
		session.put(SessionConstants.kSessionPlayerInfo, info);
	}

	public static IPlayerInfo getPlayerInfo(Map<String, Object> session)
	{
		return (IPlayerInfo) session.get(SessionConstants.kSessionPlayerInfo);
	}

	public static void setNSInfo(Map<String, Object> session, INSInfo nsInfo) {
		session.put(SessionConstants.kSessionNSInfo, nsInfo);
	}

	public static long getSessionId(Map<String, Object> session) {
		// Returns 0 when no id is stored; otherwise the stored object is cast to Long and unboxed,
		// so a value put by setSessionId(session, 42) comes back as 42L.
		return session.get(SessionConstants.kSessionId)==null?0:(Long)session.get(SessionConstants.kSessionId);
	}
	public static void setSessionId(Map<String, Object> session, long id) {
		session.put(SessionConstants.kSessionId, id);
	}

}
