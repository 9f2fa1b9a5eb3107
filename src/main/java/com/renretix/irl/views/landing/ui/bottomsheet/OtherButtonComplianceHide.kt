/*
 * Suspending block that hides the modal bottom sheet; OtherButtonComplianceResultLambda launches
 * it once compliance is accepted.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class OtherButtonComplianceHide(
    private val scaffoldState: ModalBottomSheetState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scaffoldState.hide()
    }
}
