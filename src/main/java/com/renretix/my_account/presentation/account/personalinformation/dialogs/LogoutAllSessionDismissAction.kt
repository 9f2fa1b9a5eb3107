/*
 * Callback that forwards a dismissal to the fragment's view model.
 */
package com.renretix.my_account.presentation.account.personalinformation.dialogs

internal class LogoutAllSessionDismissAction(
    private val fragment: EditEmailDialogFragment
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.viewModel().dismiss()
    }
}
