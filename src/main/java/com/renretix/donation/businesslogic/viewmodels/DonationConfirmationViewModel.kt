/*
 * Sends the selected donation through the repository and reports the outcome to the shared
 * donations repository. On success, the confirmation is stored in the repository, posted to
 * observers, and then announced. On error, only the shared repository is notified, and no value is
 * posted. getInitialView posts a confirmation the repository already holds without sending the
 * donation again.
 */
package com.renretix.donation.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.donation.entities.DonationConfirmation

class DonationConfirmationViewModel(
    private val donationRepository: DonationRepository,
    private val sharedDonationsRepository: SharedDonationsRepository
) : BaseViewModel() {

    private var _donationConfirmation: MutableLiveData<DonationConfirmation?> = MutableLiveData()

    private fun onDonationError() {
        sharedDonationsRepository.donationConfirmedError()
    }

    private fun onDonationSuccess(donationConfirmation: DonationConfirmation) {
        // Stored before posting, so a later getInitialView call can find it.
        donationRepository.setDonationConfirmation(donationConfirmation)
        _donationConfirmation.postValue(donationConfirmation)
        sharedDonationsRepository.donationConfirmed()
    }

    fun getDonationConfirmation(): LiveData<DonationConfirmation?> = _donationConfirmation

    fun getInitialView() {
        donationRepository.donationConfirmation?.let {
            _donationConfirmation.postValue(it)
        }
    }

    fun sendDonation() {
        // Passes the two handlers as function references; the repository decides which one to
        // call.
        donationRepository.sendDonation(::onDonationSuccess, ::onDonationError)
    }

}
