package com.renretix.user_checkin_flows.permissions.delivery.viewmodels

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.permissions.extension.PermissionGranted
import com.renretix.permissions.extension.PermissionResult
import com.renretix.user_checkin_flows.permissions.delivery.helpers.PermissionStringHelper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The check-in's notification permission step: its texts by the user's country; Continue asks the system for the
 * permission (where the system asks at all) and the answer ends the step. Shared by the step's screen and its host.
 */
class NotificationPermissionComposeViewModel(application: Application) : AndroidViewModel(application), PeyaKoinComponent {

    private val permissionStringHelper by lazy { PermissionStringHelper(getKoin().get()) }

    private val _titleRes = MutableStateFlow<Int?>(null)
    val titleRes: StateFlow<Int?> = _titleRes

    private val _descriptionRes = MutableStateFlow<Int?>(null)
    val descriptionRes: StateFlow<Int?> = _descriptionRes

    private val _permissionState = MutableSharedFlow<Event>(extraBufferCapacity = 1)
    val permissionState: SharedFlow<Event> = _permissionState

    fun onScreenLaunched() {
        viewModelScope.launch {
            val texts = permissionStringHelper.getContentNotificationPermission()
            _titleRes.value = texts.title
            _descriptionRes.value = texts.description
        }
    }

    /** Before Android 13 the app may notify without asking: the step ends as granted. */
    fun onContinueClick() {
        _permissionState.tryEmit(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Event.RequestPermission else Event.Completed(granted = true)
        )
    }

    fun onPermissionResult(result: PermissionResult) {
        _permissionState.tryEmit(Event.Completed(granted = result == PermissionGranted))
    }

    sealed class Event {
        object RequestPermission : Event()
        data class Completed(val granted: Boolean) : Event()
    }
}
