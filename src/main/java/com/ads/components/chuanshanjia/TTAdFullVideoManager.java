/*
 * Loads a full-screen video ad through the ad SDK for one activity and keeps the resulting ad for
 * display. laodAdWithCallback records the unit id and orientation, then issues a preload request
 * whose outcome goes to the listener passed to the constructor. Nothing here assigns mFullVideoAd,
 * so outside code must set it before getFullVideoAd or handleAd have anything to work with.
 * handleAd attaches an interaction listener, and destroy drops the ad, activity and callback
 * references.
 */
package com.ads.components.chuanshanjia;

import android.app.Activity;
import android.util.Log;

import com.ads.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * 穿山甲 全屏视频
 */
public class TTAdFullVideoManager {
    private static final String TAG = TTAdFullVideoManager.class.getSimpleName();
    private Activity mActivity;
    private TTAdNative mTTAdNative;

    public TTFullScreenVideoAd mFullVideoAd;//最终会展示的全屏视频广告
    private int mOrientation;
    private String mAdUnitId;
    private TTAdNative.FullScreenVideoAdListener mTTFullVideoAdLoadCallback;

    public TTAdFullVideoManager(Activity activity, TTAdNative.FullScreenVideoAdListener adCallback) {
        mActivity = activity;
        mTTFullVideoAdLoadCallback = adCallback;
        try {
            // On failure mTTAdNative stays null, so loadAd reports an error to the load callback.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        } catch (Exception e) {
            Log.e(TAG, "TTAdRewardManager: ", e);
        }
    }

    /**
     * 最终会展示的全屏视频广告
     * @return
     */
    public TTFullScreenVideoAd getFullVideoAd() {
        return mFullVideoAd;
    }

    /**
     * 加载广告
     */
    public void laodAdWithCallback(final String adUnitId, final int orientation) {
        mOrientation = orientation;
        mAdUnitId = adUnitId;
        Log.e(TAG, "load ad " + "当前config配置存在，直接加载广告");
        loadAd(mAdUnitId, mOrientation);
    }

    /**
     * The orientation comes in as a parameter and goes straight into the slot; unlike the reward
     * and banner requests, no mediation slot or ad count is set.
     */
    private void loadAd(String codeId, int orientation) {
        if (mTTAdNative == null) {
            mTTFullVideoAdLoadCallback.onError(-1, "TTAdNative was not created");
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(orientation)//期望视频的播放方向
                .setSupportDeepLink(true)
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, mTTFullVideoAdLoadCallback);
    }

    /**
     * 设置广告交互监听
     */
    public void handleAd() {
        // Returns quietly when no ad has been stored yet, so calling this before the load result
        // is saved attaches nothing.
        if (mFullVideoAd == null) {
            return;
        }
        // Every callback body is empty, so show, click, close, completion and skip events are
        // received but have no effect here.
        mFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onAdClose() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onSkippedVideo() {

            }
        });
    }

    /**
     * Clears references only: the ad is set to null without any SDK call on it, and the load
     * callback and activity are released as well.
     */
    public void destroy() {
        if (mFullVideoAd != null) {
            mFullVideoAd = null;
        }
        mActivity = null;
        mTTFullVideoAdLoadCallback = null;
    }
}
