package com.renretix.testing

import com.google.gson.Gson
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.commons.flows.InitializationManager
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.models.enums.SearchType
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before

/**
 * The shop lists' and shop screens' tests on the app with the backend stand-in ([StandInOnTheApp]), the splash done
 * (else the screens restart the app from the launcher), and the check-in's outcome: the data set's country and a point
 * in Montevideo's Pocitos, within both restaurants' delivery radius; with [initialData], the country's initial data
 * the app's start loads (the channels the list's rows read).
 */
abstract class AtThePointOnTheApp : StandInOnTheApp() {

    protected open val initialData = true

    @Before
    fun checkInAtTheUsersPoint() {
        BaseInitializedActivity.initialized = true
        val countries = backend.data.country.getAsJsonArray("countries")
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java).apply {
            setSelectedCountry(Gson().fromJson(countries[0], Country::class.java))
            lastSearchTpe = SearchType.CURRENT_LOCATION
            latitude = -34.9105
            longitude = -56.1600
        }
        if (initialData) {
            val loaded = CountDownLatch(1)
            PeyaKoinJavaComponent.get(InitializationManager::class.java).resolveInitialData({ loaded.countDown() }, null, null)
            assertTrue(loaded.await(20, TimeUnit.SECONDS))
        }
    }

    @After
    fun forgetTheSplash() {
        BaseInitializedActivity.initialized = false
    }
}
