/*
 * Reasons for an auto-reveal, each with a message text; TIMER and ADMIN texts contain {0} and {1}
 * placeholders, PLAYER's has none.
 */
package com.mitatia.rgs.util.manager.seed;

public enum AutoCompleteReasonEnum {
	TIMER("Automatic auto-reveal because incomplete for more than {0} minutes"), PLAYER("Manual auto-reveal"), ADMIN("Auto-reveal by {0}  {1}");

	private String text;

	private AutoCompleteReasonEnum(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
