/*
 * Builds the row view for each entry of a checkout payment-method list, choosing the widget from
 * the entry's view type and casting the entry to the data class that type implies.
 * PaymentMethodViewCreator keeps counters of the card and delivery rows it has already built, plus
 * a flag for whether the list holds a QR row. It uses them to mark the first card and the position
 * of each delivery row in its group. Because that state lives on the instance and is never reset,
 * one creator must serve one pass over one list, with rows requested in list order.
 */
package com.renretix.fintech_checkout.summary.presentation.payment.infraestructure

import android.content.Context
import android.view.View

import com.renretix.fintech_checkout.R
import com.renretix.fintech_checkout.summary.presentation.checkout.CheckoutPrepaidPaymentMethodMessage
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.common.PaymentMethodHeader
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery.PaymentMethodDelivery
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.delivery.PaymentMethodQR
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.HIGH_RISK_TYPE
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_ADD_CREDIT_CARD_BUTTON
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_ADD_CREDIT_CARD_CELL
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_CREDIT_CARD
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_DELIVERY
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_PREPAID_DEBIT
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_QR_CODE
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_UNAVAILABLE_CARD
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_WALLET_BALANCE_WARNING
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_WALLET_ROW
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_WALLET_SWITCH
import com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models.BasePaymentMethodListData.Companion.TYPE_WEBPAY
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
 * countryCode and paymentWalletData are fixed for the creator's life and are passed only to the
 * header and card rows.
 */
internal class PaymentMethodViewCreator(private val countryCode: String, private val paymentWalletData: PaymentWalletData) {

    /**
     * Counts delivery rows built so far, across every call on this instance. It is compared with
     * the list total to find the last delivery row.
     */
    private var deliveryPaymentMethodsInflated: Int = 0
    /**
     * Counts card rows built so far. Only the value 0 matters, because it marks the first card.
     */
    private var onlinePaymentMethodsInflated: Int = 0
    /**
     * Set by getDeliveryTypeCount when the list has a QR row, and never cleared. When true, no
     * delivery row can be UNIQUE or FIRST, because the QR row takes the first slot.
     */
    private var containsQr = false

