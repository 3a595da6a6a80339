// Stand-in for Google Analytics, which needs Google Play services on a device; hits are recorded locally.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Google Analytics' HitBuilders (play-services-analytics is not used on this host):
 * builds hits as parameter maps keyed like the Measurement Protocol ("&t" hit type, "&ec" event
 * category, "&ea" event action).
 */
public class HitBuilders {

    /** A screen view hit: {"&t": "screenview"}. */
    public static class ScreenViewBuilder {
        public Map<String, String> build() {
            Map<String, String> hit = new HashMap<>();
            hit.put("&t", "screenview");
            return hit;
        }
    }

    /** An event hit: {"&t": "event", "&ec": category, "&ea": action}. */
    public static class EventBuilder {
        private final Map<String, String> hit = new HashMap<>();

        public EventBuilder() {
            hit.put("&t", "event");
        }

        public EventBuilder setCategory(String category) {
            hit.put("&ec", category);
            return this;
        }

        public EventBuilder setAction(String action) {
            hit.put("&ea", action);
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(hit);
        }
    }
}
