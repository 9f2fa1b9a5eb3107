package com.renretix.global

import android.content.Context
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.tracking.internal.TrackingProperties
import javax.inject.Inject

/**
 * Keeps the Google Analytics client id in the app's shared preferences, so every instance reads
 * what the analytics helper saved at start.
 */
class TrackingPropertiesImpl @Inject constructor() : TrackingProperties, PeyaKoinComponent {

    private val preferences by lazy {
        getKoin().get<Context>().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    override fun saveGoogleClientId(googleClientId: String) {
        preferences.edit().putString(GOOGLE_CLIENT_ID, googleClientId).apply()
    }

    override fun getGoogleClientId(): String = preferences.getString(GOOGLE_CLIENT_ID, null).orEmpty()

    private companion object {
        const val PREFERENCES_NAME = "tracking_properties"
        const val GOOGLE_CLIENT_ID = "google_client_id"
    }
}
