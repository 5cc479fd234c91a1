/*
 * Plugs the playerbalance method value into the inherited AbstractProcessorServlet handling and
 * overrides nothing else.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;

public class PlayerBalanceServlet extends AbstractProcessorServlet {
	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.playerbalance;
	}
}
