/*
 * Methods come in pairs per operation, one turning the RGS request into the outgoing port body and
 * one turning the port's reply back into an INSResponse.
 */
package com.mitatia.rgs.app.ns.xt.ws.v1.message;

import com.mitatia.rgs.app.ns.INSRequest;
import com.mitatia.rgs.app.ns.INSResponse;
import com.mitatia.rgs.app.ns.exception.NSException;
import com.mitatia.rgsxt.soap.v1.HeartBeat;
import com.mitatia.rgsxt.soap.v1.HeartBeatResponse;
import com.mitatia.rgsxt.soap.v1.Init;
import com.mitatia.rgsxt.soap.v1.InitResponse;
import com.mitatia.rgsxt.soap.v1.Play;
import com.mitatia.rgsxt.soap.v1.PlayResponse;
import com.mitatia.rgsxt.soap.v1.Recon;
import com.mitatia.rgsxt.soap.v1.ReconResponse;
import com.mitatia.rgsxt.soap.v1.VoidResponse;

import javax.xml.datatype.DatatypeConfigurationException;

/**
 * Translates between the RGS requests and responses and the XT SOAP (v1) port types: each
 * request is turned into the body the port sends, and each port reply into the RGS response.
 */
public interface IXTSoapMessageProcessor
{
   public Init translateInitRequest(INSRequest nsRequest) throws NSException;

   public INSResponse translateInitResponse(InitResponse response) throws NSException;

   /**
    * The only request translation that may throw DatatypeConfigurationException, the checked
    * exception of javax.xml.datatype, instead of NSException.
    */
   public HeartBeat translateHeartBeatRequest(INSRequest nsRequest) throws DatatypeConfigurationException;

   /**
    * Declares no checked exception, unlike every other translation here.
    */
   public INSResponse translateHeartBeatResponse(HeartBeatResponse response);

   public Play translatePlayRequest(INSRequest nsRequest) throws NSException;

   public INSResponse translatePlayResponse(PlayResponse response) throws NSException;

   public Recon translateReconRequest(INSRequest nsRequest) throws NSException;

   public INSResponse translateReconResponse(ReconResponse response) throws NSException;

   /**
    * Written fully qualified because a bare Void would mean java.lang.Void; cancel is sent as the
    * port's Void body and answered with VoidResponse.
    */
   public com.mitatia.rgsxt.soap.v1.Void translateCancelRequest(INSRequest nsRequest) throws NSException;

   public INSResponse translateCancelResponse(VoidResponse response) throws NSException;
}
