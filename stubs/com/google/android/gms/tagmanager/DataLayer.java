// Stand-in for Google Tag Manager v4 (play-services-tagmanager), which no registry here serves.
// Plain analytics stand-in that lets the project code run: the container is never downloaded, pushed
// data is kept in memory.
package com.google.android.gms.tagmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataLayer {
    private final List<Map<String, Object>> pushed = new ArrayList<>();

    public static List<Object> listOf(Object... objects) { return new ArrayList<>(Arrays.asList(objects)); }

    /** Builds a map from alternating keys and values. */
    public static Map<String, Object> mapOf(Object... objects) {
        if (objects.length % 2 != 0) throw new IllegalArgumentException("odd number of arguments");
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < objects.length; i += 2) {
            if (!(objects[i] instanceof String)) throw new IllegalArgumentException("key is not a string: " + objects[i]);
            map.put((String) objects[i], objects[i + 1]);
        }
        return map;
    }

    public void push(Map<String, Object> update) { pushed.add(update); }

    public void pushEvent(String event, Map<String, Object> update) {
        Map<String, Object> m = new HashMap<>(update);
        m.put("event", event);
        pushed.add(m);
    }

    public List<Map<String, Object>> getPushed() { return pushed; }
}
