/*
 * Holds one state for a time-out screen: it has no value until load is called, and each call posts
 * a Loaded state carrying the TIME_OUT finish model.
 */
package com.renretix.joker.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.renretix.joker.view.uimodels.JokerFinishUIModel

class JokerTimeOutViewModel() : ViewModel() {

    val state: LiveData<State>
        get() = _state
    private val _state: MutableLiveData<State> = MutableLiveData<State>()

    sealed class State {
        class Loaded(val model: JokerFinishUIModel) :  State()
    }

    fun load() {
        _state.value = State.Loaded(JokerFinishUIModel.TIME_OUT)
    }

}
