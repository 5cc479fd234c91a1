/*
 * Serializable map key that identifies one heartbeating session by unique id, skin code, channel
 * and presentation type. Equality and the hash code use all four fields, so two sessions match
 * only when every value matches, and two nulls count as equal. That lets a repeated beat overwrite
 * the earlier entry in the heartbeat map instead of adding a new one.
 */
package com.mitatia.rgs.war.heartbeat;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class HeartbeatSession implements Serializable {
	private static final long serialVersionUID = -5127575671587781310L;

	/**
	 * The fields must not change while the object is a map key, because its hash would no longer
	 * match its entry.
	 */
	private String uniqueId;
	private String skinCode;
	private String channel;
	private String presentType;

	public String getUniqueId() {
		return uniqueId;
	}

	public void setUniqueId(String uniqueId) {
		this.uniqueId = uniqueId;
	}

	public String getSkinCode() {
		return skinCode;
	}

	public void setSkinCode(String skinCode) {
		this.skinCode = skinCode;
	}

	public String getChannel() {
		return channel;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public String getPresentType() {
		return presentType;
	}

	public void setPresentType(String presentType) {
		this.presentType = presentType;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		// Exact class comparison, so an instance of a subclass never equals a HeartbeatSession.
		if (obj.getClass() != getClass()) {
			return false;
		}

		HeartbeatSession o = (HeartbeatSession)obj;

		return new EqualsBuilder()
			.append(uniqueId, o.uniqueId)
			.append(skinCode, o.skinCode)
			.append(channel, o.channel)
			.append(presentType, o.presentType)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
			.append(uniqueId)
			.append(skinCode)
			.append(channel)
			.append(presentType)
			.toHashCode();
	}

	@Override
	public String toString() {
		return new StringBuilder()
			.append("HeartbeatSession(")
			.append(uniqueId).append(",")
			.append(skinCode).append(",")
			.append(channel).append(",")
			.append(presentType).append(")")
			.toString();
	}
}
