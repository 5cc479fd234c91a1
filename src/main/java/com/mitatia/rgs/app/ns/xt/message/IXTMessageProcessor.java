/*
 * Declares two translations for each of five XT operations: Init, HeartBeat, Play, Recon and
 * Cancel. Each request method turns an internal INSRequest into an XML Source and reports failure
 * as Bean2XMLException. Each response method parses a Source back into an INSResponse and reports
 * failure as ParseException. Implementations supply the message format, and callers choose the
 * pair that matches the operation they are sending.
 */
package com.mitatia.rgs.app.ns.xt.message;

import com.mitatia.framework.bean2xml.Bean2XMLException;
import com.mitatia.framework.data.accessor.formula.ParseException;
import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;

import javax.xml.transform.Source;

public interface IXTMessageProcessor {

	public Source translateInitRequest(INSRequest seedRequest) throws Bean2XMLException;

	public INSResponse translateInitResponse(Source inputSource) throws ParseException;

	public Source translateHeartBeatRequest(INSRequest seedRequest) throws Bean2XMLException;

	public INSResponse translateHeartBeatResponse(Source inputSource) throws ParseException;

	public Source translatePlayRequest(INSRequest seedRequest) throws Bean2XMLException;

	public INSResponse translatePlayResponse(Source inputSource) throws ParseException;

	public Source translateReconRequest(INSRequest seedRequest) throws Bean2XMLException;

	public INSResponse translateReconResponse(Source inputSource) throws ParseException;

	public Source translateCancelRequest(INSRequest seedRequest) throws Bean2XMLException;

	public INSResponse translateCancelResponse(Source inputSource) throws ParseException;


}
