package com.mitatia.rgs.app.war.ws.v2.common;

/**
 * Business Exception that will occur during the service and sends error codes as response.
 */
public class BusinessWSExceptionV2 extends WSExceptionV2 {
  
  private static final long serialVersionUID = 1L;
  /**
   * This status is what handleBusinessException reads. The one-argument constructor uses the
   * status description as the message.
   */
  private WSStatusEnum exceptionCode;
  
  public BusinessWSExceptionV2(WSStatusEnum exceptionCode) {
    super(exceptionCode.getDesc());
    this.exceptionCode = exceptionCode;
  }
  
  public BusinessWSExceptionV2(WSStatusEnum exceptionCode, String mesg) {
    super(mesg);
    this.exceptionCode = exceptionCode;
  }
  
  public WSStatusEnum getExceptionCode() {
    return exceptionCode;
  }

}
