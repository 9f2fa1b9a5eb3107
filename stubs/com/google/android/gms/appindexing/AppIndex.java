// Stand-in for App Indexing (play-services-appindexing / firebase-appindexing), which no registry here
// serves. AndroidAppUri parses android-app:// URIs for real; the indexing service itself is absent.
package com.google.android.gms.appindexing;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import java.util.concurrent.TimeUnit;

public final class AppIndex {
    public static final Api<Api.ApiOptions.NoOptions> APP_INDEX_API = new Api<Api.ApiOptions.NoOptions>(
        "AppIndex.API", new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() { },
        new Api.ClientKey<Api.Client>());

    public static final AppIndexApi AppIndexApi = new AppIndexApi();

    private AppIndex() { }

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
