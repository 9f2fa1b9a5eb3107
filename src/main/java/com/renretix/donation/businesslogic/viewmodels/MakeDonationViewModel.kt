/*
 * Drives the make-donation screen. loadCampaign fetches the campaign and publishes its options as
 * a view state. selectOption and onFreeAmountChanged set or clear a pending choice, and
 * onDonateClicked commits that choice to DonationRepository and emits a close event. onClose
 * removes an already stored donation if the user cleared the choice. Only these methods change the
 * pending choice and its two flags, and SharedDonationsRepository is notified after each change to
 * the committed donation.
 */
package com.renretix.donation.businesslogic.viewmodels

import com.renretix.donation.services.repositories.GetDonationInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.commons.datatransmission.Event
import com.renretix.donation.view.adapter.DonationsAmountUiModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.donation.entities.DonationCampaign
import com.renretix.donation.entities.DonationOption
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.donation.businesslogic.tracking.DonationsTracking
import com.renretix.donation.services.repositories.GetCampaigns
internal class MakeDonationViewModel(
    private val getCampaignsAction: GetCampaigns?,
    private val donationRepository: DonationRepository,
    private val donationTracking: DonationsTracking?,
    private val sharedDonationsRepository: SharedDonationsRepository,
    private val locationDataRepository: LocationDataRepository,
    private val getDonationInfo: GetDonationInfo?,
    paymentStateRepository: PaymentStateRepository?
) : BaseViewModel() {
    private val paymentStateRepository: PaymentStateRepository? = paymentStateRepository

    // Backing properties
    private val _donationCampaigns: MutableLiveData<DonationCampaign> = MutableLiveData()
    private val _donationOption: MutableLiveData<DonationOption?> = MutableLiveData(null)
    private val _errorCampaigns: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Pending choice; it becomes the committed donation only through onDonateClicked.
     */
    private var donationSelected: DonationOption? = null

    /**
     * Set when the user clears a choice while a donation is already stored, so that onClose can
     * remove it; any new selection or a donate click resets it.
     */
    private var wantsToDelete: Boolean = false
    /**
     * Stays true until an option is selected; while it holds, onDonateClicked does nothing and
     * onClose may delete.
     */
    private var isNothingSelected: Boolean = true

    private val _viewState: MutableLiveData<DonationsAmountVo> = MutableLiveData()
    private val _closeEvent: MutableLiveData<Event<Any>> = MutableLiveData()

    /** Read by the screen's bindings (header, provider and body texts). */
    val donationCampaigns: LiveData<DonationCampaign> get() = _donationCampaigns
    val viewState: LiveData<DonationsAmountVo> get() = _viewState
    val selectedOption: LiveData<DonationOption?> get() = _donationOption
    val errorEvent: LiveData<Boolean> get() = _errorCampaigns
    val closeEvent: LiveData<Event<Any>> get() = _closeEvent

    /**
     * Loads the campaign of the provider chosen in checkout for the user's country; the option
     * already chosen in this checkout, if any, comes back selected. A missing campaign or a failed
     * request is an error.
     */
    fun loadCampaign() {
        // Any exception thrown inside the coroutine, including one from the campaign call, is
        // reported as an error, just like a missing campaign.
        val handler = CoroutineExceptionHandler { _, _ -> _errorCampaigns.postValue(true) }
        viewModelScope.launch(handler) {
            // With no provider selected, the request is made with an empty provider string.
            val provider = donationRepository.donationProviderSelected?.provider.orEmpty()
            val campaign = getCampaignsAction?.invoke(provider, locationDataRepository.countryId.toString())
            if (campaign == null) {
                _errorCampaigns.postValue(true)
                return@launch
            }
            donationRepository.setDonationCampaignId(campaign.campaignId)
            val previous = donationRepository.donationSelected
            val options = campaign.donationOptions.orEmpty()
            // Options are matched to the stored donation by amount only. For example, a stored 5.0
            // selects the first option whose amount is 5.0, and no stored donation gives -1, so
            // nothing is preselected.
            val selectedPosition = options.indexOfFirst { previous != null && it.amount == previous.amount }
            if (selectedPosition != -1) {
                donationSelected = options[selectedPosition]
                isNothingSelected = false
                _donationOption.postValue(donationSelected)
            }
            _donationCampaigns.postValue(campaign)
            // A selectedPosition of -1 marks no row as selected.
            _viewState.postValue(
                DonationsAmountVo(
                    selectedPosition = selectedPosition,
                    donationsAmount = options.mapIndexed { index, option ->
                        DonationsAmountUiModel(
                            amount = option.stringAmount.orEmpty(),
                            description = option.description.orEmpty(),
                            data = option,
                            selected = index == selectedPosition
                        )
                    }
                )
            )
        }
    }

    fun selectOption(option: DonationOption) {
        donationSelected = option
        isNothingSelected = false
        wantsToDelete = false
        // Set with value rather than postValue, so this must run on the main thread.
        _donationOption.value = option
    }

    /**
     * The reset text clears the choice; a donation already added to the order is dropped when
     * the screen closes with nothing chosen.
     */
    fun onFreeAmountChanged() {
        donationSelected = null
        isNothingSelected = true
        // A later close deletes only if a donation had been committed before.
        wantsToDelete = donationRepository.donationSelected != null
        _donationOption.value = null
    }

    /** Adds the chosen option to the order and closes the screen. */
    fun onDonateClicked() {
        // Without a choice, the click is ignored and the screen stays open.
        if (isNothingSelected) return
        donationRepository.donationSelected = donationSelected
        wantsToDelete = false
        sharedDonationsRepository.donationModified()
        _closeEvent.value = Event(Unit)
    }

    /**
     * Removes the stored donation only if the user cleared the choice and picked nothing
     * afterwards.
     */
    fun onClose() {
        if (wantsToDelete && isNothingSelected) {
            wantsToDelete = false
            donationRepository.donationSelected = null
            sharedDonationsRepository.donationModified()
        }
    }
}
