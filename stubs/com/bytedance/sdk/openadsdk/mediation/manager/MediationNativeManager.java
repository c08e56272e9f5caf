// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): a native ad's mediation info.
package com.bytedance.sdk.openadsdk.mediation.manager;

public class MediationNativeManager {
    private final boolean mExpress;

    public MediationNativeManager(boolean express) {
        mExpress = express;
    }

    public boolean isExpress() {
        return mExpress;
    }
}
