/*
 * Backs the selected country, city and area with LocalPersistence, using one file per value named
 * by the companion constants. Every getter deserializes its file anew and every setter rewrites
 * it, with no in-memory copy. A missing or unreadable file therefore reads as null.
 */
package com.renretix.models.location.datasources

import android.content.Context
import androidx.annotation.RestrictTo
import com.renretix.models.models.location.Area
import com.renretix.models.models.location.City
import com.renretix.models.models.location.Country
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

// Keeps the selected country, city and area in private files so they survive app restarts.
@Singleton
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class LocationPreferences @Inject constructor(@ApplicationContext private val context: Context) {

    /**
     * Built from the application context held by this singleton, so the weak reference inside
     * LocalPersistence stays reachable for the app's lifetime.
     */
    private var localPersistence: LocalPersistence = LocalPersistence(context)

    private fun <T> getObject(filename: String): T? {
        return localPersistence.readObjectFromFile<T>(filename)
    }

    /**
     * Null is passed through and stored as a serialized null, so after clearing, the getter
     * returns null just as when the file is missing.
     */
    private fun <T> setObject(filename: String, value: T?) {
        localPersistence.writeObjectToFile(value, filename)
    }

    var city: City?
        get() = getObject<City>(CITY_OBJECT)
        set(value) {
            setObject(CITY_OBJECT, value)
        }

    var area: Area?
        get() = getObject<Area>(AREA_OBJECT)
        set(value) {
            setObject(AREA_OBJECT, value)
        }

    var country: Country?
        get() = getObject<Country>(COUNTRY_OBJECT)
        set(value) {
            setObject(COUNTRY_OBJECT, value)
        }

    companion object {
        /**
         * These strings are the file names in private storage; renaming one leaves the old file
         * unread and makes the getter return null.
         */
        private const val AREA_OBJECT = "renretix_area"
        private const val CITY_OBJECT = "renretix_city"
        private const val COUNTRY_OBJECT = "renretix_country"
    }
}
