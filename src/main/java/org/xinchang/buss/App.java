package org.xinchang.buss;

import android.app.Application;

import com.ads.config.TTAdManagerHolder;

public class App extends Application {

    /**
     * Runs before any activity is created, so every screen finds init already tried.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The SDK is up before any screen loads an ad.
        TTAdManagerHolder.init(this);
    }
}
