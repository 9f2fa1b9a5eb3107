package com.renretix.donation.businesslogic.repositories

import checkout.CartDataSource
import com.renretix.cart.service.repository.CheckoutRepository
import com.renretix.commons.util.functions.CoroutineLauncher
import com.renretix.donation.entities.DonationConfirmation
import com.renretix.donation.entities.DonationOption
import com.renretix.donation.services.dtos.Donation
import com.renretix.models.models.Session
import donationinfo.DonationInfo
import com.renretix.models.location.repositories.LocationDataRepository
import com.renretix.models.payments.repositories.PaymentStateRepository
import paymentstate.PaymentStateStore
import senddonation.SendDonationApi

/**
 * Holds the donation choices for the current checkout in memory; nothing here is persisted, and
 * clear() resets it all.
 */
internal class DonationRepositoryImpl(
    paymentStateRepository: PaymentStateRepository,
    private val sendDonationApi: SendDonationApi,
    checkoutStateRepository: CheckoutRepository,
    private val session: Session,
    private val locationDataRepository: LocationDataRepository
) : DonationRepository {

    private var donationCampaign: DonationInfo? = null
    private var donationOption: DonationOption? = null
    private var donationCampaignId: String? = null
    private var donationConfirmation: DonationConfirmation? = null
    private var donationFeatureFlag = false
    /**
     * The stored fields keep only the narrower interfaces of the injected repositories.
     */
    private val paymentStateRepository: PaymentStateStore = paymentStateRepository
    private val checkoutStateRepository: CartDataSource = checkoutStateRepository

    override fun getDonationCampaignId(): String? {
        return donationCampaignId
    }

    override fun setDonationCampaignId(donationCampaignId: String?) {
        this.donationCampaignId = donationCampaignId
    }

    override fun getDonationCampaign(): DonationInfo? {
        return donationCampaign
    }

    override fun setDonationCampaign(donationCampaign: DonationInfo?) {
        this.donationCampaign = donationCampaign
    }

    override fun setDonationOption(donationOption: DonationOption?) {
        this.donationOption = donationOption
    }

    override fun getDonationOption(): DonationOption? {
        return donationOption
    }

    override fun sendDonation(userCreditCardToken: String, onDonationCompleted: (confirmation: DonationConfirmation?) -> Unit) {
        val donationId = donationCampaignId
        val donationSelectedAmount = donationOption?.amount
        val provider = donationCampaign?.provider
        // The cart source is narrowed to CartDataSource above, so it is cast back to
        // CheckoutRepository to reach getOrderId; this throws if the passed repository is no
        // CheckoutRepository.
        val orderId = (checkoutStateRepository as CheckoutRepository).orderId

        // All four values must be present before any request is sent; if any is null the callback
        // gets null at once, with no network call.
        if (donationId != null && donationSelectedAmount != null && provider != null && orderId != null) {
            // The callback runs once per call, either with the confirmation or with null when the
            // request or its setup throws.
            CoroutineLauncher.launch(
                // A failed request is reported as a missing confirmation
                exception = {
                    onDonationCompleted(null)
                },
                block = {
                    val donationConfirmation = sendDonationApi.sendDonation(
                        Donation(
                            campaignId = donationId,
                            amount = donationSelectedAmount,
                            orderId = orderId.toInt(),
                            provider = provider,
                            deliveryLocationId = locationDataRepository.locationId.toInt(),
                            creditCardToken = userCreditCardToken,
                            userEmail = session.userEmail
                        )
                    )
                    onDonationCompleted(donationConfirmation)
                }
            )
        } else {
            onDonationCompleted(null)
        }
    }

    /**
     * Call this between checkouts so a stale campaign, option or id is not sent with a later
     * order.
     */
    override fun clear() {
        donationCampaign = null
        donationOption = null
        donationCampaignId = null
        donationConfirmation = null
        donationFeatureFlag = false
    }
}
