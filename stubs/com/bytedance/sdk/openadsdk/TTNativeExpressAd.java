// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): a banner (express) ad whose
// view reports its clicks.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;

public class TTNativeExpressAd {
    /** Opens a page on click; this stand-in has no download ads. */
    public static final int INTERACTION_TYPE_BROWSER = 2;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);
    }

    private final View mExpressAdView;
    private boolean mDestroyed;

    TTNativeExpressAd(View expressAdView) {
        mExpressAdView = expressAdView;
    }

    public View getExpressAdView() {
        return mExpressAdView;
    }

    public void setExpressInteractionListener(final ExpressAdInteractionListener listener) {
        mExpressAdView.setOnClickListener(v -> listener.onAdClicked(v, INTERACTION_TYPE_BROWSER));
    }

    /** This stand-in offers no dislike dialog, so the callback is never called. */
    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void destroy() {
        mDestroyed = true;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }
}
