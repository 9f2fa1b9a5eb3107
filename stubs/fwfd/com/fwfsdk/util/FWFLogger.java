// Stand-in for the FunWithFlags SDK (private, not served): the SDK's log, filtered by the level
// the app configures.
package fwfd.com.fwfsdk.util;

import android.util.Log;

public final class FWFLogger {

    /** From most to least output: verbose logs everything, none logs nothing. */
    public enum FWFLogLevel {
        verbose, debug, warning, error, none
    }

    private static final String TAG = "FunWithFlags";
    private static volatile FWFLogLevel level = FWFLogLevel.none;

    private FWFLogger() {
    }

    public static void setLogLevel(FWFLogLevel logLevel) {
        level = logLevel;
    }

    public static void logDebug(String message) {
        if (level.ordinal() <= FWFLogLevel.debug.ordinal()) Log.d(TAG, message);
    }

    public static void logWarning(String message) {
        if (level.ordinal() <= FWFLogLevel.warning.ordinal()) Log.w(TAG, message);
    }

    public static void logError(String message) {
        if (level.ordinal() <= FWFLogLevel.error.ordinal()) Log.e(TAG, message);
    }
}
