package com.renretix.vouchers_section.providers

/**
 * Gives the address of a web page: the vouchers section's, the tips screen's.
 */
interface WebUrlProvider {
    /** The page's address with [params] as its query. */
    fun buildUrl(params: Map<String, String>): String
}
