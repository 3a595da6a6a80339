package com.allelia.focus_kuwait.app;

import android.app.Application;

import com.allelia.focus_kuwait.R;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

/**
 * The application class: keeps the running instance for static access and owns the one Google
 * Analytics tracker that screens send their hits through.
 */
public class App extends Application {

    private static App mInstance;
    private Tracker mTracker;

    @Override
    public void onCreate() {
        super.onCreate();
        mInstance = this;
    }

    public static App getInstance() {
        return mInstance;
    }

    /** The shared tracker, configured by R.xml.app_tracker and created on first use. */
    public synchronized Tracker getDefaultTracker() {
        if (mTracker == null) {
            mTracker = GoogleAnalytics.getInstance(this).newTracker(R.xml.app_tracker);
        }
        return mTracker;
    }

    /** Sends a screen view hit for the named screen. */
    public void trackScreenView(String screenName) {
        Tracker tracker = getDefaultTracker();
        tracker.setScreenName(screenName);
        tracker.send(new HitBuilders.ScreenViewBuilder().build());
    }
}
