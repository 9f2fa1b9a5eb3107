/*
 * Click handler for one login button. It first reports the click with the button's provider and
 * origin to the view model, then launches a compliance request for that origin, whose result
 * reaches OtherButtonComplianceResultLambda.
 */
package com.renretix.irl.views.landing.ui.bottomsheet

import androidx.activity.result.ActivityResultLauncher
import com.renretix.irl.views.landing.ui.home.HomeViewModel
import login.LoginButtonState
import request.ComplianceRequest

internal class OtherButtonClickLambda(
    private val viewModel: HomeViewModel,
    private val origin: String,
    private val loginButtonState: LoginButtonState,
    private val compliance: ActivityResultLauncher<ComplianceRequest>
) : Function0<Unit> {
    override fun invoke() {
        viewModel.trackLoginClick(loginButtonState.provider, origin)
        compliance.launch(ComplianceRequest(origin))
    }
}
