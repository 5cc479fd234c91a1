/*
 * Splits any rendered log message longer than mMaxMessageLength into consecutive pieces and passes
 * each piece to the standard syslog append as its own event, with the original logger, level and
 * throwable. Shorter messages pass through unchanged.
 */
package com.mitatia.rgs.common.util;

import org.apache.log4j.Layout;
import org.apache.log4j.net.SyslogAppender;
import org.apache.log4j.spi.LoggingEvent;

/**
 * SyslogAppender which breaks long log messages up into multiple lines.
 */
public class MultiLineSyslogAppender extends SyslogAppender
{
	/**
	 * Both values can be changed through the string setters below; setMaxMessageLength uses
	 * Integer.parseInt, so a non-numeric value throws NumberFormatException.
	 */
	protected int mMaxMessageLength = 700;
	protected String mLineToken = ">>";

	public MultiLineSyslogAppender()
	{

	}

	public MultiLineSyslogAppender(Layout _layout, int syslogFacility)
	{
		super(_layout, syslogFacility);
	}

	public MultiLineSyslogAppender(Layout _layout, String syslogHost, int syslogFacility)
	{
		super(_layout, syslogHost, syslogFacility);
	}

	public void append(LoggingEvent event)
	{
		String messageSeg;
		int eventMessageLength = 0;
		int currentIndex = 0;
		int charsLeft = 0;
		String eventMessage = event.getRenderedMessage();

		if (eventMessage != null)
		{
			eventMessageLength = eventMessage.length();
		}
		charsLeft = eventMessageLength;
		if (eventMessageLength > mMaxMessageLength)
		{
			while (currentIndex < eventMessageLength) // breaks up long message into multiple lines
			{
				// Each piece is one character shorter than the limit. With the default 700 and a
				// 1500-character message, the pieces are 0-699 (699 characters, no token),
				// 699-1398 (prefixed with mLineToken) and the last 102 characters (also prefixed).
				// A message of exactly 700 characters is not split.
				messageSeg = eventMessage.substring(currentIndex,
						(charsLeft > mMaxMessageLength) ? (currentIndex + mMaxMessageLength - 1) : (currentIndex + charsLeft));
				currentIndex += mMaxMessageLength - 1;
				charsLeft -= mMaxMessageLength - 1;

				// the first segment is logged without the line token
				LoggingEvent newEvent = new LoggingEvent(event.fqnOfCategoryClass, org.apache.log4j.Logger.getLogger(event.getLoggerName()), event
						.getLevel(), (currentIndex == mMaxMessageLength - 1) ? messageSeg : new StringBuilder(String.valueOf(mLineToken)).append(messageSeg).toString(),
						(event.getThrowableInformation() == null) ? null : event.getThrowableInformation().getThrowable());
				super.append(newEvent);
			}
		}
		else
		{
			super.append(event);
		}
	}

	public void setLineToken(String linetoken)
	{
		if (linetoken != null)
		{
			mLineToken = linetoken;
		}
	}

	public void setMaxMessageLength(String length)
	{
		if (length != null)
		{
			mMaxMessageLength = Integer.parseInt(length);
		}
	}
}
