/*
 * Routes the onlinehelp deep link, in its app, host-less and web forms, into the help center.
 * gotoActivity reads origin, order_id and case_id from the inherited queryParams and keeps the two
 * ids in fields. It then asks HelpCenterController to open either the general help center or one
 * case, depending on whether a case id is set.
 */
package com.renretix.helpcenter.businesslogic.deeplinks

import android.app.Activity
import com.renretix.routing.businesslogic.schemas.AppDeepLink
import com.renretix.routing.businesslogic.schemas.NoHostDeepLink
import com.renretix.routing.businesslogic.schemas.WebDeepLink
import com.renretix.commons.util.extensions.toNotNullable
import com.renretix.helpcenter.businesslogic.managers.HelpCenterController
import com.renretix.models.extensions.isNull
import com.renretix.routing.businesslogic.handlers.BaseDeeplinkHandler

@AppDeepLink(value = ["/onlinehelp"])
@NoHostDeepLink(value = ["//onlinehelp"])
@WebDeepLink(value = ["/onlinehelp"])
class HelpCenterDeeplinkHandler(private val helpCenterController: HelpCenterController) : BaseDeeplinkHandler() {
    /**
     * Overwritten only when order_id is present and non-empty, so otherwise it keeps zero or a
     * value from an earlier call.
     */
    private var orderId = ZERO
    private var caseId: String? = null
    override fun gotoActivity(source: Activity, failedEvaluation: (() -> Unit)?) {
        // A missing origin falls back to push.
        val origin = queryParams[INTENT_ORIGIN] as String? ?: ONLINE_HELP_PUSH_ORIGIN_TYPE
        if (queryParams[INTENT_ORDER_ID]?.isNotEmpty() == true) {
            // A non-numeric order_id is mapped to zero.
            orderId = (queryParams[INTENT_ORDER_ID] as String?)?.toLongOrNull() ?: ZERO
        }
        if (queryParams[INTENT_CASE_ID]?.isNotEmpty() == true) {
            caseId = queryParams[INTENT_CASE_ID] as String?
        }
        when {
            // With no case id set, the plain help center opens; otherwise the case view opens with
            // that id.
            caseId.isNull() -> {
                helpCenterController.showHelpCenter(source, orderId, origin)
            }
            else -> {
                helpCenterController.showHelpCenterCase(source, orderId, caseId.toNotNullable(), origin)
            }
        }
    }

    companion object {
        private const val INTENT_ORIGIN = "origin"
        private const val INTENT_ORDER_ID = "order_id"
        private const val INTENT_CASE_ID = "case_id"
        private const val ONLINE_HELP_PUSH_ORIGIN_TYPE = "push"
        private const val ZERO = 0L
    }
}
