package com.ads.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.xinchang.buss.AppConst;

/**
 * Starts the CSJ ad SDK once for the app and hands out its ad manager.
 */
public class TTAdManagerHolder {
    private static final String TAG = TTAdManagerHolder.class.getSimpleName();

    /**
     * Result of the last init call: false until init runs, and each later call overwrites it.
     */
    public static boolean isLoadSucc = false;

    public static void init(Context context) {
        isLoadSucc = TTAdSdk.init(context, AppConst.getAppID());
        Log.i(TAG, "init: " + isLoadSucc);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }
}
