/*
 * When invoked, asks the fragment's view model to log out all sessions, passing the fragment
 * along.
 */
package com.renretix.my_profile.views.personalinformation.dialogs

private class LogoutAllSessionDialogConfirm(private val owner: EditEmailDialogFragment): () -> Unit {
    override fun invoke() {
        owner.viewModelOf().logoutAllSessions(owner)
    }
}
