// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): the fallback splash network of a
// mediation request, which only the real service reads.
package com.bytedance.sdk.openadsdk.mediation.ad;

public abstract class MediationSplashRequestInfo {

    public MediationSplashRequestInfo(String adnName, String adnSlotId, String appId, String appKey) {
    }
}
