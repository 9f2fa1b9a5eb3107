/*
 * Feeds a silent push intent, possibly null, to the callbacks registered through
 * SilentPushManager.
 */
package com.renretix.notifications.businesslogic.push

import android.content.Intent
import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface SilentPushUpdater {
    public fun onSilentPushUpdater(intent: Intent?)
}
