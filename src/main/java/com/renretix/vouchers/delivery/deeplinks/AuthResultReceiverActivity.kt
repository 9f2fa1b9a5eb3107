/*
 * Sets no content view of its own: it sends the user through authentication for a coupon deeplink,
 * then opens the coupon screen or routes home depending on the login result.
 * retrieveAuthentication starts it with the coupon code as an extra. onCreate copies that code
 * into couponCode and starts the login flow. onActivityResult later reads the stored code.
 * Dependencies are injected lazily from the Koin instance held by PeyaGlobalContext.
 */
package com.renretix.vouchers.delivery.deeplinks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.renretix.commons.flows.vouchers.VoucherFlows
import com.renretix.routing.businesslogic.DeeplinkBuilder
import com.renretix.routing.businesslogic.DeeplinkRouter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import com.renretix.di.context.PeyaGlobalContext
import org.koin.core.Koin
import com.renretix.commons.flows.useractivation.UserActivationFlows

class AuthResultReceiverActivity: Activity(), KoinComponent {

    private val userActivationFlows: UserActivationFlows by inject()
    private val voucherFlows: VoucherFlows by inject()
    private val deeplinkRouter: DeeplinkRouter by inject()

    /**
     * Stays empty when the launching intent carries no couponCode extra, because the read in
     * onCreate falls back to orEmpty.
     */
    private var couponCode: String = ""
    companion object {
        private const val ORIGIN_VOUCHER = "mycoupons_deeplink"
        private const val HOME_REQUEST_HOST = "home"
        private const val COUPON_CODE_EXTRA = "couponCode"

        /**
         * Asks a signed-out user to log in, then opens the coupon flow with [couponCode].
         */
        fun retrieveAuthentication(activity: Activity, couponCode: String) {
            activity.startActivity(
                Intent(activity, AuthResultReceiverActivity::class.java).putExtra(COUPON_CODE_EXTRA, couponCode)
            )
        }
    }

    /**
     * Overriding getKoin makes every inject() here resolve from PeyaGlobalContext's container.
     */
    override fun getKoin(): Koin = PeyaGlobalContext.get().koin

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        couponCode = intent.extras?.getString(COUPON_CODE_EXTRA).orEmpty()

        // A non-null bundle means the activity is being recreated, so authentication is not
        // launched a second time.
        if (savedInstanceState == null) userActivationFlows.goToAuthentication(this, ORIGIN_VOUCHER, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK counts as a successful login; any other code, including cancellation,
        // goes to the home deeplink.
        if (resultCode == RESULT_OK) {
            voucherFlows.gotoMyCoupons(this, couponCode)
            finish()
        } else {
            val deepLinkHome = DeeplinkBuilder().host(HOME_REQUEST_HOST).build(false)

            deeplinkRouter.resolveDeeplink(this, deepLinkHome, true)
        }
    }
}
