// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): a splash ad that shows once its
// listener is set and closes itself when its countdown runs out.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class CSJSplashAd {
    public static final long COUNTDOWN_MS = 3000;
    public static final int CLOSE_TYPE_COUNTDOWN_OVER = 1;

    public interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    private final View mSplashView;

    CSJSplashAd(View splashView) {
        mSplashView = splashView;
    }

    public View getSplashView() {
        return mSplashView;
    }

    public void setSplashAdListener(final SplashAdListener listener) {
        listener.onSplashAdShow(this);
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> listener.onSplashAdClose(this, CLOSE_TYPE_COUNTDOWN_OVER), COUNTDOWN_MS);
    }
}
