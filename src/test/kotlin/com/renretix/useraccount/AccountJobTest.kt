package com.renretix.useraccount

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import backend.BackendData
import backend.BackendServer
import com.renretix.ManifestProviders
import com.renretix.R
import com.renretix.activities.RenreTix
import com.renretix.location_flows.StartedCheckIn
import com.renretix.utils.Preferences
import java.io.File
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The account job as a new user drives it (issue 55), from the launcher entry on a data folder of its own
 * (src/test/resources/account-job: the country, three shops, a user with a saved address, a favourite and two
 * notifications): the user picks the country on the check-in that home opens, leaves the sign-in sheet that home's
 * menu opens and is back on home, then signs in by e-mail from the sheet and stays on home, signed in; opens the notification center from home's header and reads a notification's terms;
 * opens My addresses and My favorites once each and comes back to home; changes the last name on the account screen
 * and sees it on reopening and in the profile the backend stand-in returns; and signs out, which ends the session in
 * the app. Each screen is opened by the intent the one below starts (UserScreens), controls are tapped by their words.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = RenreTix::class)
class AccountJobTest {

    init {
        System.setProperty("backend.data", File("src/test/resources/account-job").absolutePath)
    }

    private val app = StartedCheckIn()
    private val user = BackendData(BackendServer.dataFolder()).user
    private val screens = UserScreens(app)

    @After
    fun tearDown() {
        app.close()
        System.clearProperty("backend.data")
    }

    @Test
    fun `a new user signs in from home's menu, uses the account's screens and signs out`() {
        ManifestProviders.install()
        val home = screens.open(app.start())
        screens.next()
        screens.tap("Uruguay")
        screens.back()

        // The sign-in sheet left without signing in: its host closes, home stays signed out.
        openMenu()
        screens.tap("Log in or sign up")
        screens.next()
        screens.find("Continue with email")
        screens.back()
        screens.awaitFinish()
        assertEquals(listOf("LauncherActivity"), screens.names)
        assertEquals(0L, Preferences.userId)

        openMenu()
        screens.tap("Log in or sign up")
        screens.next()
        screens.tap("Continue with email")
        screens.next()
        screens.type("Email", user.get("email").asString)
        screens.type("Password", user.get("password").asString)
        screens.tap("Log in")
        screens.awaitFinish(15_000)
        screens.awaitFinish()
        assertEquals(listOf("LauncherActivity"), screens.names)
        assertFalse(home.isFinishing)
        assertEquals(user.get("id").asLong, Preferences.userId)
        screens.find("Beatriz Rocha")

        screens.tap("Notifications")
        screens.next()
        screens.tap("Promociones")
        screens.find("Deals")
        screens.find("News")
        screens.tap("Terms and conditions")
        screens.find("Two rolls for the price of one at Sushi Pocitos until Sunday.")
        screens.tap("Accept")
        screens.back()

        for ((entry, shown) in listOf("My addresses" to "Avenida Brasil 2810", "My favorites" to "Sushi Pocitos")) {
            openMenu()
            screens.tap(entry)
            screens.next()
            screens.next()
            screens.find(shown)
            screens.back()
            assertEquals(entry, listOf("LauncherActivity"), screens.names)
            app.settle(1_000) { false }
            assertNull(entry, shadowOf(home).peekNextStartedActivity())
        }

        openAccount()
        screens.replace("Rocha", "Rocha Pereira")
        screens.tap("Save changes")
        screens.find("Beatriz Rocha Pereira", millis = 15_000)
        screens.back()
        assertEquals(listOf("LauncherActivity"), screens.names)
        openAccount()
        screens.find("Rocha Pereira")
        val token = Preferences.apiToken
        assertTrue(profile(token).contains("\"lastName\":\"Rocha Pereira\""))

        screens.tap("Sign out")
        screens.tap("Accept")
        app.settle(10_000) { shadowOf(screens.top).peekNextStartedActivity() != null }
        screens.next()
        assertEquals(listOf("LauncherActivity"), screens.names)
        app.settle(5_000) { Preferences.userId == 0L }
        assertEquals(0L, Preferences.userId)
        assertEquals("", Preferences.userHash)
        assertTrue(Preferences.apiToken != token)
        openMenu()
        screens.find("Log in or sign up")
    }

    /**
     * Taps the header's menu button; the side menu's slide, which Robolectric does not animate, is then completed
     * at once.
     */
    private fun openMenu() {
        screens.tap("Menu")
        screens.top.findViewById<DrawerLayout>(R.id.drawerLayout).openDrawer(GravityCompat.START, false)
        app.settle(500) { false }
    }

    /** My account from the menu: its link screen opens the account screen. */
    private fun openAccount() {
        openMenu()
        screens.tap("My account")
        screens.next()
        screens.next()
        screens.find(user.get("email").asString)
    }

    /** The profile the stand-in answers for the session [token]. */
    private fun profile(token: String?): String = OkHttpClient().newCall(
        Request.Builder().url(System.getProperty("backend.url") + "v1/profiles/me").header("Authorization", token.orEmpty()).build()
    ).execute().use { it.body!!.string() }
}
