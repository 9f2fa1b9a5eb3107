/*
 * Connects the category detail view model to the shared footer renderer by passing it the current
 * footer state and the go-to-cart handler.
 */
package com.renretix.qc_category_detail.presentation.ui.compose.root.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.renretix.qc_category_detail.presentation.viewmodels.QCCategoryDetailViewModel
import com.renretix.qc_inshop_shared_components.footer.presentation.ui.components.renderFooter

@Composable
fun FooterContent(viewModel: QCCategoryDetailViewModel) {
    // collectAsState subscribes to footerState, so the footer recomposes on every new value. The
    // bound reference fixes the current footerInteractionHandler as its receiver.
    renderFooter(
        footerState = viewModel.footerState.collectAsState().value,
        onGoToCartClicked = viewModel.footerInteractionHandler::onGoToCartClicked
    )
}
