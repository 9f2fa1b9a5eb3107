package com.renretix.activities

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import com.renretix.R
import com.renretix.baseui.views.BaseInitializedActivity
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.enums.MapTrackingOrigin
import com.renretix.models.enums.UserAddressState
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.location.Country
import com.renretix.testing.tap
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The account's address list (UserAddressesActivity): it lists the signed-in user's saved addresses of the selected
 * country, and deleting the picked one removes it on the server and from the list (the empty state shows) and closes
 * with RESULT_OK. Runs on the app's own application with the feature modules as PeyaDI loads them and the data set's
 * user signed in, its calls answered by the backend stand-in (user.json's one saved address), in app-tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class UserAddressesActivityTest {

    private val backend = BackendServer(BackendData(BackendServer.dataFolder())).start()

    @Before
    fun signInWithTheFeatureModules() {
        System.setProperty("backend.url", backend.url)
        BaseInitializedActivity.initialized = true
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(app)
        val user = BackendData(BackendServer.dataFolder()).user
        PeyaKoinJavaComponent.get(LoginWithEmail::class.java)
            .invoke(user.get("email").asString, user.get("password").asString)
            .blockingGet()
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

    private fun open(): UserAddressesActivity {
        val intent = UserAddressesActivity.getIntent(RuntimeEnvironment.getApplication(), UserAddressState.NONE, MapTrackingOrigin.ACCOUNT)
        return Robolectric.buildActivity(UserAddressesActivity::class.java, intent).setup().get()
    }

    @Test
    fun listsTheSavedAddressesAndDeletingOneRemovesIt() {
        val screen = open()
        val rows = screen.findViewById<LinearLayout>(R.id.linearLayoutMyAddressesContent)
        runUntil { rows.childCount > 0 }
        assertEquals(1, rows.childCount)
        assertEquals("Home", rows.getChildAt(0).findViewById<TextView>(R.id.addressAlias).text.toString())
        assertEquals(View.GONE, screen.findViewById<View>(R.id.linearLayoutMyAddressesDeleteEditButtons).visibility)

        tap(rows, "Home")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.linearLayoutMyAddressesDeleteEditButtons).visibility)
        tap(screen.window.decorView, "Delete")
        runUntil { rows.childCount == 0 }

        assertEquals(0, rows.childCount)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.textViewNoAddressesHeader).visibility)
        screen.finish()
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)

        // The stand-in holds it no more.
        val saved = URL(backend.url + "mobile/v5/users/myAddresses?countryId=3").readText()
        assertFalse(saved, saved.contains("Ellauri"))
    }
}
