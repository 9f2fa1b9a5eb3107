/*
 * Declares library-internal storage of the Google client ID; inMemoryDatabase defaults to false.
 */
package com.renretix.tracking.internal

import androidx.annotation.RestrictTo

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface TrackingProperties {
    fun saveGoogleClientId(googleClientId: String)
    fun getGoogleClientId(): String
    fun inMemoryDatabase() = false
}
