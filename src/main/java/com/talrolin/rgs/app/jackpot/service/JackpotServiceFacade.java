/*
 * Routes jackpot calls to IJackpotService implementations held by one eagerly created instance,
 * which getInstance returns. The setters wire the collaborators after construction. Each request
 * method first asks JackpotSystemConfig whether integration is enabled, then builds or passes on
 * the request. It calls service on the matching service and casts the IJackpotResponse it gets
 * back to the concrete response type. Liveness and availability questions go to the heartbeat
 * manager and the feed data grid instead, and shutdown stops the heartbeat manager.
 */
package com.talrolin.rgs.app.jackpot.service;

import com.talrolin.rgs.app.jackpot.feed.datagrid.FeedDataGrid;
import com.talrolin.rgs.app.jackpot.service.feed.BatchFeedRequest;
import com.talrolin.rgs.app.jackpot.service.feed.FeedResponse;
import com.talrolin.rgs.app.jackpot.service.group.detail.GroupDetailRequest;
import com.talrolin.rgs.app.jackpot.service.group.detail.GroupDetailResponse;
import com.talrolin.rgs.app.jackpot.service.group.template.GroupTemplateRequest;
import com.talrolin.rgs.app.jackpot.service.group.template.GroupTemplateResponse;
import com.talrolin.rgs.app.jackpot.service.heartbeat.HeartBeatTaskManager;
import com.talrolin.rgs.app.jackpot.service.meter.MeterRequest;
import com.talrolin.rgs.app.jackpot.service.meter.MeterResponse;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedRequest;
import com.talrolin.rgs.app.jackpot.service.mhb.feed.MhbFeedResponse;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutRequest;
import com.talrolin.rgs.app.jackpot.service.payout.PayoutResponse;
import com.talrolin.rgs.app.jackpot.service.txn.TxnStatusRequest;
import com.talrolin.rgs.app.jackpot.service.txn.TxnStatusResponse;
import com.talrolin.rgs.gle.util.exception.SystemGLERtException;
import com.mitatia.framework.util.exception.ExceptionModuleEnum;

import java.util.List;

/**
 * The facade class for all Jackpot service requests
 */
public class JackpotServiceFacade {

    private IJackpotService mPayoutService;
    private IJackpotService mFeedService;
    private IJackpotService mhbFeedService;
    private IJackpotService mTxnStatusService;
    /**
     * Created when the class loads, with every collaborator null, so the setters must run before
     * any request is made.
     */
    public static JackpotServiceFacade gInstance = new JackpotServiceFacade();
    private HeartBeatTaskManager mHeartBeatTaskManager;
    private JackpotSystemConfig jackpotSystemConfig;
    private IJackpotService mGroupDetailService;
    private IJackpotService mGroupTemplateService;
    private IJackpotService mMeterService;
    private FeedDataGrid feedDataGrid;

    private JackpotServiceFacade() {
    }

    /**
     * Batch feeds go to mFeedService, and the MhbFeedRequest overload further down goes to
     * mhbFeedService. Java picks the overload from the argument's static type.
     */
    public FeedResponse feed(BatchFeedRequest request) {
        checkJPSIntegration();
        // The cast assumes the wired feed service returns a FeedResponse; any other
        // IJackpotResponse type throws ClassCastException here.
        return (FeedResponse) mFeedService.service(request);
    }

    public PayoutResponse payout(PayoutRequest request) {
        checkJPSIntegration();
        return (PayoutResponse) mPayoutService.service(request);
    }

    /**
     * Query transaction status for one or more transactions.
     */
    public TxnStatusResponse txnStatus(List<String> refIds) {
        checkJPSIntegration();
        // The ref id list is wrapped into one request, so several transactions are queried in a
        // single service call.
        TxnStatusRequest request = new TxnStatusRequest(refIds);
        return (TxnStatusResponse) mTxnStatusService.service(request);
    }

    /**
     * Queries group templates by template code.
     */
    public GroupTemplateResponse groupTemplate(String groupTemplateCode) {
        checkJPSIntegration();
        return (GroupTemplateResponse)mGroupTemplateService.service(new GroupTemplateRequest(groupTemplateCode));
    }

    /**
     * Gets group details for a specific group family code.
     */
    public GroupDetailResponse groupDetail(String groupFamilyCode) {
        checkJPSIntegration();
        return (GroupDetailResponse)mGroupDetailService.service(new GroupDetailRequest(groupFamilyCode));
    }

    /**
     * Gets meter values for a specific group instance and currency.
     */
    public MeterResponse meter(String groupInstanceId, String currencyCode) {
        checkJPSIntegration();
        return (MeterResponse)mMeterService.service(new MeterRequest(groupInstanceId, currencyCode));
    }

    public MhbFeedResponse feed(MhbFeedRequest request) {
        checkJPSIntegration();
        return (MhbFeedResponse) mhbFeedService.service(request);
    }

    /**
     * Every request method calls this first. When the config reports integration disabled, it
     * throws SystemGLERtException in module JS with code 1011 before any service is called. If no
     * config was set, this line fails with NullPointerException instead.
     */
    private void checkJPSIntegration() {
        if (!jackpotSystemConfig.isJpsIntegrationEnabled()) {
            throw new SystemGLERtException(ExceptionModuleEnum.JS, 1011, "RGS integration with Jackpot Server is disabled...");
        }
    }

    /**
     * Uses the heartbeat manager's view of the server, which is a different source from
     * isJackpotServerAvailable below; that method asks the feed data grid.
     */
    public boolean isJackpotServerAlive() {
        return mHeartBeatTaskManager.isJackpotServerAlive();
    }

    /**
     * Unlike the request methods, this only reports the flag and never throws, so callers can
     * check it before calling them.
     */
    public boolean isJPSIntegrationEnabled() {
        return jackpotSystemConfig.isJpsIntegrationEnabled();
    }

    /**
     * Only the heartbeat manager is stopped; the wired services stay in place.
     */
    public void shutdown() {
        mHeartBeatTaskManager.shutdown();
    }

    public static JackpotServiceFacade getInstance() {
        return gInstance;
    }

    public void setPayoutService(IJackpotService payoutService) {
        this.mPayoutService = payoutService;
    }

    public void setFeedService(IJackpotService feedService) {
        this.mFeedService = feedService;
    }

    public void setHeartbeatTaskManager(HeartBeatTaskManager heartBeatTaskManager) {
        this.mHeartBeatTaskManager = heartBeatTaskManager;
    }

    public void setTxnStatusService(IJackpotService txnStatusService) {
        this.mTxnStatusService = txnStatusService;
    }

    public void setJackpotSystemConfig(JackpotSystemConfig jackpotSystemConfig) {
        this.jackpotSystemConfig = jackpotSystemConfig;
    }

    public void setGroupDetailService(IJackpotService mGroupDetailService) {
        this.mGroupDetailService = mGroupDetailService;
    }

    public void setGroupTemplateService(IJackpotService mGroupTemplateService) {
        this.mGroupTemplateService = mGroupTemplateService;
    }

    public void setMeterService(IJackpotService mMeterService) {
        this.mMeterService = mMeterService;
    }

    public boolean isJackpotServerAvailable() {
        return feedDataGrid.isJackpotServerAvailable();
    }

    public void setFeedDataGrid(FeedDataGrid feedDataGrid) {
        this.feedDataGrid = feedDataGrid;
    }

    public void setMhbFeedService(IJackpotService mhbFeedService) {
        this.mhbFeedService = mhbFeedService;
    }
}
