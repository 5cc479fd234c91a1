/*
 * Plugs the notify method value into the inherited AbstractProcessorServlet handling and overrides
 * nothing else.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;

public class NotifyServlet extends AbstractProcessorServlet {
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.notify;
	}
}
