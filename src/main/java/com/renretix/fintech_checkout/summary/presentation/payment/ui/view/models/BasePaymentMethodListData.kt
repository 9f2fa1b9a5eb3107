package com.renretix.fintech_checkout.summary.presentation.payment.ui.view.models

/**
 * Base for every payment method list row; viewType() picks one of the TYPE_ constants below, which
 * must stay distinct.
 */
abstract class BasePaymentMethodListData {

    /**
     * Plain flag; subclasses decide whether isSelected() reads it, a card, or always answers
     * false.
     */
    var selected = false
    abstract fun viewType(): Int
    abstract fun isSelected(): Boolean

    /**
     * Values are not contiguous: 8 is HIGH_RISK_TYPE, declared last, so check the whole list
     * before adding a new number.
     */
    companion object {

        /**
         * Non-initializable.
         */
        const val TYPE_NOT_FOUND = -1

        /**
         * Header item.
         */
        const val TYPE_ONLINE_HEADER = 0

        /**
         * Credit Card item.
         */
        const val TYPE_CREDIT_CARD = 1

        /**
         * Add Credit Card button item.
         */
        const val TYPE_ADD_CREDIT_CARD_BUTTON = 2

        /**
         * Add Credit Card/Wallet row item.
         */
        const val TYPE_ADD_CREDIT_CARD_CELL = 3

        /**
         * Header item for Cash payment methods.
         */
        const val TYPE_DELIVERY_HEADER = 4

        /**
         * Cash item.
         */
        const val TYPE_DELIVERY = 5

        /**
         * WebPay header item.
         */
        const val TYPE_WEBPAY_HEADER = 6

        /**
         * WebPay group item.
         */
        const val TYPE_WEBPAY = 7

        /**
         * Unavailable Credit Card item.
         */
        const val TYPE_UNAVAILABLE_CARD = 9

        /**
         * Authorization & Capture items.
         */
        const val TYPE_AUTHORIZATION_AND_CAPTURE_ONLINE_HEADER = 10

        /**
         * Wallet.
         */
        const val TYPE_WALLET_ROW = 11

        /**
         * Wallet warning.
         */
        const val TYPE_WALLET_BALANCE_WARNING = 12

        /**
         * Wallet as on off switch.
         */
        const val TYPE_WALLET_SWITCH = 13

        /**
         * experiment cod qr.
         */
        const val TYPE_EXPERIMENT_QR_CODE = 14

        /**
         * qr code.
         */
        const val TYPE_QR_CODE = 15

        /**
         * Prepaid debit item.
         */
        const val TYPE_PREPAID_DEBIT = 16

        /**
         * High risk item.
         */
        const val HIGH_RISK_TYPE = 8
    }
}
