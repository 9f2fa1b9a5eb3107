package com.renretix.logout.views.features.common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_favorites.extensions.UseCaseResult
import kotlinx.coroutines.launch

/**
 * The logout confirmation's flow, shared by the single-session and all-sessions dialogs: confirming
 * publishes the loading state, runs the subclass's logout, then publishes its success or error state.
 */
abstract class LogoutBaseViewModel(
    private val resources: LogoutResourceWrapper,
    private val tracking: Tracking,
) : ViewModel() {

    private val _state = MutableLiveData<Any>()
    val state: LiveData<Any> = _state

    private val _dismissed = MutableLiveData<Boolean>()
    val dismissed: LiveData<Boolean> = _dismissed

    val title: String get() = resources.title

    fun message(): String = resources.message()

    fun primaryButtonText(): String = resources.primaryButtonText()

    fun secondaryButtonText(): String = resources.secondaryButtonText()

    abstract fun getSuccessState(): Any

    abstract fun getErrorState(): Any

    abstract fun getLoadingState(): Any

    abstract suspend fun performLogout(): UseCaseResult<Boolean>

    fun confirmLogout() {
        tracking.logoutConfirmed()
        _state.value = getLoadingState()
        viewModelScope.launch {
            val success = when (val result = performLogout()) {
                is UseCaseResult.Success -> result.value
                else -> false
            }
            tracking.logoutFinished(success)
            _state.value = if (success) getSuccessState() else getErrorState()
        }
    }

    fun onDialogDismissed() {
        _dismissed.value = true
    }
}
