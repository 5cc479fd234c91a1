/*
 * Contract for beans that carry a readable and writable auto-complete flag.
 */
package com.mitatia.rgs.util.manager.seed;

public interface AutoCompleteAwareBean {
	boolean isAutoComplete();

	void setAutoComplete(boolean autoCompleted);
}
