package com.renretix.activities

import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import backend.BackendData
import backend.BackendServer
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.renretix.R
import com.renretix.di.ext.stopKoin
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.di.koin.PeyaDI
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.models.utils.BusinessType
import com.renretix.models.results.GetCartResult
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The legacy food cart (cart.xml) as the navigation's gotoCartActivity opens it: once the selected shop's details
 * come back from the backend, it lists the lines of the checkout's cart.
 * Runs on the app's own application (Hilt injects the list adapter) with the feature modules, whose Koin graph gives
 * the cart presenter and the checkout state; its calls go to the backend stand-in (stubs/backend) through the
 * "backend.url" setting.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class CartActivityTest {

    private val backend = BackendServer(BackendData(BackendServer.dataFolder())).start()

    @Before
    fun setUp() {
        System.setProperty("backend.url", backend.url)
        // The device is online (Robolectric's default network has no capabilities).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val online = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        PeyaDI.initFeature(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        stopKoin()
        System.clearProperty("backend.url")
        backend.stop()
    }

    private val caller = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun listsTheLinesOfTheCheckoutsCart() {
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).apply {
            selectedShop = Shop().apply { id = 101; name = "Pizza Nostra"; businessType = BusinessType.RESTAURANT }
            cartResult = Gson().fromJson(CART, GetCartResult::class.java)
        }

        val activity = Robolectric.buildActivity(CartActivity::class.java, CartActivity.getIntent(caller, false, false))
            .setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvCarProducts)
        val deadline = System.currentTimeMillis() + 10_000
        while ((list.adapter?.itemCount ?: 0) == 0 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvCarProducts).adapter!!.itemCount)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cartListContainer).visibility)
    }

    private companion object {
        const val CART = """{"guid":"cart-1","restaurant":101,"pickUp":false,"total":550.0,"subtotal":500.0,
            "foodAmount":500.0,"shippingAmount":50.0,"items":[
              {"guid":"l1","product":11,"name":"Muzzarella","description":"","quantity":2,"unitPrice":200.0,
               "subtotal":400.0,"subtotalNoDiscount":400.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"},
              {"guid":"l2","product":12,"name":"Fainá","description":"","quantity":1,"unitPrice":100.0,
               "subtotal":100.0,"subtotalNoDiscount":100.0,"optionGroups":[],"notes":"","availability":"AVAILABLE"}]}"""
    }
}
