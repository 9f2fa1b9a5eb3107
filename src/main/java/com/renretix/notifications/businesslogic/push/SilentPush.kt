/*
 * Callback that receives the intent of a silent push, which may be null.
 */
package com.renretix.notifications.businesslogic.push

import android.content.Intent

public interface SilentPush {
    public fun onReceiveSilentPush(intent: Intent?)
}
