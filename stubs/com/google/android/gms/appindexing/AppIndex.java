// Stand-in for App Indexing (play-services-appindexing / firebase-appindexing), which no registry here
// serves. AndroidAppUri parses android-app:// URIs for real; the indexing service itself is absent (its client never
// connects: each connect reports API_UNAVAILABLE).
package com.google.android.gms.appindexing;

import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;
import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> APP_INDEX_API = new Api<Api.ApiOptions.NoOptions>(
        "AppIndex.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
            @Override
            public Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Api.ApiOptions.NoOptions options,
                                          ConnectionCallbacks callbacks, OnConnectionFailedListener listener) {
                return new UnavailableClient();
            }
        },
        new Api.ClientKey<Api.Client>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() { }

    /** The indexing service's client: there is no service to bind, so each connect reports it unavailable. */
    private static final class UnavailableClient implements Api.Client {
        private String lastDisconnectMessage;

        @Override public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE));
        }
        @Override public void disconnect() { }
        @Override public void disconnect(String reason) { lastDisconnectMessage = reason; }
        @Override public boolean isConnected() { return false; }
        @Override public boolean isConnecting() { return false; }
        @Override public int getMinApkVersion() { return 0; }
        @Override public Intent getSignInIntent() { return null; }
        @Override public IBinder getServiceBrokerBinder() { return null; }
        @Override public String getEndpointPackageName() { return "com.google.android.gms"; }
        @Override public String getLastDisconnectMessage() { return lastDisconnectMessage; }
        @Override public Set<Scope> getScopesForConnectionlessNonSignIn() { return Collections.emptySet(); }
        @Override public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) { }
        @Override public void getRemoteService(IAccountAccessor accessor, Set<Scope> scopes) { }
        @Override public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) { }
        @Override public boolean providesSignIn() { return false; }
        @Override public boolean requiresAccount() { return false; }
        @Override public boolean requiresGooglePlayServices() { return true; }
        @Override public boolean requiresSignIn() { return false; }
        @Override public Feature[] getAvailableFeatures() { return new Feature[0]; }
        @Override public Feature[] getRequiredFeatures() { return new Feature[0]; }
    }

    /** Start and end of a viewed item; without the indexing service each answers "not connected". */
    public static final class AppIndexApi {
        public PendingResult<Status> start(GoogleApiClient client, Action action) { return done(); }

        public PendingResult<Status> end(GoogleApiClient client, Action action) { return done(); }

        private static PendingResult<Status> done() {
            final Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED);
            return new PendingResult<Status>() {
                @Override public Status await() { return status; }
                @Override public Status await(long time, TimeUnit unit) { return status; }
                @Override public void cancel() { }
                @Override public boolean isCanceled() { return false; }
                @Override public void setResultCallback(ResultCallback<? super Status> callback) { callback.onResult(status); }
                @Override public void setResultCallback(ResultCallback<? super Status> callback, long t, TimeUnit u) { callback.onResult(status); }
            };
        }
    }
}
