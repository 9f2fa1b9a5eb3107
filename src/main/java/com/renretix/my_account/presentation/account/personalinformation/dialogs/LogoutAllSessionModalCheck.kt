/*
 * Suspend block that hides the fragment's modal once the shared visibility state reads false.
 */
package com.renretix.my_account.presentation.account.personalinformation.dialogs

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class LogoutAllSessionModalCheck(
    private val fragment: EditEmailDialogFragment,
    private val isModalVisible: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // While the state is still true, nothing is done.
        if (!isModalVisible.value) {
            fragment.setModalVisible(false, false)
        }
    }
}
