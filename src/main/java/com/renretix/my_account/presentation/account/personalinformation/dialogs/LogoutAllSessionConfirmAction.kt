/*
 * Callback asking the fragment's view model to log out all sessions, passing the fragment as
 * context.
 */
package com.renretix.my_account.presentation.account.personalinformation.dialogs

internal class LogoutAllSessionConfirmAction(
    private val fragment: EditEmailDialogFragment
) : Function0<Unit> {
    override operator fun invoke() {
        fragment.viewModel().logoutAllSessions(context = fragment)
    }
}
