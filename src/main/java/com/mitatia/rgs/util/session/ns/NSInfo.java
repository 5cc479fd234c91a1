/*
 * Immutable INSInfo that can render its three strings as a framework data node. A static block
 * parses kNSXML once into a shared builder and looks up one accessor per field. getDataNode then
 * builds a fresh node from that builder on each call and writes the strings through those
 * accessors.
 */
package com.mitatia.rgs.util.session.ns;

import com.mitatia.framework.data.DataException;
import com.mitatia.framework.data.IAccessor;
import com.mitatia.framework.data.IBuilderNode;
import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.data.node.TreeBuilder;
import com.mitatia.framework.data.text.xml.XMLToDataNode;
import com.mitatia.framework.util.exception.NumberedException;

public class NSInfo implements INSInfo
{
	protected static final IAccessor gNSCode;
	protected static final IAccessor gSkinCode;
	protected static final IAccessor gSecureToken;
	/**
	 * Element names here must equal the INSInfo key constants, because the static block fetches
	 * accessors by those keys.
	 */
	protected static final String kNSXML = 	"<ns node='buffer' autoindex='true'>" +
												"<nscode source='indexed' type='String'/>" +
												"<skincode source='indexed' type='String'/>" +
												"<securetoken source='indexed' type='String'/>" +
											"</ns>";
	protected static final IBuilderNode gNSBuilder;

	static
	{
		try
		{
			gNSBuilder = XMLToDataNode.getStandardInstance().parse(kNSXML);
			gNSCode = gNSBuilder.getAccessor(INSInfo.kNSCode);
			gSkinCode = gNSBuilder.getAccessor(INSInfo.kSkinCode);
			gSecureToken = gNSBuilder.getAccessor(INSInfo.kSecureToken);
		}
		catch(DataException e)
		{
			// Turning DataException into InternalError makes class initialization fail, so a bad
			// schema stops NSInfo from loading at all.
			throw new InternalError(e.toString());
		}
	}

	protected final String mNSCode;
	protected final String mSkinCode;
	protected final String mSecureToken;

	public NSInfo(String nsCode, String skinCode, String secureToken)
	{
		mNSCode = nsCode;
		mSkinCode = skinCode;
		mSecureToken = secureToken;
	}

	public IDataNode getDataNode() throws NumberedException
	{
		try
		{
			IDataNode node = TreeBuilder.build(gNSBuilder);
			gNSCode.setString(node, mNSCode);
			gSkinCode.setString(node, mSkinCode);
			gSecureToken.setString(node, mSecureToken);

			return node;
		}
		catch(DataException e)
		{
			// A failure while building or filling the node reaches callers as a NumberedException
			// wrapping the DataException.
			throw new NumberedException(e);
		}
	}

	public String getNSCode()
	{
		return mNSCode;
	}

	public String getSecureToken()
	{
		return mSecureToken;
	}

	public String getSkinCode()
	{
		return mSkinCode;
	}

}
