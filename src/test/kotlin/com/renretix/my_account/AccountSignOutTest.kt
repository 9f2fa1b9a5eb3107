package com.renretix.my_account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import backend.BackendData
import backend.BackendServer
import com.renretix.ManifestProviders
import com.renretix.activities.RenreTix
import com.renretix.cart.service.CartManager
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.location_flows.StartedCheckIn
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.shop.repository.ShopDataRepository
import com.renretix.my_account.ui.account.common.AccountActivity
import com.renretix.testing.tap
import com.renretix.useraccount.v2.domain.actions.login.LoginWithEmail
import com.renretix.utils.Preferences
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Signing out from the account screen as home opens it (request 20), against the backend stand-in: the data set's
 * user, signed in with a cart started, taps "Sign out" and confirms; the stand-in ends the session (its token is
 * refused from then on), home takes the account screen's "Logout" and ends the app's session, and on coming back it
 * drops the cart; signing in again works, with a new token.
 * Runs on the app started by its splash (surefire's app-tests execution, a JVM of its own).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AccountSignOutTest {

    private val app = StartedCheckIn()
    private val user = BackendData(BackendServer.dataFolder()).user

    @After
    fun tearDown() = app.close()

    @Test
    fun `signing out ends the session on the server and in the app, drops the cart, and a new sign-in works`() {
        // The manifest's providers, as the app's process starts them (the Facebook SDK's, which the sign-out reaches).
        ManifestProviders.install()
        val home = app.start()
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(home.component!!.className) as Class<out Activity>, home).setup()
        chooseCountry(app.open(app.next(launcher.get())))
        signIn()
        val firstToken = Preferences.apiToken
        assertEquals(200, profileCall(firstToken))
        val cartManager = PeyaKoinJavaComponent.get(CartManager::class.java)
        startCart(cartManager)

        val accountIntent = AccountActivity.newIntentMyAccount(launcher.get(), false, "my_account")
        launcher.get().startActivityForResult(accountIntent, 20)
        val account = app.open(shadowOf(launcher.get()).nextStartedActivityForResult.intent)
        app.settle(10_000) { text(account, "Sign out") != null }
        clickable(text(account, "Sign out")!!).performClick()
        app.settle(1_000) { false }
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Log out")
        app.settle(10_000) { account.isFinishing }

        assertTrue(account.isFinishing)
        assertEquals("Logout", shadowOf(account).resultIntent.getStringExtra("my_account_action"))
        assertEquals(401, profileCall(firstToken))

        shadowOf(launcher.get()).receiveResult(accountIntent, shadowOf(account).resultCode, shadowOf(account).resultIntent)
        app.settle(2_000) { Preferences.userId == 0L }
        assertEquals(0L, Preferences.userId)
        assertEquals("", Preferences.userHash)
        launcher.pause().resume()
        app.settle(1_000) { false }
        assertFalse(cartManager.hasBeenStarted())

        signIn()
        assertEquals(user.get("id").asLong, Preferences.userId)
        assertNotEquals(firstToken, Preferences.apiToken)
        assertEquals(200, profileCall(Preferences.apiToken))
        assertEquals(401, profileCall(firstToken))
    }

    /** The data set's country picked on the check-in's search that home opens, as a new user picks it. */
    private fun chooseCountry(search: Activity) {
        val name = BackendData(BackendServer.dataFolder()).country.getAsJsonArray("countries")[0].asJsonObject.get("name").asString
        app.settle(10_000) { text(search, name) != null }
        clickable(text(search, name)!!).performClick()
        app.settle(5_000) { PeyaKoinJavaComponent.get(LocationDataRepository::class.java).getCountryCode() != null }
    }

    /** The data set's user signed in with its e-mail and password through the app's e-mail sign-in. */
    private fun signIn() {
        PeyaKoinJavaComponent.get(LoginWithEmail::class.java)
            .invoke(user.get("email").asString, user.get("password").asString)
            .blockingGet()
        app.settle(1_000) { false }
    }

    /** A cart started for the data set's first shop, as the shop detail starts it. */
    private fun startCart(cartManager: CartManager) {
        val shops = PeyaKoinJavaComponent.get(ShopDataRepository::class.java)
        val shop = runBlocking { shops.findById(BackendData(BackendServer.dataFolder()).shops[0].asJsonObject.get("id").asLong) }!!
        runBlocking { shops.setCurrent(shop) }
        shops.setSelectedShop(shop)
        PeyaKoinJavaComponent.get(CheckoutStateRepository::class.java).selectedShop = shop
        cartManager.startCart(onSuccess = {}, onError = { _, _ -> })
        app.settle(10_000) { cartManager.hasBeenStarted() }
        assertTrue(cartManager.hasBeenStarted())
    }

    /** The status the stand-in answers the user's profile with for the session [token]. */
    private fun profileCall(token: String?): Int =
        OkHttpClient().newCall(
            Request.Builder().url(System.getProperty("backend.url") + "v1/profiles/me").header("Authorization", token.orEmpty()).build()
        ).execute().use { it.code }

    private fun text(activity: Activity, text: String): View? =
        app.find(activity.window.decorView) { it is TextView && it.text.toString() == text }

    private fun clickable(view: View): View {
        var found = view
        while (!found.isClickable) found = found.parent as View
        return found
    }
}
