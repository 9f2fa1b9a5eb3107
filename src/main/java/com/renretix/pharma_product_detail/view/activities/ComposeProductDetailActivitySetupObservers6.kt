/*
 * Shows an error snackbar when an upsert fails and ignores every other UpsertState.
 */
package com.renretix.pharma_product_detail.view.activities

import com.renretix.fenix_foundation.foundations.styles.SnackBarStyle
import com.renretix.pharma_product_detail.businesslogic.viewmodels.UpsertState
import com.renretix.R

internal class ComposeProductDetailActivitySetupObservers6(private val activity: ComposeProductDetailActivity) : (UpsertState) -> Unit {
    override fun invoke(it: UpsertState) {
        when (it) {
            is UpsertState.Error -> {
                // Uses the error's own message, falling back to the upsert_error_message string
                // resource when that message is null.
                activity.showSnackBar(
                    snackBarState = SnackBarStyle.State.error,
                    message = it.message ?: activity.getString(R.string.upsert_error_message)
                )
            }

            else -> {}
        }
    }
}
