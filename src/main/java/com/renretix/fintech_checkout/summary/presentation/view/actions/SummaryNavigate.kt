/*
 * Turns a navigate action into a call on the hosting context, which must implement
 * ISummaryNavigate; any other context, null included, is ignored. A native page takes precedence:
 * its name and query params go to openNativePage. Only when there is no native page is
 * webViewData, if present, opened in a web view.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions

import android.content.Context
import com.renretix.fintech_checkout.summary.domain.model.screen.components.base.ComponentAction
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.navigate.ActionNavigate
import java.io.Serializable

class SummaryNavigate(
    private val navigateData: ActionNavigate?
) : ComponentAction(),
        Serializable {

    private fun handleNavigation(
        iSummaryNavigate: ISummaryNavigate
    ) {
        if (navigateData?.nativePage != null) {
            iSummaryNavigate.openNativePage(
                navigateData.nativePage.name,
                navigateData.nativePage.queryParams
            )
        } else navigateData?.webViewData?.let { iSummaryNavigate.openWebView(it) }
    }

    override fun invoke(context: Context?) {
        (context as? ISummaryNavigate)?.let { iSummaryNavigate ->
            handleNavigation(iSummaryNavigate)
        }
    }
}
