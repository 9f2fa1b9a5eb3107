/*
 * Dismisses the owning dialog fragment once the given modal-visibility state reads false, and does
 * nothing while it is true.
 */
package com.renretix.my_profile.views.personalinformation.dialogs

import androidx.compose.runtime.MutableState

internal suspend fun LogoutAllSessionDialogEffect(
    owner: EditEmailDialogFragment,
    isModalVisible: MutableState<Boolean>
) {
    if (!isModalVisible.value) {
        owner.dismiss()
    }
}
