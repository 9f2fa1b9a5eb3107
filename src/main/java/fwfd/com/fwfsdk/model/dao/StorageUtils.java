/*
 * Checks that the app's files directory has more than 5 MiB free, and caches a passing result for
 * 30 seconds so most calls skip the StatFs query.
 */
package fwfd.com.fwfsdk.model.dao;

import android.content.Context;
import android.os.StatFs;
import android.os.SystemClock;

public class StorageUtils {

    private static final long MIN_REQUIRED_BYTES = 5L * 1024L * 1024L;
    private static final long CHECK_TTL_MS = 30_000L;
    private static volatile long lastCheckElapsedMs = 0L;

    private StorageUtils() {

    }

    public static boolean hasEnoughStorage(Context context) {
        long now = SystemClock.elapsedRealtime();
        // Lock-free fast path; because the timestamp starts at 0, a call within 30 seconds of boot
        // returns true without checking.
        if (now - lastCheckElapsedMs < CHECK_TTL_MS) {
            return true;
        }
        synchronized (StorageUtils.class) {
            // Checked again under the lock so that threads which waited there don't repeat the
            // query.
            if (now - lastCheckElapsedMs < CHECK_TTL_MS) {
                return true;
            }
            boolean ok = true;
            try {
                String path = context.getApplicationContext().getFilesDir().getPath();
                StatFs stat = new StatFs(path);
                ok = stat.getAvailableBytes() > MIN_REQUIRED_BYTES;
            } catch (Throwable ignored) {
                // If the check fails, storage is assumed to be sufficient
            }
            // Only a pass is cached, so a failed check runs StatFs again on the next call.
            if (ok) lastCheckElapsedMs = now;
            return ok;
        }
    }
}