    /**
     * Each cast below assumes the entry's class matches its view type. A mismatch throws
     * ClassCastException.
     */
    fun getViewToInflate(context: Context, basePaymentMethodData: BasePaymentMethodListData, hasOnlinePayments: Boolean, basePaymentMethodList: List<BasePaymentMethodListData>, hasDebitPrepaidEnabled: Boolean = false): View {
        // Values are the view types returned by BasePaymentMethodListData.viewType(); headers fall to the else branch
        return when (basePaymentMethodData.viewType()) {
            TYPE_DELIVERY -> {
                // The whole list is rescanned for every delivery row. This also sets containsQr
                // before getDeliveryPaymentMethod reads it, so the order of these two calls
                // matters.
                val paymentMethodTotal = getDeliveryTypeCount(basePaymentMethodList)
                getDeliveryPaymentMethod(context, basePaymentMethodData as PaymentMethodDeliveryData, paymentMethodTotal)
            }

            // Unavailable cards share the card widget. Availability is passed on through
            // isAvailableCard.
            TYPE_CREDIT_CARD, TYPE_UNAVAILABLE_CARD -> getOnlinePaymentMethod(context, basePaymentMethodData as PaymentMethodCCData)
            TYPE_ADD_CREDIT_CARD_BUTTON, TYPE_ADD_CREDIT_CARD_CELL -> PaymentMethodAddCC(context)
            HIGH_RISK_TYPE -> PaymentMethodHighRisk(context)
            TYPE_WEBPAY -> getWebPaymentMethod(context, basePaymentMethodData as WebPayData, hasDebitPrepaidEnabled)
            TYPE_WALLET_ROW -> getWalletRowPaymentMethod(context, basePaymentMethodData as PaymentMethodWalletData)
            TYPE_WALLET_SWITCH -> getWalletSwitchPaymentMethod(context, basePaymentMethodData as PaymentMethodWalletData)
            TYPE_WALLET_BALANCE_WARNING -> getWalletWarningDisclaimer(context, basePaymentMethodData as PaymentMethodWarningData)
            TYPE_QR_CODE -> getQrRow(context, basePaymentMethodData as PaymentMethodQRData)
            TYPE_PREPAID_DEBIT -> getPrepaidDebitRow(context)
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
        // The count is read before this card increments it, so only the first card built sees 0.
        // That card is treated as first only when the wallet is disabled, presumably because the
        // wallet row leads the group otherwise.
        val isFirst = onlinePaymentMethodsInflated == FIRST && !paymentWalletData.walletEnabled
        return PaymentMethodCC(paymentMethodCCData, paymentMethodCCData.isAvailableCard, isFirst, context)
            .apply {
                initView()
                onlinePaymentMethodsInflated++
            }
    }

    /**
     * Picks the rounded-corner position of a delivery row within its group.
     */
    private fun getDeliveryPaymentMethod(context: Context, paymentMethodDeliveryData: PaymentMethodDeliveryData, deliveryTypeCount: Int): View {
        // The count is incremented before the checks, so the first delivery row sees 1, not 0.
        deliveryPaymentMethodsInflated++
        val delivery = PaymentMethodDelivery(context, paymentMethodDeliveryData)
        // Branches are checked in order. With 3 delivery rows and no QR, the rows become FIRST,
        // INTERMEDIATE and LAST. With a QR row, the same three become INTERMEDIATE, INTERMEDIATE
        // and LAST. A single delivery row with a QR row falls through to LAST, since 1 == 1.
        val locationType = when {
            deliveryTypeCount == DELIVERY_PAYMENT_METHODS_FOR_UNIQUE_TYPE && !containsQr -> PaymentMethodDelivery.CardLocationType.UNIQUE
            deliveryPaymentMethodsInflated == 1 && !containsQr -> PaymentMethodDelivery.CardLocationType.FIRST
            deliveryPaymentMethodsInflated == deliveryTypeCount -> PaymentMethodDelivery.CardLocationType.LAST
            else -> PaymentMethodDelivery.CardLocationType.INTERMEDIATE
        }
        return delivery.apply { initView(locationType) }
    }

    /**
     * Returns how many entries in the list are delivery rows, and sets containsQr as a side
     * effect. An empty list gives 0 and leaves the flag unchanged.
     */
    private fun getDeliveryTypeCount(basePaymentMethodList: List<BasePaymentMethodListData>): Int {
        var counter = DELIVERY_COUNT_FROM
        basePaymentMethodList.forEach {
            when (it.viewType()) {
                TYPE_QR_CODE -> containsQr = true
                TYPE_DELIVERY -> counter++
            }
        }
        return counter
    }

    private fun getWalletRowPaymentMethod(context: Context, paymentMethodWalletData: PaymentMethodWalletData) =
        PaymentMethodWalletRow(context).apply { initView(paymentMethodWalletData) }

    private fun getWalletSwitchPaymentMethod(context: Context, paymentMethodWalletData: PaymentMethodWalletData) =
        PaymentMethodWalletSwitch(paymentMethodWalletData, context)

    private fun getWalletWarningDisclaimer(context: Context, paymentMethodWarningData: PaymentMethodWarningData): View =
        WalletWarningWidget(context, paymentMethodWarningData).apply { initView() }

    /**
     * The QR row is always placed as FIRST. getDeliveryPaymentMethod relies on this when
     * containsQr is set, keeping delivery rows out of the first slot.
     */
    private fun getQrRow(context: Context, paymentMethodQRData: PaymentMethodQRData): View =
        PaymentMethodQR(context, paymentMethodQRData).apply {
            initView(PaymentMethodDelivery.CardLocationType.FIRST)
        }

    /**
     * This row takes no data from the list entry. Its icon, title and detail are fixed resources.
     */
    private fun getPrepaidDebitRow(context: Context): View =
        CheckoutPrepaidPaymentMethodMessage(context).apply {
            initWidget(
                R.drawable.ic_wallet_help_cellphone_money,
                R.string.new_payment_method_message_title,
                R.string.new_payment_method_message_detail
            )
        }

    companion object {
        /**
         * Start value for the delivery counter in getDeliveryTypeCount.
         */
        private const val DELIVERY_COUNT_FROM = 0
        /**
         * The delivery count at which a single row is drawn as UNIQUE, provided there is no QR
         * row.
         */
        private const val DELIVERY_PAYMENT_METHODS_FOR_UNIQUE_TYPE = 1
        /**
         * The card count that marks the first card row.
         */
        private const val FIRST = 0
    }
}
