/*
 * Wraps the ad SDK's banner (express) ad flow for one activity: the constructor creates the native
 * loader, and loadAdWithCallback requests a banner whose result goes to the caller's load
 * listener. The caller stores the returned ad in mTTAd. Once mTTAd is set, bindAdListener attaches
 * the caller's interaction listener and a dislike callback, and getBannerAdView exposes the ad's
 * view. destroy releases the ad and clears both the activity and ad references.
 */
package com.ads.components.chuanshanjia;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.ads.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/**
 * 穿山甲banner
 */
public class TTAdBannerManager {

    private static final String TAG = TTAdBannerManager.class.getSimpleName();
    private Activity mActivity;
    private TTAdNative mTTAdNative;
    private long startTime = 0;
    /**
     * Public so the load listener's owner can store the ad it receives; nothing in this class
     * assigns it, so it stays null until outside code does.
     */
    public TTNativeExpressAd mTTAd;
    private String mAdUnitId;
    private TTAdNative.NativeExpressAdListener bannerTTAdLoadCallback;
    private TTNativeExpressAd.ExpressAdInteractionListener adTTBannerListener;
    private boolean mHasShowDownloadActive = false;

    public TTAdBannerManager(Activity activity, TTAdNative.NativeExpressAdListener load, TTNativeExpressAd.ExpressAdInteractionListener listener) {
        mActivity = activity;
        bannerTTAdLoadCallback = load;
        adTTBannerListener = listener;
        try {
            // If creation throws, mTTAdNative stays null and any later load reports an error to
            // the load callback.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        } catch (Exception e) {
            Log.e(TAG, "TTAdRewardManager: ", e);
        }
    }

    /**
     * Returns null while no ad has been stored in mTTAd, so callers must check the result before
     * adding it to a layout.
     */
    public View getBannerAdView() {
        if (mTTAd != null) {
            return mTTAd.getExpressAdView();
        }
        return null;
    }

    /**
     * Remembers the unit id and starts an asynchronous request; the ad arrives later through the
     * listener given to the constructor, not as a return value.
     */
    public void loadAdWithCallback(final String adUnitId) {
        mAdUnitId = adUnitId;
        loadBannerAd(mAdUnitId);
    }

    private void loadBannerAd(String codeId) {
        if (mTTAdNative == null) {
            bannerTTAdLoadCallback.onError(-1, "TTAdNative was not created");
            return;
        }

        // Only one ad is requested, matching the single mTTAd field, and bid notification is
        // enabled on the mediation slot.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 75)  //期望模板广告view的size,单位dp
                .setAdLoadType(TTAdLoadType.PRELOAD)//用于标注此次的广告请求用途为预加载（当做缓存）
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .build())
                .build();

        mTTAdNative.loadBannerExpressAd(adSlot, bannerTTAdLoadCallback);
    }

    /**
     * Requires mTTAd to be non-null, since it is dereferenced without a check, so call it only
     * after the loaded ad has been stored. The dislike callback is registered with mActivity, so
     * this must also run before destroy clears it.
     */
    public void bindAdListener() {
        //返回当前系统时间的毫秒数
        startTime = System.currentTimeMillis();
        mTTAd.setExpressInteractionListener(adTTBannerListener);
        mTTAd.setDislikeCallback(mActivity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String value, boolean enforce) {
                Log.d(TAG, "banner closed");
            }

            @Override
            public void onCancel() {

            }
        });

    }


    /**
     * Destroys the SDK ad only if one was stored, then clears both references so getBannerAdView
     * returns null afterwards.
     */
    public void destroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
        mActivity = null;
        mTTAd = null;
    }
}
