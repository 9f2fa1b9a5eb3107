/*
 * Confirms a checkout from the summary screen. invoke stores the screen, BFF values and flags in
 * fields, has cvvStep validate the CVV, and only when that passes starts the device fingerprint
 * fetch and calls validateAndSendOrder, which reads those fields back. The order request carries
 * an optional fingerprint, a donation when all three donation identifiers exist, and a tip when
 * tips are enabled and a tip id exists. The order goes to sendOrder, with marketing tracking
 * before it and instrument tracking after it.
 */
package com.renretix.fintech_checkout.summary.presentation.view.actions.cta

import android.content.Context
import analytics.Analytics
import com.renretix.donation.businesslogic.repositories.DonationRepository
import com.renretix.fintech_checkout.summary.data.model.send_order.DonationOrder
import com.renretix.fintech_checkout.summary.data.model.send_order.OrderRequestCta
import com.renretix.fintech_checkout.summary.data.model.send_order.TipOrder
import com.renretix.fintech_checkout.summary.domain.model.screen.components.common.actions.confirm_checkout.ActionConfirmCheckoutData
import com.renretix.fintech_checkout.summary.domain.sendorder.usecase.GetDeviceFingerprint
import com.renretix.fintech_checkout.summary.domain.sendorder.usecase.TrackClientForMarketing
import com.renretix.fintech_checkout.summary.domain.tracking.SummaryTracking
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.BffInitialValues
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryFlags
import com.renretix.fintech_checkout.summary.presentation.checkout.summary.SummaryView
import com.renretix.fintech_checkout.summary.presentation.send_order.SendOrderEvents
import com.renretix.fintech_checkout.summary.presentation.send_order.ViewSendOrderEvents
import kotlinx.coroutines.Deferred
import localstorage.Preferences
import sendorder.SendOrderRequest
import com.renretix.commons.flows.tips.TipCheckoutHelper
import java.io.Serializable

/**
 * Runs the confirm checkout action: validates the CVV step and, when valid, sends the order.
 */
class ConfirmCheckout(private val data: ActionConfirmCheckoutData?,
                      private val cvvStep: CvvStep,
                      private val sendOrder: SendOrderV4,
                      private val donationRepository: DonationRepository,
                      private val tipCheckoutHelper: TipCheckoutHelper,
                      private val preferences: Preferences,
                      private val trackClientForMarketing: TrackClientForMarketing,
                      private val getDeviceFingerprint: GetDeviceFingerprint,
                      private val summaryTracking: SummaryTracking) : Serializable {

    /**
     * These fields are set by invoke and read in validateAndSendOrder, so invoke must run first;
     * reading a lateinit field earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bffInitialValues: BffInitialValues
    private lateinit var sendOrderEvents: SendOrderEvents
    private lateinit var summaryFlags: SummaryFlags
    /**
     * Stays null when the context is not a SummaryView, and then no CVV check or order happens.
     */
    private var view: SummaryView? = null

    suspend operator fun invoke(context: Context, summaryBffInitialValues: BffInitialValues, summaryFlags: SummaryFlags, isCvvAdded: Boolean) {
        // A null data makes the whole call do nothing.
        data?.let {
            view = context as? SummaryView
            bffInitialValues = summaryBffInitialValues
            this.summaryFlags = summaryFlags
            view?.showLoading()
            // validateAndSendOrder reads the action data back from bffInitialValues, not from the
            // data field. This assignment runs even when the context is not a SummaryView.
            bffInitialValues.data = it
            view?.let { view ->
                sendOrderEvents = ViewSendOrderEvents(view)
                cvvStep.validateCvv(view, bffInitialValues, summaryFlags, isCvvAdded).also { cvvResult ->
                    if (cvvResult.isValid()) {
                        Analytics.trackEvent()
                        // The fetch starts here but is awaited only while the request is built, so
                        // marketing tracking can run in the meantime; a null Deferred gives a null
                        // fingerprint.
                        val deviceFingerPrint: Deferred<String>? = getDeviceFingerprint.fetchDeviceFingerprintAsync()
                        validateAndSendOrder(deviceFingerPrint, cvvResult.withoutInstrumentId())
                    }
                }
            }
        }
    }

    /**
     * Each optional part falls back to null: no fingerprint, no donation, or no tip.
     */
    private suspend fun getOrderRequestCta(confirmCheckout: ActionConfirmCheckoutData?, deviceFingerPrint: Deferred<String>?, tipsV0Enabled: Boolean): OrderRequestCta =
        OrderRequestCta(
            deviceFingerPrint?.await(),
            confirmCheckout?.isRepeatingOrder,
            when {
                hasDonation(donationRepository) -> DonationOrder(donationRepository.donationInfo?.id, donationRepository.donationCode(), donationRepository.donationOption?.id)
                else -> null
            },
            when {
                tipsV0Enabled -> {
                    // The tip id is read once and checked for null, so an enabled tip feature
                    // without an id sends no tip.
                    val generatedTipId = tipCheckoutHelper.tipId()
                    when {
                        generatedTipId != null -> TipOrder(generatedTipId, tipCheckoutHelper.tipValue())
                        else -> null
                    }
                }
                else -> null
            }
        )

    /**
     * A donation counts only if all three values are present; for example, a null donationCode
     * drops the whole donation.
     */
    private fun hasDonation(donationRepository: DonationRepository) =
        donationRepository.donationInfo?.id != null && donationRepository.donationCode() != null && donationRepository.donationOption?.id != null

    private suspend fun validateAndSendOrder(deviceFingerPrint: Deferred<String>?, sendOrderWithoutInstrumentId: Boolean) {
        // Broadcast channels report the client for marketing before the order is sent
        if (preferences.channel().contains("broadcast")) {
            trackClientForMarketing.trackClientForMarketing()
        }
        val confirmCheckoutData = bffInitialValues.data
        val tipsV0Enabled = bffInitialValues.isTipsV0Enabled
        sendOrder(SendOrderRequest(
            orderRequestCta = getOrderRequestCta(confirmCheckout = confirmCheckoutData, deviceFingerPrint = deviceFingerPrint, tipsV0Enabled = tipsV0Enabled),
            sendOrderEvents = sendOrderEvents,
            summaryView = view,
            version = bffInitialValues.data?.version ?: DEFAULT_VERSION,
            summaryBffInitialValues = bffInitialValues,
            summaryFlags = summaryFlags))
        // Runs only after the suspending sendOrder call returns.
        if (sendOrderWithoutInstrumentId) {
            summaryTracking.sendOrderWithoutInstrumentId()
        }
    }

    companion object {
        private const val DEFAULT_VERSION = 4
    }
}
