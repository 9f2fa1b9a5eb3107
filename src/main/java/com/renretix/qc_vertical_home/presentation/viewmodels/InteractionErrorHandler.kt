package com.renretix.qc_vertical_home.presentation.viewmodels

import com.renretix.qc_category_detail.presentation.reporting.ErrorDetail
import com.renretix.qc_category_detail.presentation.root.NoInteractionRegisteredException

/** Reports an interaction the sheet's components fired that no handler of the sheet takes. */
internal class InteractionErrorHandler(private val viewModel: ReOrderViewModel) : (String) -> Unit {
    override fun invoke(interactionId: String) {
        viewModel.reportError(
            ErrorDetail(
                NoInteractionRegisteredException("$interactionId: ${ReOrderViewModel.TRIGGER_INTERACTION_USE_CASE}"),
                ReOrderViewModel.EVENT_UNREGISTERED_INTERACTION,
            )
        )
    }
}
