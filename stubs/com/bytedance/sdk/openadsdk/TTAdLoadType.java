// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): what a request is for.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    LOAD,
    PRELOAD
}
