/*
 * Binds the close method to the shared processor base class, overriding only getMethod.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;

public class CloseServlet extends AbstractProcessorServlet {

	@Override
	protected ServletMethodEnum getMethod() {
		return ServletMethodEnum.close;
	}
}
