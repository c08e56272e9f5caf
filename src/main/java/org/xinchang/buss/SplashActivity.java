/*
 * Gives the whole window to one FrameLayout, which a SplashAdSDK made with this activity fills;
 * goToMainActivity is the way on to the main screen.
 */
package org.xinchang.buss;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.ads.SplashAdSDK;

/**
 * Launcher screen: shows the splash ad, then opens the main screen.
 */
public class SplashActivity extends Activity {

    public FrameLayout mSplashContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSplashContainer = new FrameLayout(this);
        setContentView(mSplashContainer);
        new SplashAdSDK(this).initAdLoader();
    }

    public void goToMainActivity() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps Back on the main screen from returning here.
        finish();
    }
}
