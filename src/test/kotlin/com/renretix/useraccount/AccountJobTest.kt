package com.renretix.useraccount

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageButton
import android.widget.RatingBar
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import backend.BackendData
import backend.BackendServer
import backend.orders
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.activities.search.SearchActivityV2
import com.renretix.checkout.view.activities.CheckOutActivity
import com.renretix.customercomms.channels.ChannelsActivity
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.location_flows.address_form.delivery.views.activities.UserAddressFormActivity
import com.renretix.models.models.shopping.CurrentState
import com.renretix.notification_center.R as NotificationCenterR
import com.renretix.orderstatus.view.activities.OrderStatusActivity
import com.renretix.paymentmethods.fintech.delivery.payments.PaymentMethodSelectionActivity
import com.renretix.shopdetail.ShopDetailActivity
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.testing.UserScreens
import com.renretix.testing.descendants
import com.renretix.testing.texts
import com.renretix.testing.playservices.ShadowLocationServices
import com.renretix.testing.playservices.ShadowMapView
import com.renretix.utils.Preferences
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The account job as a new user drives it, from the launcher entry on a data folder of its own
 * (src/test/resources/account-job: the country with its coupon channel, three shops, a user with a saved address, a
 * favourite, a coupon and two notifications): the user picks the country on the check-in that home opens, leaves the sign-in sheet that home's
 * menu opens (the menu, signed out and later signed in, without "Register your business" while its flag is off) and is back on home, then signs in by e-mail from the sheet and stays on home, signed in; opens the notification center from home's header and reads a notification's terms;
 * opens My addresses, My favorites and My orders (none yet) once each and comes back to home by one back, and Online
 * help's page (the help center's address the stand-in gives); changes the last name on the account screen
 * and sees it on reopening and in the profile the backend stand-in returns; sees the settings' switches by their words; changes the password from the account screen; and signs out, which ends the session in
 * the app. Each screen is opened by the intent the one below starts (testing's UserScreens), controls are tapped by their words.
 * A second test: a user checked in at an address of the data set's city signs in and taps the notification center's
 * "Deals" notification, whose link names a shop; the shop's page opens. With the partner entry's flag on, the signed-out
 * menu shows "Register your business". Before the notification, the user opens My coupons from the menu, adds a code the
 * country offers from the toolbar's "Add" and sees it in the list at once, then taps its "Use": the coupon channel's
 * shops open under a header without "See details" that collapses to the channel's name as the list is dragged up, and
 * whose back control goes back as the system's back does. Then the app opened again, the user orders in cash;
 * two hours on, the stand-in has the order delivered, and My orders lists it under "Confirmed orders": its "Add a
 * comment" opens the review, whose stars and words, sent, its "See comment" shows again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AccountJobTest {

    private val data = File("src/test/resources/account-job")
    private val user = BackendData(data).user
    private val backend by lazy { BackendServer(BackendData(data)).start() }

    @Test
    fun `a new user signs in from home's menu, uses the account's screens and signs out`() = UserScreens(data).use { app ->
        app.launch()
        app.reach(SearchActivityV2::class.java)
        app.tap("Uruguay")
        app.back()
        val home = app.reach(LauncherActivity::class.java)

        // The sign-in sheet left without signing in: its host closes, home stays signed out. The partner entry's flag is off.
        openMenu(app)
        assertFalse(menuEntries(app).toString(), "Register your business" in menuEntries(app))
        app.tap("Log in or sign up")
        app.follow()
        assertTrue(app.texts().toString(), app.see("Continue with email"))
        app.back()
        app.reach(LauncherActivity::class.java)
        assertEquals(listOf("LauncherActivity"), app.names)
        assertEquals(0L, Preferences.userId)

        signIn(app)
        assertEquals(listOf("LauncherActivity"), app.names)
        assertFalse(home.isFinishing)
        assertEquals(user.get("id").asLong, Preferences.userId)
        assertTrue(app.texts().toString(), app.see("Beatriz Rocha"))

        app.tap("Notifications")
        app.follow()
        app.tap("Promociones")
        assertTrue(app.texts().toString(), app.see("Deals") && app.see("News"))
        app.tap("Terms and conditions")
        assertTrue(app.texts().toString(), app.see("Two rolls for the price of one at Sushi Pocitos until Sunday."))
        app.tap("Accept")
        app.back()

        for ((entry, shown) in listOf("My addresses" to "Avenida Brasil 2810", "My favorites" to "Sushi Pocitos", "My orders" to "You have no orders yet")) {
            openMenu(app)
            app.tap(entry)
            followTo(app, shown)
            app.back()
            assertEquals(entry, listOf("LauncherActivity"), app.names)
            app.settle(1_000)
            assertNull(entry, shadowOf(home).peekNextStartedActivity())
        }
        openMenu(app)
        assertFalse(menuEntries(app).toString(), "Register your business" in menuEntries(app))
        app.tap("Online help")
        app.follow()
        val page = { (app.find { it is WebView } as WebView?)?.let { shadowOf(it).lastLoadedUrl } }
        app.settle(5_000) { page() != null }
        assertEquals(app.texts().toString(), "https://www.shop-uy.example/help", page())
        app.back()
        assertEquals(listOf("LauncherActivity"), app.names)

        openAccount(app)
        (app.find { it is EditText && it.text.toString() == "Rocha" } as EditText).setText("Rocha Pereira")
        app.tap("Save changes")
        assertTrue(app.texts().toString(), app.see("Beatriz Rocha Pereira", 15_000))
        app.back()
        assertEquals(listOf("LauncherActivity"), app.names)
        openAccount(app)
        assertTrue(app.texts().toString(), app.see("Rocha Pereira"))
        val token = Preferences.apiToken
        assertTrue(profile(token).contains("\"lastName\":\"Rocha Pereira\""))
        app.tap("Settings")
        app.follow()
        for (word in listOf("Publish my reviews automatically", "Newsletter", "Review reminders by email", "News and promotions", "Review reminders on this device")) {
            assertTrue(app.texts().toString(), app.see(word))
        }
        app.back()

        // The password changed from the account screen: its fields asked for by their words, the change told there.
        app.tap("Change password")
        app.follow()
        app.type("Current password", user.get("password").asString)
        app.type("New password", "rocha1357")
        app.tap("Change password")
        app.follow()
        assertTrue(app.texts().toString(), app.see("Your password has been changed"))

        app.tap("Sign out")
        app.tap("Accept")
        app.follow()
        assertEquals(listOf("LauncherActivity"), app.names)
        app.settle(5_000) { Preferences.userId == 0L }
        assertEquals(0L, Preferences.userId)
        assertEquals("", Preferences.userHash)
        assertTrue(Preferences.apiToken != token)
        openMenu(app)
        assertTrue(app.texts().toString(), app.see("Log in or sign up"))
    }

    @Test
    @Config(shadows = [ShadowLocationServices::class, ShadowMapView::class],
        instrumentedPackages = ["com.google.android.gms.location", "com.google.android.gms.maps"])
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `a user checked in at an address adds and uses a coupon, opens a notification's shop, orders, and sees the review of the delivered order again`() = UserScreens(backend).use { app ->
        PeyaKoinJavaComponent.get(CurrentState::class.java).isFwfRegisterNewPartner = true
        app.launch()
        app.checkIn("Uruguay", "Ellauri 500")
        openMenu(app)
        assertTrue(menuEntries(app).toString(), "Register your business" in menuEntries(app))
        signIn(app)
        // My coupons: a code the country offers, added from the toolbar, in the list at once; its "Use" opens the coupon
        // channel's shops.
        openMenu(app)
        app.tap("My coupons")
        followTo(app, "$15 off your order")
        app.tap("Add")
        app.follow()
        app.type("Coupon code", "PIZZA50")
        app.tap("Add coupon")
        app.follow()
        assertTrue(app.texts().toString(), app.see("$50 off your pizza", 5_000))
        app.tapIn("$50 off your pizza", "Use")
        val channel = app.reach(ChannelsActivity::class.java)
        val below = app.names.dropLast(1)
        assertTrue(app.texts().toString(), app.see("Pizzeria Rambla") && app.see("Sushi Pocitos"))
        // Its header: no campaign, so no "See details"; the round back icon, and once the list is dragged up, the header
        // collapsed to the back arrow and the channel's name. The back control goes back as the system's back does.
        assertFalse(app.texts().toString(), app.see("See details", 0))
        val toolbar = channel.findViewById<Toolbar>(R.id.toolbar)
        fun backIcon() = shadowOf((app.find { it is ImageButton && it.parent === toolbar } as ImageButton).drawable).createdFromResId
        assertEquals(R.drawable.ic_fc_round_back_icon, backIcon())
        dragUp(app, channel.findViewById(R.id.rv_items))
        assertTrue(app.texts().toString(), app.see("Coupons", 2_000))
        assertEquals(R.drawable.ic_arrow_back, backIcon())
        app.tapWhere("the header's back control") { it is ImageButton && it.parent === toolbar }
        app.follow()
        assertEquals(below, app.names)
        app.tap("Notifications")
        app.follow()
        app.tap("Promociones")
        // The "Deals" notification's banner (its picture), whose link names Sushi Pocitos.
        app.tapWhere("the Deals banner") { it.id == NotificationCenterR.id.img_newsfeed_banner }
        app.reach(ShopDetailActivity::class.java)
        assertTrue(app.texts().toString(), app.see("Sushi Pocitos"))

        // The app opened again: a Fugazzeta ordered from Pizzeria Rambla in cash.
        app.leave()
        app.launch()
        app.reach(LauncherActivity::class.java)
        app.tap("Restaurants")
        app.follow()
        app.tap("Pizzeria Rambla")
        app.reach(ShopDetailActivity::class.java)
        app.tap("Fugazzeta")
        app.follow()
        app.tap("Add to my order")
        app.reach(ShopDetailActivity::class.java)
        app.tap("View order")
        app.follow()
        app.tap("Go to checkout")
        app.reach(PaymentMethodSelectionActivity::class.java)
        app.placeOrderPayingCash()
        // The checked-in address is saved on the way, with the contact phone its form asks for.
        app.reach(UserAddressFormActivity::class.java)
        app.type("Contact phone", user.get("phone").asString)
        app.tap("Save")
        app.reach(CheckOutActivity::class.java)
        app.settle(60_000) { "Edit" in app.texts() }
        app.tap("Place order")
        app.reach(OrderStatusActivity::class.java)
        // Two hours on: the stand-in, counting from when it was placed, has the order delivered.
        backend.orders().forEach { it.addProperty("placedAt", it.get("placedAt").asLong - 2 * 3_600_000) }

        app.leave()
        app.launch()
        app.reach(LauncherActivity::class.java)
        openMenu(app)
        app.tap("My orders")
        followTo(app, "Confirmed orders")
        app.tap("Add a comment")
        val review = app.follow()
        // Five stars on each aspect, each tapped at its last star.
        descendants(review.window.decorView).filterIsInstance<RatingBar>().forEach { stars ->
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                stars.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, action, stars.width - stars.paddingRight - 1f, stars.height / 2f, 0))
            }
        }
        // The comment field, its hint drawn by the field's frame.
        (app.find { it is TextInputLayout && it.hint == "Tell us about your order (optional)" } as TextInputLayout).editText!!.setText("Crisp and hot")
        app.tap("Send review")
        app.tap("See my orders")
        app.follow()
        app.tap("See comment")
        app.follow()
        assertTrue(app.texts().toString(), app.see("Crisp and hot") && app.see("FOOD: 5"))
    }

    /** Signs in by e-mail from the sign-in sheet that home's menu opens; home again. */
    private fun signIn(app: UserScreens) {
        openMenu(app)
        app.tap("Log in or sign up")
        app.follow()
        app.signInByEmail(user.get("email").asString, user.get("password").asString)
        app.reach(LauncherActivity::class.java)
    }

    /**
     * Taps the header's menu button; the side menu's slide, which Robolectric does not animate, is then completed
     * at once.
     */
    private fun openMenu(app: UserScreens) {
        app.tap("Menu")
        app.top.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        app.settle(500)
    }

    /** The side menu's entries, as a user sees them scrolling it to its end. */
    private fun menuEntries(app: UserScreens): List<String> {
        val list = app.top.findViewById<NavigationView>(R.id.navigationView).getChildAt(0) as RecyclerView
        val shown = texts(list).toMutableList()
        while (list.canScrollVertically(1)) shown += list.run { scrollBy(0, height / 2); texts(this) }
        return shown
    }

    /** The user drags [view] up from the bottom to the top of what it shows: a finger down, moved and lifted, on the window. */
    private fun dragUp(app: UserScreens, view: View) {
        val shown = Rect().also { view.getGlobalVisibleRect(it) }
        val start = SystemClock.uptimeMillis()
        (0..10).forEach { step ->
            val action = when (step) { 0 -> MotionEvent.ACTION_DOWN; 10 -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val y = shown.bottom - 1f - (shown.height() - 2) * step / 10f
            app.top.window.decorView.dispatchTouchEvent(MotionEvent.obtain(start, start + step * 16L, action, shown.exactCenterX(), y, 0))
        }
        app.settle(1_000)
    }

    /** Follows the screens a menu entry opens (its link's screen, then the one that opens) until one shows [word]. */
    private fun followTo(app: UserScreens, word: String) {
        app.follow()
        if (!app.see(word, 3_000)) app.follow()
        assertTrue(app.texts().toString(), app.see(word))
    }

    /** My account from the menu: its link screen opens the account screen. */
    private fun openAccount(app: UserScreens) {
        openMenu(app)
        app.tap("My account")
        followTo(app, user.get("email").asString)
    }

    /** The profile the stand-in answers for the session [token]. */
    private fun profile(token: String?): String = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty("backend.url") + "v1/profiles/me").header("Authorization", token.orEmpty()).build()
    ).execute().use { it.body!!.string() }
}
