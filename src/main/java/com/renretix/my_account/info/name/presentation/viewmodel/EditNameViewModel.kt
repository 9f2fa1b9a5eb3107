/*
 * Backs an edit-name screen with three read-only LiveData streams, each fed by a private mutable
 * one. onViewReady loads the current names, and onNamesChanged enables the submit button only when
 * both required fields are filled. onEditNamesClicked sends the edit, publishes the new name and
 * reports SUCCEEDED. If anything in that coroutine throws, its handler reports FAILED instead.
 */
package com.renretix.my_account.info.name.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretix.my_account.info.name.domain.actions.EditName
import com.renretix.my_account.info.name.domain.actions.GetNames
import com.renretix.my_account.info.name.domain.model.EditNameRequest
import com.renretix.my_account.info.name.domain.model.Names
import com.renretix.my_account.info.name.presentation.publisher.EditedNamePublisher
import com.renretix.my_account.landing.domain.model.Name
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class EditNameViewModel(
    private val editName: EditName,
    private val getNames: GetNames,
    private val editedNamePublisher: EditedNamePublisher
) : ViewModel() {

    data class NamesModel(val name: String, val lastName: String) {

        // True when both the name and the last name are filled in.
        fun areNamesEmpty(): Boolean {
            return (name.isNotEmpty() && lastName.isNotEmpty())
        }
    }

    enum class EditNamesResult {
        SUCCEEDED,
        FAILED
    }

    private val mutableIsEditNamesButtonEnabled = MutableLiveData<Boolean>()
    val isEditNamesButtonEnabled: LiveData<Boolean>
        get() = mutableIsEditNamesButtonEnabled

    private val mutableEditNamesResult = MutableLiveData<EditNamesResult>()
    val editNamesResult: LiveData<EditNamesResult>
        get() = mutableEditNamesResult

    private val mutableNames = MutableLiveData<Names>()
    val names: LiveData<Names>
        get() = mutableNames

    internal fun onEditingNamesFailed() {
        mutableEditNamesResult.value = EditNamesResult.FAILED
    }

    /**
     * The steps run in order, so the publish and SUCCEEDED happen only after editName returns
     * normally. If editName throws, the handler reports FAILED and nothing is published.
     */
    fun onEditNamesClicked(name: String, lastName: String, nickName: String) {
        val handler = CoroutineExceptionHandler { _, exception ->
            onEditingNamesFailed()
        }

        viewModelScope.launch(handler) {
            val editNameRequest = EditNameRequest(name, lastName, nickName)
            editName.invoke(editNameRequest)
            // Only the first and last names are published; nickName goes into the request alone.
            editedNamePublisher.publish(Name(name, lastName))
            mutableEditNamesResult.value = EditNamesResult.SUCCEEDED
        }
    }

    fun onNamesChanged(namesModel: NamesModel) {
        // For example, ("Ana", "") gives false and the button is disabled, while ("Ana", "Ruiz")
        // gives true.
        mutableIsEditNamesButtonEnabled.value = namesModel.areNamesEmpty()
    }

    fun onViewReady() {
        // The handler does nothing, so a failed load leaves names unset and reports no error.
        val handler = CoroutineExceptionHandler { _, _ -> }

        viewModelScope.launch(handler) {
            mutableNames.value = getNames.invoke()
        }
    }
}
