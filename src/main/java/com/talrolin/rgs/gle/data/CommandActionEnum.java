/*
 * Single-constant enum (LOOP) whose string form is its declared name.
 */
package com.talrolin.rgs.gle.data;

public enum CommandActionEnum {
	LOOP;
	@Override
	public String toString() {
		return this.name();
	}
}
