/*
 * Runs the launch flow end to end against the SDK stubs. The splash container gets the splash ad's
 * view; idling the main looper past the stub's countdown starts MainActivity and finishes the
 * splash; the main screen's feed container then holds the first feed ad. An empty splash code or a
 * failed SDK init instead skips the ad and moves on during setup. Tests that blank static AppConst
 * fields restore them in finally.
 */
package org.xinchang.buss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.ads.config.TTAdManagerHolder;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as a launcher would: the splash ad screen, then the main screen with its feed ad.
 * This is the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void logToStdout() {
        ShadowLog.stream = System.out;
    }

    @Test
    public void splashAdShowsThenMainScreenDocksFeedAd() {
        // Passes only if init already ran with a non-empty app id, as App.onCreate does.
        assertTrue(TTAdManagerHolder.isLoadSucc);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView splashView = (TextView) splash.mSplashContainer.getChildAt(0);
        System.out.println("SplashActivity container holds: " + describe(splashView));
        // The stub's splash view is a TextView holding the bare code id, with no index suffix
        // unlike feed ads.
        assertEquals(AppConst.getSplashADCode(), splashView.getText().toString());
        // Nothing is started yet: the stub closes the ad only after its 3000 ms countdown posted
        // on the main looper.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Robolectric's main looper holds the delayed close; idling 4 s runs it, which must end in
        // MainActivity being started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // Built from the captured intent, as the system would launch it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TextView feedView = (TextView) main.mMediationFeedSDK.mRelativeLayout.getChildAt(0);
        System.out.println("MainActivity bottom feed container holds: " + describe(feedView));
        assertEquals(AppConst.getFeedADCode() + " #0", feedView.getText().toString());
        assertEquals(View.VISIBLE, feedView.getVisibility());
    }

    @Test
    public void emptySplashCodeGoesStraightToMainScreen() {
        String code = AppConst.sSplashADCode;
        AppConst.sSplashADCode = "";
        try {
            assertSplashGoesStraightToMainScreen();
        } finally {
            AppConst.sSplashADCode = code;
        }
    }

    @Test
    public void failedSdkInitGoesStraightToMainScreen() {
        String appId = AppConst.sAppID;
        AppConst.sAppID = "";
        // Re-init with an empty id leaves the stub SDK without a manager and isLoadSucc false; the
        // state is static, so finally re-inits with the saved id.
        TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        try {
            assertSplashGoesStraightToMainScreen();
        } finally {
            AppConst.sAppID = appId;
            TTAdManagerHolder.init(RuntimeEnvironment.getApplication());
        }
    }

    /**
     * No ad view was added, and MainActivity was started and the splash finished during setup,
     * with no looper idling needed.
     */
    private static void assertSplashGoesStraightToMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(0, splash.mSplashContainer.getChildCount());
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    /**
     * Formats class, text and layout size in px for the console log.
     */
    private static String describe(TextView view) {
        return view.getClass().getSimpleName() + " \"" + view.getText() + "\" "
                + view.getLayoutParams().width + "x" + view.getLayoutParams().height + " px";
    }
}
