// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): loads ads. It fetches nothing:
// every answer is made from the request, at once on the calling thread.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    public static final int ERROR_CODE_NO_CODE_ID = 1001;
    private static final String ERROR_MSG_NO_CODE_ID = "code id is empty";

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface FeedAdListener extends ErrorListener {
        void onFeedAdLoad(List<TTFeedAd> ads);
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess(CSJSplashAd ad);

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadFeedAd(AdSlot adSlot, FeedAdListener listener) {
        if (failsWithoutCodeId(adSlot, listener)) {
            return;
        }
        List<TTFeedAd> ads = new ArrayList<>();
        for (int i = 0; i < adSlot.getAdCount(); i++) {
            ads.add(new TTFeedAd(newAdView(mContext, adSlot.getCodeId() + " #" + i,
                    adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight())));
        }
        listener.onFeedAdLoad(ads);
    }

    public void loadBannerExpressAd(AdSlot adSlot, NativeExpressAdListener listener) {
        if (failsWithoutCodeId(adSlot, listener)) {
            return;
        }
        float density = mContext.getResources().getDisplayMetrics().density;
        List<TTNativeExpressAd> ads = new ArrayList<>();
        for (int i = 0; i < adSlot.getAdCount(); i++) {
            ads.add(new TTNativeExpressAd(newAdView(mContext, adSlot.getCodeId() + " #" + i,
                    (int) (adSlot.getExpressViewAcceptedWidth() * density),
                    (int) (adSlot.getExpressViewAcceptedHeight() * density))));
        }
        listener.onNativeExpressAdLoad(ads);
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, FullScreenVideoAdListener listener) {
        if (!failsWithoutCodeId(adSlot, listener)) {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
        }
    }

    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        if (!failsWithoutCodeId(adSlot, listener)) {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd());
        }
    }

    /** Timeout in ms: unused, the answer comes at once. */
    public void loadSplashAd(AdSlot adSlot, CSJSplashAdListener listener, int timeout) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onSplashLoadFail(new CSJAdError(ERROR_CODE_NO_CODE_ID, ERROR_MSG_NO_CODE_ID));
            return;
        }
        CSJSplashAd ad = new CSJSplashAd(newAdView(mContext, adSlot.getCodeId(),
                adSlot.getImgAcceptedWidth(), adSlot.getImgAcceptedHeight()));
        listener.onSplashLoadSuccess(ad);
        listener.onSplashRenderSuccess(ad);
    }

    /**
     * An empty code id is the only failure this stub reports; the real SDK also reports failures
     * such as no fill or network errors through onError.
     */
    private static boolean failsWithoutCodeId(AdSlot adSlot, ErrorListener listener) {
        if (TextUtils.isEmpty(adSlot.getCodeId())) {
            listener.onError(ERROR_CODE_NO_CODE_ID, ERROR_MSG_NO_CODE_ID);
            return true;
        }
        return false;
    }

    /** The ad's view: its text in a box of the given size in px. */
    private static View newAdView(Context context, String text, int width, int height) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
        return view;
    }
}
