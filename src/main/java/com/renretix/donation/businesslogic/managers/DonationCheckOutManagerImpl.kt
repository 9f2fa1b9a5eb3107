/*
 * Adapts donation state for the checkout flow and keeps no state of its own. Each query is
 * delegated to DonationRepository, PaymentStateRepository or SharedDonationsRepository.
 * Confirmation events come from the shared repository's LiveData, while the feature flag and
 * clearing go to the donation repository. hasDonation combines the selected donation with the
 * current payment state.
 */
package com.renretix.donation.businesslogic.managers

import androidx.lifecycle.LiveData
import com.renretix.commons.datatransmission.Event
import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.donation.businesslogic.repositories.SharedDonationsRepository
import com.renretix.models.extensions.notNull
import com.renretix.models.models.payment.PaymentWalletData
import com.renretix.models.payments.repositories.PaymentStateRepository

class DonationCheckOutManagerImpl(
    private val sharedDonationsRepository: SharedDonationsRepository,
    private val paymentStateRepository: PaymentStateRepository,
    private val donationRepository: DonationRepository
) : DonationCheckoutManager, PeyaKoinComponent {

    // Donations
    override fun getConfirmationLiveData(): LiveData<Event<Any>> = sharedDonationsRepository.donationConfirmed

    /**
     * Read anew on each access, so it always reflects the payment state at that moment.
     */
    private val walletData: PaymentWalletData
        get() = paymentStateRepository.paymentState.paymentWalletData

    override fun canDonate(): Boolean {
        return donationRepository.canDonate()
    }

    override fun clear() {
        donationRepository.clear()
    }

    override fun hasDonation(): Boolean {
        // Elvis binds tighter than &&, so a null payment method counts as not online. The result
        // is true only with a selected option, an online method and a wallet that does not cover
        // the whole order.
        return donationRepository.donationSelected.notNull() && paymentStateRepository.paymentState.selectedPaymentMethod?.isOnline ?: false && walletData.isWalletPartiallyOrNot()
    }

    override fun setDonationFlag(isEnabled: Boolean) {
        donationRepository.donationFeatureFlag = isEnabled
    }
}

/**
 * False only when the wallet is enabled, not partial and its balance is used; any other mix gives
 * true.
 */
private fun PaymentWalletData.isWalletPartiallyOrNot(): Boolean {
    return walletEnabled.not() || partialWalletPayment || useWalletBalance.not()
}
