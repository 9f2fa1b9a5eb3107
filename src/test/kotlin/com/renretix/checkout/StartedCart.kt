package com.renretix.checkout

import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import com.renretix.cart.service.CartManager
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.location_core.services.repositories.UserAddressRepository
import com.renretix.location_core.utils.wrappers.Result
import com.renretix.location_flows.StartedCheckIn
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.models.shopping.Shop
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import java.io.Closeable
import kotlinx.coroutines.runBlocking

/**
 * The started app (splash run against the backend stand-in, as [StartedCheckIn] starts it, and the data set's country
 * picked on the check-in's search as a new user picks it) with a shop of the data set
 * chosen as the shop detail chooses it (fetched through the app's shop repository, made current and selected in the
 * checkout state) and a cart started for it through the app's cart manager: the state the checkout's screens read.
 * [signIn] signs the data set's user in through the app's e-mail sign-in, as its sign-in form does;
 * [chooseSavedAddress] takes the user's saved address as the delivery address. The started app keeps process-wide
 * state, so each test on it is a class of its own in the app-tests execution (a JVM each).
 */
class StartedCart(private val shopId: Long = 101L) : Closeable {

    val app = StartedCheckIn()
    lateinit var shop: Shop

    val checkoutState: CheckoutStateRepository get() = PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java)
    val cartManager: CartManager get() = PeyaKoinJavaComponent.get(CartManager::class.java)

    /** Starts the app, chooses the shop and starts its cart; the cart's guid. */
    fun start(): String {
        chooseCountry(app.start())
        val shops = PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
        shop = runBlocking { shops.findById(shopId) } ?: error("the stand-in has no shop $shopId")
        runBlocking { shops.setCurrent(shop) }
        shops.setSelectedShop(shop)
        checkoutState.selectedShop = shop
        var guid: String? = null
        var failure: Throwable? = null
        cartManager.startCart(onSuccess = { guid = it.guid }, onError = { error, _ -> failure = error })
        app.settle(20_000) { guid != null || failure != null }
        return guid ?: throw AssertionError("no cart started", failure)
    }

    /** Signs the data set's user in with its e-mail and password. */
    fun signIn() {
        val user = BackendData(BackendServer.dataFolder()).user
        PeyaKoinJavaComponent.get(LoginWithEmail::class.java)
            .invoke(user.get("email").asString, user.get("password").asString)
            .blockingGet()
    }

    /** The data set's country picked on the check-in's search screen that home opens, as a new user picks it. */
    private fun chooseCountry(home: Intent) {
        val search = app.open(app.next(app.open(home)))
        val uruguay = { app.find(search.window.decorView) { it is TextView && it.text.toString() == "Uruguay" } }
        app.settle { uruguay() != null }
        var country: View = uruguay()!!
        while (!country.isClickable) country = country.parent as View
        country.performClick()
        app.settle(5_000) { PeyaKoinJavaComponent.get(LocationDataRepository::class.java).getCountryCode() != null }
    }

    /**
     * The signed-in user's first saved address (read through the app's address repository) as the delivery address
     * the checkout holds.
     */
    fun chooseSavedAddress() {
        val countryId = PeyaKoinJavaComponent.get(LocationDataRepository::class.java).getCountryId()
        val saved = runBlocking { PeyaKoinJavaComponent.get(UserAddressRepository::class.java).getUserAddresses(countryId) }
        checkoutState.selectedAddress = (saved as Result.Success).value!!.first()
    }

    override fun close() = app.close()
}
