/*
 * Tests ActivityLifecycleTracker made with two Robolectric activities: its resume callback counts
 * only those two, stops after one of them is destroyed, and isEnabledAndPaused needs both the
 * enabled flag and a paused tracked activity.
 */
package com.sdk.lifecycle.activity.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleTrackerTest {
    private ActivityController<Activity> mPrimary;
    private ActivityController<Activity> mSecondary;
    private ActivityController<Activity> mUntracked;
    private ActivityLifecycleTracker mTracker;
    private int mResumes;

    @Before
    public void setUp() {
        // Activities are only created here, so each test drives start, resume and pause itself.
        mPrimary = Robolectric.buildActivity(Activity.class).create();
        mSecondary = Robolectric.buildActivity(Activity.class).create();
        mUntracked = Robolectric.buildActivity(Activity.class).create();
        mTracker = new ActivityLifecycleTracker(mPrimary.get(), mSecondary.get());
        mTracker.setCallback(() -> mResumes++);
    }

    @Test
    public void resumeCallbackFiresForTrackedActivitiesUntilOneIsDestroyed() {
        // A full cycle of the untracked activity must leave the counter at zero.
        mUntracked.start().resume();
        assertEquals(0, mResumes);
        mUntracked.pause().stop().destroy();
        mPrimary.start().resume();
        mSecondary.start().resume();
        assertEquals(2, mResumes);

        mSecondary.pause().stop().destroy();
        // The primary activity is still alive, yet its resume no longer counts once the secondary
        // was destroyed.
        mPrimary.pause().resume();
        assertEquals(2, mResumes);
    }

    @Test
    public void enabledAndPausedNeedsBothAndATrackedPause() {
        mUntracked.start().resume().pause();
        // Enabled while only the untracked activity is paused: still false.
        mTracker.setEnabled(true);
        assertFalse(mTracker.isEnabledAndPaused());

        mPrimary.start().resume().pause();
        assertTrue(mTracker.isEnabledAndPaused());
        // Turning the flag off makes it false even though the tracked activity stays paused.
        mTracker.setEnabled(false);
        assertFalse(mTracker.isEnabledAndPaused());
    }
}
