/*
 * Pairs each of the two context constants with its string form.
 */
package com.renretix.groceries_oneclick.businesslogic.entities

enum class ContextConstants(val value: String) {
    USER_PRIORITY("UserPriority"),
    USER_FALLBACK("UserFallback")
}
