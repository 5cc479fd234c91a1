/*
 * Wraps another transform and, when trace logging is on for this class, captures the text flowing
 * in or out so it can be logged, then passes it on unchanged. With tracing off, each call goes
 * straight to the wrapped transform.
 */
package com.mitatia.rgs.util.transform;

import com.mitatia.framework.data.IDataNode;
import com.mitatia.framework.log.LogFacade;
import com.mitatia.framework.util.exception.NumberedException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;

import javax.xml.transform.Transformer;

/**
 * Performs verbose logging if read in Transform trace logging is enabled.
 */
public class VerboseTransform extends DecoratorTransform {

	public VerboseTransform(ITransform transform) {
		super(transform);
	}

	@Override
	public IDataNode transform(Transformer transformer, Reader in)
			throws NumberedException {
		try {
			if (LogFacade.isTraceEnabled(VerboseTransform.class)) {
				StringBuffer buffer = new StringBuffer(256);
				char[] chars = new char[256];
				int count;

				// Reading drains the caller's reader in 256-char chunks until -1, so the wrapped
				// transform is then given a new StringReader over the same text.
				while ((count = in.read(chars, 0, chars.length)) != -1) {
					buffer.append(chars, 0, count);
				}

				String bufferedString = buffer.toString();

				LogFacade.logTrace(VerboseTransform.class, "Client Input:");
				LogFacade.logTrace(VerboseTransform.class, bufferedString);

				in = new StringReader(bufferedString);
			}

			return mWrappedTransform.transform(transformer, in);
		}
		catch (IOException e) {
			throw new NumberedException(e);
		}
	}

	@Override
	public void transform(Transformer transformer, IDataNode node, Writer out)
			throws NumberedException {
		try {
			if (LogFacade.isTraceEnabled(VerboseTransform.class)) {
				StringWriter captureWriter = new StringWriter();

				// Output goes to an in-memory StringWriter first so it can be logged before being
				// copied to the real writer, and the whole result is held in memory meanwhile.
				mWrappedTransform.transform(transformer, node, captureWriter);

				String result = captureWriter.toString();

				LogFacade.logTrace(VerboseTransform.class, "Client Output:");
				// Node output is logged through logTraceNode, while the reader-to-writer path
				// below uses plain logTrace.
				LogFacade.logTraceNode(VerboseTransform.class, result);

				out.write(result);
			}
			else {
				mWrappedTransform.transform(transformer, node, out);
			}
		}
		catch (IOException e) {
			// Only IOException is wrapped here; a NumberedException from the wrapped transform
			// passes through as it is.
			throw new NumberedException(e);
		}
	}

	@Override
	public void transform(Transformer transformer, Reader in, Writer out)
			throws NumberedException {
		try {
			if (LogFacade.isTraceEnabled(VerboseTransform.class)) {
				StringWriter captureWriter = new StringWriter();

				mWrappedTransform.transform(transformer, in, captureWriter);

				String result = captureWriter.toString();

				LogFacade.logTrace(VerboseTransform.class, "Client Output:");
				LogFacade.logTrace(VerboseTransform.class, result);

				out.write(result);
			}
			else {
				mWrappedTransform.transform(transformer, in, out);
			}
		}
		catch (IOException e) {
			throw new NumberedException(e);
		}
	}
}
