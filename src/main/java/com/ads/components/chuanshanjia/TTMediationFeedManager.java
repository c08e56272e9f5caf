/*
 * Requests native feed ads through the ad SDK for one activity, sizing images to the screen width
 * by 200 dp. laodAdWithCallback stores the unit id and orientation, then passes the request's
 * outcome to the listener given to the constructor. The public mTTFeedAd field is not assigned
 * here, so getmTTFeedAd returns whatever outside code stored. destroy releases that ad if present
 * and drops the activity.
 */
package com.ads.components.chuanshanjia;

import android.app.Activity;
import android.util.Log;

import com.ads.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;

import org.xinchang.buss.UIUtils;

/**
 * 穿山甲feed
 */
public class TTMediationFeedManager {

    private static final String TAG = TTMediationFeedManager.class.getSimpleName();
    private Activity mActivity;
    private TTAdNative mTTAdNative;

    public TTFeedAd mTTFeedAd;
    private int mOrientation;
    private String mAdUnitId;
    private TTAdNative.FeedAdListener mTTFeedAdListener;

    public TTMediationFeedManager(Activity activity, TTAdNative.FeedAdListener feedAdListener) {
        this.mActivity = activity;
        this.mTTFeedAdListener = feedAdListener;
        try {
            // If this throws, mTTAdNative is null and loadAd reports an error to the listener.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        } catch (Exception e) {
            Log.e(TAG, "TTAdRewardManager: ", e);
        }
    }

    public TTFeedAd getmTTFeedAd() {
        return mTTFeedAd;
    }

    public void laodAdWithCallback(final String adUnitId, final int orientation) {
        mOrientation = orientation;
        mAdUnitId = adUnitId;
        loadAd(mAdUnitId);
    }

    /**
     * 请求广告数据
     *
     * @param codeId 广告位id
     */
    private void loadAd(String codeId) {
        if (mTTAdNative == null) {
            mTTFeedAdListener.onError(-1, "TTAdNative was not created");
            return;
        }
        //图片宽度为屏幕宽度,高度为200dp,单位px
        int width = UIUtils.getScreenWidthInPx(mActivity);
        // Three ads are requested, but the class holds only one in mTTFeedAd, so the listener's
        // owner decides which result to keep.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setImageAcceptedSize(width, UIUtils.dp2px(mActivity, 200))
                .setAdCount(3) //请求广告数量
                .build();
        mTTAdNative.loadFeedAd(adSlot, mTTFeedAdListener);
    }


    /**
     * Unlike the banner manager, mTTFeedAd is not set to null, so getmTTFeedAd still returns the
     * destroyed ad afterwards.
     */
    public void destroy() {
        if (mTTFeedAd != null) {
            mTTFeedAd.destroy();
        }
        mActivity = null;

    }
}
