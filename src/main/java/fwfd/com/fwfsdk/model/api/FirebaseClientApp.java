/*
 * Connects to a named Firebase app, signs in, reads the regions node once and chooses the API
 * region to use. getFirebaseClient creates the app if needed, then calls firebaseSignIn. If a user
 * is already signed in, getRegion runs with the caller's observer. Otherwise the observer gets
 * onBackground, and after sign-in getRegion runs with no observer. getRegion and the live
 * subscription pass every result through updateRegion to the single registered change observer.
 */
package fwfd.com.fwfsdk.model.api;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import fwfd.com.fwfsdk.FunWithFlags;
import fwfd.com.fwfsdk.manager.FWFRegionManager;
import fwfd.com.fwfsdk.util.FWFFirebaseResultCallback;
import fwfd.com.fwfsdk.util.FWFLogger;
import fwfd.com.fwfsdk.util.FWFRegionObserver;

import java.util.Map;

public class FirebaseClientApp {

    /**
     * Receives every region value that updateRegion passes on, from both the first read and live
     * updates.
     */
    public interface FWFRegionChangeObserver {
        void onRegionChange(String region);
    }

    /**
     * Used both to find an existing app in getApps and to create a new one, so repeated calls do
     * not initialize it twice.
     */
    private static final String fwfFirebaseAppName = "fwf_firebase";

    private static volatile FirebaseClientApp instance;
    /**
     * Set only when this instance creates the named app, and left unchanged when that app already
     * exists.
     */
    private FirebaseApp app;
    private FWFRegionChangeObserver regionChangeObserver;

    /**
     * Only one level of fallback is followed, and the fallback's own fallbackRegion is ignored.
     * Example: with configured "eu" and the map {eu: unavailable, fallback "us"; us: available},
     * the result is "us". If "us" were also unavailable, the result would be SERVICE_UNAVAILABLE.
     */
    private String evaluateRegions(Map<String, FWFFirebaseRegion> regions) {
        String region = FunWithFlags.getInstance().getRegion();

        if ((regions != null) && (!regions.isEmpty())) {
            FWFFirebaseRegion firebaseRegion = regions.get(FunWithFlags.getInstance().getRegion());

            if (firebaseRegion != null) {
                // A missing "available" value counts as unavailable.
                if (Boolean.TRUE.equals(firebaseRegion.getAvailable())) {
                    return FunWithFlags.getInstance().getRegion();
                } else {
                    FWFFirebaseRegion fallbackRegion = regions.get(firebaseRegion.getFallbackRegion());

                    if (fallbackRegion != null) {
                        if (Boolean.TRUE.equals(fallbackRegion.getAvailable())) {
                            return firebaseRegion.getFallbackRegion();
                        }
                    }
                }
            }
            // Reached when the configured key is absent, or when neither it nor its fallback is
            // available.
            region = FWFRegionManager.SERVICE_UNAVAILABLE;
        }

        // When the map is null or empty, the configured region is returned unchanged.
        return region;
    }

    /**
     * With a current user, completion.onResponse is called synchronously. Without one,
     * onBackground is called first, then sign-in continues asynchronously. A failed sign-in is
     * only logged, and the completion gets no further call.
     */
    private void firebaseSignIn(String email, String password, String dbToken, FWFRegionObserver regionObserver, FWFFirebaseResultCallback<FirebaseApp> completion) {
        if (app != null) {
            FirebaseAuth authInstance = FirebaseAuth.getInstance(app);
            if (authInstance.getCurrentUser() != null) {
                completion.onResponse(app);
            } else {
                completion.onBackground();
                authInstance.signInWithEmailAndPassword(email, password)
                        .addOnCompleteListener(new OnCompleteListener<AuthResult>() {
                            @Override
                            public void onComplete(@NonNull Task<AuthResult> task) {
                                if (task.isSuccessful()) {
                                    // With a null observer, the result reaches only the change
                                    // observer registered at that moment.
                                    getRegion(dbToken, app, null);
                                } else {
                                    if (task.getException() != null) {
                                        FWFLogger.logError("FunWithFlags: Error signing in to Firebase Service. " + task.getException().getMessage());
                                    } else {
                                        FWFLogger.logError("FunWithFlags: Error signing in to Firebase Service.");
                                    }
                                }
                            }
                        });
            }
        } else {
            // Without an app handle, no sign-in is attempted.
            completion.onError("FunWithFlags: Error signing in to Firebase Service.");
        }
    }

