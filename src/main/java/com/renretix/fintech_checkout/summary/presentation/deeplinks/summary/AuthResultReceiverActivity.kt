/*
 * Sends the user through authentication before checkout and then resumes checkout by deeplink.
 * onCreate copies the cart GUID, origin and partner id from the launching intent into fields, and
 * onActivityResult reads them back to build the checkout start link. A missing or empty cart GUID,
 * or any result other than OK, goes to the application failure flow instead.
 */
package com.renretix.fintech_checkout.summary.presentation.deeplinks.summary

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.renretix.commons.flows.main.ApplicationFlows
import dagger.hilt.android.AndroidEntryPoint
import com.renretix.routing.businesslogic.DeeplinkRouter
import com.renretix.routing.businesslogic.DeeplinkBuilder
import javax.inject.Inject
import com.renretix.commons.flows.useractivation.UserActivationFlows

@AndroidEntryPoint
class AuthResultReceiverActivity : Hilt_AuthResultReceiverActivity() {

    @Inject lateinit var userActivationFlows: UserActivationFlows
    @Inject lateinit var applicationFlows: ApplicationFlows
    @Inject lateinit var deeplinkRouter: DeeplinkRouter

    /**
     * Assigned only when the GUID extra is non-empty, in which case authentication starts and
     * onActivityResult later reads it.
     */
    private lateinit var cartGuid: String
    private var partnerId: Long? = null
    private var origin: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val cartGuidString = intent.getStringExtra(CART_GUID_KEY)?.takeIf{ it.isNotEmpty() }
        val originString = intent.getStringExtra(ORIGIN_KEY)
        // A missing extra yields 0, so the link then carries partner_id=0 rather than no value.
        val partnerIdString = intent.getLongExtra(PARTNER_ID_KEY,0L)
        cartGuidString?.also{ cart ->
            this.origin = originString
            this.partnerId = partnerIdString
            this.cartGuid = cart
            // Skipped on recreation, so a restored activity waits for the pending result instead
            // of starting authentication a second time.
            if (savedInstanceState == null) userActivationFlows.goToAuthentication(this, AUTH_ORIGIN, false)
        } ?: applicationFlows.handleFailure(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(resultCode){
            Activity.RESULT_OK -> {
                val start = DeeplinkBuilder().apply {
                    host(CHECKOUT_START_HOST)
                    path(CHECKOUT_START_PATH)
                    // An absent origin is sent as "(N/A)".
                    queryParam(DL_ORIGIN_KEY, origin?: EMPTY_DEFAULT_KEY)
                    queryParam(DL_CART_GUID_KEY, cartGuid)
                    queryParam(DL_PARTNER_ID_KEY, partnerId.toString())
                }.build(internal = false)
                // The router resolves the link against this activity and is asked to finish it
                // afterwards.
                deeplinkRouter.resolveDeeplink(activity = this, url = start, finishActivity = true)
            }
            else -> applicationFlows.handleFailure(this)
        }
    }

    companion object{
        private const val CART_GUID_KEY = "CART_GUID"
        private const val ORIGIN_KEY = "ORIGIN"
        private const val PARTNER_ID_KEY = "PARTNER_ID"
        private const val CHECKOUT_START_HOST = "checkout"
        private const val CHECKOUT_START_PATH = "start"
        private const val AUTH_ORIGIN = "checkout"
        private const val DL_ORIGIN_KEY = "origin"
        private const val DL_CART_GUID_KEY = "cart_guid"
        private const val DL_PARTNER_ID_KEY = "partner_id"
        private const val EMPTY_DEFAULT_KEY = "(N/A)"
    }
}
