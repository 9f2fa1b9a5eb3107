/*
 * String constants shared by checkout code: error codes, extra keys, labels and origin tags. As
 * const val, each value is inlined where it is used, so a changed value reaches only code
 * recompiled against it.
 */
package com.renretix.checkout.utils

const val CHECKOUT = "checkout"
const val ERROR_ONLINE_PAYMENT_METHOD = "error_online_payment_method"
const val ERROR_NO_ONLINE_PAYMENT_METHOD = "error_no_online_payment_method"
const val ERROR_FIELD_VALIDATOR = "checkout_field_validator"
/**
 * Unlike the other error codes, this value is upper-case and matches its own name.
 */
const val ERROR_ORDER_TIME_SLOT_FULL = "ERROR_ORDER_TIME_SLOT_FULL"
const val ERROR_WEBPAY = "error_webpay"
const val WEBPAY_PENDING_OPERATION = "webpay_pending_operation"
const val CHECK_LIMIT_BY_BUCKET = "ext_check_limit_by_bucket"
const val SELECTED_DELIVERY_TIME = "ext_selected_delivery_time"
const val COME_FROM_SHOP_SHELVE_DETAIL = "comeFromShopShelveDetail"
const val SUBTOTAL = "Subtotal"
const val MI_PEDIDO = "Mi Pedido"
const val CHECKOUT_CART_ID = "checkoutCartId"
const val ORIGIN_ORDER_STATUS_CONFIRMATION = "checkout_webview_order_confirmation"
const val CHECKOUT_WEBVIEW_ORIGIN = "payment methods"
const val CHECKOUT_WEB = "Checkout web"
