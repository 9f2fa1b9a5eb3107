/*
 * Builds the shared parts of a login request: tracking data read from stored preferences, a device
 * description string, and the country id to send. The country id comes from the location
 * repository first and falls back to a search state.
 */
package com.renretix.auth

import android.os.Build

import com.renretix.BuildConfig
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.apidata.DataDT
import com.renretix.useraccount.v1.infrastructure.model.AnalyticsData
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.presenters.search.model.SearchState
import com.renretix.utils.Preferences

object AuthUtils {

    const val EMPTY_STRING = ""

    private val locationDataRepository: LocationDataRepository by PeyaKoinJavaComponent.inject(LocationDataRepository::class.java)

    @JvmStatic
    @Deprecated("Replaced by getDefaultAnalyticsData()")
    fun defaultDataDT() = DataDT().apply {
        rawTracking = Preferences.referrer
        gclid = Preferences.gclid
        clickDate = Preferences.install
    }

    @JvmStatic
    fun getCountryId(searchState: SearchState?): Long {
        // A nonzero repository value wins. With a repository value of 0 and a search-state country
        // id of 5, the result is 5; with 0 in both, the method throws NoCountryException.
        val countryIdFromLocationDataRepository = locationDataRepository.countryId

        if (countryIdFromLocationDataRepository != 0L) {
            return countryIdFromLocationDataRepository
        }

        if (searchState == null || searchState.country == null || searchState.country.id == 0L) {
            throw NoCountryException()
        }

        return searchState.country.id
    }

    /**
     * Reads the same three preferences as defaultDataDT, in the order referrer, gclid, install.
     */
    @JvmStatic
    fun getDefaultAnalyticsData() = AnalyticsData(Preferences.referrer, Preferences.gclid, Preferences.install)

    @JvmStatic
    fun getDeviceData(): String {
        // Joins manufacturer, model, OS release and SDK with pipes, then appends the app version
        // name. Any exception yields EMPTY_STRING.
        return try {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            val version = Build.VERSION.RELEASE
            val apilevel = Build.VERSION.SDK
            "$manufacturer|$model|$version|$apilevel|" + BuildConfig.VERSION_NAME
        } catch (e: Exception) {
            e.printStackTrace()
            EMPTY_STRING
        }
    }
}
