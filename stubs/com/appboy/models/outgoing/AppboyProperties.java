// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy.models.outgoing;

import java.util.HashMap;
import java.util.Map;

public class AppboyProperties {
    private final Map<String, Object> properties = new HashMap<>();

    public AppboyProperties addProperty(String key, String value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, int value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, long value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, double value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, boolean value) { properties.put(key, value); return this; }
    public AppboyProperties addProperty(String key, Object value) { properties.put(key, value); return this; }

    public Map<String, Object> getProperties() { return properties; }
}
