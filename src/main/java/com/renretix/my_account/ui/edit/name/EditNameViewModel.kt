/*
 * Drives a name-editing screen through one LiveData of EditNameState that the screen observes.
 * start loads the stored name on the IO dispatcher and emits either Initialized or FinishFlow.
 * validateSaveChangesAction toggles the save action as the fields change. saveChanges sends the
 * edit, then tracks the result, publishes the new name and reports success or an error text. Each
 * action first sets ShowProgress on the calling thread, then posts its result from the background
 * coroutine.
 */
package com.renretix.my_account.ui.edit.name

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.my_account.common.interfaces.DispatcherProvider
import com.renretix.my_account.common.resources.ResourceWrapper
import com.renretix.my_account.repositories.EditNameResult
import com.renretix.my_account.services.error.exceptions.UserDataNotFoundException
import com.renretix.my_account.services.model.Name
import com.renretix.my_account.ui.account.common.publisher.EditedNamePublisher
import com.renretix.my_account.ui.common.tracking.MyAccountTracking
import com.renretix.my_account.ui.edit.name.model.EditNameState
import com.renretix.my_account.ui.edit.usecases.EditNameUseCase
import com.renretix.my_account.ui.edit.usecases.GetNameUseCase

import kotlinx.coroutines.launch

internal class EditNameViewModel(
    private val resourceWrapper: ResourceWrapper,
    private val getNameUseCase: GetNameUseCase,
    private val editNameUseCase: EditNameUseCase,
    private val editedNamePublisher: EditedNamePublisher,
    private val myAccountTracking: MyAccountTracking,
    private val dispatcherProvider: DispatcherProvider
) : BaseViewModel() {
    private lateinit var name: Name

    private val _state: MutableLiveData<EditNameState> = MutableLiveData()

    /**
     * Both first and last names must be non-empty, while nickname is not checked and whitespace
     * counts as content, so ("Ana", "") disables saving and (" ", "B") enables it.
     */
    private fun shouldEnableSaveChangeAction(firstname: String, lastname: String) =
        firstname.isNotEmpty() && lastname.isNotEmpty()

    val state: LiveData<EditNameState>
        get() = _state

    fun saveChanges(firstname: String, lastname: String, nickname: String) {
        // Set through value, so these methods must be called on the main thread; results from the
        // IO coroutine use postValue instead.
        _state.value = EditNameState.ShowProgress

        viewModelScope.launch(dispatcherProvider.io()) {
            when (val result = editNameUseCase.invoke(firstname, lastname, nickname)) {
                is EditNameResult.Success -> {
                    myAccountTracking.myAccountUpdated("change_username")
                    // The published Name is built from the submitted arguments, not from the
                    // loaded name field.
                    editedNamePublisher.publish(name = Name(firstname, lastname, nickname))
                    _state.postValue(EditNameState.SavedChanges)
                }

                is EditNameResult.Failed -> {
                    myAccountTracking.myAccountUpdateFailed(
                        "change_username",
                        result.error.messages?.firstOrNull() ?: ""
                    )
                    _state.postValue(
                        EditNameState.ShowError(
                            message = resourceWrapper.commonTextErrorRetryMinutes
                        )
                    )
                }
            }
        }
    }

    fun start() {
        _state.value = EditNameState.ShowProgress
        viewModelScope.launch(dispatcherProvider.io()) {
            // Without stored user data the edit flow cannot continue and is closed
            _state.postValue(
                try {
                    // name is set only when the load succeeds; on UserDataNotFoundException it
                    // stays uninitialized.
                    name = getNameUseCase.invoke()
                    EditNameState.Initialized(name)
                } catch (_: UserDataNotFoundException) {
                    EditNameState.FinishFlow
                }
            )
        }
    }

    fun validateSaveChangesAction(firstname: String, lastname: String) {
        _state.value = if (shouldEnableSaveChangeAction(firstname, lastname)) {
            EditNameState.EnableSaveChangesAction
        } else {
            EditNameState.DisableSaveChangesAction
        }
    }
}
