// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
// Plain analytics stand-in that lets the project code run: traces and metrics are kept in memory and
// sent nowhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class Trace {
    private final String name;
    private final Map<String, String> attributes = new HashMap<>();
    private final Map<String, Long> metrics = new HashMap<>();
    private long startNanos = -1, stopNanos = -1;

    public Trace(String name) { this.name = name; }

    public String getName() { return name; }
    public void start() { if (startNanos < 0) startNanos = System.nanoTime(); }
    public void stop() { if (startNanos >= 0 && stopNanos < 0) stopNanos = System.nanoTime(); }
    public void putAttribute(String attribute, String value) { attributes.put(attribute, value); }
    public String getAttribute(String attribute) { return attributes.get(attribute); }
    public void removeAttribute(String attribute) { attributes.remove(attribute); }
    public Map<String, String> getAttributes() { return new HashMap<>(attributes); }
    public void putMetric(String metricName, long value) { metrics.put(metricName, value); }
    public void incrementMetric(String metricName, long incrementBy) {
        Long old = metrics.get(metricName);
        metrics.put(metricName, (old == null ? 0L : old) + incrementBy);
    }
    public long getLongMetric(String metricName) {
        Long v = metrics.get(metricName);
        return v == null ? 0L : v;
    }
}
