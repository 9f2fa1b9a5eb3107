/*
 * Click callback that forwards each call straight to viewModel.onSaveClick.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

internal class ContinueButtonOnClick(private val viewModel: DataRegisterViewModel) : () -> Unit {
    override fun invoke() = viewModel.onSaveClick()
}
