/*
 * Builds a chain of writers in which every link forwards text to the link it wraps, until the
 * bottom link writes it out. begin() and end() run the links' handleBegin and handleEnd hooks in
 * nested order. Output written between begin() and end() therefore ends up enclosed by every
 * link's opening and closing text.
 */
package com.mitatia.rgs.war.cash.game.writer;

import java.io.IOException;

/**
 * One link of the game response writer chain (see GameWriterFactory). Each link wraps the next
 * one; text written to any link goes down the chain to the GameWriterAdapter at the bottom, which
 * writes it out at once. begin() runs this link's handleBegin before the inner links', end() runs
 * it after theirs, so an outer link encloses everything the inner links and the caller write.
 */
public abstract class GameWriter {

	private final GameWriter next;

	/**
	 * Creates a link wrapping the given one (null only for the adapter at the bottom).
	 */
	protected GameWriter(GameWriter next) {
		this.next = next;
	}

	/**
	 * Writes one character down the chain.
	 */
	public void write(char c) throws IOException {
		// There is no null check here because the adapter, the only link meant to have a null
		// next, overrides the write and flush methods.
		next.write(c);
	}

	/**
	 * Writes a string down the chain; null writes nothing.
	 */
	public void write(String s) throws IOException {
		next.write(s);
	}

	/**
	 * Writes this link's opening output, then the inner links'.
	 */
	public void begin() throws IOException {
		handleBegin();
		// The bottom link inherits begin() and end() with a null next, so this check is where the
		// recursion stops.
		if (null != next) {
			next.begin();
		}
	}

	/**
	 * Writes the inner links' closing output, then this link's.
	 */
	public void end() throws IOException {
		if (null != next) {
			next.end();
		}
		// For example, with A wrapping B wrapping the adapter, end() writes B's closing text first
		// and A's last.
		handleEnd();
	}

	/**
	 * Flushes the underlying writer.
	 */
	public void flush() throws IOException {
		next.flush();
	}

	/**
	 * Writes what this link puts before the game output.
	 */
	protected abstract void handleBegin() throws IOException;

	/**
	 * Writes what this link puts after the game output.
	 */
	protected abstract void handleEnd() throws IOException;
}
