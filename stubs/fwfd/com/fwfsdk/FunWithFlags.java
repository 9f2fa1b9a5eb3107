// Stand-in for the FunWithFlags SDK (private, not served; its flag server can't be reached from
// here). Only the members the app calls. It answers each flag from the fallback the caller gives:
// FROM_VALUE gives the fallback's value; FROM_DB and FROM_DB_FALLBACK_OVERRIDE give the value last
// stored for that flag in that project, else the fallback's value. Every answer is stored (per
// project token) until eraseData(). No request leaves the device; a forced request of several flags
// still answers later on the main thread, as the SDK's round trip does, and offline mode changes nothing.
package fwfd.com.fwfsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import fwfd.com.fwfsdk.manager.FWFRegionManager;
import fwfd.com.fwfsdk.manager.callback.FWFFeatureCallback;
import fwfd.com.fwfsdk.manager.callback.FWFFeaturesCallback;
import fwfd.com.fwfsdk.model.db.FWFFallback;
import fwfd.com.fwfsdk.model.db.FWFResult;
import fwfd.com.fwfsdk.model.db.FWFUserAttributes;
import fwfd.com.fwfsdk.util.FWFLogger;
import fwfd.com.fwfsdk.util.FWFRegionObserver;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class FunWithFlags {

    private static FunWithFlags instance;

    private final FWFUserAttributes user = new FWFUserAttributes();
    private final Map<String, Map<String, Object>> stored = new HashMap<>();
    private Context context;
    private String region;
    private String token;
    private boolean offline;

    public static synchronized FunWithFlags getInstance() {
        if (instance == null) {
            instance = new FunWithFlags();
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void configureWith(String region, String token, String apiVersion, float connectionTimeoutInSec,
                              float featureExpirationInSec, FWFLogger.FWFLogLevel logLevel,
                              boolean cleanDbOnVersionUpdate, boolean isCacheEnabled) {
        this.region = region;
        this.token = token;
        FWFLogger.setLogLevel(logLevel);
    }

    /** The region given to configureWith. */
    public String getRegion() {
        return region;
    }

    public FWFUserAttributes getUser() {
        return user;
    }

    public boolean isOffline() {
        return offline;
    }

    public void setOffline(boolean offline) {
        this.offline = offline;
    }

    /** Resolves the API region through the region database; onDone runs when that ends either way. */
    public void init(String dbUrl, String dbToken, String email, String password, Runnable onDone) {
        FWFRegionManager.getInstance().initRegions(dbUrl, dbToken, email, password, new FWFRegionObserver() {
            @Override
            public void onBackground() {
            }

            @Override
            public void onError() {
                onDone.run();
            }

            @Override
            public void onFinish(String region) {
                onDone.run();
            }
        });
    }

    public void getVariation(String feature, FWFFallback fallback, boolean forceRequest, FWFFeatureCallback callback) {
        getVariation(feature, token, fallback, forceRequest, callback);
    }

    public void getVariation(String feature, String projectToken, FWFFallback fallback, boolean forceRequest,
                             FWFFeatureCallback callback) {
        callback.onResult(answer(projectToken, feature, fallback));
    }

    public void getVariations(Map<String, FWFFallback> features, boolean forceRequest, FWFFeaturesCallback callback) {
        getVariations(features, token, forceRequest, callback);
    }

    public void getVariations(Map<String, FWFFallback> features, String projectToken, boolean forceRequest,
                              FWFFeaturesCallback callback) {
        Map<String, FWFResult> results = new LinkedHashMap<>();
        for (Map.Entry<String, FWFFallback> entry : features.entrySet()) {
            results.put(entry.getKey(), answer(projectToken, entry.getKey(), entry.getValue()));
        }
        // A forced request answers after its round trip, as the SDK's does: on the main thread, later.
        if (forceRequest) new Handler(Looper.getMainLooper()).post(() -> callback.onResult(results)); else callback.onResult(results);
    }

    /** Forgets every stored answer. */
    public synchronized void eraseData() {
        stored.clear();
    }

    private synchronized FWFResult answer(String projectToken, String feature, FWFFallback fallback) {
        Map<String, Object> project = stored.get(String.valueOf(projectToken));
        if (project == null) {
            project = new HashMap<>();
            stored.put(String.valueOf(projectToken), project);
        }
        Object value = fallback == null ? null : fallback.getValue();
        if (fallback != null && fallback.getType() != FWFFallback.FallbackTypes.FROM_VALUE
                && project.containsKey(feature)) {
            value = project.get(feature);
        }
        project.put(feature, value);
        FWFLogger.logDebug("FunWithFlags: " + feature + " answered locally with " + value);
        return new FWFResult(feature, value, false, null);
    }
}
