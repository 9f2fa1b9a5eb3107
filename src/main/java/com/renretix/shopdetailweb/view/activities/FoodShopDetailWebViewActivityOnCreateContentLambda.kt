/*
 * Builds the activity's Compose screen from the view model's observed state. Nothing is drawn
 * until urlSiteInfo is UrlSiteInfo.Loaded. After that, a null preOrderState shows a full-size
 * surface-coloured box with a centred Android view; a Success state shows a pre-order bottom sheet
 * that wraps the page content; any other state shows a plain Fenix bottom sheet whose content is
 * SheetContent. One bottom sheet state is shared by the sheet, its content and the exit dialog
 * flag. Its transparency is copied from the activity each time this body recomposes.
 */
package com.renretix.shopdetailweb.view.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.viewinterop.AndroidView
import aq2.i_2
import com.renretix.fenix.atoms.FenixBottomSheet
import com.renretix.fenix.atoms.rememberFenixBottomSheetState
import com.renretix.fenix_foundation.foundations.theme.LocalColorTheme
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderBottomSheet
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderOption
import com.renretix.shopdetailweb.view.customviews.pre_order.PreOrderPartnerType
import jc2.FoodWebViewUiState
import jc2.PreOrderInfo
import jc2.UrlSiteInfo

internal class FoodShopDetailWebViewActivityOnCreateContentLambda(
    private val activity: FoodShopDetailWebViewActivity,
) {

    @Composable
    operator fun invoke() {
        val urlSiteInfo by activity.viewModel.urlSiteInfo.observeAsState()
        val loader by activity.viewModel.loader.observeAsState()
        // The given initial values (true here, false for isInitialized) are used until the
        // LiveData holds a value, so the content can be drawn before the view model has published
        // anything.
        val myProfileCtaInfo by activity.viewModel.myProfileCtaInfo.observeAsState(true)
        val isInitialized by activity.viewModel.isInitialized.observeAsState(false)
        // Null until the flow first emits, and null picks the loading placeholder below rather
        // than either sheet.
        val preOrderState by activity.viewModel.preOrderState.collectAsState(initial = null)
        // There is no else branch, so a null or not-yet-loaded urlSiteInfo renders an empty
        // screen.
        if (urlSiteInfo is UrlSiteInfo.Loaded) {
            // The also block is outside remember, so the flag is written again on every
            // recomposition and follows the activity's current value.
            val bottomSheetState = rememberFenixBottomSheetState().also {
                it.isFullyTransparent.value = this.activity.isFullyTransparent()
            }
            preOrderState?.let { state ->
                when (state) {
                    is FoodWebViewUiState.Success -> {
                        val successState = state
                        val preOrderInfo = successState.preOrderInfo
                        // An option is marked selected only when its value equals the selected
                        // item's value. For items A and B with B selected, this gives [A
                        // unselected, B selected]. With no selected item, every option is
                        // unselected.
                        val options = preOrderInfo.items.map {
                            PreOrderOption(
                                it.value,
                                it.label,
                                preOrderInfo.selectedItem?.value == it.value,
                            )
                        }
                        // Only an Opened pre-order has a time range; for Closed, i_2.e is passed
                        // in its place.
                        val timeRange = (successState.preOrderInfo as? PreOrderInfo.Opened)?.timeRange ?: i_2.e
                        val title = successState.preOrderInfo.title()
                        // The when is used as a value with no else branch, so every PreOrderInfo
                        // subtype must be listed here.
                        val partnerType = when (successState.preOrderInfo) {
                            is PreOrderInfo.Opened -> PreOrderPartnerType.OPENED
                            is PreOrderInfo.Closed -> PreOrderPartnerType.CLOSED
                        }
                        // The first callback only updates the selection in the view model; the
                        // second confirms the chosen option's value.
                        PreOrderBottomSheet(
                            title,
                            options,
                            timeRange,
                            { option -> this.activity.viewModel.selectPreOrderOption(option.value) },
                            { option -> this.activity.viewModel.confirmPreOrder(option.value) },
                            partnerType,
                            bottomSheetState,
                        ) {
                            PreOrderSheetContent(
                                successState,
                                bottomSheetState,
                                this.activity,
                                urlSiteInfo,
                                loader,
                                myProfileCtaInfo,
                                isInitialized,
                            )
                        }
                    }
                    else -> {
                        // The content is set on the shared state before FenixBottomSheet is drawn
                        // with that state.
                        bottomSheetState.setSheetContent {
                            SheetContent(
                                this.activity,
                                urlSiteInfo,
                                loader,
                                myProfileCtaInfo,
                                isInitialized,
                            )
                        }
                        FenixBottomSheet(bottomSheetState)
                    }
                }
                // The flag is copied only when it is true; this code never sets exitDialogVisible
                // back to false.
                if (this.activity.showExitDialog) {
                    bottomSheetState.exitDialogVisible.value = this.activity.showExitDialog
                }
            } ?: Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = LocalColorTheme.current.shapeColorSurfacePrimary,
                        shape = RectangleShape,
                    ),
            ) {
                AndroidView(
                    factory = FoodShopDetailWebViewActivityOnCreateWebViewFactory,
                    modifier = Modifier.align(Alignment.Center),
                )
            }
        }
    }
}
