/*
 * Text change callback passing each new first name string unchanged to viewModel.updateFirstName.
 */
package com.renretix.irl.views.register.thirdparties.ui.social

internal class FirstNameChanged(private val viewModel: DataRegisterViewModel) :
    Function1<String, Unit> {
    override fun invoke(firstName: String) = viewModel.updateFirstName(firstName)
}
