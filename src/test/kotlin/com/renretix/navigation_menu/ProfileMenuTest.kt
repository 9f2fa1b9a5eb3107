package com.renretix.navigation_menu

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.fragment.app.FragmentActivity
import com.renretix.activities.UserAddressesActivity
import com.renretix.logout.views.features.logout.ui.dialog.LogoutDialogFragment
import com.renretix.navigation_menu.views.features.menu.ui.LoggedMenu
import com.renretix.navigation_menu.views.features.menu.ui.UnLoggedMenu
import com.renretix.routing.AppLinksOnTheApp
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * navigation_menu's profile menu on the app's pieces (its view model from NavigationMenuDI, which PeyaDI starts; its
 * menus from the app's assets, the items' flags through the app's flag executor, its links through the app's router).
 * No screen of the tree hosts the menu yet, so a plain screen draws it. The signed-in menu shows its shortcuts and
 * rows but not the row whose flag is off, "My addresses" opens the addresses screen and "Log out" the logout dialog;
 * the signed-out menu offers the sign-in. Runs in surefire's app-tests execution.
 */
class ProfileMenuTest : AppLinksOnTheApp() {

    @Test
    fun theSignedInMenuShowsItsRowsAndOpensMyAddresses() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { LoggedMenu(skeleton = false, partial = false) }
        val shown = idleUntil("the signed-in menu", frame = 20) { texts(screen).takeIf { "My account" in it } }
        assertTrue(shown.toString(), listOf("My orders", "My favorites", "My addresses", "My profile", "Invite friends", "Log out").all { it in shown })
        assertFalse(shown.toString(), "My stamps" in shown)

        tap(screen, "My addresses")
        // The link's screen opens, and it opens the addresses screen of the signed-in user.
        Preferences.userHash = "hash"
        val link = idleUntil("My addresses", frame = 20) { shadowOf(screen).nextStartedActivity }
        val linkScreen = Robolectric.buildActivity(Class.forName(link.component!!.className).asSubclass(Activity::class.java), link).setup().get()
        val opened = idleUntil("the addresses screen", frame = 20) { shadowOf(linkScreen).nextStartedActivity }
        assertEquals(UserAddressesActivity::class.java.name, opened.component!!.className)

        // "Log out" opens the account's logout link, which the app's router answers with the logout dialog.
        tap(screen, "Log out")
        val logout = idleUntil("Log out", frame = 20) { shadowOf(screen).nextStartedActivity }
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        koin().get<DeeplinkRouter>().resolveDeeplink(host, logout.dataString, false)
        idleUntil("the logout dialog", frame = 20) { host.supportFragmentManager.findFragmentByTag(LogoutDialogFragment.TAG) }

        val signedOut = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        signedOut.setContent { UnLoggedMenu(skeleton = false, partial = false) }
        val offered = idleUntil("the signed-out menu", frame = 20) { texts(signedOut).takeIf { "Log in or sign up" in it } }
        assertFalse(offered.toString(), "My account" in offered || "Log out" in offered)
    }
}
