/*
 * Contract for reporting an opened deep link to an outside tracker, such as AdjustTracker.
 */
package com.renretix.tracking

import android.net.Uri

interface ExternalTracker {
    fun trackOpenDeeplink(url: Uri)
}
