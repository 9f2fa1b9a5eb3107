/*
 * Returns milliseconds since boot, not counting deep sleep, on each call.
 */
package com.renretix.fenix.utils.impressions

import android.os.SystemClock

internal val uptimeClock = { SystemClock.uptimeMillis() }
