/*
 * Handles the compliance result. When it is accepted, it confirms the login button state and then
 * launches a coroutine in the given scope that hides the sheet. When it is declined, nothing
 * happens and the sheet stays open.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import login.LoginButtonState

internal class OtherButtonComplianceResultLambda(
    private val loginButtonState: LoginButtonState,
    private val scope: CoroutineScope,
    private val scaffoldState: ModalBottomSheetState
) : Function1<Boolean, Unit> {
    override fun invoke(accepted: Boolean) {
        if (accepted) {
            loginButtonState.confirm()
            scope.launch(block = OtherButtonComplianceHide(scaffoldState))
        }
    }
}
