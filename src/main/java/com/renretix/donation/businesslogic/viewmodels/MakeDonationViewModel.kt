package com.renretix.donation.businesslogic.viewmodels

import actions.GetCampaignsAction
import com.renretix.donation.services.repositories.GetDonationInfo
import analytics.DonationTracking
import androidx.lifecycle.MutableLiveData
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationOption
import com.renretix.servicecore.repositories.LocationRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.repository.PaymentStateRepositoryImpl
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
/**
 * Several collaborators are nullable, so every use must tolerate their absence.
 */
internal class MakeDonationViewModel(
    private val getCampaignsAction: GetCampaignsAction?,
    private val donationRepository: DonationRepository,
    private val donationTracking: DonationTracking?,
    private val sharedDonationsRepository: SharedDonationsRepository,
    private val locationDataRepository: LocationRepository,
    private val getDonationInfo: GetDonationInfo?,
    paymentStateRepository: PaymentStateRepositoryImpl?
) : BaseViewModel() {
    /**
     * Stored under the PaymentStateRepository interface type although the constructor demands the
     * concrete implementation.
     */
    private val paymentStateRepository: PaymentStateRepository? = paymentStateRepository

    // Backing properties
    private val _donationCampaigns: MutableLiveData<DonationCampaign> = MutableLiveData()
    /**
     * Starts as null, meaning no option has been chosen yet.
     */
    private val _donationOption: MutableLiveData<DonationOption?> = MutableLiveData(null)
    /**
     * Starts false; true signals that loading campaigns failed.
     */
    private val _errorCampaigns: MutableLiveData<Boolean> = MutableLiveData(false)

    private var donationSelected: DonationOption? = null

    /**
     * These two flags start as false and true respectively, describing the initial state where no
     * donation is chosen.
     */
    private var wantsToDelete: Boolean = false
    private var isNothingSelected: Boolean = true
}
