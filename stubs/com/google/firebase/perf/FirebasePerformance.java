// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
// Plain analytics stand-in that lets the project code run: traces and metrics are kept in memory and
// sent nowhere.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;
import java.net.URL;

public class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() { return INSTANCE; }

    public Trace newTrace(String traceName) { return new Trace(traceName); }

    public HttpMetric newHttpMetric(String url, String httpMethod) { return new HttpMetric(url, httpMethod); }

    public HttpMetric newHttpMetric(URL url, String httpMethod) { return new HttpMetric(url.toString(), httpMethod); }
}
