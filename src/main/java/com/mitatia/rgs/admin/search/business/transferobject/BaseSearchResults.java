/*
 * Base result bean for searches that holds channel, presentation and technology codes with their
 * display labels, a unique ID and session ID, and a separate group of "last" labels and
 * last-session details. Every member is a getter/setter pair over its own field, with no checks,
 * defaults beyond Java's or values derived from other fields.
 */
package com.mitatia.rgs.admin.search.business.transferobject;

import com.mitatia.framework.dao.transferobject.TO;

/**
 * This class encapsulates the codes and labels for: channel, presentation, technology.
 */
public class BaseSearchResults extends TO {

   private String channelCode;

   private String presentationCode;

   private String technologyCode;
   
   private String channelLabel;
   
   private String presentationLabel;
   
   private String technologyLabel;
   
   /**
    * Exposed as getUniqueID/setUniqueID; the m prefix appears only on the field name.
    */
   private String mUniqueID;
   
   /**
    * Held as an int while lastSessionId is a long, so a session id above Integer.MAX_VALUE fits
    * only in the last-session field.
    */
   private int mSessionID;

	/**
	 * The last* fields form a second group beside the current codes and labels; nothing in this
	 * class copies values between the two groups.
	 */
	private String lastChannelLabel;

	private String lastPresentationLabel;

	private String lastTechnologyLabel;

	/**
	 * Reads as 0 until set, and lastSessionStatus reads as null until set.
	 */
	private long lastSessionId;
	private String lastSessionStatus;

   public String getChannelCode() {
      return channelCode;
   }

   public void setChannelCode(String channelCode) {
      this.channelCode = channelCode;
   }

   public String getPresentationCode() {
      return presentationCode;
   }

   public void setPresentationCode(String presentationCode) {
      this.presentationCode = presentationCode;
   }

   public String getTechnologyCode() {
      return technologyCode;
   }

	public void setTechnologyCode(String technologyCode) {
      this.technologyCode = technologyCode;
   }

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

	public String getTechnologyLabel() {
		return technologyLabel;
	}

	public void setTechnologyLabel(String technologyLabel) {
		this.technologyLabel = technologyLabel;
	}
	public int getSessionID() {		
		return mSessionID;
	}

	public void setSessionID(int sessionID) {

		mSessionID = sessionID;		
	}
		
	public String getUniqueID() {
		return mUniqueID;
	}

	public void setUniqueID(String uniqueID) {
		mUniqueID = uniqueID;
	}

	   public String getLastChannelLabel() {
			return lastChannelLabel;
		}

		public void setLastChannelLabel(String lastChannelLabel) {
			this.lastChannelLabel = lastChannelLabel;
		}

		public String getLastPresentationLabel() {
			return lastPresentationLabel;
		}

		public void setLastPresentationLabel(String lastPresentationLabel) {
			this.lastPresentationLabel = lastPresentationLabel;
		}

		public String getLastTechnologyLabel() {
			return lastTechnologyLabel;
		}

		public void setLastTechnologyLabel(String lastTechnologyLabel) {
			this.lastTechnologyLabel = lastTechnologyLabel;
		}

		public String getLastSessionStatus() {
			return lastSessionStatus;
		}

		public void setLastSessionStatus(String lastSessionStatus) {
			this.lastSessionStatus = lastSessionStatus;
		}
		public long getLastSessionId() {
			return lastSessionId;
		}

		public void setLastSessionId(long lastSessionId) {
			this.lastSessionId = lastSessionId;
		}

}
