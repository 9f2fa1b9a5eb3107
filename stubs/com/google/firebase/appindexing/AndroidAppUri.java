// Stand-in for App Indexing (firebase-appindexing), which no registry here serves: Firebase's AndroidAppUri is the
// Play services one (com.google.android.gms.appindexing.AndroidAppUri) under Firebase's package.
package com.google.firebase.appindexing;

import android.net.Uri;

/** An android-app://package/scheme/host/path URI and the deep link it carries. */
public final class AndroidAppUri {
    private final com.google.android.gms.appindexing.AndroidAppUri uri;

    private AndroidAppUri(com.google.android.gms.appindexing.AndroidAppUri uri) { this.uri = uri; }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        return new AndroidAppUri(com.google.android.gms.appindexing.AndroidAppUri.newAndroidAppUri(uri));
    }

    public Uri toUri() { return uri.toUri(); }

    public String getPackageName() { return uri.getPackageName(); }

    public Uri getDeepLinkUri() { return uri.getDeepLinkUri(); }

    @Override public String toString() { return uri.toString(); }
}
