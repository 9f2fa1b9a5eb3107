/*
 * Bundles three strings (a session URL, a token and a transaction type) into one immutable value.
 */
package com.renretix.payment.models

data class WebPayUrlConfig(val webPaySessionUrl: String, val webPayToken: String, val webPayTransactionType: String)
