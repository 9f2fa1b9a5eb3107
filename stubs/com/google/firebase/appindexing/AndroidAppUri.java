// Stand-in for App Indexing (play-services-appindexing / firebase-appindexing), which no registry here
// serves. AndroidAppUri parses android-app:// URIs for real; the indexing service itself is absent.
package com.google.firebase.appindexing;

import android.net.Uri;
import java.util.List;

/** An android-app://package/scheme/host/path URI and the deep link it carries. */
public final class AndroidAppUri {
    private final Uri uri;

    private AndroidAppUri(Uri uri) { this.uri = uri; }

    public static AndroidAppUri newAndroidAppUri(Uri uri) {
        if (!"android-app".equals(uri.getScheme())) throw new IllegalArgumentException("android-app scheme is required.");
        if (uri.getAuthority() == null || uri.getAuthority().isEmpty()) throw new IllegalArgumentException("Package name is empty.");
        return new AndroidAppUri(uri);
    }

    public Uri toUri() { return uri; }

    public String getPackageName() { return uri.getAuthority(); }

    /** The deep link: first path segment the scheme, second the host, the rest the path; null without a scheme. */
    public Uri getDeepLinkUri() {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) return null;
        Uri.Builder b = new Uri.Builder().scheme(segments.get(0));
        if (segments.size() > 1) {
            b.authority(segments.get(1));
            for (int i = 2; i < segments.size(); i++) b.appendPath(segments.get(i));
        }
        b.encodedQuery(uri.getEncodedQuery());
        b.encodedFragment(uri.getEncodedFragment());
        return b.build();
    }

    @Override public String toString() { return uri.toString(); }
}
