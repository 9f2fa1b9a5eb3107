/*
 * Factory returning a new observable Boolean state that starts as true on every call.
 */
package com.renretix.my_account.presentation.account.personalinformation.dialogs

import androidx.compose.runtime.mutableStateOf

internal object LogoutAllSessionModalVisible : Function0<androidx.compose.runtime.MutableState<Boolean>> {
    override operator fun invoke() = mutableStateOf(true)
}
