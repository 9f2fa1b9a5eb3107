/*
 * Abstraction for asking whether ad tracking is allowed; the call suspends and may throw the
 * listed Play services or I/O exceptions.
 */
package com.renretix.permissions.ads

import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException

interface AdvertisingId {
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class, IOException::class)
    suspend fun isAdsEnabled(): Boolean
}
