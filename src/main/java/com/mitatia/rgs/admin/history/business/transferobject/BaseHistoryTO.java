/*
 * Holds a channel label and a presentation label for a history record, which callers set either
 * one at a time or together from a single combined display name.
 */
package com.mitatia.rgs.admin.history.business.transferobject;

import com.mitatia.rgs.common.util.ChannelPresentationUtil;

import java.io.Serializable;

public class BaseHistoryTO implements Serializable {

	private String channelLabel;
	private String presentationLabel;

	public String getChannelLabel() {
		return channelLabel;
	}

	public void setChannelLabel(String channelLabel) {
		this.channelLabel = channelLabel;
	}

	public String getPresentationLabel() {
		return presentationLabel;
	}

	public void setPresentationLabel(String presentationLabel) {
		this.presentationLabel = presentationLabel;
	}

	/**
	 * Passes the same combined string to two ChannelPresentationUtil lookups, one for each label,
	 * and overwrites any labels set before.
	 */
	public void setChannelPresDisplayName(String channelPresDisplayName) {
		setChannelLabel(ChannelPresentationUtil.getChannelDescription(channelPresDisplayName));
		setPresentationLabel(ChannelPresentationUtil.getPresTechDescription(channelPresDisplayName));
	}

}
