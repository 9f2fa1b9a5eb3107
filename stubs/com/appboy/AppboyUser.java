// Stand-in for the old Appboy SDK (com.appboy, pre-Braze names), which no registry here serves: push,
// in-app messages and content cards service. Plain stand-in that lets the project code run: keeps
// cards and events in memory, talks to no server.
package com.appboy;

import java.util.HashMap;
import java.util.Map;

public class AppboyUser {
    private final String userId;
    private final Map<String, Object> attributes = new HashMap<>();

    public AppboyUser(String userId) { this.userId = userId; }

    public String getUserId() { return userId; }

    public Map<String, Object> getAttributes() { return attributes; }

    public boolean setCustomAttributeArray(String key, String[] values) { attributes.put(key, values); return true; }
    public boolean setCustomUserAttribute(String key, boolean value) { attributes.put(key, value); return true; }
    public boolean setCustomUserAttribute(String key, int value) { attributes.put(key, value); return true; }
    public boolean setCustomUserAttribute(String key, long value) { attributes.put(key, value); return true; }
    public boolean setCustomUserAttribute(String key, float value) { attributes.put(key, value); return true; }
    public boolean setCustomUserAttribute(String key, double value) { attributes.put(key, value); return true; }
    public boolean setCustomUserAttribute(String key, String value) { attributes.put(key, value); return true; }
    public boolean setCustomUserAttributeToNow(String key) { attributes.put(key, System.currentTimeMillis() / 1000L); return true; }

    public boolean incrementCustomUserAttribute(String key) {
        Object old = attributes.get(key);
        attributes.put(key, (old instanceof Integer ? (Integer) old : 0) + 1);
        return true;
    }

    public boolean setEmail(String email) { attributes.put("email", email); return true; }
    public boolean setFirstName(String name) { attributes.put("first_name", name); return true; }
    public boolean setPhoneNumber(String phone) { attributes.put("phone", phone); return true; }

    public void setLastKnownLocation(double latitude, double longitude, Double altitude, Double accuracy) {
        attributes.put("location", new double[] {latitude, longitude});
    }
}
