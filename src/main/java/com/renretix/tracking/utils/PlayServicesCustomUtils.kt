/*
 * Reports whether Google Play services are usable by asking the GoogleApiAvailability singleton
 * about the injected Context. Only ConnectionResult.SUCCESS returns true, so any other status,
 * such as missing or outdated services, returns false.
 */
package com.renretix.tracking.utils

import android.content.Context

import androidx.annotation.RestrictTo

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

import javax.inject.Inject

@RestrictTo(RestrictTo.Scope.LIBRARY)
class PlayServicesCustomUtils@Inject constructor(
    private val context:Context
){
    internal fun isGooglePlayServicesAvailable(): Boolean {
        val googleApiAvailability = GoogleApiAvailability.getInstance()
        val status = googleApiAvailability.isGooglePlayServicesAvailable(context)
        return status == ConnectionResult.SUCCESS
    }
}
