package com.renretix.navigation_menu

import android.app.Activity
import android.os.Looper
import android.view.ViewGroup
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.renretix.activities.UserAddressesActivity
import com.renretix.navigation_menu.views.features.menu.ui.LoggedMenu
import com.renretix.navigation_menu.views.features.menu.ui.UnLoggedMenu
import com.renretix.routing.AppLinksOnTheApp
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
 * rows but not the row whose flag is off, and "My addresses" opens the addresses screen; the signed-out menu offers
 * the sign-in. Runs in surefire's app-tests execution.
 */
class ProfileMenuTest : AppLinksOnTheApp() {

    @OptIn(androidx.compose.ui.InternalComposeUiApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(activity: ComponentActivity): List<SemanticsNode> {
        val root = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as? ViewGroup ?: return emptyList()
        val owner = root as? ViewRootForTest ?: root.getChildAt(0) as? ViewRootForTest ?: return emptyList()
        owner.measureAndLayoutForTest()
        val nodes = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) { nodes += node; node.children.forEach(::walk) }
        walk(owner.semanticsOwner.unmergedRootSemanticsNode)
        return nodes
    }

    private fun textsUnder(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsUnder)

    private fun texts(activity: ComponentActivity) =
        nodes(activity).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Taps the control that shows [word], as a user does. */
    private fun tap(activity: ComponentActivity, word: String) =
        nodes(activity).last { it.config.getOrNull(SemanticsActions.OnClick) != null && word in textsUnder(it) }
            .config[SemanticsActions.OnClick].action!!.invoke()

    /** Runs the main thread in frames (the skeleton's shimmer never rests) for up to ten seconds until [done]. */
    private fun <T : Any> settle(what: String, done: () -> T?): T {
        val until = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            done()?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("$what came to nothing")
    }

    @Test
    fun theSignedInMenuShowsItsRowsAndOpensMyAddresses() {
        val screen = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        screen.setContent { LoggedMenu(skeleton = false, partial = false) }
        val shown = settle("the signed-in menu") { texts(screen).takeIf { "My account" in it } }
        assertTrue(shown.toString(), listOf("My orders", "My favorites", "My addresses", "My profile", "Invite friends", "Log out").all { it in shown })
        assertFalse(shown.toString(), "My stamps" in shown)

        tap(screen, "My addresses")
        // The link's screen opens, and it opens the addresses screen of the signed-in user.
        Preferences.userHash = "hash"
        val link = settle("My addresses") { shadowOf(screen).nextStartedActivity }
        val linkScreen = Robolectric.buildActivity(Class.forName(link.component!!.className).asSubclass(Activity::class.java), link).setup().get()
        val opened = settle("the addresses screen") { shadowOf(linkScreen).nextStartedActivity }
        assertEquals(UserAddressesActivity::class.java.name, opened.component!!.className)

        val signedOut = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        signedOut.setContent { UnLoggedMenu(skeleton = false, partial = false) }
        val offered = settle("the signed-out menu") { texts(signedOut).takeIf { "Log in or sign up" in it } }
        assertFalse(offered.toString(), "My account" in offered || "Log out" in offered)
    }
}
