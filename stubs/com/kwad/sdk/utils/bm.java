// Stand-in for a helper of the Kuaishou ad SDK (an ad service, not rebuilt here): runs work on the
// main thread.
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;

public class bm {

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
