/*
 * Requests a full-screen mediated splash ad for a SplashActivity and hands control to the main
 * screen if the ad cannot be loaded or rendered, or when it closes. initAdLoader is the entry
 * point: it creates the ad loader, builds an ad slot sized to the screen, creates both listeners
 * and then starts the load. On render success, the splash view is placed in the activity's
 * mSplashContainer and the interaction listener is attached; that listener's close callback also
 * leaves for the main screen.
 */
package com.ads;

import android.util.Log;
import android.view.View;

import com.ads.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationSplashRequestInfo;

import org.xinchang.buss.AppConst;
import org.xinchang.buss.SplashActivity;
import org.xinchang.buss.UIUtils;

public class SplashAdSDK {
    private static final String TAG = SplashAdSDK.class.getSimpleName();

    private TTAdNative.CSJSplashAdListener mCSJSplashAdListener;
    private CSJSplashAd.SplashAdListener mCSJSplashInteractionListener;
    private SplashActivity mActivity;
    private TTAdNative mTTAdNative;
    private String mAdUnitVerticalId;

    public SplashAdSDK(SplashActivity activity) {
        this.mActivity = activity;
        mAdUnitVerticalId = AppConst.getSplashADCode();
    }

    public void initTTListener() {
        mCSJSplashAdListener = new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d(TAG, "splash render success");
                // The interaction listener is attached only after rendering; it is already
                // non-null because initAdLoader calls initTTListener before loadSplashAd.
                ad.setSplashAdListener(mCSJSplashInteractionListener);
                View view = ad.getSplashView();
                // The view is detached from any old parent and the container is emptied before
                // adding, since addView throws for a view that already has a parent.
                UIUtils.removeFromParent(view);
                mActivity.mSplashContainer.removeAllViews();
                //把SplashView 添加到ViewGroup中
                mActivity.mSplashContainer.addView(view);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd ad) {
                // A successful load alone shows nothing; the view is added only in
                // onSplashRenderSuccess.
                Log.d(TAG, "splash load success");
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d(TAG, "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                //跳转主界面
                mActivity.goToMainActivity();
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError err) {
                Log.d(TAG, "splash render fail, errCode: " + err.getCode() + ", errMsg: " + err.getMsg());
                mActivity.goToMainActivity();
            }
        };
        mCSJSplashInteractionListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d(TAG, "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d(TAG, "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                Log.d(TAG, "splash close");
                mActivity.goToMainActivity();
            }
        };
    }

    public void initAdLoader() {

        Log.i(TAG, "loadAndShowSplashAd: " + TTAdManagerHolder.isLoadSucc);

        try{
            // If creation throws, the error is logged and the user goes to the main screen.
            mTTAdNative = TTAdManagerHolder.get().createAdNative(mActivity);
        }catch (Exception e){
            Log.e(TAG, "TTAdRewardManager: ",e);
            mActivity.goToMainActivity();
            return;
        }

        MediationSplashRequestInfo requestInfo = new MediationSplashRequestInfo("ks",
                "YOUR_SPLASH_SLOT_ID", AppConst.getAppID(), null){
        };

        // The requested image size matches the full screen in pixels.
        int width = UIUtils.getScreenWidthInPx(mActivity);
        int height = UIUtils.getScreenHeightInPx(mActivity) ;
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mAdUnitVerticalId)
                .setImageAcceptedSize(width, height)
                .setMediationAdSlot(new MediationAdSlot.Builder()
                        .setBidNotify(true)
                        .setMediationSplashRequestInfo(requestInfo)
                        .build())
                .build();
        // This must run before loadSplashAd, so that the load listener passed in is not null and
        // the render callback can attach the interaction listener.
        initTTListener();
        mTTAdNative.loadSplashAd(adSlot, mCSJSplashAdListener, 3500);

    }

}
