// Stand-in for Firebase Performance Monitoring (firebase-perf), which no registry here serves.
// Plain analytics stand-in that lets the project code run: traces and metrics are kept in memory and
// sent nowhere.
package com.google.firebase.perf.metrics;

import java.util.HashMap;
import java.util.Map;

public class HttpMetric {
    private final String url, httpMethod;
    private final Map<String, String> attributes = new HashMap<>();
    private Integer responseCode;
    private Long requestPayloadSize, responsePayloadSize;
    private String responseContentType;
    private boolean started, stopped;

    public HttpMetric(String url, String httpMethod) {
        this.url = url;
        this.httpMethod = httpMethod;
    }

    public void start() { started = true; }
    public void stop() { if (started) stopped = true; }
    public void putAttribute(String attribute, String value) { attributes.put(attribute, value); }
    public void removeAttribute(String attribute) { attributes.remove(attribute); }
    public Map<String, String> getAttributes() { return new HashMap<>(attributes); }
    public void setHttpResponseCode(int code) { responseCode = code; }
    public void setRequestPayloadSize(long bytes) { requestPayloadSize = bytes; }
    public void setResponsePayloadSize(long bytes) { responsePayloadSize = bytes; }
    public void setResponseContentType(String contentType) { responseContentType = contentType; }
    public Integer getHttpResponseCode() { return responseCode; }
}
