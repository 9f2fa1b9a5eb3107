// Stand-in for Google Analytics v4 (play-services-analytics-impl), which no registry here serves.
// Plain analytics stand-in that lets the project code run: a builder of the screen-view hit a tracker sends.
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

    public static class ScreenViewBuilder {
        private final Map<String, String> params = new HashMap<>();

        public ScreenViewBuilder() {
            params.put("&t", "screenview");
        }

        /** Starts a new session with this hit. */
        public ScreenViewBuilder setNewSession() {
            params.put("&sc", "start");
            return this;
        }

        public Map<String, String> build() {
            return new HashMap<>(params);
        }
    }
}
