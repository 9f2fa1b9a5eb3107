/*
 * Lets library code register and unregister SilentPush callbacks that hear incoming silent pushes.
 */
package com.renretix.notifications.businesslogic.push

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface SilentPushManager {
    public fun addCallback(silentPush: SilentPush)
    public fun removeCallback(silentPush: SilentPush)
}
