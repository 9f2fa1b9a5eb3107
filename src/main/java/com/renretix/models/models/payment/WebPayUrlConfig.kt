/*
 * Holds a WebPay session URL, token and transaction type, and joins two URL parts.
 */
package com.renretix.models.models.payment

data class WebPayUrlConfig(
    val webPaySessionUrl: String,
    val webPayToken: String,
    val webPayTransactionType: String,
) {
    fun buildWebpayUrl(baseUrl: String?, initUrl: String?): String? {
        // A null or blank part gives null; otherwise base "a?x=1" and init "b" give "a?x=1&url=b".
        return if (baseUrl.isNullOrBlank() || initUrl.isNullOrBlank()) null else "$baseUrl&url=$initUrl"
    }
}
