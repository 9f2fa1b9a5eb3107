/*
 * Query parameter names shared by the deep link builder.
 */
package com.renretix.baseui.utils

private const val DOMAIN_TEMPLATE = "www.%s.com"
const val VERTICAL_PARAM = "bt"
const val PAYMENT_METHODS_PARAM = "paymentMethods"
