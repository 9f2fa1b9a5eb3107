/*
 * Holds the event names and property keys used by TipsTrackingImpl. The private keys are visible
 * only within this file.
 */
package com.renretix.tips.businesslogic.tracking

internal const val TIP_AMOUNT_CLICKED: String = "tip_amount.clicked"

internal const val TIP_AMOUNT_SCROLLED: String = "tip_amount.scrolled"

internal const val TIP_AMOUNT_EXCEEDED: String = "tip_amount.exceeded"

internal const val TIP_CUSTOM_SELECTED: String = "tip_custom.selected"

internal const val TIP_SUBMITTED: String = "tip.submitted"

internal const val TIP_LOADED: String = "tip.loaded"

/**
 * This has the same text as the NOT_SET in the managers package but is a separate constant in this
 * package. TipsTrackingImpl sends it as the orderId.
 */
internal const val NOT_SET: String = "(not set)"

private const val BUSINESS_TYPE: String = "businessType"

private const val DELIVERY_PROVIDER: String = "deliveryProvider"

internal const val ORDER_ID: String = "orderId"

internal const val ORIGIN: String = "origin"

private const val ORDER_PAYMENT_METHOD: String = "orderPaymentMethod"

private const val PAYMENT_METHOD_SELECTED: String = "paymentMethodSelected"

private const val CURRENCY_CODE: String = "currencyCode"

private const val CART_VALUE: String = "cartValue"

internal const val TIP_AMOUNT: String = "tipAmount"

private const val SHOP_ID: String = "shopId"

private const val SHOP_NAME: String = "shopName"

/**
 * TIP_CUSTOM carries TipType.value and TIP_ACTION carries Action.value in tipAmountClicked.
 */
internal const val TIP_CUSTOM: String = "tipCustom"

internal const val TIP_ACTION: String = "tipAction"
