/*
 * Ends the writer chain by passing characters, strings and flushes to the wrapped Writer, adding
 * no opening or closing text of its own.
 */
package com.mitatia.rgs.war.cash.game.writer;

import java.io.IOException;
import java.io.Writer;

/**
 * The bottom of the game response writer chain: writes straight to the response writer, so the
 * chain's output and what the caller writes to that writer directly keep their order.
 */
public class GameWriterAdapter extends GameWriter {

	private final Writer writer;

	public GameWriterAdapter(Writer writer) {
		super(null);
		this.writer = writer;
	}

	@Override
	public void write(char c) throws IOException {
		writer.write(c);
	}

	@Override
	public void write(String s) throws IOException {
		// Skips null, so a null string from any link writes nothing instead of reaching the
		// Writer.
		if (null != s) {
			writer.write(s);
		}
	}

	@Override
	public void flush() throws IOException {
		writer.flush();
	}

	@Override
	protected void handleBegin() throws IOException {
	}

	@Override
	protected void handleEnd() throws IOException {
	}
}
