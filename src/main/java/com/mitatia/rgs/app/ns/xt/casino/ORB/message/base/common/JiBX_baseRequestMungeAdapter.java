package com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common;

import com.mitatia.rgs.app.ns.xt.xml.JibxUtils;

import java.math.BigDecimal;
import java.util.Date;

import org.jibx.runtime.JiBXException;
import org.jibx.runtime.Utility;
import org.jibx.runtime.impl.MarshallingContext;
import org.jibx.runtime.impl.UnmarshallingContext;

/**
 * Binding code shared by the XT REST message bindings: the JiBX_*_access marshallers call the
 * public methods to create, read and write the root message objects; the private methods read and
 * write the content of each bound class. Every property is a child element named after the
 * property (a list repeats one element per item, named after the singular property name), written
 * only when set; on reading, the children may come in any order and unknown elements are skipped.
 * Enums are written by constant name, amounts in plain decimal notation and dates as xs:dateTime.
 */
public abstract class JiBX_baseRequestMungeAdapter
{
    public static void JiBX_cancelRequest_marshal_1_48(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_43(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_46(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelRequest_marshal_1_119(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_114(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_117(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelRequest_marshal_1_289(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_284(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_287(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelRequest_marshal_1_344(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_339(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_342(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelRequest_marshal_1_391(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v5_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_390(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_391(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v5_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelRequest_marshal_1_407(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_406(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_407(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelRequest_marshal_1_447(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_cancel_CancelRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest JiBX_cancelRequest_newinstance_1_442(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest JiBX_cancelRequest_unmarshal_1_445(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_cancel_CancelRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelResponse_marshal_1_54(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_cancel_CancelResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse JiBX_cancelResponse_newinstance_1_49(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse JiBX_cancelResponse_unmarshal_1_52(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_cancel_CancelResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelResponse_marshal_1_123(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_cancel_CancelResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse JiBX_cancelResponse_newinstance_1_120(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse JiBX_cancelResponse_unmarshal_1_122(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_cancel_CancelResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelResponse_marshal_1_350(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_cancel_CancelResponse((com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse JiBX_cancelResponse_newinstance_1_345(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse JiBX_cancelResponse_unmarshal_1_348(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_cancel_CancelResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_cancelResponse_marshal_1_413(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_cancel_CancelResponse((com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse JiBX_cancelResponse_newinstance_1_408(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse JiBX_cancelResponse_unmarshal_1_411(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_cancel_CancelResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionRequest_marshal_1_298(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_endsession_EndSessionRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_newinstance_1_297(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_unmarshal_1_298(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_endsession_EndSessionRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionRequest_marshal_1_375(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v2_message_endsession_EndSessionRequest((com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_newinstance_1_374(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest() : (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_unmarshal_1_375(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest target = (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v2_message_endsession_EndSessionRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionRequest_marshal_1_393(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v5_message_endsession_EndSessionRequest((com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_newinstance_1_392(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest() : (com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_unmarshal_1_393(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest target = (com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v5_message_endsession_EndSessionRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionRequest_marshal_1_415(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_endsession_EndSessionRequest((com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_newinstance_1_414(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_unmarshal_1_415(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_endsession_EndSessionRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionRequest_marshal_1_449(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_endsession_EndSessionRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_newinstance_1_448(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest JiBX_endGameSessionRequest_unmarshal_1_449(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_endsession_EndSessionRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionResponse_marshal_1_377(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v2_message_endsession_EndSessionResponse((com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse JiBX_endGameSessionResponse_newinstance_1_376(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse() : (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse JiBX_endGameSessionResponse_unmarshal_1_377(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse target = (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v2_message_endsession_EndSessionResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_endGameSessionResponse_marshal_1_417(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_endsession_EndSessionResponse((com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse JiBX_endGameSessionResponse_newinstance_1_416(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse JiBX_endGameSessionResponse_unmarshal_1_417(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_endsession_EndSessionResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceRequest_marshal_1_300(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_newinstance_1_299(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_unmarshal_1_300(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceRequest_marshal_1_379(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest((com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_newinstance_1_378(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest() : (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_unmarshal_1_379(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest target = (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceRequest_marshal_1_395(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest((com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_newinstance_1_394(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest() : (com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_unmarshal_1_395(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest target = (com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceRequest_marshal_1_419(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest((com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_newinstance_1_418(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_unmarshal_1_419(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceRequest_marshal_1_451(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_newinstance_1_450(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest JiBX_getPlayerBalanceRequest_unmarshal_1_451(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceResponse_marshal_1_381(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse((com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse JiBX_getPlayerBalanceResponse_newinstance_1_380(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse() : (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse JiBX_getPlayerBalanceResponse_unmarshal_1_381(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse target = (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_getPlayerBalanceResponse_marshal_1_421(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse((com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse JiBX_getPlayerBalanceResponse_newinstance_1_420(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse JiBX_getPlayerBalanceResponse_unmarshal_1_421(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_heartBeatRequest_marshal_1_55(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_heartbeat_HeartBeatRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest JiBX_heartBeatRequest_newinstance_1_55(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest JiBX_heartBeatRequest_unmarshal_1_55(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_heartbeat_HeartBeatRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_heartBeatRequest_marshal_1_351(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_heartBeat_HeartBeatRequest((com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest JiBX_heartBeatRequest_newinstance_1_351(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest JiBX_heartBeatRequest_unmarshal_1_351(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_heartBeat_HeartBeatRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_heartBeatResponse_marshal_1_57(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_heartbeat_HeartBeatResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse JiBX_heartBeatResponse_newinstance_1_56(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse JiBX_heartBeatResponse_unmarshal_1_57(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_heartbeat_HeartBeatResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_heartBeatResponse_marshal_1_353(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_heartBeat_HeartBeatResponse((com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse JiBX_heartBeatResponse_newinstance_1_352(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse JiBX_heartBeatResponse_unmarshal_1_353(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_heartBeat_HeartBeatResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_59(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest JiBX_initRequest_newinstance_1_58(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest JiBX_initRequest_unmarshal_1_59(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_125(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest JiBX_initRequest_newinstance_1_124(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest JiBX_initRequest_unmarshal_1_125(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_302(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest JiBX_initRequest_newinstance_1_301(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest JiBX_initRequest_unmarshal_1_302(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_355(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest JiBX_initRequest_newinstance_1_354(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest JiBX_initRequest_unmarshal_1_355(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_397(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v5_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest JiBX_initRequest_newinstance_1_396(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest JiBX_initRequest_unmarshal_1_397(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v5_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_423(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest JiBX_initRequest_newinstance_1_422(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest JiBX_initRequest_unmarshal_1_423(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initRequest_marshal_1_453(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_init_InitRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest JiBX_initRequest_newinstance_1_452(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest JiBX_initRequest_unmarshal_1_453(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_init_InitRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initResponse_marshal_1_68(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_init_InitResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse JiBX_initResponse_newinstance_1_60(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse JiBX_initResponse_unmarshal_1_65(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_init_InitResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initResponse_marshal_1_127(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_init_InitResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse JiBX_initResponse_newinstance_1_126(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse JiBX_initResponse_unmarshal_1_127(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_init_InitResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initResponse_marshal_1_357(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_init_InitResponse((com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse JiBX_initResponse_newinstance_1_356(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse JiBX_initResponse_unmarshal_1_357(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_init_InitResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_initResponse_marshal_1_425(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_init_InitResponse((com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse JiBX_initResponse_newinstance_1_424(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse JiBX_initResponse_unmarshal_1_425(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_init_InitResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_notifyGameInProgressRequest_marshal_1_310(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest JiBX_notifyGameInProgressRequest_newinstance_1_303(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest JiBX_notifyGameInProgressRequest_unmarshal_1_308(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_notifyGameInProgressRequest_marshal_1_455(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest JiBX_notifyGameInProgressRequest_newinstance_1_454(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest JiBX_notifyGameInProgressRequest_unmarshal_1_455(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_notifyGameInProgressResponse_marshal_1_319(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse((com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse JiBX_notifyGameInProgressResponse_newinstance_1_316(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse JiBX_notifyGameInProgressResponse_unmarshal_1_318(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_notifyRequest_marshal_1_474(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v8_message_notify_NotifyRequest((com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest JiBX_notifyRequest_newinstance_1_468(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest() : (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest JiBX_notifyRequest_unmarshal_1_472(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest target = (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v8_message_notify_NotifyRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_notifyResponse_marshal_1_477(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v8_message_notify_NotifyResponse((com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse JiBX_notifyResponse_newinstance_1_476(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse() : (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse JiBX_notifyResponse_unmarshal_1_477(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse target = (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v8_message_notify_NotifyResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_72(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest JiBX_playRequest_newinstance_1_69(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest JiBX_playRequest_unmarshal_1_71(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_129(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest JiBX_playRequest_newinstance_1_128(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest JiBX_playRequest_unmarshal_1_129(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_240(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v11_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest JiBX_playRequest_newinstance_1_223(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest JiBX_playRequest_unmarshal_1_230(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v11_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_321(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest JiBX_playRequest_newinstance_1_320(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest JiBX_playRequest_unmarshal_1_321(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_359(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest JiBX_playRequest_newinstance_1_358(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest JiBX_playRequest_unmarshal_1_359(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_385(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v4_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest JiBX_playRequest_newinstance_1_384(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest JiBX_playRequest_unmarshal_1_385(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v4_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_399(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v5_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest JiBX_playRequest_newinstance_1_398(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest JiBX_playRequest_unmarshal_1_399(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v5_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_427(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest JiBX_playRequest_newinstance_1_426(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest JiBX_playRequest_unmarshal_1_427(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_457(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest JiBX_playRequest_newinstance_1_456(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest JiBX_playRequest_unmarshal_1_457(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playRequest_marshal_1_485(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v9_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest JiBX_playRequest_newinstance_1_482(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest() : (com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest JiBX_playRequest_unmarshal_1_483(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest target = (com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v9_message_play_PlayRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_82(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse JiBX_playResponse_newinstance_1_73(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse JiBX_playResponse_unmarshal_1_79(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_133(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse JiBX_playResponse_newinstance_1_130(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse JiBX_playResponse_unmarshal_1_132(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_259(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v11_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse JiBX_playResponse_newinstance_1_254(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse JiBX_playResponse_unmarshal_1_257(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v11_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_327(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse JiBX_playResponse_newinstance_1_322(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse JiBX_playResponse_unmarshal_1_325(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_365(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse JiBX_playResponse_newinstance_1_360(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse JiBX_playResponse_unmarshal_1_363(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_387(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v4_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse JiBX_playResponse_newinstance_1_386(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse JiBX_playResponse_unmarshal_1_387(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v4_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_431(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse JiBX_playResponse_newinstance_1_428(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse JiBX_playResponse_unmarshal_1_430(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_461(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse JiBX_playResponse_newinstance_1_458(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse JiBX_playResponse_unmarshal_1_460(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_playResponse_marshal_1_479(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v8_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse JiBX_playResponse_newinstance_1_478(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse() : (com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse JiBX_playResponse_unmarshal_1_479(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse target = (com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v8_message_play_PlayResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_84(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_83(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_84(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_135(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_134(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_135(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_261(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v11_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_260(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_261(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v11_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_329(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_328(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_329(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_367(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_366(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_367(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_389(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v4_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_388(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_389(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v4_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_401(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v5_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_400(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_401(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v5_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_433(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_432(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_433(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_463(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_462(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_463(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconRequest_marshal_1_487(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v9_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest JiBX_reconRequest_newinstance_1_486(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest() : (com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest JiBX_reconRequest_unmarshal_1_487(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest target = (com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v9_message_recon_ReconRequest(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_90(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_85(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_88(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_139(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_ORB_v2_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_136(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_138(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_ORB_v2_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_267(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v11_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_262(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_265(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v11_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_335(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v12_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_330(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_333(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v12_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_373(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v1_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_368(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_371(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v1_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_437(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v6_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_434(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_436(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v6_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }
    public static void JiBX_reconResponse_marshal_1_467(Object obj, MarshallingContext ctx) throws JiBXException {
        ctx.pushObject(obj);
        marshal_casino_v7_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse) obj, ctx);
        ctx.popObject();
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse JiBX_reconResponse_newinstance_1_464(Object obj, UnmarshallingContext ctx) throws JiBXException {
        return obj == null ? new com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse() : (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse) obj;
    }
    public static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse JiBX_reconResponse_unmarshal_1_466(Object obj, UnmarshallingContext ctx) throws JiBXException {
        com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse target = (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse) obj;
        ctx.pushTrackedObject(target);
        unmarshalFields_casino_v7_message_recon_ReconResponse(target, ctx);
        ctx.popObject();
        return target;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel). */
    private static void marshalFields_casino_ORB_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_ORB_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_ORB_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest unmarshalElement_casino_ORB_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_ORB_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_ORB_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_ORB_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_ORB_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_ORB_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_ORB_message_base_common_Customer(null, "customer", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header unmarshalElement_casino_ORB_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Auth (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_userName_1_0() != null) {
            ctx.element(0, "userName", obj.JiBX_access_load_userName_1_0());
        }
        if (obj.JiBX_access_load_password_1_0() != null) {
            ctx.element(0, "password", obj.JiBX_access_load_password_1_0());
        }
        if (obj.JiBX_access_load_token_1_0() != null) {
            ctx.element(0, "token", obj.JiBX_access_load_token_1_0());
        }
    }

    /** Reads the child elements of a Auth (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "userName")) {
                obj.JiBX_access_store_userName_1_0(ctx.parseElementText(null, "userName"));
            } else if (ctx.isAt(null, "password")) {
                obj.JiBX_access_store_password_1_0(ctx.parseElementText(null, "password"));
            } else if (ctx.isAt(null, "token")) {
                obj.JiBX_access_store_token_1_0(ctx.parseElementText(null, "token"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_Auth(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth unmarshalElement_casino_ORB_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Auth();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_Auth(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GameDetails (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_name_1_0() != null) {
            ctx.element(0, "name", obj.JiBX_access_load_name_1_0());
        }
        if (obj.JiBX_access_load_clazz_1_0() != null) {
            ctx.element(0, "clazz", obj.JiBX_access_load_clazz_1_0());
        }
        if (obj.JiBX_access_load_channelId_1_0() != null) {
            ctx.element(0, "channelId", obj.JiBX_access_load_channelId_1_0());
        }
        if (obj.JiBX_access_load_extGameId_1_0() != null) {
            ctx.element(0, "extGameId", obj.JiBX_access_load_extGameId_1_0());
        }
    }

    /** Reads the child elements of a GameDetails (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "name")) {
                obj.JiBX_access_store_name_1_0(ctx.parseElementText(null, "name"));
            } else if (ctx.isAt(null, "clazz")) {
                obj.JiBX_access_store_clazz_1_0(ctx.parseElementText(null, "clazz"));
            } else if (ctx.isAt(null, "channelId")) {
                obj.JiBX_access_store_channelId_1_0(ctx.parseElementText(null, "channelId"));
            } else if (ctx.isAt(null, "extGameId")) {
                obj.JiBX_access_store_extGameId_1_0(ctx.parseElementText(null, "extGameId"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_GameDetails(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails unmarshalElement_casino_ORB_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.GameDetails();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_GameDetails(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Customer (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_userId_1_0() != null) {
            ctx.element(0, "userId", obj.JiBX_access_load_userId_1_0());
        }
        if (obj.JiBX_access_load_userType_1_0() != null) {
            ctx.element(0, "userType", obj.JiBX_access_load_userType_1_0());
        }
        if (obj.JiBX_access_load_affiliate_1_0() != null) {
            ctx.element(0, "affiliate", obj.JiBX_access_load_affiliate_1_0());
        }
        if (obj.JiBX_access_load_ipAddress_1_0() != null) {
            ctx.element(0, "ipAddress", obj.JiBX_access_load_ipAddress_1_0());
        }
        if (obj.JiBX_access_load_lang_1_0() != null) {
            ctx.element(0, "lang", obj.JiBX_access_load_lang_1_0());
        }
        if (obj.JiBX_access_load_userAuth_1_0() != null) {
            ctx.element(0, "userAuth", obj.JiBX_access_load_userAuth_1_0());
        }
        if (obj.JiBX_access_load_curCode_1_0() != null) {
            ctx.element(0, "curCode", obj.JiBX_access_load_curCode_1_0());
        }
        if (obj.JiBX_access_load_sessionId_1_0() != null) {
            ctx.element(0, "sessionId", obj.JiBX_access_load_sessionId_1_0());
        }
        if (obj.getCountryCode() != null) {
            ctx.element(0, "countryCode", obj.getCountryCode());
        }
        if (obj.JiBX_access_load_balances_1_0() != null) {
            for (Object item : obj.JiBX_access_load_balances_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType) item) != null) {
                    ctx.startTag(0, "balance");
                    marshal_casino_ORB_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType) item, ctx);
                    ctx.endTag(0, "balance");
                }
            }
        }
    }

    /** Reads the child elements of a Customer (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "userId")) {
                obj.JiBX_access_store_userId_1_0(ctx.parseElementText(null, "userId"));
            } else if (ctx.isAt(null, "userType")) {
                obj.JiBX_access_store_userType_1_0(ctx.parseElementText(null, "userType"));
            } else if (ctx.isAt(null, "affiliate")) {
                obj.JiBX_access_store_affiliate_1_0(ctx.parseElementText(null, "affiliate"));
            } else if (ctx.isAt(null, "ipAddress")) {
                obj.JiBX_access_store_ipAddress_1_0(ctx.parseElementText(null, "ipAddress"));
            } else if (ctx.isAt(null, "lang")) {
                obj.JiBX_access_store_lang_1_0(ctx.parseElementText(null, "lang"));
            } else if (ctx.isAt(null, "userAuth")) {
                obj.JiBX_access_store_userAuth_1_0(ctx.parseElementText(null, "userAuth"));
            } else if (ctx.isAt(null, "curCode")) {
                obj.JiBX_access_store_curCode_1_0(ctx.parseElementText(null, "curCode"));
            } else if (ctx.isAt(null, "sessionId")) {
                obj.JiBX_access_store_sessionId_1_0(ctx.parseElementText(null, "sessionId"));
            } else if (ctx.isAt(null, "countryCode")) {
                obj.setCountryCode(ctx.parseElementText(null, "countryCode"));
            } else if (ctx.isAt(null, "balance")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_ORB_v2_message_base_common_FundType(null, "balance", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_balances_1_0(list0);
        }
    }

    private static void marshal_casino_ORB_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_Customer(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer unmarshalElement_casino_ORB_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Customer();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_Customer(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getAmount() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.getAmount()));
        }
    }

    /** Reads the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "amount")) {
                obj.setAmount(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType) {
            marshalFields_casino_ORB_v2_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType) obj, ctx);
            return;
        }
        marshalFields_casino_ORB_message_base_common_FundType(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType unmarshalElement_casino_ORB_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_FundType(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common). */
    private static void marshalFields_casino_ORB_v2_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getAmount() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.getAmount()));
        }
        ctx.element(0, "count", String.valueOf(obj.getCount()));
    }

    /** Reads the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "amount")) {
                obj.setAmount(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else if (ctx.isAt(null, "count")) {
                obj.setCount(Integer.parseInt(ctx.parseElementText(null, "count")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_base_common_FundType(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType unmarshalElement_casino_ORB_v2_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundType();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_base_common_FundType(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common). */
    private static void marshalFields_casino_ORB_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_ORB_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_promotions_1_0() != null) {
            ctx.element(0, "promotions", obj.JiBX_access_load_promotions_1_0());
        }
        if (obj.getReason() != null) {
            ctx.element(0, "reason", obj.getReason());
        }
        if (obj.getAdminId() != null) {
            ctx.element(0, "adminId", obj.getAdminId());
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
        if (obj.getId() != null) {
            ctx.element(0, "id", obj.getId());
        }
        if (obj.getMsg() != null) {
            ctx.element(0, "msg", obj.getMsg());
        }
    }

    /** Reads the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_ORB_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "promotions")) {
                obj.JiBX_access_store_promotions_1_0(ctx.parseElementText(null, "promotions"));
            } else if (ctx.isAt(null, "reason")) {
                obj.setReason(ctx.parseElementText(null, "reason"));
            } else if (ctx.isAt(null, "adminId")) {
                obj.setAdminId(ctx.parseElementText(null, "adminId"));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.setId(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "msg")) {
                obj.setMsg(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_cancel_common_CancelBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody unmarshalElement_casino_ORB_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_cancel_common_CancelBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsActions_1_0() != null) {
            for (Object item : obj.JiBX_access_load_rgsActions_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction) item) != null) {
                    ctx.startTag(0, "rgsAction");
                    marshal_casino_ORB_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction) item, ctx);
                    ctx.endTag(0, "rgsAction");
                }
            }
        }
        if (obj.JiBX_access_load_finished_1_0() != null) {
            ctx.element(0, "finished", obj.JiBX_access_load_finished_1_0());
        }
        ctx.element(0, "txnId", String.valueOf(obj.JiBX_access_load_txnId_1_0()));
        if (obj.getVersion() != null) {
            ctx.element(0, "version", obj.getVersion());
        }
        if (obj.JiBX_access_load_hasJackpot_1_0() != null) {
            ctx.element(0, "hasJackpot", obj.JiBX_access_load_hasJackpot_1_0());
        }
    }

    /** Reads the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsAction")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_ORB_message_base_common_RGSAction(null, "rgsAction", ctx));
            } else if (ctx.isAt(null, "finished")) {
                obj.JiBX_access_store_finished_1_0(ctx.parseElementText(null, "finished"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.JiBX_access_store_txnId_1_0(Long.parseLong(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "version")) {
                obj.setVersion(ctx.parseElementText(null, "version"));
            } else if (ctx.isAt(null, "hasJackpot")) {
                obj.JiBX_access_store_hasJackpot_1_0(ctx.parseElementText(null, "hasJackpot"));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_rgsActions_1_0(list0);
        }
    }

    private static void marshal_casino_ORB_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_RGSGame(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame unmarshalElement_casino_ORB_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSGame();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_RGSGame(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSAction (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_action_1_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_1_0().name());
        }
        if (obj.JiBX_access_load_id_1_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_1_0());
        }
        if (obj.JiBX_access_load_amount_1_0() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.JiBX_access_load_amount_1_0()));
        }
        if (obj.JiBX_access_load_status_1_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_1_0());
        }
        if (obj.JiBX_access_load_actionRef_1_0() != null) {
            ctx.element(0, "actionRef", obj.JiBX_access_load_actionRef_1_0());
        }
        if (obj.JiBX_access_load_force_1_0() != null) {
            ctx.element(0, "force", obj.JiBX_access_load_force_1_0());
        }
        if (obj.JiBX_access_load_fundTypes_1_0() != null) {
            for (Object item : obj.JiBX_access_load_fundTypes_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType) item) != null) {
                    ctx.startTag(0, "fundType");
                    marshal_casino_ORB_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.FundType) item, ctx);
                    ctx.endTag(0, "fundType");
                }
            }
        }
        if (obj.JiBX_access_load_sourceType_1_0() != null) {
            ctx.startTag(0, "sourceType");
            marshal_casino_ORB_v2_message_base_common_SourceType(obj.JiBX_access_load_sourceType_1_0(), ctx);
            ctx.endTag(0, "sourceType");
        }
    }

    /** Reads the child elements of a RGSAction (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_1_0(com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_1_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "amount")) {
                obj.JiBX_access_store_amount_1_0(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_1_0(ctx.parseElementText(null, "status"));
            } else if (ctx.isAt(null, "actionRef")) {
                obj.JiBX_access_store_actionRef_1_0(ctx.parseElementText(null, "actionRef"));
            } else if (ctx.isAt(null, "force")) {
                obj.JiBX_access_store_force_1_0(ctx.parseElementText(null, "force"));
            } else if (ctx.isAt(null, "fundType")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_ORB_v2_message_base_common_FundType(null, "fundType", ctx));
            } else if (ctx.isAt(null, "sourceType")) {
                obj.JiBX_access_store_sourceType_1_0(unmarshalElement_casino_ORB_v2_message_base_common_SourceType(null, "sourceType", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_fundTypes_1_0(list0);
        }
    }

    private static void marshal_casino_ORB_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_RGSAction(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction unmarshalElement_casino_ORB_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.RGSAction();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_RGSAction(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a SourceType (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common). */
    private static void marshalFields_casino_ORB_v2_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getAmount() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.getAmount()));
        }
    }

    /** Reads the child elements of a SourceType (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "amount")) {
                obj.setAmount(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_base_common_SourceType(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType unmarshalElement_casino_ORB_v2_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.SourceType();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_base_common_SourceType(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel). */
    private static void marshalFields_casino_ORB_v2_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_ORB_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_ORB_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest unmarshalElement_casino_ORB_v2_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common). */
    private static void marshalFields_casino_ORB_v2_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_ORB_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_ORB_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_ORB_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.JiBX_access_load_fundMode_1_0() != null) {
            ctx.startTag(0, "fundMode");
            marshal_casino_ORB_v2_message_base_common_FundMode(obj.JiBX_access_load_fundMode_1_0(), ctx);
            ctx.endTag(0, "fundMode");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_ORB_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_ORB_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_ORB_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "fundMode")) {
                obj.JiBX_access_store_fundMode_1_0(unmarshalElement_casino_ORB_v2_message_base_common_FundMode(null, "fundMode", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header unmarshalElement_casino_ORB_v2_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a FundMode (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common). */
    private static void marshalFields_casino_ORB_v2_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_type_1_0() != null) {
            ctx.element(0, "type", obj.JiBX_access_load_type_1_0());
        }
        if (obj.JiBX_access_load_id_1_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_1_0());
        }
        ctx.element(0, "numLines", String.valueOf(obj.JiBX_access_load_numLines_1_0()));
        if (obj.JiBX_access_load_stakePerLine_1_0() != null) {
            ctx.element(0, "stakePerLine", JibxUtils.serializeBigDecimal(obj.JiBX_access_load_stakePerLine_1_0()));
        }
    }

    /** Reads the child elements of a FundMode (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.JiBX_access_store_type_1_0(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_1_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "numLines")) {
                obj.JiBX_access_store_numLines_1_0(Integer.parseInt(ctx.parseElementText(null, "numLines")));
            } else if (ctx.isAt(null, "stakePerLine")) {
                obj.JiBX_access_store_stakePerLine_1_0(new BigDecimal(ctx.parseElementText(null, "stakePerLine")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_base_common_FundMode(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode unmarshalElement_casino_ORB_v2_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.base.common.FundMode();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_base_common_FundMode(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel). */
    private static void marshalFields_casino_v12_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v12_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v12_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest unmarshalElement_casino_v12_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common). */
    private static void marshalFields_casino_v12_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v5_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.getMessages() != null) {
            ctx.startTag(0, "messages");
            marshal_casino_v4_message_base_common_Messages(obj.getMessages(), ctx);
            ctx.endTag(0, "messages");
        }
        if (obj.JiBX_access_load_fundMode_1_0() != null) {
            ctx.startTag(0, "fundMode");
            marshal_casino_v6_message_base_common_FundMode(obj.JiBX_access_load_fundMode_1_0(), ctx);
            ctx.endTag(0, "fundMode");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_v5_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "messages")) {
                obj.setMessages(unmarshalElement_casino_v4_message_base_common_Messages(null, "messages", ctx));
            } else if (ctx.isAt(null, "fundMode")) {
                obj.JiBX_access_store_fundMode_1_0(unmarshalElement_casino_v6_message_base_common_FundMode(null, "fundMode", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header unmarshalElement_casino_v12_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Auth (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_token_1_0() != null) {
            ctx.element(0, "token", obj.JiBX_access_load_token_1_0());
        }
        if (obj.JiBX_access_load_password_1_0() != null) {
            ctx.element(0, "password", obj.JiBX_access_load_password_1_0());
        }
        if (obj.JiBX_access_load_userName_1_0() != null) {
            ctx.element(0, "userName", obj.JiBX_access_load_userName_1_0());
        }
    }

    /** Reads the child elements of a Auth (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "token")) {
                obj.JiBX_access_store_token_1_0(ctx.parseElementText(null, "token"));
            } else if (ctx.isAt(null, "password")) {
                obj.JiBX_access_store_password_1_0(ctx.parseElementText(null, "password"));
            } else if (ctx.isAt(null, "userName")) {
                obj.JiBX_access_store_userName_1_0(ctx.parseElementText(null, "userName"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_base_common_Auth(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth unmarshalElement_casino_v1_message_base_common_Auth(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Auth();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_Auth(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GameDetails (com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common). */
    private static void marshalFields_casino_v5_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_extGameId_1_0() != null) {
            ctx.element(0, "extGameId", obj.JiBX_access_load_extGameId_1_0());
        }
        if (obj.JiBX_access_load_name_1_0() != null) {
            ctx.element(0, "name", obj.JiBX_access_load_name_1_0());
        }
        if (obj.JiBX_access_load_clazz_1_0() != null) {
            ctx.element(0, "clazz", obj.JiBX_access_load_clazz_1_0());
        }
        if (obj.getChannel() != null) {
            ctx.element(0, "channel", obj.getChannel());
        }
    }

    /** Reads the child elements of a GameDetails (com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "extGameId")) {
                obj.JiBX_access_store_extGameId_1_0(ctx.parseElementText(null, "extGameId"));
            } else if (ctx.isAt(null, "name")) {
                obj.JiBX_access_store_name_1_0(ctx.parseElementText(null, "name"));
            } else if (ctx.isAt(null, "clazz")) {
                obj.JiBX_access_store_clazz_1_0(ctx.parseElementText(null, "clazz"));
            } else if (ctx.isAt(null, "channel")) {
                obj.setChannel(ctx.parseElementText(null, "channel"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_base_common_GameDetails(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails unmarshalElement_casino_v5_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_base_common_GameDetails(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Customer (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_userId_1_0() != null) {
            ctx.element(0, "userId", obj.JiBX_access_load_userId_1_0());
        }
        if (obj.JiBX_access_load_userAuth_1_0() != null) {
            ctx.element(0, "userAuth", obj.JiBX_access_load_userAuth_1_0());
        }
        if (obj.JiBX_access_load_curCode_1_0() != null) {
            ctx.element(0, "curCode", obj.JiBX_access_load_curCode_1_0());
        }
        if (obj.JiBX_access_load_sessionId_1_0() != null) {
            ctx.element(0, "sessionId", obj.JiBX_access_load_sessionId_1_0());
        }
        if (obj.JiBX_access_load_countryCode_1_0() != null) {
            ctx.element(0, "countryCode", obj.JiBX_access_load_countryCode_1_0());
        }
        if (obj.JiBX_access_load_affiliate_1_0() != null) {
            ctx.element(0, "affiliate", obj.JiBX_access_load_affiliate_1_0());
        }
        if (obj.JiBX_access_load_balances_1_0() != null) {
            for (Object item : obj.JiBX_access_load_balances_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item) != null) {
                    ctx.startTag(0, "balance");
                    marshal_casino_v1_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item, ctx);
                    ctx.endTag(0, "balance");
                }
            }
        }
        if (obj.JiBX_access_load_language_1_0() != null) {
            ctx.element(0, "language", obj.JiBX_access_load_language_1_0());
        }
        if (obj.JiBX_access_load_skinCode_1_0() != null) {
            ctx.element(0, "skinCode", obj.JiBX_access_load_skinCode_1_0());
        }
    }

    /** Reads the child elements of a Customer (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "userId")) {
                obj.JiBX_access_store_userId_1_0(ctx.parseElementText(null, "userId"));
            } else if (ctx.isAt(null, "userAuth")) {
                obj.JiBX_access_store_userAuth_1_0(ctx.parseElementText(null, "userAuth"));
            } else if (ctx.isAt(null, "curCode")) {
                obj.JiBX_access_store_curCode_1_0(ctx.parseElementText(null, "curCode"));
            } else if (ctx.isAt(null, "sessionId")) {
                obj.JiBX_access_store_sessionId_1_0(ctx.parseElementText(null, "sessionId"));
            } else if (ctx.isAt(null, "countryCode")) {
                obj.JiBX_access_store_countryCode_1_0(ctx.parseElementText(null, "countryCode"));
            } else if (ctx.isAt(null, "affiliate")) {
                obj.JiBX_access_store_affiliate_1_0(ctx.parseElementText(null, "affiliate"));
            } else if (ctx.isAt(null, "balance")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v6_message_base_common_FundType(null, "balance", ctx));
            } else if (ctx.isAt(null, "language")) {
                obj.JiBX_access_store_language_1_0(ctx.parseElementText(null, "language"));
            } else if (ctx.isAt(null, "skinCode")) {
                obj.JiBX_access_store_skinCode_1_0(ctx.parseElementText(null, "skinCode"));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_balances_1_0(list0);
        }
    }

    private static void marshal_casino_v1_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer) {
            marshalFields_casino_v7_message_base_common_Customer((com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer) obj, ctx);
            return;
        }
        marshalFields_casino_v1_message_base_common_Customer(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer unmarshalElement_casino_v1_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Customer();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_Customer(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getAmount() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.getAmount()));
        }
    }

    /** Reads the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "amount")) {
                obj.setAmount(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType) {
            marshalFields_casino_v6_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType) obj, ctx);
            return;
        }
        marshalFields_casino_v1_message_base_common_FundType(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType unmarshalElement_casino_v1_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_FundType(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common). */
    private static void marshalFields_casino_v6_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getAmount() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.getAmount()));
        }
        ctx.element(0, "count", String.valueOf(obj.getCount()));
    }

    /** Reads the child elements of a FundType (com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "amount")) {
                obj.setAmount(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else if (ctx.isAt(null, "count")) {
                obj.setCount(Integer.parseInt(ctx.parseElementText(null, "count")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_base_common_FundType(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType unmarshalElement_casino_v6_message_base_common_FundType(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundType();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_base_common_FundType(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Messages (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common). */
    private static void marshalFields_casino_v4_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_message_1_0() != null) {
            for (Object item : obj.JiBX_access_load_message_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message) item) != null) {
                    ctx.startTag(0, "message");
                    marshal_casino_v4_message_base_common_Message((com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message) item, ctx);
                    ctx.endTag(0, "message");
                }
            }
        }
    }

    /** Reads the child elements of a Messages (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "message")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v4_message_base_common_Message(null, "message", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_message_1_0(list0);
        }
    }

    private static void marshal_casino_v4_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v4_message_base_common_Messages(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages unmarshalElement_casino_v4_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Messages();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_base_common_Messages(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Message (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common). */
    private static void marshalFields_casino_v4_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getMessage() != null) {
            ctx.element(0, "message", obj.getMessage());
        }
        if (obj.getAction() != null) {
            ctx.element(0, "action", obj.getAction());
        }
    }

    /** Reads the child elements of a Message (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "message")) {
                obj.setMessage(ctx.parseElementText(null, "message"));
            } else if (ctx.isAt(null, "action")) {
                obj.setAction(ctx.parseElementText(null, "action"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v4_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v4_message_base_common_Message(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message unmarshalElement_casino_v4_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Message();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_base_common_Message(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a FundMode (com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common). */
    private static void marshalFields_casino_v6_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_type_1_0() != null) {
            ctx.element(0, "type", obj.JiBX_access_load_type_1_0());
        }
        if (obj.JiBX_access_load_id_1_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_1_0());
        }
        ctx.element(0, "numLines", String.valueOf(obj.JiBX_access_load_numLines_1_0()));
        if (obj.JiBX_access_load_stakePerLine_1_0() != null) {
            ctx.element(0, "stakePerLine", JibxUtils.serializeBigDecimal(obj.JiBX_access_load_stakePerLine_1_0()));
        }
    }

    /** Reads the child elements of a FundMode (com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.JiBX_access_store_type_1_0(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_1_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "numLines")) {
                obj.JiBX_access_store_numLines_1_0(Integer.parseInt(ctx.parseElementText(null, "numLines")));
            } else if (ctx.isAt(null, "stakePerLine")) {
                obj.JiBX_access_store_stakePerLine_1_0(new BigDecimal(ctx.parseElementText(null, "stakePerLine")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_base_common_FundMode(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode unmarshalElement_casino_v6_message_base_common_FundMode(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.FundMode();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_base_common_FundMode(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common). */
    private static void marshalFields_casino_v12_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v12_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getReason() != null) {
            ctx.element(0, "reason", obj.getReason());
        }
        if (obj.getAdminId() != null) {
            ctx.element(0, "adminId", obj.getAdminId());
        }
    }

    /** Reads the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v12_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "reason")) {
                obj.setReason(ctx.parseElementText(null, "reason"));
            } else if (ctx.isAt(null, "adminId")) {
                obj.setAdminId(ctx.parseElementText(null, "adminId"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_cancel_common_CancelBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody unmarshalElement_casino_v12_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_cancel_common_CancelBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common). */
    private static void marshalFields_casino_v12_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsActions_1_0() != null) {
            for (Object item : obj.JiBX_access_load_rgsActions_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item) != null) {
                    ctx.startTag(0, "rgsAction");
                    marshal_casino_v1_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item, ctx);
                    ctx.endTag(0, "rgsAction");
                }
            }
        }
        if (obj.JiBX_access_load_finished_1_0() != null) {
            ctx.element(0, "finished", obj.JiBX_access_load_finished_1_0());
        }
        ctx.element(0, "txnId", String.valueOf(obj.JiBX_access_load_txnId_1_0()));
        if (obj.JiBX_access_load_subGameIND_1_0() != null) {
            ctx.element(0, "subGameIND", obj.JiBX_access_load_subGameIND_1_0());
        }
        if (obj.JiBX_access_load_division_1_0() != null) {
            ctx.element(0, "division", String.valueOf(obj.JiBX_access_load_division_1_0()));
        }
        if (obj.JiBX_access_load_refExternalId_1_0() != null) {
            ctx.element(0, "refExternalId", obj.JiBX_access_load_refExternalId_1_0());
        }
        if (obj.JiBX_access_load_txnStartTime_1_0() != null) {
            ctx.element(0, "txnStartTime", String.valueOf(obj.JiBX_access_load_txnStartTime_1_0()));
        }
        if (obj.JiBX_access_load_notificationType_1_0() != null) {
            ctx.element(0, "notificationType", obj.JiBX_access_load_notificationType_1_0());
        }
        if (obj.JiBX_access_load_hasJackpot_1_0() != null) {
            ctx.element(0, "hasJackpot", obj.JiBX_access_load_hasJackpot_1_0());
        }
        if (obj.JiBX_access_load_version_1_0() != null) {
            ctx.element(0, "version", obj.JiBX_access_load_version_1_0());
        }
        if (obj.JiBX_access_load_totalStake_1_0() != null) {
            ctx.element(0, "totalStake", JibxUtils.serializeBigDecimal(obj.JiBX_access_load_totalStake_1_0()));
        }
        if (obj.JiBX_access_load_capStatus_1_0() != null) {
            ctx.element(0, "capStatus", obj.JiBX_access_load_capStatus_1_0().name());
        }
    }

    /** Reads the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsAction")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v1_message_base_common_RGSAction(null, "rgsAction", ctx));
            } else if (ctx.isAt(null, "finished")) {
                obj.JiBX_access_store_finished_1_0(ctx.parseElementText(null, "finished"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.JiBX_access_store_txnId_1_0(Long.parseLong(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "subGameIND")) {
                obj.JiBX_access_store_subGameIND_1_0(ctx.parseElementText(null, "subGameIND"));
            } else if (ctx.isAt(null, "division")) {
                obj.JiBX_access_store_division_1_0(Integer.valueOf(ctx.parseElementText(null, "division")));
            } else if (ctx.isAt(null, "refExternalId")) {
                obj.JiBX_access_store_refExternalId_1_0(ctx.parseElementText(null, "refExternalId"));
            } else if (ctx.isAt(null, "txnStartTime")) {
                obj.JiBX_access_store_txnStartTime_1_0(Long.valueOf(ctx.parseElementText(null, "txnStartTime")));
            } else if (ctx.isAt(null, "notificationType")) {
                obj.JiBX_access_store_notificationType_1_0(ctx.parseElementText(null, "notificationType"));
            } else if (ctx.isAt(null, "hasJackpot")) {
                obj.JiBX_access_store_hasJackpot_1_0(ctx.parseElementText(null, "hasJackpot"));
            } else if (ctx.isAt(null, "version")) {
                obj.JiBX_access_store_version_1_0(ctx.parseElementText(null, "version"));
            } else if (ctx.isAt(null, "totalStake")) {
                obj.JiBX_access_store_totalStake_1_0(new BigDecimal(ctx.parseElementText(null, "totalStake")));
            } else if (ctx.isAt(null, "capStatus")) {
                obj.JiBX_access_store_capStatus_1_0(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.CAPStatusEnum.valueOf(ctx.parseElementText(null, "capStatus").trim()));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_rgsActions_1_0(list0);
        }
    }

    private static void marshal_casino_v12_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_base_common_RGSGame(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame unmarshalElement_casino_v12_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.RGSGame();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_base_common_RGSGame(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSAction (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_action_1_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_1_0().name());
        }
        if (obj.JiBX_access_load_id_1_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_1_0());
        }
        if (obj.JiBX_access_load_amount_1_0() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.JiBX_access_load_amount_1_0()));
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus());
        }
        if (obj.JiBX_access_load_force_1_0() != null) {
            ctx.element(0, "force", obj.JiBX_access_load_force_1_0());
        }
        if (obj.JiBX_access_load_actionRef_1_0() != null) {
            ctx.element(0, "actionRef", obj.JiBX_access_load_actionRef_1_0());
        }
        if (obj.JiBX_access_load_fundTypes_1_0() != null) {
            for (Object item : obj.JiBX_access_load_fundTypes_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item) != null) {
                    ctx.startTag(0, "fundType");
                    marshal_casino_v1_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item, ctx);
                    ctx.endTag(0, "fundType");
                }
            }
        }
    }

    /** Reads the child elements of a RGSAction (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_1_0(com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_1_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "amount")) {
                obj.JiBX_access_store_amount_1_0(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(ctx.parseElementText(null, "status"));
            } else if (ctx.isAt(null, "force")) {
                obj.JiBX_access_store_force_1_0(ctx.parseElementText(null, "force"));
            } else if (ctx.isAt(null, "actionRef")) {
                obj.JiBX_access_store_actionRef_1_0(ctx.parseElementText(null, "actionRef"));
            } else if (ctx.isAt(null, "fundType")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v6_message_base_common_FundType(null, "fundType", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_fundTypes_1_0(list0);
        }
    }

    private static void marshal_casino_v1_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction) {
            marshalFields_casino_v11_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction) obj, ctx);
            return;
        }
        marshalFields_casino_v1_message_base_common_RGSAction(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction unmarshalElement_casino_v1_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_RGSAction(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel). */
    private static void marshalFields_casino_v1_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v1_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v1_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest unmarshalElement_casino_v1_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v1_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_v1_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header unmarshalElement_casino_v1_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GameDetails (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_extGameId_1_0() != null) {
            ctx.element(0, "extGameId", obj.JiBX_access_load_extGameId_1_0());
        }
        if (obj.JiBX_access_load_name_1_0() != null) {
            ctx.element(0, "name", obj.JiBX_access_load_name_1_0());
        }
        if (obj.JiBX_access_load_clazz_1_0() != null) {
            ctx.element(0, "clazz", obj.JiBX_access_load_clazz_1_0());
        }
    }

    /** Reads the child elements of a GameDetails (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "extGameId")) {
                obj.JiBX_access_store_extGameId_1_0(ctx.parseElementText(null, "extGameId"));
            } else if (ctx.isAt(null, "name")) {
                obj.JiBX_access_store_name_1_0(ctx.parseElementText(null, "name"));
            } else if (ctx.isAt(null, "clazz")) {
                obj.JiBX_access_store_clazz_1_0(ctx.parseElementText(null, "clazz"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails) {
            marshalFields_casino_v5_message_base_common_GameDetails((com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.GameDetails) obj, ctx);
            return;
        }
        marshalFields_casino_v1_message_base_common_GameDetails(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails unmarshalElement_casino_v1_message_base_common_GameDetails(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.GameDetails();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_GameDetails(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common). */
    private static void marshalFields_casino_v1_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getReason() != null) {
            ctx.element(0, "reason", obj.getReason());
        }
        if (obj.getAdminId() != null) {
            ctx.element(0, "adminId", obj.getAdminId());
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
        if (obj.getId() != null) {
            ctx.element(0, "id", obj.getId());
        }
        if (obj.getMsg() != null) {
            ctx.element(0, "msg", obj.getMsg());
        }
    }

    /** Reads the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "reason")) {
                obj.setReason(ctx.parseElementText(null, "reason"));
            } else if (ctx.isAt(null, "adminId")) {
                obj.setAdminId(ctx.parseElementText(null, "adminId"));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.setId(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "msg")) {
                obj.setMsg(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_cancel_common_CancelBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody unmarshalElement_casino_v1_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_cancel_common_CancelBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsActions_1_0() != null) {
            for (Object item : obj.JiBX_access_load_rgsActions_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item) != null) {
                    ctx.startTag(0, "rgsAction");
                    marshal_casino_v1_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item, ctx);
                    ctx.endTag(0, "rgsAction");
                }
            }
        }
        if (obj.JiBX_access_load_finished_1_0() != null) {
            ctx.element(0, "finished", obj.JiBX_access_load_finished_1_0());
        }
        ctx.element(0, "txnId", String.valueOf(obj.JiBX_access_load_txnId_1_0()));
        if (obj.JiBX_access_load_version_1_0() != null) {
            ctx.element(0, "version", obj.JiBX_access_load_version_1_0());
        }
    }

    /** Reads the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsAction")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v1_message_base_common_RGSAction(null, "rgsAction", ctx));
            } else if (ctx.isAt(null, "finished")) {
                obj.JiBX_access_store_finished_1_0(ctx.parseElementText(null, "finished"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.JiBX_access_store_txnId_1_0(Long.parseLong(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "version")) {
                obj.JiBX_access_store_version_1_0(ctx.parseElementText(null, "version"));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_rgsActions_1_0(list0);
        }
    }

    private static void marshal_casino_v1_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_base_common_RGSGame(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame unmarshalElement_casino_v1_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSGame();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_RGSGame(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel). */
    private static void marshalFields_casino_v5_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v5_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v1_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v5_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v1_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest unmarshalElement_casino_v5_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common). */
    private static void marshalFields_casino_v5_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getAuth() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.getAuth(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.getGameDetails() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v5_message_base_common_GameDetails(obj.getGameDetails(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.getCustomer() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.getCustomer(), ctx);
            ctx.endTag(0, "customer");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.setAuth(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.setGameDetails(unmarshalElement_casino_v5_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.setCustomer(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header unmarshalElement_casino_v5_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel). */
    private static void marshalFields_casino_v6_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v1_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v1_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest unmarshalElement_casino_v6_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common). */
    private static void marshalFields_casino_v6_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v5_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_fundMode_1_0() != null) {
            ctx.startTag(0, "fundMode");
            marshal_casino_v6_message_base_common_FundMode(obj.JiBX_access_load_fundMode_1_0(), ctx);
            ctx.endTag(0, "fundMode");
        }
        if (obj.getMessages() != null) {
            ctx.startTag(0, "messages");
            marshal_casino_v4_message_base_common_Messages(obj.getMessages(), ctx);
            ctx.endTag(0, "messages");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_v5_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "fundMode")) {
                obj.JiBX_access_store_fundMode_1_0(unmarshalElement_casino_v6_message_base_common_FundMode(null, "fundMode", ctx));
            } else if (ctx.isAt(null, "messages")) {
                obj.setMessages(unmarshalElement_casino_v4_message_base_common_Messages(null, "messages", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header unmarshalElement_casino_v6_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel). */
    private static void marshalFields_casino_v7_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v7_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v7_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_cancel_CancelRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest unmarshalElement_casino_v7_message_cancel_CancelRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.CancelRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_cancel_CancelRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common). */
    private static void marshalFields_casino_v7_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getAuth() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.getAuth(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.getGameDetails() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v5_message_base_common_GameDetails(obj.getGameDetails(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.getCustomer() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v7_message_base_common_Customer(obj.getCustomer(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.getMessages() != null) {
            ctx.startTag(0, "messages");
            marshal_casino_v4_message_base_common_Messages(obj.getMessages(), ctx);
            ctx.endTag(0, "messages");
        }
        if (obj.getFundMode() != null) {
            ctx.startTag(0, "fundMode");
            marshal_casino_v6_message_base_common_FundMode(obj.getFundMode(), ctx);
            ctx.endTag(0, "fundMode");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.setAuth(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.setGameDetails(unmarshalElement_casino_v5_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.setCustomer(unmarshalElement_casino_v7_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "messages")) {
                obj.setMessages(unmarshalElement_casino_v4_message_base_common_Messages(null, "messages", ctx));
            } else if (ctx.isAt(null, "fundMode")) {
                obj.setFundMode(unmarshalElement_casino_v6_message_base_common_FundMode(null, "fundMode", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header unmarshalElement_casino_v7_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Customer (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common). */
    private static void marshalFields_casino_v7_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_userId_1_0() != null) {
            ctx.element(0, "userId", obj.JiBX_access_load_userId_1_0());
        }
        if (obj.JiBX_access_load_userAuth_1_0() != null) {
            ctx.element(0, "userAuth", obj.JiBX_access_load_userAuth_1_0());
        }
        if (obj.JiBX_access_load_curCode_1_0() != null) {
            ctx.element(0, "curCode", obj.JiBX_access_load_curCode_1_0());
        }
        if (obj.JiBX_access_load_sessionId_1_0() != null) {
            ctx.element(0, "sessionId", obj.JiBX_access_load_sessionId_1_0());
        }
        if (obj.JiBX_access_load_countryCode_1_0() != null) {
            ctx.element(0, "countryCode", obj.JiBX_access_load_countryCode_1_0());
        }
        if (obj.JiBX_access_load_affiliate_1_0() != null) {
            ctx.element(0, "affiliate", obj.JiBX_access_load_affiliate_1_0());
        }
        if (obj.JiBX_access_load_balances_1_0() != null) {
            for (Object item : obj.JiBX_access_load_balances_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item) != null) {
                    ctx.startTag(0, "balance");
                    marshal_casino_v1_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item, ctx);
                    ctx.endTag(0, "balance");
                }
            }
        }
        if (obj.JiBX_access_load_language_1_0() != null) {
            ctx.element(0, "language", obj.JiBX_access_load_language_1_0());
        }
        if (obj.JiBX_access_load_skinCode_1_0() != null) {
            ctx.element(0, "skinCode", obj.JiBX_access_load_skinCode_1_0());
        }
        if (obj.getSkinName() != null) {
            ctx.element(0, "skinName", obj.getSkinName());
        }
    }

    /** Reads the child elements of a Customer (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "userId")) {
                obj.JiBX_access_store_userId_1_0(ctx.parseElementText(null, "userId"));
            } else if (ctx.isAt(null, "userAuth")) {
                obj.JiBX_access_store_userAuth_1_0(ctx.parseElementText(null, "userAuth"));
            } else if (ctx.isAt(null, "curCode")) {
                obj.JiBX_access_store_curCode_1_0(ctx.parseElementText(null, "curCode"));
            } else if (ctx.isAt(null, "sessionId")) {
                obj.JiBX_access_store_sessionId_1_0(ctx.parseElementText(null, "sessionId"));
            } else if (ctx.isAt(null, "countryCode")) {
                obj.JiBX_access_store_countryCode_1_0(ctx.parseElementText(null, "countryCode"));
            } else if (ctx.isAt(null, "affiliate")) {
                obj.JiBX_access_store_affiliate_1_0(ctx.parseElementText(null, "affiliate"));
            } else if (ctx.isAt(null, "balance")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v6_message_base_common_FundType(null, "balance", ctx));
            } else if (ctx.isAt(null, "language")) {
                obj.JiBX_access_store_language_1_0(ctx.parseElementText(null, "language"));
            } else if (ctx.isAt(null, "skinCode")) {
                obj.JiBX_access_store_skinCode_1_0(ctx.parseElementText(null, "skinCode"));
            } else if (ctx.isAt(null, "skinName")) {
                obj.setSkinName(ctx.parseElementText(null, "skinName"));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_balances_1_0(list0);
        }
    }

    private static void marshal_casino_v7_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_base_common_Customer(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer unmarshalElement_casino_v7_message_base_common_Customer(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Customer();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_base_common_Customer(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common). */
    private static void marshalFields_casino_v7_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getRgsGame() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v7_message_base_common_RGSGame(obj.getRgsGame(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getReason() != null) {
            ctx.element(0, "reason", obj.getReason());
        }
        if (obj.getAdminId() != null) {
            ctx.element(0, "adminId", obj.getAdminId());
        }
    }

    /** Reads the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.setRgsGame(unmarshalElement_casino_v7_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "reason")) {
                obj.setReason(ctx.parseElementText(null, "reason"));
            } else if (ctx.isAt(null, "adminId")) {
                obj.setAdminId(ctx.parseElementText(null, "adminId"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_cancel_common_CancelBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody unmarshalElement_casino_v7_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_cancel_common_CancelBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common). */
    private static void marshalFields_casino_v7_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getRgsActions() != null) {
            for (Object item : obj.getRgsActions()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item) != null) {
                    ctx.startTag(0, "rgsAction");
                    marshal_casino_v1_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item, ctx);
                    ctx.endTag(0, "rgsAction");
                }
            }
        }
        if (obj.getFinished() != null) {
            ctx.element(0, "finished", obj.getFinished());
        }
        ctx.element(0, "txnId", String.valueOf(obj.getTxnId()));
        if (obj.getSubGameIND() != null) {
            ctx.element(0, "subGameIND", obj.getSubGameIND());
        }
        if (obj.getVersion() != null) {
            ctx.element(0, "version", obj.getVersion());
        }
        if (obj.getGridId() != null) {
            ctx.element(0, "gridId", String.valueOf(obj.getGridId()));
        }
        if (obj.getDivision() != null) {
            ctx.element(0, "division", String.valueOf(obj.getDivision()));
        }
        if (obj.getRevealVersionId() != null) {
            ctx.element(0, "revealVersionId", String.valueOf(obj.getRevealVersionId()));
        }
        if (obj.getRevealId() != null) {
            ctx.element(0, "revealId", String.valueOf(obj.getRevealId()));
        }
        if (obj.getRefExternalId() != null) {
            ctx.element(0, "refExternalId", obj.getRefExternalId());
        }
        if (obj.getTxnStartTime() != null) {
            ctx.element(0, "txnStartTime", String.valueOf(obj.getTxnStartTime()));
        }
        if (obj.getNotificationType() != null) {
            ctx.element(0, "notificationType", obj.getNotificationType());
        }
        if (obj.getCapStatus() != null) {
            ctx.element(0, "capStatus", obj.getCapStatus().name());
        }
        if (obj.getTotalStake() != null) {
            ctx.element(0, "totalStake", JibxUtils.serializeBigDecimal(obj.getTotalStake()));
        }
    }

    /** Reads the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsAction")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v1_message_base_common_RGSAction(null, "rgsAction", ctx));
            } else if (ctx.isAt(null, "finished")) {
                obj.setFinished(ctx.parseElementText(null, "finished"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.setTxnId(Long.parseLong(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "subGameIND")) {
                obj.setSubGameIND(ctx.parseElementText(null, "subGameIND"));
            } else if (ctx.isAt(null, "version")) {
                obj.setVersion(ctx.parseElementText(null, "version"));
            } else if (ctx.isAt(null, "gridId")) {
                obj.setGridId(Integer.valueOf(ctx.parseElementText(null, "gridId")));
            } else if (ctx.isAt(null, "division")) {
                obj.setDivision(Integer.valueOf(ctx.parseElementText(null, "division")));
            } else if (ctx.isAt(null, "revealVersionId")) {
                obj.setRevealVersionId(Long.valueOf(ctx.parseElementText(null, "revealVersionId")));
            } else if (ctx.isAt(null, "revealId")) {
                obj.setRevealId(Long.valueOf(ctx.parseElementText(null, "revealId")));
            } else if (ctx.isAt(null, "refExternalId")) {
                obj.setRefExternalId(ctx.parseElementText(null, "refExternalId"));
            } else if (ctx.isAt(null, "txnStartTime")) {
                obj.setTxnStartTime(Long.valueOf(ctx.parseElementText(null, "txnStartTime")));
            } else if (ctx.isAt(null, "notificationType")) {
                obj.setNotificationType(ctx.parseElementText(null, "notificationType"));
            } else if (ctx.isAt(null, "capStatus")) {
                obj.setCapStatus(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.CAPStatusEnum.valueOf(ctx.parseElementText(null, "capStatus").trim()));
            } else if (ctx.isAt(null, "totalStake")) {
                obj.setTotalStake(new BigDecimal(ctx.parseElementText(null, "totalStake")));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.setRgsActions(list0);
        }
    }

    private static void marshal_casino_v7_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_base_common_RGSGame(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame unmarshalElement_casino_v7_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.RGSGame();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_base_common_RGSGame(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel). */
    private static void marshalFields_casino_ORB_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_ORB_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_ORB_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_cancel_CancelResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse unmarshalElement_casino_ORB_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.CancelResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_cancel_CancelResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Error (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_code_1_0() != null) {
            ctx.element(0, "code", obj.JiBX_access_load_code_1_0());
        }
        if (obj.JiBX_access_load_msg_1_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_1_0());
        }
        if (obj.JiBX_access_load_type_1_0() != null) {
            ctx.element(0, "type", obj.JiBX_access_load_type_1_0());
        }
        if (obj.JiBX_access_load_klass_1_0() != null) {
            ctx.element(0, "klass", obj.JiBX_access_load_klass_1_0());
        }
        if (obj.JiBX_access_load_action_1_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_1_0());
        }
        if (obj.JiBX_access_load_display_1_0() != null) {
            ctx.element(0, "display", obj.JiBX_access_load_display_1_0());
        }
    }

    /** Reads the child elements of a Error (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "code")) {
                obj.JiBX_access_store_code_1_0(ctx.parseElementText(null, "code"));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_1_0(ctx.parseElementText(null, "msg"));
            } else if (ctx.isAt(null, "type")) {
                obj.JiBX_access_store_type_1_0(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "klass")) {
                obj.JiBX_access_store_klass_1_0(ctx.parseElementText(null, "klass"));
            } else if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_1_0(ctx.parseElementText(null, "action"));
            } else if (ctx.isAt(null, "display")) {
                obj.JiBX_access_store_display_1_0(ctx.parseElementText(null, "display"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_Error(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error unmarshalElement_casino_ORB_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Error();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_Error(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel). */
    private static void marshalFields_casino_ORB_v2_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_ORB_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_ORB_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_cancel_CancelResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse unmarshalElement_casino_ORB_v2_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.cancel.CancelResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_cancel_CancelResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel). */
    private static void marshalFields_casino_v1_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v1_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v1_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_cancel_CancelResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse unmarshalElement_casino_v1_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.CancelResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_cancel_CancelResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Error (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_type_1_0() != null) {
            ctx.element(0, "type", obj.JiBX_access_load_type_1_0());
        }
        if (obj.JiBX_access_load_code_1_0() != null) {
            ctx.element(0, "code", obj.JiBX_access_load_code_1_0());
        }
        if (obj.JiBX_access_load_klass_1_0() != null) {
            ctx.element(0, "klass", obj.JiBX_access_load_klass_1_0());
        }
        if (obj.JiBX_access_load_msg_1_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_1_0());
        }
    }

    /** Reads the child elements of a Error (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.JiBX_access_store_type_1_0(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "code")) {
                obj.JiBX_access_store_code_1_0(ctx.parseElementText(null, "code"));
            } else if (ctx.isAt(null, "klass")) {
                obj.JiBX_access_store_klass_1_0(ctx.parseElementText(null, "klass"));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_1_0(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_base_common_Error(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error unmarshalElement_casino_v1_message_base_common_Error(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Error();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_Error(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel). */
    private static void marshalFields_casino_v6_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_cancel_2_0() != null) {
            ctx.startTag(0, "cancel");
            marshal_casino_v6_message_cancel_common_CancelBody(obj.JiBX_access_load_cancel_2_0(), ctx);
            ctx.endTag(0, "cancel");
        }
    }

    /** Reads the child elements of a CancelResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "cancel")) {
                obj.JiBX_access_store_cancel_2_0(unmarshalElement_casino_v6_message_cancel_common_CancelBody(null, "cancel", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_cancel_CancelResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse unmarshalElement_casino_v6_message_cancel_CancelResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_cancel_CancelResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common). */
    private static void marshalFields_casino_v6_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v4_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
        if (obj.getId() != null) {
            ctx.element(0, "id", obj.getId());
        }
        if (obj.getMsg() != null) {
            ctx.element(0, "msg", obj.getMsg());
        }
    }

    /** Reads the child elements of a CancelBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v4_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.CancelResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.setId(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "msg")) {
                obj.setMsg(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_cancel_common_CancelBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody unmarshalElement_casino_v6_message_cancel_common_CancelBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_cancel_common_CancelBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common). */
    private static void marshalFields_casino_v4_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsActions_1_0() != null) {
            for (Object item : obj.JiBX_access_load_rgsActions_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item) != null) {
                    ctx.startTag(0, "rgsAction");
                    marshal_casino_v1_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item, ctx);
                    ctx.endTag(0, "rgsAction");
                }
            }
        }
        if (obj.JiBX_access_load_finished_1_0() != null) {
            ctx.element(0, "finished", obj.JiBX_access_load_finished_1_0());
        }
        ctx.element(0, "txnId", String.valueOf(obj.JiBX_access_load_txnId_1_0()));
        if (obj.JiBX_access_load_version_1_0() != null) {
            ctx.element(0, "version", obj.JiBX_access_load_version_1_0());
        }
        if (obj.JiBX_access_load_subGameIND_1_0() != null) {
            ctx.element(0, "subGameIND", obj.JiBX_access_load_subGameIND_1_0());
        }
    }

    /** Reads the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsAction")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v1_message_base_common_RGSAction(null, "rgsAction", ctx));
            } else if (ctx.isAt(null, "finished")) {
                obj.JiBX_access_store_finished_1_0(ctx.parseElementText(null, "finished"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.JiBX_access_store_txnId_1_0(Long.parseLong(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "version")) {
                obj.JiBX_access_store_version_1_0(ctx.parseElementText(null, "version"));
            } else if (ctx.isAt(null, "subGameIND")) {
                obj.JiBX_access_store_subGameIND_1_0(ctx.parseElementText(null, "subGameIND"));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_rgsActions_1_0(list0);
        }
    }

    private static void marshal_casino_v4_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v4_message_base_common_RGSGame(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame unmarshalElement_casino_v4_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.RGSGame();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_base_common_RGSGame(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession). */
    private static void marshalFields_casino_v12_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_endSessionReason_2_0() != null) {
            ctx.element(0, "endSessionReason", obj.JiBX_access_load_endSessionReason_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "endSessionReason")) {
                obj.JiBX_access_store_endSessionReason_2_0(com.mitatia.rgs.util.manager.seed.SessionStatus.valueOf(ctx.parseElementText(null, "endSessionReason").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_endsession_EndSessionRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest unmarshalElement_casino_v12_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.endsession.EndSessionRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_endsession_EndSessionRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession). */
    private static void marshalFields_casino_v2_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_endSessionReason_2_0() != null) {
            ctx.element(0, "endSessionReason", obj.JiBX_access_load_endSessionReason_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v2_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "endSessionReason")) {
                obj.JiBX_access_store_endSessionReason_2_0(com.mitatia.rgs.util.manager.seed.SessionStatus.valueOf(ctx.parseElementText(null, "endSessionReason").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v2_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v2_message_endsession_EndSessionRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest unmarshalElement_casino_v2_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v2_message_endsession_EndSessionRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession). */
    private static void marshalFields_casino_v5_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v5_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_endSessionReason_2_0() != null) {
            ctx.element(0, "endSessionReason", obj.JiBX_access_load_endSessionReason_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v5_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "endSessionReason")) {
                obj.JiBX_access_store_endSessionReason_2_0(com.mitatia.rgs.util.manager.seed.SessionStatus.valueOf(ctx.parseElementText(null, "endSessionReason").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_endsession_EndSessionRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest unmarshalElement_casino_v5_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.endsession.EndSessionRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_endsession_EndSessionRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession). */
    private static void marshalFields_casino_v6_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_endSessionReason_2_0() != null) {
            ctx.element(0, "endSessionReason", obj.JiBX_access_load_endSessionReason_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "endSessionReason")) {
                obj.JiBX_access_store_endSessionReason_2_0(com.mitatia.rgs.util.manager.seed.SessionStatus.valueOf(ctx.parseElementText(null, "endSessionReason").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_endsession_EndSessionRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest unmarshalElement_casino_v6_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_endsession_EndSessionRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession). */
    private static void marshalFields_casino_v7_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_endSessionReason_2_0() != null) {
            ctx.element(0, "endSessionReason", obj.JiBX_access_load_endSessionReason_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "endSessionReason")) {
                obj.JiBX_access_store_endSessionReason_2_0(com.mitatia.rgs.util.manager.seed.SessionStatus.valueOf(ctx.parseElementText(null, "endSessionReason").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_endsession_EndSessionRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest unmarshalElement_casino_v7_message_endsession_EndSessionRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.endsession.EndSessionRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_endsession_EndSessionRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionResponse (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession). */
    private static void marshalFields_casino_v2_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v2_message_endsession_common_EndSessionBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a EndSessionResponse (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v2_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v2_message_endsession_common_EndSessionBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v2_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v2_message_endsession_EndSessionResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse unmarshalElement_casino_v2_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v2_message_endsession_EndSessionResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionBody (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common). */
    private static void marshalFields_casino_v2_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionBody (com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common), in the order they are written. */
    private static void unmarshalFields_casino_v2_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.EndSessionResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v2_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v2_message_endsession_common_EndSessionBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody unmarshalElement_casino_v2_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v2_message_endsession_common_EndSessionBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession). */
    private static void marshalFields_casino_v6_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v6_message_endsession_common_EndSessionBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a EndSessionResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v6_message_endsession_common_EndSessionBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_endsession_EndSessionResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse unmarshalElement_casino_v6_message_endsession_EndSessionResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_endsession_EndSessionResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a EndSessionBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common). */
    private static void marshalFields_casino_v6_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
    }

    /** Reads the child elements of a EndSessionBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.EndSessionResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_endsession_common_EndSessionBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody unmarshalElement_casino_v6_message_endsession_common_EndSessionBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_endsession_common_EndSessionBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance). */
    private static void marshalFields_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest unmarshalElement_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.getPlayerBalance.GetPlayerBalanceRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance). */
    private static void marshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest unmarshalElement_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance). */
    private static void marshalFields_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v5_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v5_message_base_common_Header(null, "header", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest unmarshalElement_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.getPlayerBalance.GetPlayerBalanceRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance). */
    private static void marshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest unmarshalElement_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance). */
    private static void marshalFields_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest unmarshalElement_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.getPlayerBalance.GetPlayerBalanceRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_getPlayerBalance_GetPlayerBalanceRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceResponse (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance). */
    private static void marshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_playerBalance_2_0() != null) {
            ctx.startTag(0, "playerBalance");
            marshal_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(obj.JiBX_access_load_playerBalance_2_0(), ctx);
            ctx.endTag(0, "playerBalance");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceResponse (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "playerBalance")) {
                obj.JiBX_access_store_playerBalance_2_0(unmarshalElement_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(null, "playerBalance", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse unmarshalElement_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v3_message_getPlayerBalance_GetPlayerBalanceResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceBody (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common). */
    private static void marshalFields_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
    }

    /** Reads the child elements of a GetPlayerBalanceBody (com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common), in the order they are written. */
    private static void unmarshalFields_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.GetPlayerBalanceResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody unmarshalElement_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance). */
    private static void marshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_playerBalance_2_0() != null) {
            ctx.startTag(0, "playerBalance");
            marshal_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(obj.JiBX_access_load_playerBalance_2_0(), ctx);
            ctx.endTag(0, "playerBalance");
        }
    }

    /** Reads the child elements of a GetPlayerBalanceResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "playerBalance")) {
                obj.JiBX_access_store_playerBalance_2_0(unmarshalElement_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(null, "playerBalance", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse unmarshalElement_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_getPlayerBalance_GetPlayerBalanceResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a GetPlayerBalanceBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common). */
    private static void marshalFields_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
    }

    /** Reads the child elements of a GetPlayerBalanceBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.GetPlayerBalanceResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody unmarshalElement_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a HeartBeatRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat). */
    private static void marshalFields_casino_ORB_message_heartbeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_timestamp_2_0() != null) {
            ctx.element(0, "timestamp", obj.JiBX_access_load_timestamp_2_0());
        }
    }

    /** Reads the child elements of a HeartBeatRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_heartbeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "timestamp")) {
                obj.JiBX_access_store_timestamp_2_0(ctx.parseElementText(null, "timestamp"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_heartbeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_heartbeat_HeartBeatRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest unmarshalElement_casino_ORB_message_heartbeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_heartbeat_HeartBeatRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a HeartBeatRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat). */
    private static void marshalFields_casino_v1_message_heartBeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_timestamp_2_0() != null) {
            ctx.element(0, "timestamp", obj.JiBX_access_load_timestamp_2_0());
        }
    }

    /** Reads the child elements of a HeartBeatRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_heartBeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "timestamp")) {
                obj.JiBX_access_store_timestamp_2_0(ctx.parseElementText(null, "timestamp"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_heartBeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_heartBeat_HeartBeatRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest unmarshalElement_casino_v1_message_heartBeat_HeartBeatRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_heartBeat_HeartBeatRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a HeartBeatResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat). */
    private static void marshalFields_casino_ORB_message_heartbeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_heartBeat_2_0() != null) {
            ctx.startTag(0, "heartBeat");
            marshal_casino_ORB_message_heartbeat_common_HeartBeatBody(obj.JiBX_access_load_heartBeat_2_0(), ctx);
            ctx.endTag(0, "heartBeat");
        }
    }

    /** Reads the child elements of a HeartBeatResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_heartbeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "heartBeat")) {
                obj.JiBX_access_store_heartBeat_2_0(unmarshalElement_casino_ORB_message_heartbeat_common_HeartBeatBody(null, "heartBeat", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_heartbeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_heartbeat_HeartBeatResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse unmarshalElement_casino_ORB_message_heartbeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_heartbeat_HeartBeatResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a HeartBeatBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common). */
    private static void marshalFields_casino_ORB_message_heartbeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_ORB_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_promotions_1_0() != null) {
            ctx.element(0, "promotions", obj.JiBX_access_load_promotions_1_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
    }

    /** Reads the child elements of a HeartBeatBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_heartbeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_ORB_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "promotions")) {
                obj.JiBX_access_store_promotions_1_0(ctx.parseElementText(null, "promotions"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.HeartBeatResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_heartbeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_heartbeat_common_HeartBeatBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody unmarshalElement_casino_ORB_message_heartbeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_heartbeat_common_HeartBeatBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a HeartBeatResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat). */
    private static void marshalFields_casino_v1_message_heartBeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_heartBeat_2_0() != null) {
            ctx.startTag(0, "heartBeat");
            marshal_casino_v1_message_heartBeat_common_HeartBeatBody(obj.JiBX_access_load_heartBeat_2_0(), ctx);
            ctx.endTag(0, "heartBeat");
        }
    }

    /** Reads the child elements of a HeartBeatResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_heartBeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "heartBeat")) {
                obj.JiBX_access_store_heartBeat_2_0(unmarshalElement_casino_v1_message_heartBeat_common_HeartBeatBody(null, "heartBeat", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_heartBeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_heartBeat_HeartBeatResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse unmarshalElement_casino_v1_message_heartBeat_HeartBeatResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_heartBeat_HeartBeatResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a HeartBeatBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common). */
    private static void marshalFields_casino_v1_message_heartBeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
    }

    /** Reads the child elements of a HeartBeatBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_heartBeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.HeartBeatResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_heartBeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_heartBeat_common_HeartBeatBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody unmarshalElement_casino_v1_message_heartBeat_common_HeartBeatBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_heartBeat_common_HeartBeatBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init). */
    private static void marshalFields_casino_ORB_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_init_2_0() != null) {
            ctx.startTag(0, "init");
            marshal_casino_ORB_message_base_common_Body(obj.JiBX_access_load_init_2_0(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.JiBX_access_store_init_2_0(unmarshalElement_casino_ORB_message_base_common_Body(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest unmarshalElement_casino_ORB_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_ORB_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_promotions_1_0() != null) {
            ctx.element(0, "promotions", obj.JiBX_access_load_promotions_1_0());
        }
    }

    /** Reads the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_ORB_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "promotions")) {
                obj.JiBX_access_store_promotions_1_0(ctx.parseElementText(null, "promotions"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody) {
            marshalFields_casino_ORB_message_cancel_common_CancelBody((com.mitatia.rgs.app.ns.xt.casino.ORB.message.cancel.common.CancelBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody) {
            marshalFields_casino_ORB_message_heartbeat_common_HeartBeatBody((com.mitatia.rgs.app.ns.xt.casino.ORB.message.heartbeat.common.HeartBeatBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody) {
            marshalFields_casino_ORB_message_init_common_InitBody((com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody) {
            marshalFields_casino_ORB_message_play_common_PlayBody((com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody) {
            marshalFields_casino_ORB_message_recon_common_ReconBody((com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody) obj, ctx);
            return;
        }
        marshalFields_casino_ORB_message_base_common_Body(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body unmarshalElement_casino_ORB_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.Body();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_Body(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init). */
    private static void marshalFields_casino_ORB_v2_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_init_2_0() != null) {
            ctx.startTag(0, "init");
            marshal_casino_ORB_message_base_common_Body(obj.JiBX_access_load_init_2_0(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.JiBX_access_store_init_2_0(unmarshalElement_casino_ORB_message_base_common_Body(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest unmarshalElement_casino_ORB_v2_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.init). */
    private static void marshalFields_casino_v12_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.getInit() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v1_message_base_common_ResponseStatus(obj.getInit(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.setInit(unmarshalElement_casino_v1_message_base_common_ResponseStatus(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest unmarshalElement_casino_v12_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ResponseStatus (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_ResponseStatus(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
    }

    /** Reads the child elements of a ResponseStatus (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_ResponseStatus(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.message.common.ResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_ResponseStatus(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_base_common_ResponseStatus(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus unmarshalElement_casino_v1_message_base_common_ResponseStatus(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.ResponseStatus();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_ResponseStatus(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.init). */
    private static void marshalFields_casino_v1_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.getInit() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v1_message_base_common_ResponseStatus(obj.getInit(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.setInit(unmarshalElement_casino_v1_message_base_common_ResponseStatus(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest unmarshalElement_casino_v1_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.init). */
    private static void marshalFields_casino_v5_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v5_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.getInit() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v1_message_base_common_ResponseStatus(obj.getInit(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v5_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.setInit(unmarshalElement_casino_v1_message_base_common_ResponseStatus(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest unmarshalElement_casino_v5_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.init). */
    private static void marshalFields_casino_v6_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.getInit() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v1_message_base_common_ResponseStatus(obj.getInit(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.setInit(unmarshalElement_casino_v1_message_base_common_ResponseStatus(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest unmarshalElement_casino_v6_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.init). */
    private static void marshalFields_casino_v7_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.getInit() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v1_message_base_common_ResponseStatus(obj.getInit(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.setInit(unmarshalElement_casino_v1_message_base_common_ResponseStatus(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_init_InitRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest unmarshalElement_casino_v7_message_init_InitRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.init.InitRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_init_InitRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init). */
    private static void marshalFields_casino_ORB_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_init_2_0() != null) {
            ctx.startTag(0, "init");
            marshal_casino_ORB_message_init_common_InitBody(obj.JiBX_access_load_init_2_0(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.JiBX_access_store_init_2_0(unmarshalElement_casino_ORB_message_init_common_InitBody(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_init_InitResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse unmarshalElement_casino_ORB_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_init_InitResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common). */
    private static void marshalFields_casino_ORB_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_ORB_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_promotions_1_0() != null) {
            ctx.element(0, "promotions", obj.JiBX_access_load_promotions_1_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_bonusPromotions_2_0() != null) {
            for (Object item : obj.JiBX_access_load_bonusPromotions_2_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion) item) != null) {
                    ctx.startTag(0, "bonusPromotion");
                    marshal_casino_ORB_message_base_common_BonusPromotion((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion) item, ctx);
                    ctx.endTag(0, "bonusPromotion");
                }
            }
        }
    }

    /** Reads the child elements of a InitBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_ORB_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "promotions")) {
                obj.JiBX_access_store_promotions_1_0(ctx.parseElementText(null, "promotions"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.InitResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "bonusPromotion")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_ORB_message_base_common_BonusPromotion(null, "bonusPromotion", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_bonusPromotions_2_0(list0);
        }
    }

    private static void marshal_casino_ORB_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_init_common_InitBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody unmarshalElement_casino_ORB_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.init.common.InitBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_init_common_InitBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a BonusPromotion (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common). */
    private static void marshalFields_casino_ORB_message_base_common_BonusPromotion(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_bonus_1_0() != null) {
            ctx.element(0, "bonus", obj.JiBX_access_load_bonus_1_0());
        }
        if (obj.JiBX_access_load_bonusType_1_0() != null) {
            ctx.element(0, "bonusType", obj.JiBX_access_load_bonusType_1_0());
        }
        if (obj.JiBX_access_load_promoType_1_0() != null) {
            ctx.element(0, "promoType", obj.JiBX_access_load_promoType_1_0());
        }
        if (obj.JiBX_access_load_pointsEarned_1_0() != null) {
            ctx.element(0, "pointsEarned", obj.JiBX_access_load_pointsEarned_1_0());
        }
        if (obj.JiBX_access_load_awardTarget_1_0() != null) {
            ctx.element(0, "awardTarget", obj.JiBX_access_load_awardTarget_1_0());
        }
        if (obj.JiBX_access_load_percentEarned_1_0() != null) {
            ctx.element(0, "percentEarned", obj.JiBX_access_load_percentEarned_1_0());
        }
    }

    /** Reads the child elements of a BonusPromotion (com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_base_common_BonusPromotion(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "bonus")) {
                obj.JiBX_access_store_bonus_1_0(ctx.parseElementText(null, "bonus"));
            } else if (ctx.isAt(null, "bonusType")) {
                obj.JiBX_access_store_bonusType_1_0(ctx.parseElementText(null, "bonusType"));
            } else if (ctx.isAt(null, "promoType")) {
                obj.JiBX_access_store_promoType_1_0(ctx.parseElementText(null, "promoType"));
            } else if (ctx.isAt(null, "pointsEarned")) {
                obj.JiBX_access_store_pointsEarned_1_0(ctx.parseElementText(null, "pointsEarned"));
            } else if (ctx.isAt(null, "awardTarget")) {
                obj.JiBX_access_store_awardTarget_1_0(ctx.parseElementText(null, "awardTarget"));
            } else if (ctx.isAt(null, "percentEarned")) {
                obj.JiBX_access_store_percentEarned_1_0(ctx.parseElementText(null, "percentEarned"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_base_common_BonusPromotion(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_base_common_BonusPromotion(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion unmarshalElement_casino_ORB_message_base_common_BonusPromotion(com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_base_common_BonusPromotion(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init). */
    private static void marshalFields_casino_ORB_v2_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_init_2_0() != null) {
            ctx.startTag(0, "init");
            marshal_casino_ORB_message_init_common_InitBody(obj.JiBX_access_load_init_2_0(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.JiBX_access_store_init_2_0(unmarshalElement_casino_ORB_message_init_common_InitBody(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_init_InitResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse unmarshalElement_casino_ORB_v2_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.init.InitResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_init_InitResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.init). */
    private static void marshalFields_casino_v1_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_init_2_0() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v1_message_init_common_InitBody(obj.JiBX_access_load_init_2_0(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.JiBX_access_store_init_2_0(unmarshalElement_casino_v1_message_init_common_InitBody(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_init_InitResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse unmarshalElement_casino_v1_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_init_InitResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common). */
    private static void marshalFields_casino_v1_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
    }

    /** Reads the child elements of a InitBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.InitResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_init_common_InitBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody unmarshalElement_casino_v1_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_init_common_InitBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.init). */
    private static void marshalFields_casino_v6_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_init_2_0() != null) {
            ctx.startTag(0, "init");
            marshal_casino_v6_message_init_common_InitBody(obj.JiBX_access_load_init_2_0(), ctx);
            ctx.endTag(0, "init");
        }
    }

    /** Reads the child elements of a InitResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.init), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "init")) {
                obj.JiBX_access_store_init_2_0(unmarshalElement_casino_v6_message_init_common_InitBody(null, "init", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_init_InitResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse unmarshalElement_casino_v6_message_init_InitResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_init_InitResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a InitBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common). */
    private static void marshalFields_casino_v6_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
    }

    /** Reads the child elements of a InitBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.InitResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_init_common_InitBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody unmarshalElement_casino_v6_message_init_common_InitBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_init_common_InitBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyGameInProgressRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress). */
    private static void marshalFields_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a NotifyGameInProgressRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest unmarshalElement_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.notifyGameInProgress.NotifyGameInProgressRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_notifyGameInProgress_NotifyGameInProgressRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyGameInProgressRequestBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress). */
    private static void marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_notification_1_0() != null) {
            for (Object item : obj.JiBX_access_load_notification_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification) item) != null) {
                    ctx.startTag(0, "notification");
                    marshal_casino_v7_message_notifyGameInProgress_Notification((com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification) item, ctx);
                    ctx.endTag(0, "notification");
                }
            }
        }
    }

    /** Reads the child elements of a NotifyGameInProgressRequestBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.ArrayList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "notification")) {
                if (list0 == null) {
                    list0 = new java.util.ArrayList();
                }
                list0.add(unmarshalElement_casino_v7_message_notifyGameInProgress_Notification(null, "notification", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_notification_1_0(list0);
        }
    }

    private static void marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequestBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Notification (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress). */
    private static void marshalFields_casino_v7_message_notifyGameInProgress_Notification(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getTxnId() != null) {
            ctx.element(0, "txnId", String.valueOf(obj.getTxnId()));
        }
        if (obj.getTxnStartTime() != null) {
            ctx.element(0, "txnStartTime", String.valueOf(obj.getTxnStartTime()));
        }
        if (obj.getWagerAmount() != null) {
            ctx.element(0, "wagerAmount", JibxUtils.serializeBigDecimal(obj.getWagerAmount()));
        }
    }

    /** Reads the child elements of a Notification (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_notifyGameInProgress_Notification(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.setTxnId(Long.valueOf(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "txnStartTime")) {
                obj.setTxnStartTime(Long.valueOf(ctx.parseElementText(null, "txnStartTime")));
            } else if (ctx.isAt(null, "wagerAmount")) {
                obj.setWagerAmount(new BigDecimal(ctx.parseElementText(null, "wagerAmount")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_notifyGameInProgress_Notification(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_notifyGameInProgress_Notification(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification unmarshalElement_casino_v7_message_notifyGameInProgress_Notification(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.Notification();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_notifyGameInProgress_Notification(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyGameInProgressRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress). */
    private static void marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a NotifyGameInProgressRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequestBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyGameInProgressResponse (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress). */
    private static void marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a NotifyGameInProgressResponse (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyGameInProgressResponseBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress). */
    private static void marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponseBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_status_1_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_1_0().name());
        }
        if (obj.JiBX_access_load_message_1_0() != null) {
            ctx.element(0, "message", obj.JiBX_access_load_message_1_0());
        }
    }

    /** Reads the child elements of a NotifyGameInProgressResponseBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponseBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_1_0(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressStatus.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "message")) {
                obj.JiBX_access_store_message_1_0(ctx.parseElementText(null, "message"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponseBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponseBody unmarshalElement_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponseBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.notifyGameInProgress.NotifyGameInProgressResponseBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_notifyGameInProgress_NotifyGameInProgressResponseBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyRequest (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify). */
    private static void marshalFields_casino_v8_message_notify_NotifyRequest(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v8_message_base_common_NotifyRequestBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a NotifyRequest (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_notify_NotifyRequest(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v8_message_base_common_NotifyRequestBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_notify_NotifyRequest(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_notify_NotifyRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest unmarshalElement_casino_v8_message_notify_NotifyRequest(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_notify_NotifyRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyRequestBody (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_NotifyRequestBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getRealityCheck() != null) {
            ctx.startTag(0, "realityCheck");
            marshal_casino_v8_message_base_common_RealityCheck(obj.getRealityCheck(), ctx);
            ctx.endTag(0, "realityCheck");
        }
    }

    /** Reads the child elements of a NotifyRequestBody (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_NotifyRequestBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "realityCheck")) {
                obj.setRealityCheck(unmarshalElement_casino_v8_message_base_common_RealityCheck(null, "realityCheck", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_NotifyRequestBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_NotifyRequestBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody unmarshalElement_casino_v8_message_base_common_NotifyRequestBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyRequestBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_NotifyRequestBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RealityCheck (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_RealityCheck(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getAction() != null) {
            ctx.element(0, "action", obj.getAction().name());
        }
    }

    /** Reads the child elements of a RealityCheck (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_RealityCheck(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "action")) {
                obj.setAction(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck.RealityCheckType.valueOf(ctx.parseElementText(null, "action").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_RealityCheck(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_RealityCheck(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck unmarshalElement_casino_v8_message_base_common_RealityCheck(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.RealityCheck();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_RealityCheck(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyResponse (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify). */
    private static void marshalFields_casino_v8_message_notify_NotifyResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v4_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_body_2_0() != null) {
            ctx.startTag(0, "body");
            marshal_casino_v8_message_base_common_NotifyResponseBody(obj.JiBX_access_load_body_2_0(), ctx);
            ctx.endTag(0, "body");
        }
    }

    /** Reads the child elements of a NotifyResponse (com.mitatia.rgs.app.ns.xt.casino.v8.message.notify), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_notify_NotifyResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v4_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "body")) {
                obj.JiBX_access_store_body_2_0(unmarshalElement_casino_v8_message_base_common_NotifyResponseBody(null, "body", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_notify_NotifyResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_notify_NotifyResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse unmarshalElement_casino_v8_message_notify_NotifyResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.notify.NotifyResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_notify_NotifyResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common). */
    private static void marshalFields_casino_v4_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v1_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.JiBX_access_load_messages_1_0() != null) {
            ctx.startTag(0, "messages");
            marshal_casino_v4_message_base_common_Messages(obj.JiBX_access_load_messages_1_0(), ctx);
            ctx.endTag(0, "messages");
        }
    }

    /** Reads the child elements of a Header (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_v1_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "messages")) {
                obj.JiBX_access_store_messages_1_0(unmarshalElement_casino_v4_message_base_common_Messages(null, "messages", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v4_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader) {
            marshalFields_casino_v8_message_base_common_ResponseHeader((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader) obj, ctx);
            return;
        }
        marshalFields_casino_v4_message_base_common_Header(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header unmarshalElement_casino_v4_message_base_common_Header(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Header();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_base_common_Header(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a NotifyResponseBody (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_NotifyResponseBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
    }

    /** Reads the child elements of a NotifyResponseBody (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_NotifyResponseBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody.NotifyResponseStatus.valueOf(ctx.parseElementText(null, "status").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_NotifyResponseBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_NotifyResponseBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody unmarshalElement_casino_v8_message_base_common_NotifyResponseBody(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.NotifyResponseBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_NotifyResponseBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play). */
    private static void marshalFields_casino_ORB_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_ORB_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_ORB_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest unmarshalElement_casino_ORB_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play). */
    private static void marshalFields_casino_ORB_v2_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_ORB_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_ORB_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest unmarshalElement_casino_ORB_v2_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v11.message.play). */
    private static void marshalFields_casino_v11_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_3_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_3_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_playV9_3_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v9_message_base_common_Body(obj.JiBX_access_load_playV9_3_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v11.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v11_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_3_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_playV9_3_0(unmarshalElement_casino_v9_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v11_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v11_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest unmarshalElement_casino_v11_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v11_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common). */
    private static void marshalFields_casino_v9_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGameV9_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v9_message_base_common_RGSGame(obj.JiBX_access_load_rgsGameV9_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
    }

    /** Reads the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v9_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGameV9_1_0(unmarshalElement_casino_v9_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v9_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v9_message_base_common_Body(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body unmarshalElement_casino_v9_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.Body();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v9_message_base_common_Body(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common). */
    private static void marshalFields_casino_v9_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsActions_1_0() != null) {
            for (Object item : obj.JiBX_access_load_rgsActions_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item) != null) {
                    ctx.startTag(0, "rgsAction");
                    marshal_casino_v1_message_base_common_RGSAction((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.RGSAction) item, ctx);
                    ctx.endTag(0, "rgsAction");
                }
            }
        }
        if (obj.JiBX_access_load_finished_1_0() != null) {
            ctx.element(0, "finished", obj.JiBX_access_load_finished_1_0());
        }
        ctx.element(0, "txnId", String.valueOf(obj.JiBX_access_load_txnId_1_0()));
        if (obj.JiBX_access_load_subGameIND_1_0() != null) {
            ctx.element(0, "subGameIND", obj.JiBX_access_load_subGameIND_1_0());
        }
        if (obj.JiBX_access_load_version_1_0() != null) {
            ctx.element(0, "version", obj.JiBX_access_load_version_1_0());
        }
        if (obj.JiBX_access_load_hasJackpot_1_0() != null) {
            ctx.element(0, "hasJackpot", obj.JiBX_access_load_hasJackpot_1_0());
        }
    }

    /** Reads the child elements of a RGSGame (com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v9_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsAction")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v1_message_base_common_RGSAction(null, "rgsAction", ctx));
            } else if (ctx.isAt(null, "finished")) {
                obj.JiBX_access_store_finished_1_0(ctx.parseElementText(null, "finished"));
            } else if (ctx.isAt(null, "txnId")) {
                obj.JiBX_access_store_txnId_1_0(Long.parseLong(ctx.parseElementText(null, "txnId")));
            } else if (ctx.isAt(null, "subGameIND")) {
                obj.JiBX_access_store_subGameIND_1_0(ctx.parseElementText(null, "subGameIND"));
            } else if (ctx.isAt(null, "version")) {
                obj.JiBX_access_store_version_1_0(ctx.parseElementText(null, "version"));
            } else if (ctx.isAt(null, "hasJackpot")) {
                obj.JiBX_access_store_hasJackpot_1_0(ctx.parseElementText(null, "hasJackpot"));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_rgsActions_1_0(list0);
        }
    }

    private static void marshal_casino_v9_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v9_message_base_common_RGSGame(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame unmarshalElement_casino_v9_message_base_common_RGSGame(com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v9.message.base.common.RGSGame();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v9_message_base_common_RGSGame(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.play). */
    private static void marshalFields_casino_v12_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v12_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v12_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest unmarshalElement_casino_v12_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common). */
    private static void marshalFields_casino_v12_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v12_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
    }

    /** Reads the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v12_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody) {
            marshalFields_casino_v12_message_cancel_common_CancelBody((com.mitatia.rgs.app.ns.xt.casino.v12.message.cancel.common.CancelBody) obj, ctx);
            return;
        }
        marshalFields_casino_v12_message_base_common_Body(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body unmarshalElement_casino_v12_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.Body();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_base_common_Body(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.play). */
    private static void marshalFields_casino_v1_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v1_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v1_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest unmarshalElement_casino_v1_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common). */
    private static void marshalFields_casino_v1_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
    }

    /** Reads the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody) {
            marshalFields_casino_v1_message_cancel_common_CancelBody((com.mitatia.rgs.app.ns.xt.casino.v1.message.cancel.common.CancelBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody) {
            marshalFields_casino_v2_message_endsession_common_EndSessionBody((com.mitatia.rgs.app.ns.xt.casino.v2.message.endsession.common.EndSessionBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody) {
            marshalFields_casino_v6_message_endsession_common_EndSessionBody((com.mitatia.rgs.app.ns.xt.casino.v6.message.endsession.common.EndSessionBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody) {
            marshalFields_casino_v3_message_getPlayerBalance_common_GetPlayerBalanceBody((com.mitatia.rgs.app.ns.xt.casino.v3.message.getPlayerBalance.common.GetPlayerBalanceBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody) {
            marshalFields_casino_v6_message_getPlayerBalance_common_GetPlayerBalanceBody((com.mitatia.rgs.app.ns.xt.casino.v6.message.getPlayerBalance.common.GetPlayerBalanceBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody) {
            marshalFields_casino_v1_message_heartBeat_common_HeartBeatBody((com.mitatia.rgs.app.ns.xt.casino.v1.message.heartBeat.common.HeartBeatBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody) {
            marshalFields_casino_v1_message_init_common_InitBody((com.mitatia.rgs.app.ns.xt.casino.v1.message.init.common.InitBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody) {
            marshalFields_casino_v6_message_init_common_InitBody((com.mitatia.rgs.app.ns.xt.casino.v6.message.init.common.InitBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody) {
            marshalFields_casino_v1_message_play_common_PlayBody((com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody) {
            marshalFields_casino_v6_message_recon_common_ReconBody((com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody) {
            marshalFields_casino_v1_message_recon_common_ReconBody((com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody) obj, ctx);
            return;
        }
        marshalFields_casino_v1_message_base_common_Body(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body unmarshalElement_casino_v1_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.Body();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_base_common_Body(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v4.message.play). */
    private static void marshalFields_casino_v4_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v4_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v4.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v4_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v4_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v4_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest unmarshalElement_casino_v4_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common). */
    private static void marshalFields_casino_v4_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v4_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
    }

    /** Reads the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v4_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v4_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody) {
            marshalFields_casino_v6_message_cancel_common_CancelBody((com.mitatia.rgs.app.ns.xt.casino.v6.message.cancel.common.CancelBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody) {
            marshalFields_casino_v6_message_play_common_PlayBody((com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody) obj, ctx);
            return;
        }
        marshalFields_casino_v4_message_base_common_Body(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body unmarshalElement_casino_v4_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.base.common.Body();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_base_common_Body(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.play). */
    private static void marshalFields_casino_v5_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v5_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v4_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v5_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v4_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest unmarshalElement_casino_v5_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.play). */
    private static void marshalFields_casino_v6_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v4_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v4_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) {
            marshalFields_casino_v11_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest) {
            marshalFields_casino_v9_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest) obj, ctx);
            return;
        }
        marshalFields_casino_v6_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest unmarshalElement_casino_v6_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.play). */
    private static void marshalFields_casino_v7_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v7_message_base_common_Body(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v7_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest unmarshalElement_casino_v7_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common). */
    private static void marshalFields_casino_v7_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getRgsGame() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v7_message_base_common_RGSGame(obj.getRgsGame(), ctx);
            ctx.endTag(0, "rgsGame");
        }
    }

    /** Reads the child elements of a Body (com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.setRgsGame(unmarshalElement_casino_v7_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody) {
            marshalFields_casino_v7_message_cancel_common_CancelBody((com.mitatia.rgs.app.ns.xt.casino.v7.message.cancel.common.CancelBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody) {
            marshalFields_casino_v7_message_play_common_PlayBody((com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody) {
            marshalFields_casino_v7_message_recon_common_ReconBody((com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody) obj, ctx);
            return;
        }
        marshalFields_casino_v7_message_base_common_Body(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body unmarshalElement_casino_v7_message_base_common_Body(com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.base.common.Body();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_base_common_Body(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v9.message.play). */
    private static void marshalFields_casino_v9_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_3_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_3_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_playV9_3_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v9_message_base_common_Body(obj.JiBX_access_load_playV9_3_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayRequest (com.mitatia.rgs.app.ns.xt.casino.v9.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v9_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_3_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_playV9_3_0(unmarshalElement_casino_v9_message_base_common_Body(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v9_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) {
            marshalFields_casino_v11_message_play_PlayRequest((com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayRequest) obj, ctx);
            return;
        }
        marshalFields_casino_v9_message_play_PlayRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest unmarshalElement_casino_v9_message_play_PlayRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v9.message.play.PlayRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v9_message_play_PlayRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play). */
    private static void marshalFields_casino_ORB_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_ORB_message_play_common_PlayBody(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_ORB_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse unmarshalElement_casino_ORB_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common). */
    private static void marshalFields_casino_ORB_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_ORB_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_promotions_1_0() != null) {
            ctx.element(0, "promotions", obj.JiBX_access_load_promotions_1_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_id_2_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        }
        if (obj.JiBX_access_load_bonusPromotions_2_0() != null) {
            for (Object item : obj.JiBX_access_load_bonusPromotions_2_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion) item) != null) {
                    ctx.startTag(0, "bonusPromotion");
                    marshal_casino_ORB_message_base_common_BonusPromotion((com.mitatia.rgs.app.ns.xt.casino.ORB.message.base.common.BonusPromotion) item, ctx);
                    ctx.endTag(0, "bonusPromotion");
                }
            }
        }
        if (obj.JiBX_access_load_bonusPromotionWins_2_0() != null) {
            for (Object item : obj.JiBX_access_load_bonusPromotionWins_2_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin) item) != null) {
                    ctx.startTag(0, "bonusPromotionWin");
                    marshal_casino_ORB_message_play_common_BonusPromotionWin((com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin) item, ctx);
                    ctx.endTag(0, "bonusPromotionWin");
                }
            }
        }
    }

    /** Reads the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        java.util.LinkedList list1 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_ORB_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "promotions")) {
                obj.JiBX_access_store_promotions_1_0(ctx.parseElementText(null, "promotions"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.PlayResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "bonusPromotion")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_ORB_message_base_common_BonusPromotion(null, "bonusPromotion", ctx));
            } else if (ctx.isAt(null, "bonusPromotionWin")) {
                if (list1 == null) {
                    list1 = new java.util.LinkedList();
                }
                list1.add(unmarshalElement_casino_ORB_message_play_common_BonusPromotionWin(null, "bonusPromotionWin", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_bonusPromotions_2_0(list0);
        }
        if (list1 != null) {
            obj.JiBX_access_store_bonusPromotionWins_2_0(list1);
        }
    }

    private static void marshal_casino_ORB_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_play_common_PlayBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody unmarshalElement_casino_ORB_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.PlayBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_play_common_PlayBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a BonusPromotionWin (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common). */
    private static void marshalFields_casino_ORB_message_play_common_BonusPromotionWin(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_bonusName_1_0() != null) {
            ctx.element(0, "bonusName", obj.JiBX_access_load_bonusName_1_0());
        }
        if (obj.JiBX_access_load_promoType_1_0() != null) {
            ctx.element(0, "promoType", obj.JiBX_access_load_promoType_1_0());
        }
        if (obj.JiBX_access_load_rewardType_1_0() != null) {
            ctx.element(0, "rewardType", obj.JiBX_access_load_rewardType_1_0());
        }
        if (obj.JiBX_access_load_rewardDesc_1_0() != null) {
            ctx.element(0, "rewardDesc", obj.JiBX_access_load_rewardDesc_1_0());
        }
        if (obj.JiBX_access_load_rewardValue_1_0() != null) {
            ctx.element(0, "rewardValue", obj.JiBX_access_load_rewardValue_1_0());
        }
    }

    /** Reads the child elements of a BonusPromotionWin (com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_play_common_BonusPromotionWin(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "bonusName")) {
                obj.JiBX_access_store_bonusName_1_0(ctx.parseElementText(null, "bonusName"));
            } else if (ctx.isAt(null, "promoType")) {
                obj.JiBX_access_store_promoType_1_0(ctx.parseElementText(null, "promoType"));
            } else if (ctx.isAt(null, "rewardType")) {
                obj.JiBX_access_store_rewardType_1_0(ctx.parseElementText(null, "rewardType"));
            } else if (ctx.isAt(null, "rewardDesc")) {
                obj.JiBX_access_store_rewardDesc_1_0(ctx.parseElementText(null, "rewardDesc"));
            } else if (ctx.isAt(null, "rewardValue")) {
                obj.JiBX_access_store_rewardValue_1_0(ctx.parseElementText(null, "rewardValue"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_play_common_BonusPromotionWin(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_play_common_BonusPromotionWin(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin unmarshalElement_casino_ORB_message_play_common_BonusPromotionWin(com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.play.common.BonusPromotionWin();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_play_common_BonusPromotionWin(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play). */
    private static void marshalFields_casino_ORB_v2_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_ORB_message_play_common_PlayBody(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_ORB_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse unmarshalElement_casino_ORB_v2_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v11.message.play). */
    private static void marshalFields_casino_v11_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_headerV8_3_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v8_message_base_common_ResponseHeader(obj.JiBX_access_load_headerV8_3_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_3_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v6_message_play_common_PlayBody(obj.JiBX_access_load_play_3_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v11.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v11_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_headerV8_3_0(unmarshalElement_casino_v8_message_base_common_ResponseHeader(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_3_0(unmarshalElement_casino_v6_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v11_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v11_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse unmarshalElement_casino_v11_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v11_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ResponseHeader (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getAuth() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.getAuth(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.getGameDetails() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v1_message_base_common_GameDetails(obj.getGameDetails(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.getCustomer() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.getCustomer(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.getMessagesV8() != null) {
            ctx.startTag(0, "messages");
            marshal_casino_v8_message_base_common_Messages(obj.getMessagesV8(), ctx);
            ctx.endTag(0, "messages");
        }
    }

    /** Reads the child elements of a ResponseHeader (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.setAuth(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.setGameDetails(unmarshalElement_casino_v1_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.setCustomer(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "messages")) {
                obj.setMessagesV8(unmarshalElement_casino_v8_message_base_common_Messages(null, "messages", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_ResponseHeader(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader unmarshalElement_casino_v8_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ResponseHeader();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_ResponseHeader(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Messages (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getMessage() != null) {
            for (Object item : obj.getMessage()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message) item) != null) {
                    ctx.startTag(0, "message");
                    marshal_casino_v8_message_base_common_Message((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message) item, ctx);
                    ctx.endTag(0, "message");
                }
            }
        }
    }

    /** Reads the child elements of a Messages (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "message")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v8_message_base_common_Message(null, "message", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.setMessage(list0);
        }
    }

    private static void marshal_casino_v8_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_Messages(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages unmarshalElement_casino_v8_message_base_common_Messages(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Messages();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_Messages(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a Message (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getMessage() != null) {
            ctx.element(0, "message", obj.getMessage());
        }
        if (obj.getActions() != null) {
            ctx.startTag(0, "actions");
            marshal_casino_v8_message_base_common_MessageActions(obj.getActions(), ctx);
            ctx.endTag(0, "actions");
        }
    }

    /** Reads the child elements of a Message (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "message")) {
                obj.setMessage(ctx.parseElementText(null, "message"));
            } else if (ctx.isAt(null, "actions")) {
                obj.setActions(unmarshalElement_casino_v8_message_base_common_MessageActions(null, "actions", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_Message(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message unmarshalElement_casino_v8_message_base_common_Message(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.Message();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_Message(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a MessageActions (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_MessageActions(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageActions obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getActions() != null) {
            for (Object item : obj.getActions()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction) item) != null) {
                    ctx.startTag(0, "action");
                    marshal_casino_v8_message_base_common_MessageAction((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction) item, ctx);
                    ctx.endTag(0, "action");
                }
            }
        }
    }

    /** Reads the child elements of a MessageActions (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_MessageActions(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageActions obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "action")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v8_message_base_common_MessageAction(null, "action", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.setActions(list0);
        }
    }

    private static void marshal_casino_v8_message_base_common_MessageActions(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageActions obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_MessageActions(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageActions unmarshalElement_casino_v8_message_base_common_MessageActions(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageActions obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageActions();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_MessageActions(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a MessageAction (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_MessageAction(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getName() != null) {
            ctx.element(0, "name", obj.getName());
        }
        if (obj.getParameters() != null) {
            ctx.startTag(0, "parameters");
            marshal_casino_v8_message_base_common_ActionParameters(obj.getParameters(), ctx);
            ctx.endTag(0, "parameters");
        }
    }

    /** Reads the child elements of a MessageAction (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_MessageAction(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "name")) {
                obj.setName(ctx.parseElementText(null, "name"));
            } else if (ctx.isAt(null, "parameters")) {
                obj.setParameters(unmarshalElement_casino_v8_message_base_common_ActionParameters(null, "parameters", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_MessageAction(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_MessageAction(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction unmarshalElement_casino_v8_message_base_common_MessageAction(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.MessageAction();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_MessageAction(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ActionParameters (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_ActionParameters(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getParameters() != null) {
            for (Object item : obj.getParameters()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter) item) != null) {
                    ctx.startTag(0, "parameter");
                    marshal_casino_v8_message_base_common_ActionParameter((com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter) item, ctx);
                    ctx.endTag(0, "parameter");
                }
            }
        }
    }

    /** Reads the child elements of a ActionParameters (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_ActionParameters(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "parameter")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v8_message_base_common_ActionParameter(null, "parameter", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.setParameters(list0);
        }
    }

    private static void marshal_casino_v8_message_base_common_ActionParameters(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_ActionParameters(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters unmarshalElement_casino_v8_message_base_common_ActionParameters(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameters();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_ActionParameters(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ActionParameter (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common). */
    private static void marshalFields_casino_v8_message_base_common_ActionParameter(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getName() != null) {
            ctx.element(0, "name", obj.getName());
        }
        if (obj.getValue() != null) {
            ctx.element(0, "value", obj.getValue());
        }
    }

    /** Reads the child elements of a ActionParameter (com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_base_common_ActionParameter(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "name")) {
                obj.setName(ctx.parseElementText(null, "name"));
            } else if (ctx.isAt(null, "value")) {
                obj.setValue(ctx.parseElementText(null, "value"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_base_common_ActionParameter(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v8_message_base_common_ActionParameter(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter unmarshalElement_casino_v8_message_base_common_ActionParameter(com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.base.common.ActionParameter();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_base_common_ActionParameter(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common). */
    private static void marshalFields_casino_v6_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v4_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
        if (obj.getId() != null) {
            ctx.element(0, "id", obj.getId());
        }
        if (obj.getMsg() != null) {
            ctx.element(0, "msg", obj.getMsg());
        }
    }

    /** Reads the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v4_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.setId(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "msg")) {
                obj.setMsg(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_play_common_PlayBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody unmarshalElement_casino_v6_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.play.common.PlayBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_play_common_PlayBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v12.message.play). */
    private static void marshalFields_casino_v12_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_headerV12_3_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_ResponseHeader(obj.JiBX_access_load_headerV12_3_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_3_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v7_message_play_common_PlayBody(obj.JiBX_access_load_play_3_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v12.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_headerV12_3_0(unmarshalElement_casino_v12_message_base_common_ResponseHeader(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_3_0(unmarshalElement_casino_v7_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse unmarshalElement_casino_v12_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common). */
    private static void marshalFields_casino_v7_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getRgsGame() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v7_message_base_common_RGSGame(obj.getRgsGame(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
        if (obj.getId() != null) {
            ctx.element(0, "id", obj.getId());
        }
        if (obj.getMsg() != null) {
            ctx.element(0, "msg", obj.getMsg());
        }
    }

    /** Reads the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.setRgsGame(unmarshalElement_casino_v7_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.setId(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "msg")) {
                obj.setMsg(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_play_common_PlayBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody unmarshalElement_casino_v7_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.play.common.PlayBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_play_common_PlayBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ResponseHeader (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common). */
    private static void marshalFields_casino_v12_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_auth_1_0() != null) {
            ctx.startTag(0, "auth");
            marshal_casino_v1_message_base_common_Auth(obj.JiBX_access_load_auth_1_0(), ctx);
            ctx.endTag(0, "auth");
        }
        if (obj.JiBX_access_load_gameDetails_1_0() != null) {
            ctx.startTag(0, "gameDetails");
            marshal_casino_v5_message_base_common_GameDetails(obj.JiBX_access_load_gameDetails_1_0(), ctx);
            ctx.endTag(0, "gameDetails");
        }
        if (obj.JiBX_access_load_customer_1_0() != null) {
            ctx.startTag(0, "customer");
            marshal_casino_v1_message_base_common_Customer(obj.JiBX_access_load_customer_1_0(), ctx);
            ctx.endTag(0, "customer");
        }
        if (obj.JiBX_access_load_messagesV8_1_0() != null) {
            ctx.startTag(0, "messages");
            marshal_casino_v8_message_base_common_Messages(obj.JiBX_access_load_messagesV8_1_0(), ctx);
            ctx.endTag(0, "messages");
        }
    }

    /** Reads the child elements of a ResponseHeader (com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "auth")) {
                obj.JiBX_access_store_auth_1_0(unmarshalElement_casino_v1_message_base_common_Auth(null, "auth", ctx));
            } else if (ctx.isAt(null, "gameDetails")) {
                obj.JiBX_access_store_gameDetails_1_0(unmarshalElement_casino_v5_message_base_common_GameDetails(null, "gameDetails", ctx));
            } else if (ctx.isAt(null, "customer")) {
                obj.JiBX_access_store_customer_1_0(unmarshalElement_casino_v1_message_base_common_Customer(null, "customer", ctx));
            } else if (ctx.isAt(null, "messages")) {
                obj.JiBX_access_store_messagesV8_1_0(unmarshalElement_casino_v8_message_base_common_Messages(null, "messages", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_base_common_ResponseHeader(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader unmarshalElement_casino_v12_message_base_common_ResponseHeader(com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.base.common.ResponseHeader();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_base_common_ResponseHeader(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.play). */
    private static void marshalFields_casino_v1_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v1_message_play_common_PlayBody(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v1_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse unmarshalElement_casino_v1_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common). */
    private static void marshalFields_casino_v1_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus().name());
        }
        if (obj.getId() != null) {
            ctx.element(0, "id", obj.getId());
        }
        if (obj.getMsg() != null) {
            ctx.element(0, "msg", obj.getMsg());
        }
    }

    /** Reads the child elements of a PlayBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.PlayResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.setId(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "msg")) {
                obj.setMsg(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_play_common_PlayBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody unmarshalElement_casino_v1_message_play_common_PlayBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.play.common.PlayBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_play_common_PlayBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v4.message.play). */
    private static void marshalFields_casino_v4_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v4_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v1_message_play_common_PlayBody(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v4.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v4_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v1_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v4_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v4_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse unmarshalElement_casino_v4_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.play). */
    private static void marshalFields_casino_v6_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v4_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v6_message_play_common_PlayBody(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v4_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v6_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) {
            marshalFields_casino_v11_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) obj, ctx);
            return;
        }
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse) {
            marshalFields_casino_v8_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse) obj, ctx);
            return;
        }
        marshalFields_casino_v6_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse unmarshalElement_casino_v6_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v7.message.play). */
    private static void marshalFields_casino_v7_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v4_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_2_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v7_message_play_common_PlayBody(obj.JiBX_access_load_play_2_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v7.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v4_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_2_0(unmarshalElement_casino_v7_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse) {
            marshalFields_casino_v12_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v12.message.play.PlayResponse) obj, ctx);
            return;
        }
        marshalFields_casino_v7_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse unmarshalElement_casino_v7_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v8.message.play). */
    private static void marshalFields_casino_v8_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_headerV8_3_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v8_message_base_common_ResponseHeader(obj.JiBX_access_load_headerV8_3_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_play_3_0() != null) {
            ctx.startTag(0, "play");
            marshal_casino_v6_message_play_common_PlayBody(obj.JiBX_access_load_play_3_0(), ctx);
            ctx.endTag(0, "play");
        }
    }

    /** Reads the child elements of a PlayResponse (com.mitatia.rgs.app.ns.xt.casino.v8.message.play), in the order they are written. */
    private static void unmarshalFields_casino_v8_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_headerV8_3_0(unmarshalElement_casino_v8_message_base_common_ResponseHeader(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "play")) {
                obj.JiBX_access_store_play_3_0(unmarshalElement_casino_v6_message_play_common_PlayBody(null, "play", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v8_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) {
            marshalFields_casino_v11_message_play_PlayResponse((com.mitatia.rgs.app.ns.xt.casino.v11.message.play.PlayResponse) obj, ctx);
            return;
        }
        marshalFields_casino_v8_message_play_PlayResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse unmarshalElement_casino_v8_message_play_PlayResponse(com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v8.message.play.PlayResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v8_message_play_PlayResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon). */
    private static void marshalFields_casino_ORB_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_ORB_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_ORB_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest unmarshalElement_casino_ORB_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon). */
    private static void marshalFields_casino_ORB_v2_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_ORB_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_ORB_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest unmarshalElement_casino_ORB_v2_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon). */
    private static void marshalFields_casino_v11_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_1_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_1_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_reconV9_1_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v9_message_base_common_Body(obj.JiBX_access_load_reconV9_1_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v11_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_1_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_reconV9_1_0(unmarshalElement_casino_v9_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v11_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v11_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest unmarshalElement_casino_v11_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v11_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon). */
    private static void marshalFields_casino_v12_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v12_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v12_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest unmarshalElement_casino_v12_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon). */
    private static void marshalFields_casino_v1_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v1_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v1_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest unmarshalElement_casino_v1_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v4.message.recon). */
    private static void marshalFields_casino_v4_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v4_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v4.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v4_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v4_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v4_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v4_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest unmarshalElement_casino_v4_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v4.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v4_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.recon). */
    private static void marshalFields_casino_v5_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v5_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v4_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v5.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v5_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v5_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v4_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v5_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v5_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest unmarshalElement_casino_v5_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v5.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v5_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon). */
    private static void marshalFields_casino_v6_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v4_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v4_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest unmarshalElement_casino_v6_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon). */
    private static void marshalFields_casino_v7_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v7_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v7_message_base_common_Body(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v7_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v7_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest unmarshalElement_casino_v7_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v9.message.recon). */
    private static void marshalFields_casino_v9_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_1_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v6_message_base_common_Header(obj.JiBX_access_load_header_1_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_reconV9_1_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v9_message_base_common_Body(obj.JiBX_access_load_reconV9_1_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconRequest (com.mitatia.rgs.app.ns.xt.casino.v9.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v9_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_1_0(unmarshalElement_casino_v6_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_reconV9_1_0(unmarshalElement_casino_v9_message_base_common_Body(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v9_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest) {
            marshalFields_casino_v11_message_recon_ReconRequest((com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconRequest) obj, ctx);
            return;
        }
        marshalFields_casino_v9_message_recon_ReconRequest(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest unmarshalElement_casino_v9_message_recon_ReconRequest(com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v9.message.recon.ReconRequest();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v9_message_recon_ReconRequest(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon). */
    private static void marshalFields_casino_ORB_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_ORB_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_ORB_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse unmarshalElement_casino_ORB_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common). */
    private static void marshalFields_casino_ORB_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_ORB_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_promotions_1_0() != null) {
            ctx.element(0, "promotions", obj.JiBX_access_load_promotions_1_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_id_2_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        }
        if (obj.JiBX_access_load_action_2_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_2_0().name());
        }
    }

    /** Reads the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common), in the order they are written. */
    private static void unmarshalFields_casino_ORB_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_ORB_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "promotions")) {
                obj.JiBX_access_store_promotions_1_0(ctx.parseElementText(null, "promotions"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.ReconResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_2_0(com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_message_recon_common_ReconBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody unmarshalElement_casino_ORB_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.message.recon.common.ReconBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_message_recon_common_ReconBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon). */
    private static void marshalFields_casino_ORB_v2_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_ORB_v2_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_ORB_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_ORB_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_ORB_v2_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_ORB_v2_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_ORB_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_ORB_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_ORB_v2_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_ORB_v2_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse unmarshalElement_casino_ORB_v2_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.ORB.v2.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_ORB_v2_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon). */
    private static void marshalFields_casino_v11_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v6_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v11.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v11_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v6_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v11_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v11_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse unmarshalElement_casino_v11_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v11_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common). */
    private static void marshalFields_casino_v6_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_id_2_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        }
        if (obj.JiBX_access_load_action_2_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_2_0().name());
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
    }

    /** Reads the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_2_0(com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v6_message_recon_common_ReconBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody unmarshalElement_casino_v6_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.common.ReconBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_recon_common_ReconBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon). */
    private static void marshalFields_casino_v12_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v12_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v7_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v12.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v12_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v12_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v7_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v12_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v12_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse unmarshalElement_casino_v12_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v12.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v12_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common). */
    private static void marshalFields_casino_v7_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getRgsGame() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v7_message_base_common_RGSGame(obj.getRgsGame(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_action_2_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_2_0().name());
        }
        if (obj.JiBX_access_load_id_2_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
    }

    /** Reads the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.setRgsGame(unmarshalElement_casino_v7_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_2_0(com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_recon_common_ReconBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody unmarshalElement_casino_v7_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.common.ReconBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_recon_common_ReconBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon). */
    private static void marshalFields_casino_v1_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v1_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v1_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse unmarshalElement_casino_v1_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common). */
    private static void marshalFields_casino_v1_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_rgsGame_1_0() != null) {
            ctx.startTag(0, "rgsGame");
            marshal_casino_v1_message_base_common_RGSGame(obj.JiBX_access_load_rgsGame_1_0(), ctx);
            ctx.endTag(0, "rgsGame");
        }
        if (obj.JiBX_access_load_status_2_0() != null) {
            ctx.element(0, "status", obj.JiBX_access_load_status_2_0().name());
        }
        if (obj.JiBX_access_load_id_2_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_2_0());
        }
        if (obj.JiBX_access_load_action_2_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_2_0().name());
        }
        if (obj.JiBX_access_load_msg_2_0() != null) {
            ctx.element(0, "msg", obj.JiBX_access_load_msg_2_0());
        }
    }

    /** Reads the child elements of a ReconBody (com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common), in the order they are written. */
    private static void unmarshalFields_casino_v1_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "rgsGame")) {
                obj.JiBX_access_store_rgsGame_1_0(unmarshalElement_casino_v1_message_base_common_RGSGame(null, "rgsGame", ctx));
            } else if (ctx.isAt(null, "status")) {
                obj.JiBX_access_store_status_2_0(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.ReconResponseStatusEnum.valueOf(ctx.parseElementText(null, "status").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_2_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_2_0(com.mitatia.rgs.app.ns.xt.message.recon.common.XTOperatorActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else if (ctx.isAt(null, "msg")) {
                obj.JiBX_access_store_msg_2_0(ctx.parseElementText(null, "msg"));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v1_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v1_message_recon_common_ReconBody(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody unmarshalElement_casino_v1_message_recon_common_ReconBody(com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v1.message.recon.common.ReconBody();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v1_message_recon_common_ReconBody(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon). */
    private static void marshalFields_casino_v6_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v6_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v6.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v6_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v6_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v6_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj instanceof com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse) {
            marshalFields_casino_v11_message_recon_ReconResponse((com.mitatia.rgs.app.ns.xt.casino.v11.message.recon.ReconResponse) obj, ctx);
            return;
        }
        marshalFields_casino_v6_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse unmarshalElement_casino_v6_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v6.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v6_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon). */
    private static void marshalFields_casino_v7_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_header_2_0() != null) {
            ctx.startTag(0, "header");
            marshal_casino_v1_message_base_common_Header(obj.JiBX_access_load_header_2_0(), ctx);
            ctx.endTag(0, "header");
        }
        if (obj.JiBX_access_load_error_1_0() != null) {
            ctx.startTag(0, "error");
            marshal_casino_v1_message_base_common_Error(obj.JiBX_access_load_error_1_0(), ctx);
            ctx.endTag(0, "error");
        }
        if (obj.JiBX_access_load_recon_2_0() != null) {
            ctx.startTag(0, "recon");
            marshal_casino_v7_message_recon_common_ReconBody(obj.JiBX_access_load_recon_2_0(), ctx);
            ctx.endTag(0, "recon");
        }
    }

    /** Reads the child elements of a ReconResponse (com.mitatia.rgs.app.ns.xt.casino.v7.message.recon), in the order they are written. */
    private static void unmarshalFields_casino_v7_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "header")) {
                obj.JiBX_access_store_header_2_0(unmarshalElement_casino_v1_message_base_common_Header(null, "header", ctx));
            } else if (ctx.isAt(null, "error")) {
                obj.JiBX_access_store_error_1_0(unmarshalElement_casino_v1_message_base_common_Error(null, "error", ctx));
            } else if (ctx.isAt(null, "recon")) {
                obj.JiBX_access_store_recon_2_0(unmarshalElement_casino_v7_message_recon_common_ReconBody(null, "recon", ctx));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v7_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v7_message_recon_ReconResponse(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse unmarshalElement_casino_v7_message_recon_ReconResponse(com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v7.message.recon.ReconResponse();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v7_message_recon_ReconResponse(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a RGSAction (com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common). */
    private static void marshalFields_casino_v11_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction obj, MarshallingContext ctx) throws JiBXException {
        if (obj.JiBX_access_load_action_1_0() != null) {
            ctx.element(0, "action", obj.JiBX_access_load_action_1_0().name());
        }
        if (obj.JiBX_access_load_id_1_0() != null) {
            ctx.element(0, "id", obj.JiBX_access_load_id_1_0());
        }
        if (obj.JiBX_access_load_amount_1_0() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.JiBX_access_load_amount_1_0()));
        }
        if (obj.getStatus() != null) {
            ctx.element(0, "status", obj.getStatus());
        }
        if (obj.JiBX_access_load_force_1_0() != null) {
            ctx.element(0, "force", obj.JiBX_access_load_force_1_0());
        }
        if (obj.JiBX_access_load_actionRef_1_0() != null) {
            ctx.element(0, "actionRef", obj.JiBX_access_load_actionRef_1_0());
        }
        if (obj.JiBX_access_load_fundTypes_1_0() != null) {
            for (Object item : obj.JiBX_access_load_fundTypes_1_0()) {
                if (((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item) != null) {
                    ctx.startTag(0, "fundType");
                    marshal_casino_v1_message_base_common_FundType((com.mitatia.rgs.app.ns.xt.casino.v1.message.base.common.FundType) item, ctx);
                    ctx.endTag(0, "fundType");
                }
            }
        }
        if (obj.JiBX_access_load_sourceType_2_0() != null) {
            ctx.startTag(0, "sourceType");
            marshal_casino_v11_message_base_common_SourceType(obj.JiBX_access_load_sourceType_2_0(), ctx);
            ctx.endTag(0, "sourceType");
        }
    }

    /** Reads the child elements of a RGSAction (com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v11_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction obj, UnmarshallingContext ctx) throws JiBXException {
        java.util.LinkedList list0 = null;
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "action")) {
                obj.JiBX_access_store_action_1_0(com.mitatia.rgs.app.ns.xt.message.common.XTActionEnum.valueOf(ctx.parseElementText(null, "action").trim()));
            } else if (ctx.isAt(null, "id")) {
                obj.JiBX_access_store_id_1_0(ctx.parseElementText(null, "id"));
            } else if (ctx.isAt(null, "amount")) {
                obj.JiBX_access_store_amount_1_0(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else if (ctx.isAt(null, "status")) {
                obj.setStatus(ctx.parseElementText(null, "status"));
            } else if (ctx.isAt(null, "force")) {
                obj.JiBX_access_store_force_1_0(ctx.parseElementText(null, "force"));
            } else if (ctx.isAt(null, "actionRef")) {
                obj.JiBX_access_store_actionRef_1_0(ctx.parseElementText(null, "actionRef"));
            } else if (ctx.isAt(null, "fundType")) {
                if (list0 == null) {
                    list0 = new java.util.LinkedList();
                }
                list0.add(unmarshalElement_casino_v6_message_base_common_FundType(null, "fundType", ctx));
            } else if (ctx.isAt(null, "sourceType")) {
                obj.JiBX_access_store_sourceType_2_0(unmarshalElement_casino_v11_message_base_common_SourceType(null, "sourceType", ctx));
            } else {
                ctx.skipElement();
            }
        }
        if (list0 != null) {
            obj.JiBX_access_store_fundTypes_1_0(list0);
        }
    }

    private static void marshal_casino_v11_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v11_message_base_common_RGSAction(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction unmarshalElement_casino_v11_message_base_common_RGSAction(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.RGSAction();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v11_message_base_common_RGSAction(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }

    /** Writes the child elements of a SourceType (com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common). */
    private static void marshalFields_casino_v11_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType obj, MarshallingContext ctx) throws JiBXException {
        if (obj.getType() != null) {
            ctx.element(0, "type", obj.getType());
        }
        if (obj.getAmount() != null) {
            ctx.element(0, "amount", JibxUtils.serializeBigDecimal(obj.getAmount()));
        }
    }

    /** Reads the child elements of a SourceType (com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common), in the order they are written. */
    private static void unmarshalFields_casino_v11_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType obj, UnmarshallingContext ctx) throws JiBXException {
        while (!ctx.isEnd()) {
            if (ctx.isAt(null, "type")) {
                obj.setType(ctx.parseElementText(null, "type"));
            } else if (ctx.isAt(null, "amount")) {
                obj.setAmount(new BigDecimal(ctx.parseElementText(null, "amount")));
            } else {
                ctx.skipElement();
            }
        }
    }

    private static void marshal_casino_v11_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType obj, MarshallingContext ctx) throws JiBXException {
        marshalFields_casino_v11_message_base_common_SourceType(obj, ctx);
    }

    private static com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType unmarshalElement_casino_v11_message_base_common_SourceType(com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType obj, String name, UnmarshallingContext ctx) throws JiBXException {
        ctx.parsePastStartTag(null, name);
        if (obj == null) {
            obj = new com.mitatia.rgs.app.ns.xt.casino.v11.message.base.common.SourceType();
        }
        ctx.pushTrackedObject(obj);
        unmarshalFields_casino_v11_message_base_common_SourceType(obj, ctx);
        ctx.popObject();
        ctx.parsePastCurrentEndTag(null, name);
        return obj;
    }
}
