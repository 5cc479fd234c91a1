/*
 * Holds a hashtag string together with an updated date, storing both exactly as given with no
 * checks.
 */
package com.mitatia.rgs.admin.globalsettings.business.transferobject;

import com.mitatia.rgs.common.admin.transferobject.TransferObject;

import java.util.Date;

public class HashtagTO extends TransferObject 
{
	private String hashtag;
	private Date hashtagUpdatedDate;

	public String getHashtag()
	{
		return hashtag;
	}

	public void setHashtag(String hashtag)
	{
		this.hashtag = hashtag;
	}

	public Date getHashtagUpdatedDate()
	{
		return hashtagUpdatedDate;
	}

	/**
	 * The Date is kept by reference, so later changes to the caller's Date show here.
	 */
	public void setHashtagUpdatedDate(Date hashtagUpdatedDate)
	{
		this.hashtagUpdatedDate = hashtagUpdatedDate;
	}

}
