/*
 * Loads one challenge's info on request and publishes the outcome as a ViewState through LiveData.
 * loadChallengeInfo starts a coroutine in viewModelScope that calls GetChallengeInfo. A null
 * result or a thrown exception posts InfoLoadFailed. Otherwise the info is mapped to InformationUI
 * and posted as InfoLoadSuccess. viewState has no value until the first load ends.
 */
package com.renretix.challenges.delivery.info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.challenges.delivery.extensions.toInformationUI
import com.renretix.challenges.delivery.model.InformationUI
import com.renretix.challenges.domain.actions.GetChallengeInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class InformationViewModel(
    private val challengeInfo: GetChallengeInfo
) : ViewModel() {

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState>
        get() = _viewState

    fun loadChallengeInfo(challengeId: String) {
        // The handler turns any exception from the lookup or the mapping into InfoLoadFailed.
        // postValue allows posting from off the main thread.
        val exceptionHandler = CoroutineExceptionHandler { _, _ ->
            _viewState.postValue(ViewState.InfoLoadFailed)
        }

        viewModelScope.launch(exceptionHandler) {
            onInfoLoadSuccess(challengeId)
        }
    }

    private suspend fun onInfoLoadSuccess(challengeId: String) {
        // No info for the challenge is a failed load, as an exception is.
        val info = challengeInfo.invoke(challengeId) ?: return _viewState.postValue(ViewState.InfoLoadFailed)
        // Mapping runs before posting, so an exception thrown by toInformationUI reaches the
        // handler.
        _viewState.postValue(ViewState.InfoLoadSuccess(info.toInformationUI()))
    }

    internal sealed class ViewState {
        class InfoLoadSuccess(val info: InformationUI) : ViewState()
        object InfoLoadFailed : ViewState()
    }
}
