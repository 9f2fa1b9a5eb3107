/*
 * Wraps one optional online-payment flag, which defaults to null.
 */
package com.renretix.models.apidata

data class FilterAttributes(var isOnlinePayment: Boolean? = null)
