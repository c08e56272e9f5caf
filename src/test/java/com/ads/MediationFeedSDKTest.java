/*
 * Robolectric tests of MediationFeedSDK that set static AppConst fields before building it: a feed
 * code docks the first ad visible, an empty code docks nothing, and the switch off leaves no
 * container. AppConst outlives each test, so the @After hook restores it.
 */
package com.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.xinchang.buss.AppConst;
import org.xinchang.buss.UIUtils;

@RunWith(RobolectricTestRunner.class)
public class MediationFeedSDKTest {
    /**
     * Read when the class loads, before any test blanks the field, so the restore hook writes back
     * the configured code.
     */
    private static final String FEED_CODE = AppConst.sFeedADCode;
    private Activity mActivity;

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void restoreAppConst() {
        AppConst.sFeedADCode = FEED_CODE;
        AppConst.sCSJGMAD = true;
    }

    @Test
    public void showDocksFirstLoadedAdAndHideLeavesItInvisible() {
        MediationFeedSDK feed = new MediationFeedSDK(mActivity);
        assertEquals(0, feed.mRelativeLayout.getChildCount());

        feed.show();
        TextView adView = (TextView) feed.mRelativeLayout.getChildAt(0);
        // The stub names each loaded ad by code id, space, '#' and index, so '#0' proves the first
        // ad is the one docked.
        assertEquals(FEED_CODE + " #0", adView.getText().toString());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.VISIBLE, feed.mRelativeLayout.getVisibility());
        // the slot asks for the full screen width by 200 dp
        assertEquals(UIUtils.getScreenWidthInPx(mActivity), adView.getLayoutParams().width);
        assertEquals(UIUtils.dp2px(mActivity, 200), adView.getLayoutParams().height);

        feed.hide();
        assertEquals(View.INVISIBLE, adView.getVisibility());
    }

    @Test
    public void emptyFeedCodeLeavesNothingToShow() {
        // Every stub load method answers an empty code id with onError instead of ads.
        AppConst.sFeedADCode = "";
        MediationFeedSDK feed = new MediationFeedSDK(mActivity);
        feed.show();
        assertEquals(0, feed.mRelativeLayout.getChildCount());
    }

    @Test
    public void csjSwitchOffAddsNoContainerAndShowOrHideDoNothing() {
        AppConst.sCSJGMAD = false;
        ViewGroup content = mActivity.findViewById(android.R.id.content);
        // Counted before construction so the last assert shows no view was added to the activity's
        // content.
        int children = content.getChildCount();
        MediationFeedSDK feed = new MediationFeedSDK(mActivity);
        feed.show();
        feed.hide();
        assertNull(feed.mRelativeLayout);
        assertEquals(children, content.getChildCount());
    }
}
