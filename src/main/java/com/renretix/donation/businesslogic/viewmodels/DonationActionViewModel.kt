/*
 * Loads a donation campaign summary for the selected country and payment method, publishes it
 * through LiveData, and passes the user's choice on to the donation repositories.
 * fetchDonationCampaigns posts the result from a coroutine. hasDonationsToSelect and
 * onDonationClicked read the LiveData's current value, so they see a campaign only after that
 * posted value has reached the main thread. The two tracking methods build their event maps from
 * checkout, location and payment state, and send nothing while the checkout has no cart result.
 */
package com.renretix.donation.businesslogic.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.renretix.baseui.viewmodel.BaseViewModel
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.donation.businesslogic.tracking.CheckOutStateEvent
import com.renretix.donation.businesslogic.tracking.DonationsTracking
import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.services.repositories.GetDonationInfo
import com.renretix.donation.utils.UtilExtensions
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.extensions.capitalizeFirstOnly
import com.renretix.models.extensions.empty
import com.renretix.models.extensions.notNull
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import com.renretix.models.models.payment.PaymentState
import com.renretix.tracking.core.Global
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class DonationActionViewModel(
    private val getProviders: GetDonationInfo,
    private val donationRepository: DonationRepository,
    private val sharedDonationsRepository: SharedDonationsRepository,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val donationsTrackingLazy: DonationsTracking,
    private val paymentStateRepository: PaymentStateRepository,
    private val locationDataRepository: LocationDataRepository
) : BaseViewModel() {

    private val _donationSummary = MutableLiveData<DonationCampaignSummary?>()
    /**
     * Read once when the view model is built, so later calls use this same reference rather than
     * asking the repository again.
     */
    private val paymentState: PaymentState = paymentStateRepository.paymentState

    private fun getDonationCheckoutStateMap(): Map<String, Any> {
        // with(UtilExtensions) brings asCheckoutStateEvent into scope so it can be called on the
        // checkout repository.
        val event: CheckOutStateEvent = with(UtilExtensions) {
            checkoutStateRepository.asCheckoutStateEvent(paymentState.selectedPaymentMethod)
        }
        // Currency code and subtotal can both be null here, for example when no country is
        // selected or there is no cart result.
        val currencyCode = locationDataRepository.getSelectedCountry()?.currencyIsoCode
        val subtotal = checkoutStateRepository.cartResult?.orderSubtotal
        return donationsTrackingLazy.getCheckOutDonationMap(
            event,
            currencyCode,
            subtotal
        )
    }

    private fun onProviderSuccess(donationCampaignSummary: DonationCampaignSummary?) {
        // A null result leaves the previous value unchanged; only a failure clears it.
        if (donationCampaignSummary != null) {
            _donationSummary.postValue(donationCampaignSummary)
        }
    }

    private fun onProvidersError() {
        // Posting null makes hasDonationsToSelect return false and onDonationClicked do nothing.
        _donationSummary.postValue(null)
    }

    fun canBeShown(): Boolean {
        return donationRepository.canDonate()
    }

    fun donationAmount(): String {
        val donationSelected = donationRepository.donationSelected
        return donationSelected?.stringAmount ?: String.empty()
    }

    fun fetchDonationCampaigns() {
        // An exception thrown inside the launched coroutine, such as from getProviders, is passed
        // to this handler and clears the summary.
        val handler = CoroutineExceptionHandler { _, _ -> onProvidersError() }

        viewModelScope.launch(handler) {
            // When no payment method is selected, 0 is sent as the method id.
            val methodId: Long = paymentState.selectedPaymentMethod?.id ?: 0L
            getProviders(locationDataRepository.getCountryId().toString(), methodId).let { onProviderSuccess(it) }
        }
    }

    fun getDonationSummary(): LiveData<DonationCampaignSummary?> = _donationSummary

    fun hasDonationSelected(): Boolean = donationRepository.donationSelected.notNull()

    /**
     * True only when a summary is posted and its provider is not empty.
     */
    fun hasDonationsToSelect(): Boolean = (getDonationSummary().value != null)
            && !(getDonationSummary().value?.provider.isNullOrEmpty())

    fun onDonationClicked() {
        // Does nothing while no summary has been posted or after a failed fetch.
        getDonationSummary().value?.let {
            donationRepository.setDonationProviderSelected(it)
            sharedDonationsRepository.donationClicked()
        }
    }

    fun trackDonationClicked() {
        if (checkoutStateRepository.cartResult != null) {
            val donationMap: MutableMap<String, Any> =
                getDonationCheckoutStateMap().toMutableMap().apply {
                    // Adds screen type and screen name to the shared checkout map; the name is the
                    // same text with only its first letter capitalized.
                    put(Global.SCREEN_TYPE.value, "checkout")
                    put(Global.SCREEN_NAME.value, "checkout".capitalizeFirstOnly())
                }
            donationsTrackingLazy.sendTrackOrderDonationClicked(donationMap)
        }
    }

    fun trackDonationOptionModified() {
        if (checkoutStateRepository.cartResult != null) {
            // Sets the checkout flag before the modified event is sent.
            checkoutStateRepository.isHasToTrackCheckoutLoadSummary = true
            donationsTrackingLazy.sendTrackOrderDonationModified(getDonationCheckoutStateMap())
        }
    }

}
