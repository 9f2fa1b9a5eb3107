/*
 * A FrameLayout that shows the title and description above one group of payment methods. It
 * inflates its layout at construction and gets the wallet configuration and app properties through
 * Koin injection. initView must be called afterwards; it picks a setter by the header's view type,
 * and each setter writes the title text and sets or hides the description. The wallet legends
 * depend on a flag passed in by the caller, the injected new-logo setting and the country code.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.renretix.baseui.extensions.setVisible
import com.renretix.commons.properties.AppProperties
import com.renretix.di.core.PeyaKoinComponent
import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.databinding.FintechPaymentMethodHeaderCellBinding
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_AUTHORIZATION_AND_CAPTURE_ONLINE_HEADER
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_DELIVERY_HEADER
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_WEBPAY_HEADER
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodHeaderData
import com.renretix.model.utils.CountryEnum
import com.renretix.wallet.infrastructure.WalletConfiguration
import org.koin.core.component.inject

internal class PaymentMethodHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleRes), PeyaKoinComponent {

    private val walletConfiguration by inject<WalletConfiguration>()
    private val appProperties by inject<AppProperties>()

    /**
     * Inflated with the attach-to-parent flag set to true, so the header views exist as children
     * of this layout before initView runs.
     */
    private var binding: FintechPaymentMethodHeaderCellBinding = FintechPaymentMethodHeaderCellBinding.inflate(LayoutInflater.from(context), this, true)

    fun initView(data: PaymentMethodHeaderData, hasOnlinePayments: Boolean, showWalletTitle: Boolean, countryCode: String, hasDebitPrepaidEnabled: Boolean) {
        // Header view types: 4 pay at delivery, 6 webpay, 10 auth and capture
        when (data.viewType()) {
            TYPE_DELIVERY_HEADER -> setDeliveryTypeHeader()
            TYPE_WEBPAY_HEADER -> setWebPayHeader(hasDebitPrepaidEnabled)
            TYPE_AUTHORIZATION_AND_CAPTURE_ONLINE_HEADER -> setAuthAndCaptureOnlineHeader(showWalletTitle, countryCode, hasDebitPrepaidEnabled, hasOnlinePayments)
            else -> setDefaultHeader(hasOnlinePayments, showWalletTitle, countryCode)
        }
    }

    /**
     * Used for header types the when does not list. The wallet legend here is the broader variant,
     * called with onlyCredit set to false. The description is shown only when there are online
     * payments.
     */
    private fun setDefaultHeader(hasOnlinePayments: Boolean, showWalletTitle: Boolean, countryCode: String) {
        if (showWalletTitle) setWalletTitle(false, countryCode)
        binding.paymentMethodHeader.text = context.getString(R.string.online)
        binding.paymentHeaderDescription.setVisible(hasOnlinePayments)
    }

    /**
     * The wallet legend, when requested, takes priority over the debit/prepaid and credit-only
     * legends. Visibility is then set from hasOnlinePayments, whichever text was chosen.
     */
    private fun setAuthAndCaptureOnlineHeader(
        showWalletTitle: Boolean, countryCode: String, hasDebitPrepaidEnabled: Boolean, hasOnlinePayments: Boolean
    ) {
        binding.paymentMethodHeader.text = context.getString(R.string.online)
        if (showWalletTitle) setWalletTitle(true, countryCode)
        else if (hasDebitPrepaidEnabled)
            binding.paymentHeaderDescription.setText(R.string.card_filter_legend_credit_debit_prepaid)
        else
            binding.paymentHeaderDescription.setText(R.string.card_filter_legend_only_credit_card)
        binding.paymentHeaderDescription.setVisible(hasOnlinePayments)
    }

    /**
     * The new-logo checks here read the injected WalletConfiguration, not the flag the caller
     * passed as showWalletTitle.
     */
    private fun setWalletTitle(onlyCredit: Boolean, countryCode: String) {
        val regex = "\\(".toRegex()
        // Keeps the app name before its first "(". For example, "X (Y)" becomes "X ", with the
        // trailing space kept. A name with no parenthesis is used whole.
        val appName = appProperties.appName.split(regex)[ZERO]
        val resources = binding.paymentHeaderDescription.resources
        // The new-logo branches come before the Bolivia ones, so the new-logo text wins for any
        // country. Only the new-logo strings insert appName.
        when {
            onlyCredit && walletConfiguration.isNewLogoEnabled -> binding.paymentHeaderDescription.text =
                resources.getString(R.string.card_filter_legend_credit_card_and_wallet_new, appName)

            onlyCredit && CountryEnum.BOLIVIA.code == countryCode -> binding.paymentHeaderDescription.setText(R.string.card_filter_legend_credit_card_and_wallet_bo)

            onlyCredit -> binding.paymentHeaderDescription.setText(R.string.card_filter_legend_credit_card_and_wallet)

            walletConfiguration.isNewLogoEnabled -> binding.paymentHeaderDescription.text =
                resources.getString(R.string.card_filter_and_wallet_legend_new, appName)

            CountryEnum.BOLIVIA.code == countryCode -> binding.paymentHeaderDescription.setText(R.string.card_filter_and_wallet_legend_bo)

            else -> binding.paymentHeaderDescription.setText(R.string.card_filter_and_wallet_legend)
        }
    }

    /**
     * Only the title changes here. The description keeps its layout default.
     */
    private fun setWebPayHeader(hasDebitPrepaidEnabled: Boolean) {
        binding.paymentMethodHeader.text = if (hasDebitPrepaidEnabled) context.getString(R.string.webPay_title_debit_prepaid) else context.getString(R.string.webPay_title)
    }

    private fun setDeliveryTypeHeader() {
        binding.paymentMethodHeader.text = context.getString(R.string.pay_at_delivery)
        // Sets a top padding of 12dp and zero on the other three sides, which replaces any padding
        // the layout gave those sides.
        binding.paymentMethodHeader.setPadding(ZERO, binding.paymentMethodHeader.resources.getDimensionPixelSize(
            R.dimen.dimen_12dp), ZERO, ZERO)
        binding.paymentHeaderDescription.setVisible(false)
    }

    companion object {
        /**
         * Used both as the split index for the app name and as the zero padding values.
         */
        private const val ZERO = 0
    }
}
