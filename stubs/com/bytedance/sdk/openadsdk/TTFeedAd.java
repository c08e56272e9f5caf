// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): a feed ad, always express.
package com.bytedance.sdk.openadsdk;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;

public class TTFeedAd implements TTNativeAd {
    private final View mAdView;
    private final MediationNativeManager mMediationManager = new MediationNativeManager(true);
    private MediationExpressRenderListener mExpressRenderListener;
    private boolean mDestroyed;

    TTFeedAd(View adView) {
        mAdView = adView;
    }

    public View getAdView() {
        return mAdView;
    }

    public MediationNativeManager getMediationManager() {
        return mMediationManager;
    }

    public void setExpressRenderListener(MediationExpressRenderListener listener) {
        mExpressRenderListener = listener;
    }

    /**
     * Reports success at once with the view's layout size; unlike the real SDK it never reports a
     * render failure, show or click.
     */
    public void render() {
        if (mExpressRenderListener != null) {
            mExpressRenderListener.onRenderSuccess(mAdView, mAdView.getLayoutParams().width,
                    mAdView.getLayoutParams().height, mMediationManager.isExpress());
        }
    }

    public void destroy() {
        mDestroyed = true;
    }

    public boolean isDestroyed() {
        return mDestroyed;
    }
}
