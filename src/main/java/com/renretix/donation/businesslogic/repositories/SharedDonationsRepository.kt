/*
 * Broadcasts donation UI events through three LiveData streams. Each stream is exposed read-only
 * and is fed only by its matching method. postValue may be called from any thread, but several
 * posts before the main thread runs deliver only the last one.
 */
package com.renretix.donation.businesslogic.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.commons.datatransmission.Event
import com.renretix.servicecore.internal.core.errors.ErrorUtils

class SharedDonationsRepository {
    private val _donationClicked = MutableLiveData<Event<Any>>()
    val donationClicked: LiveData<Event<Any>>
        get() = _donationClicked

    private val _donationConfirmed = MutableLiveData<Event<Any>>()
    val donationConfirmed: LiveData<Event<Any>>
        get() = _donationConfirmed

    private val _donationModified = MutableLiveData<Event<Any>>()
    val donationModified: LiveData<Event<Any>>
        get() = _donationModified

    fun donationClicked() {
        _donationClicked.postValue(Event(null))
    }

    fun donationConfirmed() {
        _donationConfirmed.postValue(Event(null))
    }

    fun donationConfirmedError() {
        // Shares the stream with success: a null payload means confirmed, and a connection error
        // payload means failure.
        _donationConfirmed.postValue(Event(ErrorUtils.generateConnectionError()))
    }

    fun donationModified() {
        _donationModified.postValue(Event(null))
    }
}
