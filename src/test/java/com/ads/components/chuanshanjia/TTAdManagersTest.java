/*
 * Drives the banner, full-screen video and reward video managers against the SDK stubs, which
 * answer on the calling thread, so each assert can follow its load call directly. The tests put
 * the loaded ad into the manager's field themselves before using getters, bind and destroy, so
 * those steps are checked apart from loading. One test restarts the static SDK with an empty app
 * id to show the failure path and restarts it again afterwards.
 */
package com.ads.components.chuanshanjia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.view.View;

import com.ads.config.TTAdManagerHolder;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xinchang.buss.AppConst;

/** The banner, full-screen video and reward video managers, as the app's code would use them. */
@RunWith(RobolectricTestRunner.class)
public class TTAdManagersTest {
    private Activity mActivity;
    /**
     * JUnit makes a new test-class instance for each test, so these lists start empty every time.
     */
    private final List<Object> mLoaded = new ArrayList<>();
    private final List<String> mErrors = new ArrayList<>();

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void bannerViewReportsClicksUntilDestroyed() {
        List<View> clicked = new ArrayList<>();
        TTAdBannerManager banner = new TTAdBannerManager(mActivity, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                fail(message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                mLoaded.addAll(ads);
            }
        }, (view, type) -> clicked.add(view));
        // The stub calls the listener before returning, so mLoaded is already filled on the next
        // line.
        banner.loadAdWithCallback("banner-code");
        assertEquals(1, mLoaded.size());
        // Loading alone does not give the banner its ad: the view stays null until mTTAd is set by
        // hand below.
        assertNull(banner.getBannerAdView());

        TTNativeExpressAd ad = (TTNativeExpressAd) mLoaded.get(0);
        banner.mTTAd = ad;
        View view = banner.getBannerAdView();
        assertSame(ad.getExpressAdView(), view);
        // After binding, a click on the ad view reaches the lambda passed to the constructor,
        // carrying that same view.
        banner.bindAdListener();
        view.performClick();
        assertEquals(List.of(view), clicked);

        // destroy must both destroy the SDK ad and drop it, since the getter gives null
        // afterwards.
        banner.destroy();
        assertTrue(ad.isDestroyed());
        assertNull(banner.getBannerAdView());
    }

    @Test
    public void bannerLoadReportsAnErrorWhenTheSdkFailedToStart() {
        String appId = AppConst.sAppID;
        // An empty app id makes the stub's init keep no manager, so isLoadSucc turns false and the
        // stub's getAdManager would throw if called.
        AppConst.sAppID = "";
        TTAdManagerHolder.init(mActivity);
        try {
            TTAdBannerManager banner = new TTAdBannerManager(mActivity, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    mErrors.add(code + " " + message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    mLoaded.addAll(ads);
                }
            }, null);
            // The load must end in exactly one onError and no ads, without throwing.
            banner.loadAdWithCallback("banner-code");
            assertEquals(0, mLoaded.size());
            assertEquals(1, mErrors.size());
        } finally {
            AppConst.sAppID = appId;
            TTAdManagerHolder.init(mActivity);
        }
    }

    @Test
    public void fullVideoIsHandledThenCleared() {
        TTAdFullVideoManager manager = new TTAdFullVideoManager(mActivity, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                fail(message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mLoaded.add(ad);
            }
        });
        // With the stub the ad arrives before this call returns.
        manager.laodAdWithCallback("full-video-code", 1);
        assertEquals(1, mLoaded.size());

        TTFullScreenVideoAd ad = (TTFullScreenVideoAd) mLoaded.get(0);
        manager.mFullVideoAd = ad;
        assertSame(ad, manager.getFullVideoAd());
        // handleAd sets an interaction listener on the stored ad; the stub's getter exposes it for
        // the check.
        manager.handleAd();
        assertNotNull(ad.getFullScreenVideoAdInteractionListener());

        // destroy clears the stored ad, so the getter returns null afterwards.
        manager.destroy();
        assertNull(manager.getFullVideoAd());
    }

    @Test
    public void rewardVideoLoadsOrReportsAnEmptyCode() {
        TTAdRewardManager manager = new TTAdRewardManager(mActivity, 0, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                mErrors.add(code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                mLoaded.add(ad);
            }
        });
        manager.laodAdWithCallback("reward-code", 1);
        assertEquals(1, mLoaded.size());
        assertEquals(0, mErrors.size());

        // An empty code id makes the stub call onError with code 1001 and no ad, so mLoaded stays
        // at 1 while mErrors grows to 1.
        manager.laodAdWithCallback("", 1);
        assertEquals(1, mLoaded.size());
        assertEquals(1, mErrors.size());
    }
}
