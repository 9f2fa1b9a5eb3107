/*
 * Holds donation checkout state through a flag setter, yes/no queries and a reset via clear, and
 * delivers confirmation as LiveData of Event.
 */
package com.renretix.commons.flows.donations

import androidx.lifecycle.LiveData
import com.renretix.commons.datatransmission.Event

interface DonationCheckoutManager {
    fun getConfirmationLiveData() : LiveData<Event<Any>>
    fun setDonationFlag(isEnabled: Boolean)
    fun clear()
    fun canDonate(): Boolean
    fun hasDonation(): Boolean
}
