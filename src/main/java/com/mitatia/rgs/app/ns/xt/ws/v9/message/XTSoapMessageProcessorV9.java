package com.mitatia.rgs.app.ns.xt.ws.v9.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.NSServiceInfo;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgs.app.ns.exception.NSFormatException;
import com.mitatia.rgs.app.ns.xt.message.play.XTPlayRequest;
import com.mitatia.rgs.app.ns.xt.message.recon.XTReconRequest;
import com.mitatia.rgs.app.ns.xt.ws.v8.message.XTSoapMessageProcessorV8;
import com.mitatia.rgsxt.soap.v9.BodyRequest;
import com.mitatia.rgsxt.soap.v9.Play;
import com.mitatia.rgsxt.soap.v9.RGSGameRequest;
import com.mitatia.rgsxt.soap.v9.Recon;

/**
 * Adds v9 Play and Recon request builders. All other translations come from the v8 processor.
 */
public class XTSoapMessageProcessorV9 extends XTSoapMessageProcessorV8 {

	public XTSoapMessageProcessorV9(NSServiceInfo serviceInfo) {
		super(serviceInfo);
	}

	public Play translatePlayRequestV9(INSRequest nsRequest) throws NSException {

		// This cast is outside the try block, so a wrong request subtype throws
		// ClassCastException, not NSFormatException.
		XTPlayRequest xtRequest = (XTPlayRequest) nsRequest;
		Play request = new Play();

		try {

			// Create the soap objects
			BodyRequest body = new BodyRequest();
			// fillRGSGameRequest sets the common game fields, and the jackpot flag is added after
			// it.
			RGSGameRequest rgsGame = new RGSGameRequest();

			// Fill in the rgsGame object from the play request
			fillRGSGameRequest(xtRequest, rgsGame);

			// Get and set if the request has a jackpot
			rgsGame.setHasJackpot(xtRequest.isHasJackpot());

			body.setRGSGame(rgsGame);

			// Set the authentication info
			request.setHeader(getAuthHeader(xtRequest));
			request.setBody(body);

			return request;

		} catch (NullPointerException e) {
			// Any missing field that causes a NullPointerException while building the request is
			// reported as a format error. The original exception is not attached.
			throw new NSFormatException("Play Request invalid");
		}

	}

	public Recon translateReconRequestV9(INSRequest nsRequest) throws NSException {

		XTReconRequest xtRequest = (XTReconRequest) nsRequest;
		Recon request = new Recon();

		try {

			//create our request objects
			BodyRequest body = new BodyRequest();
			RGSGameRequest rgsGame = new RGSGameRequest();

			//fill in the RGSGameRequest object from the game request
			fillRGSGameRequest(xtRequest, rgsGame);

			//get the ishasjackpot
			rgsGame.setHasJackpot(xtRequest.isHasJackpot());

			//set the body objects
			body.setRGSGame(rgsGame);
			// Recon takes its header from getHeader, while Play uses getAuthHeader.
			request.setHeader(getHeader(xtRequest));
			request.setBody(body);

			return request;

		} catch (NullPointerException e) {
			// A NullPointerException is turned into NSFormatException here too, with a
			// recon-specific message.
			throw new NSFormatException("Recon Request invalid");
		}
	}


}
