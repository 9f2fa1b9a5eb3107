/*
 * Holds the API region the SDK should use, starting from the region configured in FunWithFlags and
 * later replaced by results from the Firebase client. initRegions stores the caller's observer and
 * starts the client. The client's callbacks are forwarded to that observer. On the first result,
 * the region is set and a change observer is registered, so later database updates also overwrite
 * the region. serviceIsAvailable combines the region sentinel with an offline flag that callers
 * set.
 */
package fwfd.com.fwfsdk.manager;

import fwfd.com.fwfsdk.FunWithFlags;
import fwfd.com.fwfsdk.model.api.FirebaseClientApp;
import fwfd.com.fwfsdk.util.FWFLogger;
import fwfd.com.fwfsdk.util.FWFRegionObserver;

public class FWFRegionManager {

    /**
     * Sentinel written by the region evaluation when a regions map exists but neither the
     * requested region nor its fallback is available; serviceIsAvailable treats it as off.
     */
    public static final String SERVICE_UNAVAILABLE="service-unavailable";

    private static volatile FWFRegionManager instance;

    /**
     * Read once, when the singleton is first created; this value is served until Firebase reports
     * a region.
     */
    private String region = FunWithFlags.getInstance().getRegion();
    private Boolean isOffline = false;

    private FWFRegionObserver regionObserver;

    /**
     * Double-checked lazy creation; the field is volatile, so other threads only see a fully
     * constructed instance.
     */
    public static FWFRegionManager getInstance() {
        if (instance == null) {
            synchronized (FWFRegionManager.class) {
                if (instance == null) {
                    instance = new FWFRegionManager();
                }
            }
        }
        return instance;
    }

    private void setRegion(String region) {
        this.region = region;
    }

    private void startFirebaseClient(String dbUrl, String dbToken, String email, String password) {
        // Each event is forwarded to whichever regionObserver the field holds when the event
        // fires, not when the client was started.
        FirebaseClientApp.getInstance().getFirebaseClient(dbUrl, dbToken, email, password, new FWFRegionObserver() { // to get firebaseClient instance
            @Override
            public void onBackground() {
                if (regionObserver != null) {
                    regionObserver.onBackground();
                }
            }

            @Override
            public void onError() {
                if (regionObserver != null) {
                    regionObserver.onError();
                }
                FWFLogger.logError("FunWithFlags: Error initializing dynamic regions.");
            }

            @Override
            public void onFinish(String s) {
                if (regionObserver != null) {
                    regionObserver.onFinish(s);
                }
                // The caller's onFinish runs first, so a call to getRegion inside that callback
                // still returns the previous value.
                setRegion(s);
                // Registered only after the first result, so later snapshots from the live
                // subscription reach setRegion through updateRegion.
                FirebaseClientApp.getInstance().setRegionChangeObserver(new FirebaseClientApp.FWFRegionChangeObserver() {
                    @Override
                    public void onRegionChange(String region) {
                        setRegion(region);
                    }
                });
            }
        });
    }

    // GETTERS

    public Boolean getOffline() {
        return isOffline;
    }

    public String getRegion() {
        return region;
    }

    // METHODS

    // init regions
    public void initRegions(String dbUrl, String dbToken, String email, String password, FWFRegionObserver callback) {
        // Replaces any earlier observer, and callbacks from clients started earlier then go to
        // this one too.
        regionObserver = callback;
        startFirebaseClient(dbUrl, dbToken, email, password);
    }

    // check if service is available
    public Boolean serviceIsAvailable() {
        // Example: region "service-unavailable" gives false; region "us" with offline false gives
        // true; region "us" with offline true gives false.
        return !(region.equals(SERVICE_UNAVAILABLE)) && !isOffline;
    }

    // SETTERS

    public void setOffline(Boolean offline) {
        this.isOffline = offline;
    }

}
