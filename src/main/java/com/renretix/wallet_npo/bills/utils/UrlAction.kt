/*
 * Pairs the two actions with the lowercase strings that name them.
 */
package com.renretix.wallet_npo.bills.utils

enum class UrlAction(val action: String) {
    FINISH("finish"),
    CONTINUE("continue")
}
