// Stand-in for Google Analytics, which needs Google Play services on a device; hits are recorded locally.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' Tracker (play-services-analytics is not used on this host): adds
 * its tracking id ("&tid", from the config XML) and the screen name in force ("&cd") to each hit
 * and hands it to {@link GoogleAnalytics}, which records it locally.
 */
public class Tracker {
    private final GoogleAnalytics analytics;
    private final String trackingId;
    private String screenName;

    Tracker(GoogleAnalytics analytics, String trackingId) {
        this.analytics = analytics;
        this.trackingId = trackingId;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> params) {
        Map<String, String> hit = new HashMap<>(params);
        hit.put("&tid", trackingId);
        hit.put("&cd", screenName);
        analytics.record(hit);
    }
}
