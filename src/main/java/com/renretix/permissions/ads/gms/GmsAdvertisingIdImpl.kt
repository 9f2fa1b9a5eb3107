/*
 * Answers the AdvertisingId question from Google Play services by reading the advertising id info
 * for the given context. It reports ads enabled exactly when limit ad tracking is off, and the
 * declared exceptions propagate to the caller.
 */
package com.renretix.permissions.ads.gms

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.renretix.permissions.ads.AdvertisingId
import java.io.IOException
import javax.inject.Inject

class GmsAdvertisingIdImpl @Inject constructor(
    private val context: Context
) : AdvertisingId {
    @Throws(GooglePlayServicesNotAvailableException::class, GooglePlayServicesRepairableException::class, IOException::class)
    override suspend fun isAdsEnabled(): Boolean = AdvertisingIdClient.getAdvertisingIdInfo(context).isLimitAdTrackingEnabled.not()
}
