package com.renretix.raf

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.renretix.R
import com.renretix.di.context.PeyaGlobalContext
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.location.Country
import com.renretix.raf.delivery.referafriend.ReferAFriendActivity
import com.renretix.raf.delivery.rules.RulesActivity
import com.renretix.raf.domain.entities.Rule
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.shoplist.ui.activity.LauncherActivity
import com.renretix.testing.StandInOnTheApp
import com.renretix.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Refer-a-friend's link as the app joins it: RafDI adds its loader to the app's deeplink loaders and its handler to
 * Koin, the app's router opens the landing for a signed-in user (home for a signed-out one) from the app's own link
 * (renretix://raf, as the side menu's raf item and RafNavigation build it) or a web link, and the landing shows the
 * advocate that the backend stand-in gives for the user's country. Runs on the app's own application with the feature
 * modules, in surefire's app-tests execution.
 */
class RafLinkAppTest : StandInOnTheApp() {

    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun chooseTheCountry() {
        koin().get<LocationDataRepository>().setSelectedCountry(Country().apply { id = 3; code = "uy" })
    }

    private fun koin() = PeyaGlobalContext.get().koin

    private fun open(link: String): Activity {
        val source = Robolectric.buildActivity(Activity::class.java).setup().get()
        koin().get<DeeplinkRouter>().resolveDeeplink(source, link, false)
        return source
    }

    /** The landing as the raf link opens it for a signed-in user, once its advocate has loaded. */
    private fun landing(): ReferAFriendActivity {
        koin().get<Session>().userHash = "hash"
        val started = shadowOf(open("renretix://raf")).nextStartedActivity
        assertEquals(ReferAFriendActivity::class.java.name, started.component!!.className)

        val landing = Robolectric.buildActivity(ReferAFriendActivity::class.java, started).setup().get()
        val loaded = System.currentTimeMillis() + 10_000
        while (landing.findViewById<TextView>(R.id.textCode).text.isEmpty() && System.currentTimeMillis() < loaded) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return landing
    }

    @Test
    fun `the raf link opens the landing with the user's code and the advocate's text`() {
        val landing = landing()

        assertEquals("ANA5001", landing.findViewById<TextView>(R.id.textCode).text.toString())
        assertEquals(
            "Your friends get a discount on their first order, and you get one when they order.",
            landing.findViewById<TextView>(R.id.text_description).text.toString(),
        )
        assertEquals(app.getString(R.string.share_code), landing.findViewById<TextView>(R.id.buttonShare).text.toString())
        assertEquals(View.VISIBLE, landing.findViewById<View>(R.id.viewRules).visibility)

        // The rules row opens the rules screen with the advocate's rules.
        tap(landing.window.decorView, "How it works")
        shadowOf(Looper.getMainLooper()).idle()
        val rules = shadowOf(landing).nextStartedActivity
        assertEquals(RulesActivity::class.java.name, rules.component!!.className)
        assertEquals(1, rules.getParcelableArrayListExtra<Rule>(RulesActivity.RULES)!!.size)
    }

    @Test
    fun `the toolbar's invitations action opens the invitations sheet, empty while the advocate has no progress`() {
        val landing = landing()

        landing.onActionButtonClick()
        shadowOf(Looper.getMainLooper()).idle()

        val sheet = landing.supportFragmentManager.findFragmentByTag("InvitationsFragment")!!
        assertEquals(View.VISIBLE, sheet.requireView().findViewById<View>(R.id.emptyLayout).visibility)
        assertEquals(View.GONE, sheet.requireView().findViewById<View>(R.id.contentLayout).visibility)
    }

    @Test
    fun `a signed-out user's raf link goes home instead`() {
        val started = shadowOf(open("https://www.orders.example/raf")).nextStartedActivity

        assertEquals(LauncherActivity::class.java.name, started.component!!.className)
    }
}
