/*
 * Serializable view of a player's NS code, skin code and secure token; in NSInfo the key constants
 * name the fields of the data node returned by getDataNode.
 */
package com.mitatia.rgs.util.session.ns;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.util.exception.NumberedException;

import java.io.Serializable;

public interface INSInfo extends Serializable
{
	public static final String kNSCode = "nscode";
	public static final String kSkinCode = "skincode";
	public static final String kSecureToken = "securetoken";

	public IDataNode getDataNode() throws NumberedException;
	public String getNSCode();
	public String getSkinCode();
	public String getSecureToken();
}
