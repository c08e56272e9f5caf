/*
 * Loads one mediated feed ad when the object is built, and shows or hides it inside a
 * bottom-anchored container added over the activity's content. Everything is gated on
 * AppConst.isCSJGMAD(): when it is false, no listeners, container or manager are created, and
 * show, hide and loadAd do nothing. When it is true, the constructor builds the listeners first,
 * then the container, then a TTMediationFeedManager that receives the load listener, and finally
 * starts a load. The load listener stores the returned ad on the manager, where show and hide read
 * it. For a template ad, show starts rendering, and the render listener moves the ad view into
 * mRelativeLayout.
 */
package com.ads;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ads.components.chuanshanjia.TTMediationFeedManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.kwad.sdk.utils.bm;

import java.util.List;

import org.xinchang.buss.AppConst;
import org.xinchang.buss.UIUtils;

public class MediationFeedSDK {
    private final static String TAG = MediationFeedSDK.class.getSimpleName();

    private TTAdNative.FeedAdListener mFeedAdListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    /**
     * Created only in initAdLoader when the flag is true. It is shared by every callback and by
     * show, hide and onDestroy, which read the current ad from it.
     */
    private TTMediationFeedManager mTTMediationFeedManager;

    /**
     * Ad container; it is null until addViewComponent runs, and its contents are replaced with the
     * rendered ad view on each render success.
     */
    public RelativeLayout mRelativeLayout;
    public LinearLayout mLinearLayout;

    private String mAdUnitVerticalId;

    private Activity activity;

    public MediationFeedSDK(Activity activity) {
        this.activity = activity;
        this.mAdUnitVerticalId = AppConst.getFeedADCode();

        // The listeners must exist before initAdLoader runs, because it passes mFeedAdListener to
        // the manager; swapping these two steps would hand the manager a null listener.
        if(AppConst.isCSJGMAD()){
            initTTListener();
        }
        //页面初始化时预加载广告
        initAdLoader();
    }

    public void initTTListener() {
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "feed load fail, errCode: " + code + ", errMsg: " + message);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ad) {

                if (ad != null && ad.size() > 0) {
                    Log.d(TAG, "feed load success");
                    // Only the first ad is kept, and it overwrites any earlier one; a null or
                    // empty list leaves the previous ad in place.
                    mTTMediationFeedManager.mTTFeedAd = ad.get(0);
                } else {
                    Log.d(TAG, "feed load success, but list is null");
                }
            }
        };
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d(TAG, "feed express render fail, errCode: " + code + ", errMsg: " + msg);
            }

            @Override
            public void onAdClick() {
                Log.d(TAG, "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d(TAG, "feed express show");
            }

            @Override
            public void onRenderSuccess(View view, float width, float height, boolean isExpress) {
                Log.d(TAG, "feed express render success");
                TTFeedAd feedAd = mTTMediationFeedManager.getmTTFeedAd();
                if(feedAd != null ) {
                    View adView = feedAd.getAdView();
                    // A view can have only one parent, and addView throws if the ad view is still
                    // attached elsewhere, so it is detached first; removeAllViews drops any ad
                    // shown earlier.
                    UIUtils.removeFromParent(adView);
                    mRelativeLayout.removeAllViews();
                    mRelativeLayout.addView(adView);
                    mRelativeLayout.setVisibility(View.VISIBLE);
                }
            }
        };
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d(TAG, "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d(TAG, "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d(TAG, "feed show");
            }
        };
    }

    public void show() {
        if(AppConst.isCSJGMAD()) {
            bm.runOnUiThread(new Runnable() {
                public void run() {
                    TTFeedAd feedAd = mTTMediationFeedManager.getmTTFeedAd();
                    // This returns before any load has finished or when the load returned no ads,
                    // since mTTFeedAd is only set in onFeedAdLoad.
                    if(feedAd == null){
                        Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
                        return;
                    }
                    View adView = feedAd.getAdView();
                    adView.setVisibility(View.VISIBLE);
                    //先判断是否为模版广告，然后设置监听
                    MediationNativeManager manager = feedAd.getMediationManager();
                    // Only template ads are rendered here, and their view reaches the screen
                    // through onRenderSuccess; for any other ad this block only makes its view
                    // visible and attaches nothing.
                    if (manager != null && manager.isExpress()) {
                        feedAd.setExpressRenderListener(mExpressAdInteractionListener);
                        feedAd.render();
                    }
                }
            });

        }
    }

    private void initAdLoader() {
        if(AppConst.isCSJGMAD()) {
            addViewComponent();
            mTTMediationFeedManager = new TTMediationFeedManager(activity, mFeedAdListener);
            loadAd();
        }
    }

    /**
     * The outer LinearLayout fills the content area with bottom gravity, so the inner
     * RelativeLayout (full width, content height) sits at the bottom of the screen above the
     * existing content. Calling this again adds another pair of layouts and points both fields at
     * the new ones.
     */
    public void addViewComponent() {
        RelativeLayout.LayoutParams relativeLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

        //添加承载模版广告的LinearLayout
        LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        linearLayoutParams.gravity = Gravity.BOTTOM;
        mLinearLayout = new LinearLayout(activity);
        mLinearLayout.setOrientation(LinearLayout.VERTICAL);
        mLinearLayout.setGravity(Gravity.BOTTOM);
        activity.addContentView(mLinearLayout, linearLayoutParams);

        //广告容器RelativeLayout的内容水平居中
        mRelativeLayout = new RelativeLayout(activity);
        mRelativeLayout.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
        mLinearLayout.addView(mRelativeLayout, relativeLayoutParams);
    }
    public void loadAd() {

        if (AppConst.isCSJGMAD()) {
            // This assumes initAdLoader has already created the manager; initAdLoader calls it
            // right after construction.
            mTTMediationFeedManager.laodAdWithCallback(mAdUnitVerticalId, 0);
        }
    }

    public void hide(){

        // As in show, nothing is done with the flag off, because mTTMediationFeedManager is null.
        if (!AppConst.isCSJGMAD()) {
            return;
        }
        bm.runOnUiThread(new Runnable() {
            public void run() {
                TTFeedAd feedAd = mTTMediationFeedManager.getmTTFeedAd();
                if(feedAd == null){
                    Log.i(TAG, "请先加载广告或等待广告加载完毕后再调用show方法");
                    return;
                }
                View adView = feedAd.getAdView();
                // INVISIBLE, unlike GONE, keeps the space the ad view takes in layout; show sets
                // it back to VISIBLE.
                adView.setVisibility(View.INVISIBLE);
            }
        });

    }

    /**
     * Releases the manager's resources; if the flag is off or the manager was never created,
     * nothing happens.
     */
    protected void onDestroy() {
        if (AppConst.isCSJGMAD()) {
            //穿山甲聚合广告调用destroy()释放资源
            if (mTTMediationFeedManager != null) {
                mTTMediationFeedManager.destroy();
            }
        }
    }
}
