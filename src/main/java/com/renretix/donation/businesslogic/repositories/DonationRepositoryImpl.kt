/*
 * Holds the checkout's donation choices in memory and turns them into one donation request.
 * Callers fill the state through donationFeatureFlag, donationSelected and the three setters,
 * check canDonate, then call sendDonation. sendDonation combines that state with the order id,
 * country, card token and user email from the injected repositories, builds a Donation, and passes
 * it to sendDonation inside a CoroutineLauncher block. clear wipes every field, including the
 * flag, so donations are off again until a caller turns them back on.
 */
package com.renretix.donation.businesslogic.repositories

import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.donation.entities.DonationCampaignSummary
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.entities.DonationOption
import com.renretix.donation.services.dtos.Donation
import com.renretix.donation.services.repositories.SendDonation
import com.renretix.models.checkout.CheckoutStateRepository
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.models.Session
import com.renretix.models.models.payment.PaymentDataProvider
import com.renretix.models.payments.repositories.PaymentStateRepository

internal class DonationRepositoryImpl(
    private val paymentStateRepository: PaymentStateRepository,
    private val sendDonation: SendDonation,
    private val checkoutStateRepository: CheckoutStateRepository,
    private val session: Session,
    private val paymentDataProvider: PaymentDataProvider,
    private val locationDataRepository: LocationDataRepository
) : DonationRepository {

    /**
     * Starts false and clear sets it back to false, so canDonate returns false until a caller sets
     * this again.
     */
    override var donationFeatureFlag = false
    /**
     * Unlike the other state fields this one has a public setter; sendDonation reads only its
     * amount.
     */
    override var donationSelected: DonationOption? = null
    override var donationProviderSelected: DonationCampaignSummary? = null
        private set
    override var donationConfirmation: DonationConfirmation? = null
        private set
    /**
     * Set through setDonationCampaignId and sent as the campaignId of the request; null blocks
     * sending.
     */
    override var donationId: String? = null
        private set

    /**
     * A donation is offered only while the feature is on and the order is paid online: the
     * donation is charged to the order's card.
     */
    override fun canDonate(): Boolean =
        donationFeatureFlag && paymentStateRepository.paymentState.selectedPaymentMethod?.isOnline == true

    override fun setDonationCampaignId(campaignId: String?) {
        this.donationId = campaignId
    }

    override fun setDonationProviderSelected(donationCampaign: DonationCampaignSummary) {
        this.donationProviderSelected = donationCampaign
    }

    override fun setDonationConfirmation(donationConfirmation: DonationConfirmation) {
        this.donationConfirmation = donationConfirmation
    }

    /**
     * Returns nothing; the outcome reaches the caller only through one of the two callbacks.
     */
    override fun sendDonation(donationConfirmation: (donation: DonationConfirmation) -> Unit, onError: () -> Unit) {
        // Copying the mutable properties into locals lets the null check below smart-cast them,
        // which Kotlin does not allow on var properties.
        val donationId = donationId
        val donationSelectedAmount = donationSelected?.amount
        val provider = donationProviderSelected?.provider
        val orderId = checkoutStateRepository.orderId

        // All four values must be present before any request is sent; if any is missing onError
        // runs at once, with no network call.
        if (donationId != null && donationSelectedAmount != null && provider != null && orderId != null) {
            // One callback runs per call: the confirmation, or onError when the request throws.
            CoroutineLauncher.launch(
                onError = { onError() },
                block = {
                    val confirmation = sendDonation(
                        Donation(
                            campaignId = donationId,
                            amount = donationSelectedAmount,
                            orderId = orderId.toInt(),
                            provider = provider,
                            countryId = locationDataRepository.countryId.toInt(),
                            cardToken = paymentDataProvider.userCreditCardToken,
                            userEmail = session.userEmail
                        )
                    )
                    donationConfirmation(confirmation)
                }
            )
        } else {
            // Called directly, before sendDonation returns. For example, this happens when
            // setDonationCampaignId was never called or clear ran after the donation was chosen.
            onError()
        }
    }

    /**
     * Resets the selection, the campaign id, the confirmation and the feature flag together, so
     * sendDonation fails through onError until the state is filled again.
     */
    override fun clear() {
        donationProviderSelected = null
        donationSelected = null
        donationId = null
        donationConfirmation = null
        donationFeatureFlag = false
    }
}
