/*
 * Watches upsert states and shows an error-styled snackbar only for UpsertState.Error, ignoring
 * every other state.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.pharma_product_detail.R
import com.renretix.pharma_product_detail.businesslogic.viewmodels.UpsertState

/**
 * Sets up observer for upsert state events.
 * Displays error snackbar when upsert operation fails.
 */
internal class SetupObservers5(
    private val activity: BottomSheetProductDetailActivity
) : Function1<UpsertState, Unit> {
    override fun invoke(state: UpsertState) {
        with(activity) {
            when (state) {
                is UpsertState.Error -> {
                    // The message carried by the state is shown when present; if it is null, the
                    // generic upsert_error_message resource is used instead.
                    val message = state.message ?: activity.getString(R.string.upsert_error_message)
                    showSnackBar(
                        status = SnackBarStyle.State.error,
                        message = message
                    )
                }
                else -> {
                }
            }
        }
    }
}
