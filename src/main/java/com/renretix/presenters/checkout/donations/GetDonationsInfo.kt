/*
 * Works out the selected card's operation type, records it as a FunWithFlags user attribute, then
 * evaluates the donations checkout feature and stores the result in DonationCheckoutManager before
 * calling onSuccess. invoke picks the path. With no card, it records CARD_NOT_SET. If the card
 * already has a cardOperationType, it uses that value uppercased. Otherwise getCardType asks
 * PaymentMethodsRepository using the BIN and country, and caches the reply on the card. onSuccess
 * runs only from inside the feature callback.
 */
package com.renretix.presenters.checkout.donations

import com.renretix.commons.flows.donations.DonationCheckoutManager
import com.renretix.donation.businesslogic.DonationFwfFeatures
import com.renretix.fwf.businesslogic.executor.FwfExecutor
import com.renretix.models.models.payment.CreditCard
import com.renretix.models.payments.repositories.AuthorizationAndCaptureCallback
import com.renretix.models.payments.repositories.PaymentMethodsRepository
import fwfd.com.fwfsdk.FunWithFlags
import java.util.Locale

class GetDonationsInfo(
    private val fwfExecutor: FwfExecutor,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val donationCheckoutManager: DonationCheckoutManager,
) {
    companion object {
        const val CARD_NOT_SET = "NOT SET"
        const val ATTR_USER_CARD_TYPE_SELECTED = "cardTypeSelected"
    }

    private fun checkDonationFlag(
        userSelectedCardTypeResult: String,
        onSuccessBlock: () -> Unit,
    ) {
        // Store the selected card type as an attribute of the FwF user
        FunWithFlags.getInstance().user.setAttribute(
            ATTR_USER_CARD_TYPE_SELECTED,
            userSelectedCardTypeResult,
        )

        // The attribute is set before evaluation so the flag can depend on the card type.
        fwfExecutor.getFeature(
            DonationFwfFeatures.DONATIONS_CHECKOUT_FEATURE.value,
            false,
            true,
            true,
        ) {
            val donationFlagEnabled = it.isEnabled
            // The flag is stored before onSuccessBlock, so code in onSuccess sees the updated
            // value.
            donationCheckoutManager.setDonationFlag(donationFlagEnabled)
            onSuccessBlock()
        }
    }

    private fun getCardType(
        creditCard: CreditCard,
        countryCode: String,
        onSuccess: () -> Unit,
    ) {
        paymentMethodsRepository.getCardType(
            creditCard.bin.orEmpty(),
            countryCode,
            object : AuthorizationAndCaptureCallback {
                override fun error(throwable: Throwable) {
                    // A failed lookup still evaluates the flag, with an empty attribute.
                    // cardOperationType stays null, so the next call retries the lookup.
                    checkDonationFlag("", onSuccess)
                }

                override fun success(response: String) {
                    // The raw reply is cached and only the attribute copy is uppercased, for
                    // example "debit" becomes "DEBIT".
                    creditCard.cardOperationType = response
                    checkDonationFlag(response.uppercase(Locale.getDefault()), onSuccess)
                }
            },
        )
    }

    private fun updateCreditCardType(
        selectedCard: CreditCard,
        countryCode: String,
        onSuccess: () -> Unit,
    ) {
        if (selectedCard.cardOperationType == null) {
            getCardType(selectedCard, countryCode, onSuccess)
        } else {
            checkDonationFlag(selectedCard.cardOperationType!!.uppercase(Locale.getDefault()), onSuccess)
        }
    }

    operator fun invoke(
        selectedCard: CreditCard?,
        countryCode: String,
        onSuccess: () -> Unit,
    ) {
        selectedCard?.let {
            updateCreditCardType(it, countryCode, onSuccess)
        } ?: checkDonationFlag(CARD_NOT_SET, onSuccess)
    }
}
