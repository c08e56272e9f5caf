// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): entry point of the SDK.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

public class TTAdSdk {
    private static TTAdManager sAdManager;

    /** Starts the SDK; it fails for an empty app id. */
    public static boolean init(Context context, String appId) {
        sAdManager = TextUtils.isEmpty(appId) ? null : new TTAdManager();
        return sAdManager != null;
    }

    /** The ad manager, only after a successful init. */
    public static TTAdManager getAdManager() {
        if (sAdManager == null) {
            throw new IllegalStateException("TTAdSdk is not initialised");
        }
        return sAdManager;
    }
}
