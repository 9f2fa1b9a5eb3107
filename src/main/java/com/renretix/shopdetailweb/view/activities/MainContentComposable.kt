/*
 * Renders the activity's screen content as an extension on f_2, passing the current URL, CTA,
 * footer and reload values. Unlike the footer variant, it neither expands the bottom sheet nor
 * observes its callback.
 */
package com.renretix.shopdetailweb.view.activities

import a1.f_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.renretix.shopdetailweb.view.uimodels.BuildUrlState
import com.renretix.shopdetailweb.view.uimodels.MyCtaInfo

internal class MainContentComposable(
    private val activity: FoodShopDetailWebViewActivity,
    private val urlState: State<BuildUrlState?>,
    private val ctaInfo: State<MyCtaInfo?>,
    private val showFooterContent: State<Boolean>,
    private val reloadWebView: State<Boolean>
) {
    @Composable
    operator fun f_2.invoke() {
        // urlState must hold BuildUrlState.Success here; any other value, including null, makes
        // the cast throw.
        val urlInfo = urlState.value as BuildUrlState.Success
        activity.RenderScreenContent(
            urlInfo = urlInfo,
            ctaInfo = ctaInfo.value,
            showFooterContent = showFooterContent.value,
            snackbarHostState = activity.getFenixSnackbarHostState(),
            callWebViewFunction = reloadWebView.value
        )
    }
}
