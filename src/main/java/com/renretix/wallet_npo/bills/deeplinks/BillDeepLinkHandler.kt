/*
 * Handles the /bills/home deep link in its app, host-less and web forms. Users who are not logged
 * in go to authentication. Logged-in users with a selected country get the NPO_BILLS feature flag
 * read and PayBillActivity opened with that flag's state. The executor and user-activation flows
 * are looked up from the Koin-backed component when the handler is built.
 */
package com.renretix.wallet_npo.bills.deeplinks

import android.app.Activity

import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.flows.useractivation.UserActivationFlows
import com.renretix.di.java.PeyaKoinJavaComponent
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler
import com.renretix.wallet_npo.bills.delivery.pay.PayBillActivity
import com.renretix.wallet_npo.infraestructure.NpoFwfFeatures

@AppDeepLink(["/bills/home"])
@NoHostDeepLink(["//bills/home"])
@WebDeepLink(["/bills/home"])
internal class BillDeepLinkHandler : BaseDeeplinkHandler() {

    /**
     * Each cast throws ClassCastException if the component returns another type.
     */
    private val fwfExecutor = PeyaKoinJavaComponent.get(FwfExecutor::class.java) as FwfExecutor
    private val userActivationFlows =
        PeyaKoinJavaComponent.get(UserActivationFlows::class.java) as UserActivationFlows

    override fun gotoActivity(
        source: Activity,
        failedEvaluation: (() -> Unit)?
    ) {
        // Branches are checked in order, so login is tested before country selection. A logged-in
        // user with no selected country falls through to failedEvaluation, which does nothing when
        // null.
        when {
            !userIsLogged() -> userActivationFlows.goToAuthentication(source, null, false)
            countryIsSelected() -> fwfExecutor.getFeature(
                NpoFwfFeatures.NPO_BILLS.getValue(),
                false,
                false,
                true
            ) {

                // The activity starts whether the flag is on or off; only isEnabled carries the
                // flag's value.
                source.startActivity(
                    PayBillActivity.getIntent(
                        context = source,
                        isEnabled = it.isEnabled
                    )
                )
            }

            else -> failedEvaluation?.invoke()
        }
    }
}
