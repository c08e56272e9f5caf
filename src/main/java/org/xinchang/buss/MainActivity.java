package org.xinchang.buss;

import android.app.Activity;
import android.os.Bundle;

import com.ads.MediationFeedSDK;

/**
 * Main screen, with the feed ad docked at its bottom.
 */
public class MainActivity extends Activity {

    /**
     * Tests read the feed's container through this field.
     */
    MediationFeedSDK mMediationFeedSDK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each re-creation, a rotation for one, builds and shows a new feed ad.
        mMediationFeedSDK = new MediationFeedSDK(this);
        mMediationFeedSDK.show();
    }
}
