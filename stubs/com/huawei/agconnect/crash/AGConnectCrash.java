// Stand-in for Huawei Mobile Services (HMS / AppGallery Connect), which no registry here serves.
// Plain stand-in that lets the project code run: no Huawei services are present on this host.
package com.huawei.agconnect.crash;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Crash reporter: keeps keys, logs and exceptions in memory. */
public class AGConnectCrash {
    private static final AGConnectCrash INSTANCE = new AGConnectCrash();
    private final Map<String, String> customKeys = new HashMap<>();
    private final List<String> logs = new ArrayList<>();
    private final List<Throwable> exceptions = new ArrayList<>();
    private boolean collectionEnabled;
    private String userId;

    public static AGConnectCrash getInstance() { return INSTANCE; }

    public void enableCrashCollection(boolean enable) { collectionEnabled = enable; }
    public void setCustomKey(String key, String value) { customKeys.put(key, value); }
    public void setUserId(String userId) { this.userId = userId; }
    public void log(String message) { logs.add(message); }
    public void recordException(Throwable throwable) { if (collectionEnabled) exceptions.add(throwable); }

    public Map<String, String> getCustomKeys() { return customKeys; }
    public List<String> getLogs() { return logs; }
    public List<Throwable> getRecordedExceptions() { return exceptions; }
    public String getUserId() { return userId; }
}
