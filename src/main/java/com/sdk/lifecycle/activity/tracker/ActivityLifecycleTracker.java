/*
 * Watches the application's activity lifecycle for one required and one optional activity, holding
 * both only through weak references. The constructor registers a single lifecycle listener. A
 * resume of either tracked activity runs the ResumeCallback set through setCallback, a pause marks
 * the tracker paused, and a destroy of either clears the callback and unregisters the whole
 * listener. The enabled and deferred flags are set and read by callers; isEnabledAndPaused
 * combines enabled with the pause mark.
 */
package com.sdk.lifecycle.activity.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

public class ActivityLifecycleTracker {

    public interface ResumeCallback {
        void onResume();
    }

    private boolean enabled = false;

    private WeakReference<Activity> primaryActivity;
    private WeakReference<Activity> secondaryActivity;

    private ResumeCallback callback;
    /**
     * Set to true on a tracked activity's pause and never set back to false in this class, so once
     * a pause has happened, isEnabledAndPaused depends only on enabled.
     */
    private boolean paused = false;
    private boolean deferred = false;

    public ActivityLifecycleTracker(Activity primaryActivity, Activity secondaryActivity) {
        this.primaryActivity = new WeakReference<Activity>(primaryActivity);
        if (secondaryActivity != null) {
            this.secondaryActivity = new WeakReference<>(secondaryActivity);
        }
        registerCallbacks();
    }

    private void registerCallbacks() {
        Activity primary = primaryActivity.get();
        // If the primary activity has already been collected, nothing is registered and no
        // callback will ever fire.
        if (primary == null) {
            return;
        }
        primary.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // The comparison is by identity. A collected reference yields null, which never
                // matches the activity passed in, and an absent secondary reference is skipped.
                if ((primaryActivity != null && primaryActivity.get() == activity) ||
                        (secondaryActivity != null && secondaryActivity.get() == activity)) {

                    if (callback != null) {
                        callback.onResume();
                    }
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {

                if ((primaryActivity != null && primaryActivity.get() == activity) ||
                        (secondaryActivity != null && secondaryActivity.get() == activity)) {
                    paused = true;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

                if ((primaryActivity != null && primaryActivity.get() == activity) ||
                        (secondaryActivity != null && secondaryActivity.get() == activity)) {
                    // Only a tracked activity's destroy clears the callback; after that, no resume
                    // callback fires until setCallback is called again.
                    callback = null;
                    // Unregistering stops tracking of both activities, even when only one of them
                    // was destroyed.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);

                }
            }
        });
    }

    public void setCallback(ResumeCallback callback) {
        this.callback = callback;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabledAndPaused() {
        return enabled && paused;
    }

    public void setDeferred(boolean deferred) {
        this.deferred = deferred;
    }

    public boolean isDeferred() {
        return deferred;
    }
}
