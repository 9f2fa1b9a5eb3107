/*
 * Turns the card form's scan, security and validate taps into CardFormEvent values. Each value is
 * wrapped in Event and posted to one LiveData for observers.
 */
package com.renretix.checkout.cardform.viewmodel

import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.utils.Event
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CardFormEventViewModel @Inject constructor() : BaseViewModel() {

    /**
     * postValue means several taps posted before dispatch reach observers only as the last one.
     */
    internal val eventTriggered = MutableLiveData<Event<CardFormEvent>>()

    fun cardScanClicked() {
        eventTriggered.postValue(Event(CardFormEvent.ScanClicked()))
    }

    fun securityClicked() {
        eventTriggered.postValue(Event(CardFormEvent.SecurityClicked()))
    }

    fun validateClicked() {
        eventTriggered.postValue(Event(CardFormEvent.ValidateClicked()))
    }
}
