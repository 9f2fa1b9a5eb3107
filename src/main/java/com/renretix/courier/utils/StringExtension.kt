package com.renretix.courier.utils

import java.net.URLEncoder

/**
 * URLEncoder writes spaces as '+', so they are swapped for %20 afterwards.
 */
private fun encodeAndReplace(s: String) : String = URLEncoder.encode(s, "utf-8").replace("+", "%20")

/**
 * URL-encodes a query element, spaces as %20; a leading '+' is kept as it is.
 * */
fun String.encodeQuery() : String {
    // The leading '+' is kept as it is, since encoding would turn it into %2B.
    return if (this.startsWith("+")) {
        "+${encodeAndReplace(this.substring(1))}"
    } else {
        encodeAndReplace(this)
    }
}
