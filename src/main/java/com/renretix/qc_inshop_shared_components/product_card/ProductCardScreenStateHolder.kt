/*
 * Runs two flow collections side by side: age validation approvals go to updateValidation, product
 * card rendering states to handleProductCardState.
 */
package com.renretix.qc_inshop_shared_components.product_card

import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Represents the state holder of the [ProductCardScreen].
 *
 */
internal class ProductCardScreenStateHolder() {


    /**
     * Suspends until both launched collectors finish; the returned Job is the second launch.
     */
    suspend fun collect(): Job = coroutineScope {
        launch { collectAgeValidationState() }
        launch { collectProductCardStates() }
    }

    private suspend fun collectAgeValidationState() {
        // collectLatest cancels an unfinished update when a newer value arrives.
        ageValidationState.collectLatest { isDialogApproved ->
            updateValidation(
                isDialogApproved,
                "isUserAgeValidated"
            )
        }
    }

    private suspend fun collectProductCardStates() {
        productCardStates.collectLatest { productCardRenderingState ->
            handleProductCardState(productCardRenderingState)
        }
    }
}
