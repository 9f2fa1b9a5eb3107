package com.renretix.alliances.view

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.alliances.service.AlliancesService
import com.renretix.models.results.ProgramSubscriptionResult
import kotlinx.coroutines.launch

/**
 * The alliance confirmation (written from its Koin definition and the alliances confirmation deep
 * link): checks the user's document against the program, then subscribes it. A failed check or
 * subscription (the service gives no result) ends in [ConfirmationState.Error].
 */
class AccountAlliancesViewModel(
    private val alliancesService: AlliancesService,
) : ViewModel() {

    sealed class ConfirmationState {
        object Loading : ConfirmationState()
        data class Subscribed(val result: ProgramSubscriptionResult) : ConfirmationState()
        object Error : ConfirmationState()
    }

    private val _state = MutableLiveData<ConfirmationState>()
    val state: LiveData<ConfirmationState> get() = _state

    fun confirm(programId: String, docType: String, document: String) {
        if (programId.isBlank() || docType.isBlank() || document.isBlank()) {
            _state.value = ConfirmationState.Error
            return
        }
        _state.value = ConfirmationState.Loading
        viewModelScope.launch {
            val checked = alliancesService.check(programId, docType, document)
            val subscribed = checked?.let { alliancesService.subscribe(programId, it.docType, it.document) }
            _state.value = if (subscribed?.subscribed == true) ConfirmationState.Subscribed(subscribed) else ConfirmationState.Error
        }
    }
}