    public static FirebaseClientApp getInstance() {
        if (instance == null) {
            synchronized (FirebaseClientApp.class) {
                if (instance == null) {
                    instance = new FirebaseClientApp();
                }
            }
        }
        return instance;
    }

    /**
     * Reads the node named by dbToken once. The configured region is kept unless the container's
     * enabled flag is true.
     */
    private void getRegion(String dbToken, FirebaseApp app, FWFRegionObserver regionObserver) {
        DatabaseReference dbRegion = FirebaseDatabase.getInstance(app).getReference(dbToken);
        dbRegion.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                String region = FunWithFlags.getInstance().getRegion();
                FWFFirebaseRegionContainer regionContainer = snapshot.getValue(FWFFirebaseRegionContainer.class);

                // A null container, or an enabled flag that is null or false, keeps the configured
                // region and sets up no subscription.
                if ((regionContainer != null) && (regionContainer.getEnabled() != null) && (regionContainer.getEnabled())) {
                    region = evaluateRegions(regionContainer.getRegions());
                    // Firebase also fires this listener at once with the current value, so the
                    // same data is evaluated again through setDynamicRegionsActive.
                    subscribeToRegionChanges(dbRegion);
                }

                // The change observer is told before the caller's onFinish runs.
                updateRegion(region);

                if (regionObserver != null) {
                    regionObserver.onFinish(region);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // A cancelled read reports onError only and leaves the region untouched.
                if (regionObserver != null) {
                    regionObserver.onError();
                }
            }
        });
    }

    /**
     * Applies the same rule as the first read. If enabled is later turned off remotely, the region
     * goes back to the configured one rather than keeping the last chosen value.
     */
    private void setDynamicRegionsActive(FWFFirebaseRegionContainer regionContainer) {
        String region = FunWithFlags.getInstance().getRegion();
        if ((regionContainer != null) && (regionContainer.getEnabled() != null) && (regionContainer.getEnabled())) {
            region = evaluateRegions(regionContainer.getRegions());
        }

        updateRegion(region);
    }

    private void subscribeToRegionChanges(DatabaseReference dbRegion) {
        dbRegion.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                FWFFirebaseRegionContainer regionContainer = snapshot.getValue(FWFFirebaseRegionContainer.class);
                setDynamicRegionsActive(regionContainer);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // The last region applied stays in effect.
                FWFLogger.logError("FunWithFlags: API Regions updated failed " + error.getMessage());
            }
        });
    }

    /**
     * With no change observer registered, the value is dropped and nothing is logged.
     */
    private void updateRegion(String region) {
        if (regionChangeObserver != null) {
            regionChangeObserver.onRegionChange(region);
            FWFLogger.logDebug("FunWithFlags: API Region changed to " + region);
        }
    }

    public void getFirebaseClient(String dbUrl, String dbToken, String email, String password, FWFRegionObserver regionObserver) {
        FirebaseOptions options = new FirebaseOptions.Builder()
                .setApplicationId("YOUR_FIREBASE_APPLICATION_ID")
                .setApiKey("YOUR_FIREBASE_API_KEY")
                .setDatabaseUrl(dbUrl)
                .build();

        boolean fwfFirebaseExists = false;
        // Looks for an app with the fixed name among those already registered for the application
        // context.
        for (FirebaseApp fApp: FirebaseApp.getApps(FunWithFlags.getInstance().getContext().getApplicationContext())) {
            if (fApp.getName().equals(fwfFirebaseAppName)) {
                fwfFirebaseExists = true;
            }
        }
        if (!fwfFirebaseExists) {
            app = FirebaseApp.initializeApp(FunWithFlags.getInstance().getContext().getApplicationContext(), options, fwfFirebaseAppName);
            app.setAutomaticResourceManagementEnabled(true);
        }

        // regionObserver must be non-null here, because onError and onBackground call it without a
        // check.
        firebaseSignIn(email, password, dbToken, regionObserver, new FWFFirebaseResultCallback<FirebaseApp>() {
            @Override
            public void onResponse(FirebaseApp app) {
                getRegion(dbToken, app, regionObserver);
            }

            @Override
            public void onError(String exception) {
                regionObserver.onError();
            }

            @Override
            public void onBackground() {
                regionObserver.onBackground();
            }
        });
    }

    /**
     * Only one observer is kept, and a new call replaces the previous one.
     */
    public void setRegionChangeObserver(FWFRegionChangeObserver regionChangeObserver) {
        this.regionChangeObserver = regionChangeObserver;
    }
}
