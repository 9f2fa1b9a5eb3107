package com.renretix.detail

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendData
import backend.BackendServer
import com.renretix.activities.RenreTix
import com.renretix.detail.businesslogic.repository.GetSavedCartRepository
import com.renretix.detail.businesslogic.usecases.GetLastCartGuidSaved
import com.renretix.detail.businesslogic.usecases.SaveCart
import com.renretix.detail.businesslogic.usecases.ShopCanRestoreCart
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.results.GetCartResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The shop detail's saved cart through the app's own graph (the real GetSavedCartRepository, CartRepository and shop
 * repository) against the backend stand-in: a cart saved for Pizzeria Rambla is offered back while the pizzeria (fetched
 * from the backend) takes orders and the user has no cart going, and not once the app's checkout state holds a started
 * cart. Runs on the app's own application (Hilt graph) with the feature modules, in surefire's app-tests execution.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class SavedCartAppTest {

    private lateinit var backend: BackendServer

    @Before
    fun startTheAppAndTheBackend() {
        backend = BackendServer(BackendData(BackendServer.dataFolder()), 0).start()
        System.setProperty("backend.url", backend.url)
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
        backend.stop()
        System.clearProperty("backend.url")
    }

    @Test
    fun aSavedCartIsOfferedBackUntilTheUsersCartStarts() = runBlocking {
        val repository = PeyaKoinJavaComponent.get(GetSavedCartRepository::class.java)

        SaveCart(repository)(PIZZERIA, "cart-1")

        assertEquals("cart-1", GetLastCartGuidSaved(repository)(PIZZERIA))
        assertTrue(ShopCanRestoreCart(repository)(PIZZERIA))

        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).cartResult = GetCartResult(guid = "cart-2")
        assertFalse(ShopCanRestoreCart(repository)(PIZZERIA))
    }

    private companion object {
        const val PIZZERIA = 101L
    }
}
