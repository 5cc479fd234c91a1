/*
 * Servlet that runs the processor chain as the authenticate method, which also gives the session a
 * new id.
 */
package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;

public class AuthenticationServlet extends AbstractProcessorServlet {

    @Override
    protected ServletMethodEnum getMethod() {
		    return ServletMethodEnum.authenticate;
    }
}
