/*
 * Adds an EndSession pair to the XT processor contract: one method turns an INSRequest into an XML
 * Source, and the other parses a reply Source back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;

import javax.xml.transform.Source;

public interface IXTMessageProcessorV2 extends IXTMessageProcessor{
	
	public Source translateEndSessionRequest(INSRequest seedRequest) throws Bean2XMLException;

	public INSResponse translateEndSessionResponse(Source inputSource) throws ParseException;
}
