/*
 * Relays card form clicks as one-shot events for observers: each method wraps a new CardFormEvent
 * in an Event and posts it to eventTriggered, so any thread may call them.
 */
package com.renretix.paymentui.cardform.viewmodel

import androidx.lifecycle.MutableLiveData

import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.paymentui.utils.Event

internal class CardFormEventViewModel : BaseViewModel() {

    internal val eventTriggered = MutableLiveData<Event<CardFormEvent>>()

    fun securityClicked() {
        eventTriggered.postValue(Event(CardFormEvent.SecurityClicked()))
    }

    fun cardScanClicked() {
        eventTriggered.postValue(Event(CardFormEvent.ScanClicked()))
    }

    fun validateClicked() {
        eventTriggered.postValue(Event(CardFormEvent.ValidateClicked()))
    }

}
