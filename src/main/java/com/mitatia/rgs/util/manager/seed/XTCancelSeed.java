/*
 * Describes a cancel request: everything XTSeed takes, plus a list of outcome details to cancel
 * and an auto-complete flag. The constructor creates an empty list, so single details can be
 * appended at once. The list setter replaces it wholesale.
 */
package com.mitatia.rgs.util.manager.seed;

import com.mitatia.rgs.util.game.attributes.ChannelEnum;
import com.mitatia.rgs.util.game.attributes.IntegrationModeEnum;
import com.mitatia.rgs.util.game.attributes.PresentationTypeEnum;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Seed for a cancel request. It holds a list of XTGameOutcomeDetail
 * objects that specify the item(s) to be canceled
 * 
 */
public class XTCancelSeed extends XTSeed implements Serializable, AutoCompleteAwareBean
{
	private static final long serialVersionUID = 1L;
	private List<XTGameOutcomeDetail> mXTGameOutcomeDetails;
    /**
     * Defaults to false until setAutoComplete is called.
     */
    private boolean isAutoComplete; 


	public static long getSerialversionuid()
	{
		return serialVersionUID;
	}

	public XTCancelSeed(String nsCode, String skinCode, long sessionId, String gameName, long gameTxId, String transactionId, int playerId, String uniqueId, String currencyCode,
			String softwareId, String reason, int adminId, XTReconAction reconAction, String adminName, ChannelEnum channel, IntegrationModeEnum integrationMode, PresentationTypeEnum presentationType)
	{
		super(nsCode, skinCode, sessionId, gameName, gameTxId, transactionId, playerId, uniqueId, currencyCode, softwareId, reason, adminId, reconAction, adminName, channel, integrationMode, presentationType);
		// Starting with an empty list lets setXTGameOutcomeDetail append without a null check.
		mXTGameOutcomeDetails = new ArrayList<XTGameOutcomeDetail>();
	}

	public void setXTGameOutcomeDetails(List<XTGameOutcomeDetail> xtGameOutcomeDetails)
	{
		// Replaces the list, not copies it; passing null makes later single-detail calls throw
		// NullPointerException.
		mXTGameOutcomeDetails = xtGameOutcomeDetails;
	}

	public List<XTGameOutcomeDetail> getXTGameOutcomeDetails()
	{
		return mXTGameOutcomeDetails;
	}

	public void setXTGameOutcomeDetail(XTGameOutcomeDetail xtGameOutcomeDetail)
	{
		// Appends, and does not replace, despite the setter name; duplicates and nulls are kept as
		// added.
		mXTGameOutcomeDetails.add(xtGameOutcomeDetail);
	}

	@Override
	public boolean isAutoComplete() {
		return isAutoComplete;
	}

	@Override
	public void setAutoComplete(boolean isAutoComplete) {
		this.isAutoComplete = isAutoComplete;
	}

}
