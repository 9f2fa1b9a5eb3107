/*
 * Wraps the activity's BodyContent composable with a fixed response and snackbar host, so it can
 * be called later as a plain composable function.
 */
package com.renretix.pharma_product_detail.view.activities

import androidx.compose.runtime.Composable
import com.renretix.alchemist_one.businesslogic.entities.BrokerLoadResponse
import com.renretix.fenix.molecules.FenixSnackbarHostState

class BodyContentRenderer(
    private val activity: ComposeProductDetailActivity,
    private val response: BrokerLoadResponse,
    private val snackBarHostState: FenixSnackbarHostState
) {
    @Composable
    operator fun invoke() {
        activity.BodyContent(response, snackBarHostState)
    }
}
