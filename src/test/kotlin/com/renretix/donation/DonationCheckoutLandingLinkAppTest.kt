package com.renretix.donation

import android.app.Activity
import android.net.Uri
import android.os.Looper
import com.renretix.base_webview.ui.WebViewFragment
import com.renretix.donation.view.activities.AuthResultReceiverActivity
import com.renretix.donation.view.activities.DonationCheckoutLandingWebViewActivity
import com.renretix.models.models.Session
import com.renretix.routing.AppLinksOnTheApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The donation checkout landing's link (renretix://donation/checkout-landing?country_code=, in the donation loader
 * DonationsDI adds), followed through the app's router: a user who is not signed in goes through the sign-in
 * trampoline, which starts the sign-in and, signed in, follows the landing's link again; the signed-in user's landing
 * shows the donation web app's page of the country.
 * Runs in surefire's app-tests execution (DonationsDI's loader joins the first app's list: one test).
 */
class DonationCheckoutLandingLinkAppTest : AppLinksOnTheApp() {

    private val link = "renretix://donation/checkout-landing?country_code=UY"

    @Test
    fun theLandingLinkSignsTheUserInFirstAndShowsTheCountrysDonationPage() {
        koin().get<Session>().userHash = null
        val trampoline = open(link)
        assertEquals(AuthResultReceiverActivity::class.java.name, trampoline.component!!.className)

        val receiver = Robolectric.buildActivity(AuthResultReceiverActivity::class.java, trampoline).setup()
        val signIn = shadowOf(receiver.get()).nextStartedActivityForResult
        assertNotEquals(null, signIn)
        koin().get<Session>().userHash = "hash"
        shadowOf(receiver.get()).receiveResult(signIn.intent, Activity.RESULT_OK, null)
        val landing = idleUntil("the landing") { shadowOf(receiver.get()).nextStartedActivity }
        assertEquals(DonationCheckoutLandingWebViewActivity::class.java.name, landing.component!!.className)

        val screen = Robolectric.buildActivity(DonationCheckoutLandingWebViewActivity::class.java, landing).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val page = screen.supportFragmentManager.fragments.filterIsInstance<WebViewFragment>().single()
        val url = Uri.parse(page.requireArguments().getString("url"))
        assertEquals("/donation/checkout-landing", url.path)
        assertEquals("UY", url.getQueryParameter("country_code"))
    }
}
