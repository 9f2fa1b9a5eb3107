/*
 * Draws the footer content of the loaded screen. It expands the bottom sheet when the loaded state
 * asks for it. It then renders the activity's screen content from the current URL, CTA, footer and
 * reload values and registers the bottom-sheet callback observer. Reading these State values
 * inside the composable makes it recompose when they change.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.renretix.fenix.atoms.ScaffoldState
import com.renretix.shopdetailweb.view.uimodels.BuildUrlState
import com.renretix.shopdetailweb.view.uimodels.FoodWebViewUiState
import com.renretix.shopdetailweb.view.uimodels.MyCtaInfo

internal class FooterContentComposable(
    private val state: FoodWebViewUiState,
    private val scaffoldState: ScaffoldState,
    private val activity: FoodShopDetailWebViewActivity,
    private val urlState: State<BuildUrlState?>,
    private val ctaInfo: State<MyCtaInfo?>,
    private val showFooterContent: State<Boolean>,
    private val reloadWebView: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Precondition: state must be FoodWebViewUiState.Loaded, or this cast throws.
        if ((state as FoodWebViewUiState.Loaded).expandBottomSheet) {
            scaffoldState.expand()
        }
        // Likewise, urlState must hold BuildUrlState.Success when this runs; null or any other
        // value makes the cast throw.
        val urlInfo = urlState.value as BuildUrlState.Success
        activity.RenderScreenContent(
            urlInfo = urlInfo,
            ctaInfo = ctaInfo.value,
            showFooterContent = showFooterContent.value,
            snackbarHostState = activity.getFenixSnackbarHostState(),
            callWebViewFunction = reloadWebView.value
        )
        activity.ObserveBottomSheetCallback(scaffoldState)
    }
}
