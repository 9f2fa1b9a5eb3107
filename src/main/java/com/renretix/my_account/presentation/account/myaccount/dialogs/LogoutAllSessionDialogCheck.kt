/*
 * Dismisses the notifications dialog, passing false for both flags, whenever the shared visibility
 * value reads false.
 */
package com.renretix.my_account.presentation.account.myaccount.dialogs

import state.MutableValue

internal fun checkModalVisibility(
    isModalVisible: MutableValue<Boolean>,
    dialog: NotificationsDialogFragment
) {
    if (!isModalVisible.value) {
        dialog.dismissDialog(false, false)
    }
}
