/*
 * Gives each named route a URL path string that starts with a slash.
 */
package com.renretix.wallet_npo.bills.utils

enum class PathUrlEnum(val url: String) {
    BILLS_PAYMENT("/bills-payment"),
    BACK_BUTTON("/exit"),
    CORPORATE_EMAIL("/corporate-email")
}
