package com.renretix.location_flows

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import com.renretix.activities.RenreTix
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.location_flows.user_addresses.delivery.views.activities.MyAddressesActivity
import com.renretix.models.hilt.HiltProviderToKoin
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.testing.tap
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import dagger.hilt.android.EntryPointAccessors
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The user's saved addresses (MyAddressesActivity, which MyAddressesNavigationImpl opens): the screen lists the
 * addresses the user service returns, and choosing one makes it the delivery address and closes the screen with
 * RESULT_OK; with none in the country, the empty-list placeholder shows. Runs on the app's own application (the screen is injected through its Hilt graph) with the feature
 * modules and the data set's user signed in, its calls answered by the backend stand-in (user.json's saved address).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class MyAddressesScreenTest {

    private val backend = BackendServer(BackendData(BackendServer.dataFolder())).start()

    @Before
    fun loadTheFeatureModules() {
        System.setProperty("backend.url", backend.url)
        BaseInitializedActivity.initialized = true
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        // Saved addresses are asked for a signed-in user only: the data set's user signs in with e-mail.
        val user = BackendData(BackendServer.dataFolder()).user
        PeyaKoinJavaComponent.get(LoginWithEmail::class.java)
            .invoke(user.get("email").asString, user.get("password").asString)
            .blockingGet()
        // The list asks for the addresses of the selected country: the data set's.
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 3L; code = "uy"; currencyIsoCode = "UYU" })
    }

    @After
    fun tearDown() {
        stopKoin()
        BaseInitializedActivity.initialized = false
        backend.stop()
        System.clearProperty("backend.url")
    }

    /** The calls answer on background threads and post to the main looper: run it until [done]. */
    private fun runUntil(done: () -> Boolean) {
        val until = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsTheSavedAddressesAndAChosenOneBecomesTheDeliveryAddress() {
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(MyAddressesActivity::class.java, MyAddressesActivity.getIntent(caller))
            .setup().get()
        val list = screen.findViewById<ViewGroup>(R.id.result_recycler)
        runUntil { texts(list).any { it.contains("Ellauri") } }
        assertTrue(texts(list).toString(), texts(list).any { it.contains("Ellauri 350") })
        assertEquals(View.GONE, screen.findViewById<View>(R.id.placeholderEmptyData).visibility)

        tap(list.getChildAt(0), "Use this address")
        runUntil { screen.isFinishing }

        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val location = EntryPointAccessors.fromApplication(screen.applicationContext, HiltProviderToKoin::class.java)
            .locationDataRepository
        assertEquals(1L, location.homeAddress?.id)
    }

    @Test
    fun withNoSavedAddressInTheCountryTheEmptyPlaceholderShows() {
        PeyaKoinJavaComponent.get(LocationDataRepository::class.java)
            .setSelectedCountry(Country().apply { id = 99L; code = "py"; currencyIsoCode = "PYG" })
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        val screen = Robolectric.buildActivity(MyAddressesActivity::class.java, MyAddressesActivity.getIntent(caller))
            .setup().get()
        val list = screen.findViewById<View>(R.id.result_recycler)
        val placeholder = screen.findViewById<View>(R.id.placeholderEmptyData)
        runUntil { list.visibility == View.GONE }

        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, placeholder.visibility)
        assertFalse(screen.isFinishing)
    }
}
