package com.talrolin.rgs.gle.message;

import java.util.HashSet;
import java.util.Set;

public enum MessageTypeEnum {
	/*
	 * Each constant may list other messages as mutual; their message ids are
	 * collected into the constant's mutual id set.
	 */

	/* 1038 */LargeWin("LargeWin", 1038, null),
	/* 1601 */XTInSufficientFunds(null, 1601, null),
	/* 1012 */ExcessiveSession(null, 1012, new MessageTypeEnum[] { MessageTypeEnum.XTInSufficientFunds }),
	/* 1026 */ExcessiveSpin(null, 1026, new MessageTypeEnum[] { MessageTypeEnum.XTInSufficientFunds }),
	/* 1606 */PlayerProtectionLimit(null, 1606, null),
	/* 1610 */RealityCheck("REALITY_CHECK", 1610, null),
	/* 1612 */PlayModeChoice("PLAY_MODE_CHOICE", 1612, null),
	/* 1613 */FreespinCongratulation("FREESPIN_CONGRATULATION", 1613, null),
	/* 0	 */AuthError("AuthError-", 0, null);

	private String mMessageType = null;
	private int mMessageId;
	/**
	 * Stays null, not empty, for constants with no mutual list, so callers must check for null.
	 */
	private Set<Integer> mMutualIds = null;

	/*
	 * Initialize all values
	 */
	MessageTypeEnum(String messageType, int messageId, MessageTypeEnum[] mutualIds) {
		this.mMessageType = messageType;
		this.mMessageId = messageId;
		if (mutualIds != null) {
			this.mMutualIds = new HashSet<Integer>();
			// Listed constants must be declared above this one; a later one is still null here,
			// and class initialisation fails.
			for(MessageTypeEnum m : mutualIds) {
				this.mMutualIds.add(m.getMessageId());
			}
		}
	}

	/*
	 * Returns the message type, which may be null
	 */
	@Override
	public String toString() {
		return this.mMessageType;
	}

	/*
	 * @return the message id
	 */
	public int getMessageId() {
		return this.mMessageId;
	}

	/**
	 * @return the ids of the mutual messages, or null if there are none
	 */
	public Set<Integer> getMutualIds() {
		// Returns the stored set itself, so a caller's changes affect every later lookup.
		return this.mMutualIds;
	}

	/**
	 * @return the mutual ids of the message with the given id, or null
	 */
	public static Set<Integer> getMutualIdsbyMsgId(int messageId) {
		// Returns the first constant whose id matches. An unknown id and a constant without mutual
		// ids both give null.
		for(MessageTypeEnum m : MessageTypeEnum.values()) {
			if(m.getMessageId() == messageId) {
				return m.mMutualIds;
			}
		}
		return null;
	}
}
