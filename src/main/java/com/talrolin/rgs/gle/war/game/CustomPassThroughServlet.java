package com.talrolin.rgs.gle.war.game;

import com.talrolin.rgs.gle.request.processor.flow.attribute.ServletMethodEnum;

/**
 * HTTP {@code Servlet} handling the custom pass-through request method.
 */
public class CustomPassThroughServlet extends AbstractProcessorServlet {

	private static final long serialVersionUID = 1L;

	/**
	 * Binds this servlet to the custompassthrough method. Request handling is inherited from
	 * AbstractProcessorServlet.
	 */
	@Override
    protected ServletMethodEnum getMethod() {
        return ServletMethodEnum.custompassthrough;
    }
}
