/*
 * Each call returns a new visibility state set to true, so a caller holding it starts with the
 * modal shown.
 */
package com.renretix.my_profile.views.personalinformation.dialogs

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object LogoutAllSessionDialogIsModalVisible: () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(true)
    }
}
