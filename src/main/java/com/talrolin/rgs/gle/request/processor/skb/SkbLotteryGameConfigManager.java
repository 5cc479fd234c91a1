/*
 * Holds no state of its own: the private constructor stops instances, and the nested key lets a
 * hash map find an entry by operator code (nsCode) and skin code together.
 */
package com.talrolin.rgs.gle.request.processor.skb;

/**
 * The lottery game configuration of the skateboard (SKB) games, kept per operator and skin; the
 * SKB servlets key their per-operator/skin data by {@link LotteryGameConfigMapKey}.
 */
public final class SkbLotteryGameConfigManager {

	private SkbLotteryGameConfigManager() {
	}

	/**
	 * Key of an operator's and skin's entry; empty codes stand for the defaults.
	 */
	public static final class LotteryGameConfigMapKey {

		private final String nsCode;
		private final String skinCode;

		public LotteryGameConfigMapKey(String nsCode, String skinCode) {
			this.nsCode = nsCode;
			this.skinCode = skinCode;
		}

		@Override
		public boolean equals(Object o) {
			// Keys compare by value, and String.valueOf turns a null code into the text "null", so
			// a null code and the code "null" make equal keys.
			if (!(o instanceof LotteryGameConfigMapKey)) {
				return false;
			}
			LotteryGameConfigMapKey other = (LotteryGameConfigMapKey) o;
			return String.valueOf(nsCode).equals(String.valueOf(other.nsCode))
					&& String.valueOf(skinCode).equals(String.valueOf(other.skinCode));
		}

		@Override
		public int hashCode() {
			// Hashes the same text that equals compares, so equal keys always share a hash.
			return String.valueOf(nsCode).hashCode() * 31 + String.valueOf(skinCode).hashCode();
		}
	}
}
