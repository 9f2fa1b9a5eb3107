/*
 * When invoked, tells the fragment's view model that logging out all sessions was cancelled.
 */
package com.renretix.my_profile.views.personalinformation.dialogs

private class LogoutAllSessionDialogDismiss(private val owner: EditEmailDialogFragment): () -> Unit {
    override fun invoke() {
        owner.viewModelOf().onLogoutAllSessionCancelled()
    }
}
