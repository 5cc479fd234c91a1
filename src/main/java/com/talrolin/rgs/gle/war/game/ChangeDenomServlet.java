/*
 * Servlet that runs the processor chain as the changedenom method; all request handling is
 * inherited.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;

public class ChangeDenomServlet extends AbstractProcessorServlet {

    @Override
    protected ServletMethodEnum getMethod() {
    	return ServletMethodEnum.changedenom;
    }
}
