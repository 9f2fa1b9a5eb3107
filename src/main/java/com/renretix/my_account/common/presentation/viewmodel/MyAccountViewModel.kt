/*
 * Exposes permission results as a shared flow with no replay; its one extra buffer slot keeps only
 * the newest unconsumed result, so emitters never suspend.
 */
package com.renretix.my_account.common.presentation.viewmodel

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow

class MyAccountViewModel : ViewModel() {
    val permissionsResult = MutableSharedFlow<PermissionsResult>(
        extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
}
