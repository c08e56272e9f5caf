/*
 * Requests rewarded video ads through the ad SDK for one activity. The constructor stores the
 * request type and the caller's reward listener and creates the native loader. laodAdWithCallback
 * records the unit id and orientation and issues a real-time load whose result goes to that
 * listener. This class keeps no reference to the loaded ad, so showing it falls to whoever
 * receives the listener callback. destroy only releases the listener and activity.
 */
package com.ads.components.chuanshanjia;

import android.app.Activity;
import android.util.Log;

import com.ads.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * 穿山甲激励视频
 */
public class TTAdRewardManager {

    private static final String TAG = TTAdRewardManager.class.getSimpleName();
    private Activity mActivity;
    private TTAdNative mTTAdNative;

    private int mOrientation;
    private String mAdUnitId;
    private TTAdNative.RewardVideoAdListener mTTRewardedAdLoadCallback;
    private int adType = 0;

    public TTAdRewardManager(Activity activity, int requestType, TTAdNative.RewardVideoAdListener adCallback) {
        adType = requestType;
        mActivity = activity;
        mTTRewardedAdLoadCallback = adCallback;
        try {
            // A failure here leaves mTTAdNative null, and loadAd reports an error to the callback.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        } catch (Exception e) {
            Log.e(TAG, "TTAdRewardManager: ", e);
        }
    }

    /**
     * 加载广告
     */
    public void laodAdWithCallback(final String adUnitId, final int orientation) {
        // mOrientation must be set before loadAd runs, because the slot reads the field rather
        // than taking orientation as a parameter.
        mOrientation = orientation;
        mAdUnitId = adUnitId;
        loadAd(mAdUnitId);
    }

    private void loadAd(String codeId) {
        if (mTTAdNative == null) {
            mTTRewardedAdLoadCallback.onError(-1, "TTAdNative was not created");
            return;
        }
        //创建激励视频广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(mOrientation)//期望视频的播放方向
                .setAdLoadType(TTAdLoadType.LOAD)//用于标注此次的广告请求用途为实时加载
                .setMediationAdSlot(
                        new MediationAdSlot
                                .Builder()
                                // 设置 GroMore功能
                                .setExtraObject("gromoreExtra", "YOUR_WECHAT_APP_ID")
                                // 设置 pangle功能
                                .setExtraObject("pangle", "YOUR_WECHAT_APP_ID")
                                // 设置 gdt功能
                                .setExtraObject("gdt", "YOUR_WECHAT_APP_ID")
                                // 设置 baidu功能
                                .setExtraObject("baidu", "YOUR_WECHAT_APP_ID")
                                .setBidNotify(true)
                                .build())
                .build();
        //请求广告，调用激励视频广告异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, mTTRewardedAdLoadCallback);
    }

    /**
     * Drops the listener and activity; there is no ad object held here to destroy.
     */
    public void destroy() {
        if (mTTRewardedAdLoadCallback != null) {
            mTTRewardedAdLoadCallback = null;
        }

        mActivity = null;
    }
}
