/*
 * Reads a country code from its launch intent and starts authentication, then opens the donation
 * checkout-landing deeplink for that country when sign-in succeeds, or goes home otherwise.
 * createIntent is the way to launch it, since it stores the country code under the key onCreate
 * reads. If the code is missing or empty, the user goes home and authentication never starts.
 */
package com.renretix.donation.view.activities

import com.renretix.commons.flows.useractivation.UserActivationFlows
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.renretix.commons.flows.main.ApplicationFlows
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import javax.inject.Inject

class AuthResultReceiverActivity : Hilt_AuthResultReceiverActivity() {

    @Inject
    lateinit var userActivationFlows: UserActivationFlows

    @Inject
    lateinit var applicationFlows: ApplicationFlows

    @Inject
    lateinit var deeplinkRouter: DeeplinkRouter

    private lateinit var countryCode: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty extra counts the same as a missing one: the user is sent home and onCreate
        // returns before authentication starts.
        countryCode = intent.getStringExtra(COUNTRY_CODE_KEY)?.ifEmpty { null } ?: run {
            applicationFlows.gotoHome(this)
            return
        }


        // Authentication starts only on a fresh start, so recreating the activity does not launch
        // it a second time.
        if (savedInstanceState == null) userActivationFlows.goToAuthentication(this, "our awesome origin", false)
    }

    @SuppressLint("MissingSuperCall")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // requestCode is not checked, so any result counts, and every code other than RESULT_OK,
        // including a cancel, sends the user home.
        if (resultCode == RESULT_OK) {
            // For a country code of "DE", the link targets host donation, path checkout-landing,
            // with query country_code=DE.
            val successfulDeepLink = DeeplinkBuilder().apply {
                host("donation")
                path("checkout-landing")
                queryParam("country_code", countryCode)
            }.build(false)
            deeplinkRouter.resolveDeeplink(this, successfulDeepLink, true)
        } else {
            applicationFlows.gotoHome(this)
        }
    }

    companion object {

        private const val COUNTRY_CODE_KEY = "COUNTRY_CODE_KEY"

        /** Signs the user in, then opens the donation checkout landing of [countryCode]. */
        fun createIntent(context: Context, countryCode: String): Intent =
            Intent(context, AuthResultReceiverActivity::class.java).putExtra(COUNTRY_CODE_KEY, countryCode)
    }
}
