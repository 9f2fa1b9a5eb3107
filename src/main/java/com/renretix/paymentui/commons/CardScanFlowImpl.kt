/*
 * Launches the card.io scanner and unpacks its result into a CreditCardInfo.
 */
package com.renretix.paymentui.commons

import android.content.Intent
import androidx.fragment.app.Fragment
import com.renretix.paymentui.utils.PaymentActivityActions
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard

private const val LANGUAGE = "es"

class CardScanFlowImpl : CardScanFlow {
    override fun goToCardScan(fragment: Fragment, expireRequired: Boolean, holderNameRequired: Boolean) {
        Intent(fragment.context, CardIOActivity::class.java).apply {
            putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, expireRequired)
            putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, holderNameRequired)
            // Manual entry is turned off, so the screen only scans and the card form stays the
            // place for typing.
            putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
            putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
            putExtra(CardIOActivity.EXTRA_LANGUAGE_OR_LOCALE, LANGUAGE)
        }.run {
            // The result arrives in the fragment's onActivityResult under
            // CREDIT_CARD_SCAN_REQUEST, where creditCard should read it.
            fragment.startActivityForResult(this, PaymentActivityActions.CREDIT_CARD_SCAN_REQUEST)
        }
    }

    override fun creditCard(data: Intent?): CreditCardInfo {
        val result: CreditCard?
        result = if (data == null) null else data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
        // A null intent, a missing extra or a null parcel all give the empty default
        // CreditCardInfo instead of throwing.
        return if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && result != null) {
            CreditCardInfo(
                result.cardNumber,
                result.expiryMonth,
                result.expiryYear
            )
        } else {
            CreditCardInfo()
        }
    }
}
