// Stand-in for the CSJ ad SDK (an ad service, not rebuilt here): a reward video ad.
package com.bytedance.sdk.openadsdk;

public class TTRewardVideoAd {
}
