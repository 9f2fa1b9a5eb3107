package com.renretix.fintech_checkout.summary.presentation.payment.infraestructure

import android.content.Context
import android.view.View

import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutPrepaidPaymentMethodMessage
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.common.PaymentMethodHeader
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery.PaymentMethodDelivery
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery.PaymentMethodQR
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodCCData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodDeliveryData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodHeaderData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodQRData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWalletData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.PaymentMethodWarningData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.WebPayData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online.PaymentMethodAddCC
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online.PaymentMethodCC
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online.PaymentMethodHighRisk
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.online.WebPayView
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.wallet.PaymentMethodWalletRow
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.wallet.PaymentMethodWalletSwitch
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.wallet.WalletWarningWidget
import com.renretix.models.models.payment.PaymentWalletData

/**
 * Holds per-list counters, so one instance should build the rows of a single list in order;
 * reusing it for a second list carries over the counts and the QR flag.
 */
internal class PaymentMethodViewCreator(private val countryCode: String, private val paymentWalletData: PaymentWalletData) {

    private var deliveryPaymentMethodsInflated: Int = 0
    private var onlinePaymentMethodsInflated: Int = 0
    private var containsQr = false

    fun getViewToInflate(context: Context, basePaymentMethodData: BasePaymentMethodListData, hasOnlinePayments: Boolean, basePaymentMethodList: List<BasePaymentMethodListData>, hasDebitPrepaidEnabled: Boolean = false): View {
        // Values are the view types returned by BasePaymentMethodListData.viewType(); headers fall to the else branch
        return when (basePaymentMethodData.viewType()) {
            5 -> {
                // The list is rescanned for every delivery row, which also sets containsQr before
                // the location type is chosen.
                val paymentMethodTotal = getDeliveryTypeCount(basePaymentMethodList)
                getDeliveryPaymentMethod(context, basePaymentMethodData as PaymentMethodDeliveryData, paymentMethodTotal)
            }

            // View types 1 and 9 both map to a card row; the cast assumes both carry
            // PaymentMethodCCData, otherwise it throws ClassCastException.
            1, 9 -> getOnlinePaymentMethod(context, basePaymentMethodData as PaymentMethodCCData)
            2, 3 -> PaymentMethodAddCC(context)
            8 -> PaymentMethodHighRisk(context)
            7 -> getWebPaymentMethod(context, basePaymentMethodData as WebPayData, hasDebitPrepaidEnabled)
            11 -> getWalletRowPaymentMethod(context, basePaymentMethodData as PaymentMethodWalletData)
            13 -> getWalletSwitchPaymentMethod(context, basePaymentMethodData as PaymentMethodWalletData)
            12 -> getWalletWarningDisclaimer(context, basePaymentMethodData as PaymentMethodWarningData)
            15 -> getQrRow(context, basePaymentMethodData as PaymentMethodQRData)
            16 -> getPrepaidDebitRow(context)
            else -> getPaymentMethodHeaderView(context, basePaymentMethodData as PaymentMethodHeaderData, hasOnlinePayments, hasDebitPrepaidEnabled)
        }
    }

    private fun getPaymentMethodHeaderView(context: Context, headerData: PaymentMethodHeaderData, hasOnlinePayments: Boolean, hasDebitPrepaidEnabled: Boolean): View {
        return PaymentMethodHeader(context).apply { initView(headerData, hasOnlinePayments, paymentWalletData.newLogoEnabled, countryCode, hasDebitPrepaidEnabled) }
    }

    private fun getWebPaymentMethod(context: Context, webPayData: WebPayData, hasDebitPrepaidEnabled: Boolean): View {
        return WebPayView(context, webPayData, hasDebitPrepaidEnabled).apply { initView() }
    }

    private fun getOnlinePaymentMethod(context: Context, paymentMethodCCData: PaymentMethodCCData): View {
        // Only the first card row inflated by this instance is marked first, and never when the
        // wallet is enabled, since wallet rows then come before the cards.
        val isFirst = onlinePaymentMethodsInflated == FIRST && !paymentWalletData.walletEnabled
        return PaymentMethodCC(paymentMethodCCData, paymentMethodCCData.isAvailableCard, isFirst, context)
            .apply {
                initView()
                // Incremented after initView, so the first card sees a count of 0 and later cards
                // see 1, 2 and so on.
                onlinePaymentMethodsInflated++
            }
    }

    private fun getDeliveryPaymentMethod(context: Context, paymentMethodDeliveryData: PaymentMethodDeliveryData, deliveryTypeCount: Int): View {
        // Incremented before the location is chosen, so the first delivery row sees 1 and the last
        // sees deliveryTypeCount.
        deliveryPaymentMethodsInflated++
        val delivery = PaymentMethodDelivery(context, paymentMethodDeliveryData)
        // With three delivery rows and no QR the rows get FIRST, INTERMEDIATE, LAST; with a QR row
        // the first one becomes INTERMEDIATE because the QR row takes the FIRST slot.
        val locationType = when {
            // A single delivery row is UNIQUE only when no QR row is present; with a QR it falls
            // through to LAST.
            deliveryTypeCount == DELIVERY_PAYMENT_METHODS_FOR_UNIQUE_TYPE && !containsQr -> PaymentMethodDelivery.CardLocationType.UNIQUE
            deliveryPaymentMethodsInflated == 1 && !containsQr -> PaymentMethodDelivery.CardLocationType.FIRST
            deliveryPaymentMethodsInflated == deliveryTypeCount -> PaymentMethodDelivery.CardLocationType.LAST
            else -> PaymentMethodDelivery.CardLocationType.INTERMEDIATE
        }
        return delivery.apply { initView(locationType) }
    }

    /**
     * Counts rows of view type 5 and, as a side effect, sets containsQr when a type 15 row exists;
     * containsQr is never reset to false.
     */
    private fun getDeliveryTypeCount(basePaymentMethodList: List<BasePaymentMethodListData>): Int {
        var counter = DELIVERY_COUNT_FROM
        basePaymentMethodList.forEach {
            when (it.viewType()) {
                15 -> containsQr = true
                5 -> counter++
            }
        }
        return counter
    }

    private fun getWalletRowPaymentMethod(context: Context, paymentMethodCCData: PaymentMethodWalletData) =
        PaymentMethodWalletRow(context).apply { initView(paymentMethodCCData) }

    private fun getWalletSwitchPaymentMethod(context: Context, paymentMethodWalletData: PaymentMethodWalletData) =
        PaymentMethodWalletSwitch(paymentMethodWalletData, context)

    private fun getWalletWarningDisclaimer(context: Context, paymentMethodWarningData: PaymentMethodWarningData): View =
        WalletWarningWidget(context, paymentMethodWarningData).apply { initView() }

    private fun getQrRow(context: Context, paymentMethodQRData: PaymentMethodQRData): View =
        PaymentMethodQR(context, paymentMethodQRData).apply {
            // The QR row always takes the FIRST position, which is why delivery rows skip FIRST
            // and UNIQUE when a QR row exists.
            initView(PaymentMethodDelivery.CardLocationType.FIRST)
        }

    private fun getPrepaidDebitRow(context: Context): View =
        CheckoutPrepaidPaymentMethodMessage(context).apply {
            initWidget(
                R.drawable.ic_wallet_help_cellphone_money,
                R.string.new_payment_method_message_title,
                R.string.new_payment_method_message_detail
            )
        }

    companion object {
        private const val DELIVERY_COUNT_FROM = 0
        private const val DELIVERY_PAYMENT_METHODS_FOR_UNIQUE_TYPE = 1
        private const val FIRST = 0
    }
}
